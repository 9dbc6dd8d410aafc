/*
 * Animation that changes a view's layout width linearly with interpolatedTime, from the width read
 * at construction to a target width in pixels.
 */
package app.checkout;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout width from its current width to {@code targetWidth} pixels.
 */
public class WidthAnimation extends Animation {
    public final View view;
    public final int startWidth;
    public final int targetWidth;

    public WidthAnimation(View view, int targetWidth) {
        this.view = view;
        // The start width is read once, when the animation is built. A MATCH_PARENT or
        // WRAP_CONTENT width is read as -1 or -2, not as pixels.
        this.startWidth = view.getLayoutParams().width;
        this.targetWidth = targetWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, from 0 to 300 at time 0.5 gives 150. The cast truncates, so 0.333 gives 99.
        view.getLayoutParams().width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returns true because changing the width changes the view's bounds.
        return true;
    }
}
