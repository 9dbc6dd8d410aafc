/*
 * Keeps the root, the next and back buttons and the ViewPager2 of a paged screen so callers can
 * drive page changes through one object.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {

    // [START class member variable(s)]
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ViewPager2 pager;
    // [END class member variable(s)]

    // [START constructor]
    public PagerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonHolder, @NonNull Button nextButton, @NonNull Button backButton, @NonNull ProgressBar progressBar, @NonNull ViewPager2 pager) {
        super();

        // The button holder and progress bar are taken as arguments but not stored, so they cannot
        // be reached through this binding.
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.pager = pager;
    }
    // [END constructor]
}
