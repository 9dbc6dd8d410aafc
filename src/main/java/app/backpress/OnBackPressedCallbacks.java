package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import g.b.b;
import g.b.c;
import g.r.l_2;

import m.q.b.g_2;

public class OnBackPressedCallbacks {

    /**
     * Bit 1 of mask discards lifecycleOwner and bit 2 forces enabled to true, so e.g. mask 3 means
     * no owner and enabled.
     */
    public static b addCallback(OnBackPressedDispatcher onBackPressedDispatcher, l_2 lifecycleOwner, boolean enabled, m.q.a.l_2 onBackPressed, int mask) {
        if ((mask & 1) != 0) {
            lifecycleOwner = null;
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        g_2.f(onBackPressedDispatcher, "$this$addCallback");
        g_2.f(onBackPressed, "onBackPressed");
        // The enabled flag is passed twice to the callback constructor.
        b callback = new c(onBackPressed, enabled, enabled);
        if (lifecycleOwner != null) {
            // With an owner, registration goes through the dispatcher's lifecycle-aware path.
            onBackPressedDispatcher.a(lifecycleOwner, callback);
        } else {
            // Without an owner, the callback is added directly, and a cancellable is attached so
            // it can still be removed later.
            onBackPressedDispatcher.b_3.add(callback);
            OnBackPressedDispatcher.a cancellable = onBackPressedDispatcher.new a(callback);
            callback.b.add(cancellable);
        }
        return callback;
    }
}
