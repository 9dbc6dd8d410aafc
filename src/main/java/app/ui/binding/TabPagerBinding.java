/*
 * Keeps the root, TabLayout and ViewPager2 of a tabbed paging screen. The text view and progress
 * bar passed to the constructor are accepted but not stored.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView, @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout) {
        super();

        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    // [END constructor]

}
