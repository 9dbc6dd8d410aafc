// Stand-in for Razorpay Checkout's com.razorpay.CircularProgressView, only so that
// ProgressAnimatorListener compiles: a plain view whose field l is the progress the listener sets.
// Nothing creates or shows it; TopProgressBar shows the checkout's progress.
package com.razorpay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    public float l;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
