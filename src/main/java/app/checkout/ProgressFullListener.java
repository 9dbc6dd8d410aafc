/*
 * Animation listener for TopProgressBar. When an animation ends, it sets the bar view's layout
 * width back to 0; start and repeat do nothing.
 */
package app.checkout;

import android.view.animation.Animation;

/**
 * Empties the bar again once it has run to full width.
 */
public class ProgressFullListener implements Animation.AnimationListener {
    public final TopProgressBar bar;

    public ProgressFullListener(TopProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        bar.progressBar.getLayoutParams().width = 0;
        // Changing the params width alone does not remeasure the view, so a layout pass must be
        // requested.
        bar.progressBar.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
