/*
 * Holds the already-found views of the question screen, with its root RelativeLayout. The
 * constructor only stores each view it is given and looks nothing up, so the caller must pass each
 * view with the declared type.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Question screen: countdown, question pager, next / previous / submit buttons and the summary icon.
 */
public final class FragmentQuestionRootBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout container;
    /**
     * A plain TextView; any countdown formatting has to happen in the caller.
     */
    @NonNull
    public final TextView countDown;
    /**
     * next is a plain Button, unlike previous and submit, so MaterialButton methods work only on
     * those two.
     */
    @NonNull
    public final Button next;
    @NonNull
    public final MaterialButton previous;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final ImageView summery;
    /**
     * ViewPager2 for the question pages; pages are chosen by position.
     */
    @NonNull
    public final ViewPager2 viewPager;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public FragmentQuestionRootBinding(@NonNull RelativeLayout root, @NonNull LinearLayout container, @NonNull TextView countDown, @NonNull Button next, @NonNull MaterialButton previous, @NonNull ProgressBar progressBar, @NonNull MaterialButton submit, @NonNull ImageView summery, @NonNull ViewPager2 viewPager) {
        super();

        // Each argument is kept as given. @NonNull is only an annotation and performs no check
        // when the constructor runs.
        this.root = root;
        this.container = container;
        this.countDown = countDown;
        this.next = next;
        this.previous = previous;
        this.progressBar = progressBar;
        this.submit = submit;
        this.summery = summery;
        this.viewPager = viewPager;
    }
    // [END constructor]
}
