/*
 * Drives a RecomposerLifecycleObserver through create, stop, start and destroy events and checks
 * each effect. A pausable frame clock and a recomposer on the unconfined dispatcher make each
 * reaction finish within onStateChanged, so the assertions can follow each event directly without
 * waiting.
 */
package androidx.compose.ui.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecomposerLifecycleObserverTest {

    @Test
    public void lifecycleEventsRunPauseResumeAndCancelTheRecomposer() {
        // The pausable wrapper lets the test see whether the observer paused frames.
        PausableMonotonicFrameClock clock = new PausableMonotonicFrameClock(new BroadcastFrameClock());
        Recomposer recomposer = new Recomposer(Dispatchers.getUnconfined());
        RecomposerLifecycleObserver observer = new RecomposerLifecycleObserver(
                CoroutineScopeKt.CoroutineScope(clock.plus(Dispatchers.getUnconfined())), clock, recomposer);
        // The owner's lifecycle is null, so the observer must act on the event argument alone.
        LifecycleOwner owner = () -> null;

        observer.onStateChanged(owner, Lifecycle.Event.ON_CREATE);
        // With the unconfined dispatcher, the recomposer has already started and settled to Idle
        // by the time onStateChanged returns.
        assertEquals(Recomposer.State.Idle, recomposer.getCurrentState().getValue());
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        // ON_STOP pauses frame delivery rather than stopping the recomposer.
        assertTrue(clock.isPaused());
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertFalse(clock.isPaused());
        observer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY);
        // ON_DESTROY shuts the recomposer down, after which it cannot be restarted.
        assertEquals(Recomposer.State.ShutDown, recomposer.getCurrentState().getValue());
    }
}
