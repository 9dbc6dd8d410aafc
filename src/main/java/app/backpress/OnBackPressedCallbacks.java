/*
 * Builds an OnBackPressedCallback that forwards back presses to a caller-supplied function,
 * registers it with the dispatcher, and returns it so the caller can later disable or remove it.
 */
package app.backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class OnBackPressedCallbacks {

    /**
     * Bits of mask replace arguments with defaults: bit 1 drops lifecycleOwner and bit 2 forces
     * enabled to true. For example, mask 3 gives an enabled callback with no owner, whatever was
     * passed.
     */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner lifecycleOwner, boolean enabled, Function1<? super OnBackPressedCallback, Unit> onBackPressed, int mask) {
        if ((mask & 1) != 0) {
            lifecycleOwner = null;
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // A back press while the callback is enabled runs onBackPressed with the callback.
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        // With an owner, the dispatcher ties the callback to that lifecycle and removes it on
        // destroy; without one it stays until it is removed explicitly.
        if (lifecycleOwner != null) {
            onBackPressedDispatcher.addCallback(lifecycleOwner, callback);
        } else {
            onBackPressedDispatcher.addCallback(callback);
        }
        return callback;
    }
}
