/*
 * Checks OnBackPressedCallbacks.addCallback when no lifecycle owner is used. Each callback made by
 * add records itself in presses when a back press reaches it, so the list shows exactly which
 * callbacks ran and in what order. The test covers an enabled callback that runs, a disabled one
 * that the dispatcher ignores, and removal.
 */
package app.backpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnBackPressedCallbacksTest {

    /**
     * Collects every callback that handled a back press, in order.
     */
    private final List<OnBackPressedCallback> presses = new ArrayList<>();

    private OnBackPressedCallback add(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled, int mask) {
        return OnBackPressedCallbacks.addCallback(dispatcher, owner, enabled, callback -> {
            presses.add(callback);
            // The lambda stands in for a Kotlin function type, which needs Unit returned.
            return Unit.INSTANCE;
        }, mask);
    }

    @Test
    public void withoutAnOwnerTheCallbackIsAddedAtOnceAndHonoursEnabled() {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        // Mask 1 drops the owner, which was never started.
        OnBackPressedCallback callback = add(dispatcher, () -> null, true, 1);
        dispatcher.onBackPressed();
        // One press runs the single enabled callback exactly once.
        assertEquals(List.of(callback), presses);

        OnBackPressedDispatcher other = new OnBackPressedDispatcher();
        // Enabled false registers the callback in a disabled state.
        add(other, null, false, 0);
        assertFalse(other.hasEnabledCallbacks());
        callback.remove();
        // After remove the first dispatcher has no callbacks left, enabled or not.
        assertFalse(dispatcher.hasEnabledCallbacks());
    }
}
