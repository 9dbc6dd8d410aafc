// Stand-in for the auto image slider's com.smarteist.autoimageslider.SliderView: shows the adapter's
// slides one at a time in one view holder, with a row of dots marking the current slide. Once
// startAutoCycle ran it moves on every scrollTimeInSec seconds by itself (main-thread Handler, paused
// while the view is off the window): to the next slide wrapping around, or with
// AUTO_CYCLE_DIRECTION_BACK_AND_FORTH back and forth between the first and the last.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::cycle;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder viewHolder;
    private int position;
    private int step = 1;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private int indicatorSelectedColor = Color.WHITE;
    private int indicatorUnselectedColor = Color.GRAY;
    private boolean autoCycle;

    public SliderView(Context context, AttributeSet attrs) {
        // The slider's own XML attributes are ignored here, while the real view reads settings
        // such as indicator colours, scroll time and auto cycle from them.
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        removeAllViews();
        viewHolder = null;
        position = 0;
        showSlide();
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int time) {
        scrollTimeInSec = time;
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    /**
     * Slides change only on the timer or on a new adapter or data here, while the real view also
     * lets the user swipe between them.
     */
    void showSlide() {
        int count = adapter.getCount();
        if (count == 0) {
            removeAllViews();
            viewHolder = null;
            return;
        }
        if (viewHolder == null) {
            viewHolder = adapter.onCreateViewHolder(this);
            addView(viewHolder.itemView);
        }
        if (position >= count) {
            position = 0;
        }
        adapter.bind(viewHolder, position);
        invalidate();
    }

    private void cycle() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                if (position + step < 0 || position + step >= count) {
                    step = -step;
                }
                position += step;
            } else {
                position = (position + 1) % count;
            }
            showSlide();
        }
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        float radius = 4 * density;
        float spacing = 12 * density;
        float x = (getWidth() - (count - 1) * spacing) / 2;
        float y = getHeight() - 12 * density;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == position ? indicatorSelectedColor : indicatorUnselectedColor);
            canvas.drawCircle(x + i * spacing, y, radius, dotPaint);
        }
    }
}
