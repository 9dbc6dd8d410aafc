// Placeholder for the progress view of the checkout's payment library (not served): only the field
// that app.checkout.ProgressAnimatorListener drives. Another stubs/ version replaces this one.
package com.razorpay;

import android.content.Context;
import android.view.View;

public class CircularProgressView extends View {
    public float l;

    public CircularProgressView(Context context) {
        super(context);
    }
}
