/*
 * Feeds each animated float value from a ValueAnimator into the progress view's l field and
 * redraws the view.
 */
package app.checkout;

import android.animation.ValueAnimator;

import com.razorpay.CircularProgressView;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final CircularProgressView progressView;

    public ProgressAnimatorListener(CircularProgressView progressView) {
        this.progressView = progressView;
    }

    @Override public void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        // The animator must produce Float values or this cast fails; invalidate then schedules a
        // redraw using the new value.
        progressView.l = (Float) valueAnimator.getAnimatedValue();
        progressView.invalidate();
    }
}
