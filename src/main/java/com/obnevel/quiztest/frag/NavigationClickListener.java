/*
 * Handles taps on the solution screen's next and previous buttons. It moves the fragment's pager
 * by one page, then sets which buttons show based on the new current item and the size of the
 * fragment's userAnswers list. The binding is read through SolutionFragment.getBinding on every
 * tap, so a tap must not arrive before that fragment has created its view.
 */
package com.obnevel.quiztest.frag;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    // 0 moves to the next page, 1 to the previous one
    public final int direction;
    public final SolutionFragment fragment;

    public NavigationClickListener(int direction, SolutionFragment fragment) {
        this.direction = direction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.direction != 0) {
            if (this.direction != 1) {
                throw null;
            }
            // Going back moves only when the pager is past page 0; the back button is made visible
            // before the move.
            if (SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() > 0) {
                SolutionFragment.getBinding(this.fragment).backButton.setVisibility(View.VISIBLE);
                SolutionFragment.getBinding(this.fragment).pager.setCurrentItem(SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() - 1);
            }
            // On page 0 the previous button is hidden with INVISIBLE, which keeps its layout
            // space.
            if (SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() == 0) {
                SolutionFragment.getBinding(this.fragment).backButton.setVisibility(View.INVISIBLE);
            }
            // Example: with 5 answers, moving back to page 3 gives 3 < 4, so the next button shows
            // again.
            if (SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() < this.fragment.userAnswers.size() - 1) {
                SolutionFragment.getBinding(this.fragment).nextButton.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Forward branch for direction 0: it moves one page ahead and shows the next button before
        // moving.
        if (SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() < this.fragment.userAnswers.size()) {
            SolutionFragment.getBinding(this.fragment).nextButton.setVisibility(View.VISIBLE);
            SolutionFragment.getBinding(this.fragment).pager.setCurrentItem(SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() + 1);
        }
        if (SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() > 0) {
            SolutionFragment.getBinding(this.fragment).backButton.setVisibility(View.VISIBLE);
        }
        // Example: with 5 answers, reaching index 4 (size minus one) hides the next button,
        // because no page follows.
        if (SolutionFragment.getBinding(this.fragment).pager.getCurrentItem() == this.fragment.userAnswers.size() - 1) {
            SolutionFragment.getBinding(this.fragment).nextButton.setVisibility(View.INVISIBLE);
        }
    }
}
