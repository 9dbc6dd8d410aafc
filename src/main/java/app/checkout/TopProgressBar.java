/*
 * Creates a thin bar inside a container and animates its width to show loading progress. The
 * constructor measures the screen width in dp, builds a zero-width view 4 dp tall, and fills it
 * with a vertical gradient from the chosen color to a darker shade. It then adds the view to the
 * container right away. animateToPercent and animateToFull later grow the view's width through
 * WidthAnimation.
 */
package app.checkout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public final class TopProgressBar {
    public View progressBar;
    public String colorHex;
    public Context context;
    public ViewGroup container;
    /**
     * Screen width in dp, so a percentage can be applied before converting back to pixels.
     */
    public float widthDp;
    public int barHeightPx;

    public TopProgressBar(Context context, ViewGroup container, String colorHex) {
        this.colorHex = colorHex;
        this.context = context;
        this.container = container;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 1080 px at density 2.625 gives about 411.43 dp.
        widthDp = metrics.widthPixels / metrics.density;
        barHeightPx = dpToPx(4);

        progressBar = new View(this.context);
        // Starts at zero width; the animations set the real width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, barHeightPx);
        progressBar.setLayoutParams(layoutParams);

        //extracting progress bar color from theme
        int color;
        // With no color given, the theme's colorAccent is used; an explicit string such as
        // "#3399cc" goes straight to Color.parseColor, which throws IllegalArgumentException on
        // text it cannot parse.
        if (TextUtils.isEmpty(this.colorHex)) {
            TypedValue colorAccent = new TypedValue();
            if (this.context.getTheme().
                    resolveAttribute(android.R.attr.colorAccent, colorAccent, true)) {
                color = colorAccent.data;
            } else {
                color = Color.parseColor("");
            }
        } else {
            color = Color.parseColor(this.colorHex);
        }

        //making the desired shades of color to show on the handle of the progress bar
        float[] mHSV = new float[3];
        Color.colorToHSV(color, mHSV);
        // Scaling the HSV value by 0.8 darkens the color while keeping hue and saturation; for
        // example, a value of 1.0 becomes 0.8.
        mHSV[2] *= 0.8f; // value component
        int darkColor = Color.HSVToColor(mHSV);
        // Top-to-bottom gradient from the base color to the darker shade, with square corners.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{color, darkColor});
        gd.setCornerRadius(0f);

        progressBar.setBackgroundDrawable(gd);

        // Added at once, so constructing the bar also shows it.
        this.container.addView(progressBar);
    }

    public void animateToFull() {
        // widthDp is truncated to whole dp before conversion: 411.43 dp becomes 411, then 1078 px
        // at density 2.625, just short of the 1080 px screen.
        int widthPx = dpToPx((int) widthDp);
        Animation animation2 = new WidthAnimation(progressBar, widthPx);

        animation2.setDuration(200);
        progressBar.startAnimation(animation2);
        // The listener is attached after startAnimation, and ProgressFullListener is handed this
        // bar.
        animation2.setAnimationListener(new ProgressFullListener(this));

    }

    public final void animateToPercent(int percent, int duration) {
        // Example: 50 percent of 411.43 dp is 205.7, truncated to 205 dp, about 538 px at density
        // 2.625. There is no clamping, so values above 100 widen the bar past the screen.
        int widthPx = dpToPx((int) (widthDp * percent / 100.0f));
        Animation animation2 = new WidthAnimation(progressBar, widthPx);
        animation2.setDuration(duration);
        progressBar.startAnimation(animation2);
        // Every callback of this listener is empty.
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Converts whole dp to pixels using the current display density, then truncates; for example,
     * 4 dp at density 2.625 is 10.5, returned as 10.
     */
    public final int dpToPx(int value) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
    }
}
