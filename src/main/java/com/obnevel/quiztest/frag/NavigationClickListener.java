package com.obnevel.quiztest.frag;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the next and previous buttons of SolutionFragment. After each move it shows or hides the
 * buttons from the page index and the size of userAnswers.
 */
public final class NavigationClickListener implements View.OnClickListener {
    // 0 moves to the next page, 1 to the previous one
    public final int $r8$classId;
    public final SolutionFragment this$0;

    public NavigationClickListener(int direction, SolutionFragment fragment) {
        this.$r8$classId = direction;
        this.this$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any direction other than 0 or 1 throws.
        int direction = this.$r8$classId;
        if (direction != 0) {
            if (direction != 1) {
                throw null;
            }
            ViewPager2 viewPager2 = SolutionFragment.getBinding(this.this$0).pager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
            // Moves back only when not on the first page, so the index never drops below 0.
            if (viewPager2.getCurrentItem() > 0) {
                Button button = SolutionFragment.getBinding(this.this$0).backButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.previous");
                button.setVisibility(0);
                ViewPager2 viewPager22 = SolutionFragment.getBinding(this.this$0).pager;
                Intrinsics.checkNotNullExpressionValue(viewPager22, "binding.viewPager");
                ViewPager2 viewPager23 = SolutionFragment.getBinding(this.this$0).pager;
                Intrinsics.checkNotNullExpressionValue(viewPager23, "binding.viewPager");
                viewPager22.setCurrentItem(viewPager23.getCurrentItem() - 1);
            }
            ViewPager2 viewPager24 = SolutionFragment.getBinding(this.this$0).pager;
            Intrinsics.checkNotNullExpressionValue(viewPager24, "binding.viewPager");
            // On page 0 the previous button is hidden with INVISIBLE (4), which keeps its layout
            // space.
            if (viewPager24.getCurrentItem() == 0) {
                Button button2 = SolutionFragment.getBinding(this.this$0).backButton;
                Intrinsics.checkNotNullExpressionValue(button2, "binding.previous");
                button2.setVisibility(4);
            }
            ViewPager2 viewPager25 = SolutionFragment.getBinding(this.this$0).pager;
            Intrinsics.checkNotNullExpressionValue(viewPager25, "binding.viewPager");
            // The next button is shown again whenever a page remains after the current one.
            if (viewPager25.getCurrentItem() < this.this$0.userAnswers.size() - 1) {
                Button button3 = SolutionFragment.getBinding(this.this$0).nextButton;
                Intrinsics.checkNotNullExpressionValue(button3, "binding.next");
                button3.setVisibility(0);
                return;
            }
            return;
        }
        ViewPager2 viewPager26 = SolutionFragment.getBinding(this.this$0).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager26, "binding.viewPager");
        // The bound is size, not size - 1, so this also runs on the last page; ViewPager2 clamps
        // the index there, and the check at the end hides the button.
        if (viewPager26.getCurrentItem() < this.this$0.userAnswers.size()) {
            Button button4 = SolutionFragment.getBinding(this.this$0).nextButton;
            Intrinsics.checkNotNullExpressionValue(button4, "binding.next");
            button4.setVisibility(0);
            ViewPager2 viewPager27 = SolutionFragment.getBinding(this.this$0).pager;
            Intrinsics.checkNotNullExpressionValue(viewPager27, "binding.viewPager");
            ViewPager2 viewPager28 = SolutionFragment.getBinding(this.this$0).pager;
            Intrinsics.checkNotNullExpressionValue(viewPager28, "binding.viewPager");
            viewPager27.setCurrentItem(viewPager28.getCurrentItem() + 1);
        }
        ViewPager2 viewPager29 = SolutionFragment.getBinding(this.this$0).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager29, "binding.viewPager");
        if (viewPager29.getCurrentItem() > 0) {
            Button button5 = SolutionFragment.getBinding(this.this$0).backButton;
            Intrinsics.checkNotNullExpressionValue(button5, "binding.previous");
            button5.setVisibility(0);
        }
        ViewPager2 viewPager210 = SolutionFragment.getBinding(this.this$0).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager210, "binding.viewPager");
        // On the last page the next button is hidden. With an empty list, size - 1 is -1 and never
        // matches, so the button stays visible.
        if (viewPager210.getCurrentItem() == this.this$0.userAnswers.size() - 1) {
            Button button6 = SolutionFragment.getBinding(this.this$0).nextButton;
            Intrinsics.checkNotNullExpressionValue(button6, "binding.next");
            button6.setVisibility(4);
        }
    }
}
