package androidx.compose.ui.platform

import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class RecomposerLifecycleObserver(
    val scope: CoroutineScope,
    val pausableClock: PausableMonotonicFrameClock?,
    val recomposer: Recomposer
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs recomposer.runRecomposeAndApplyChanges() on the calling thread
                // up to its first suspension, so it starts before this callback returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    recomposer.runRecomposeAndApplyChanges()
                }
            }
            Lifecycle.Event.ON_START -> {
                // Opens the clock's latch and resumes everything that was waiting on it
                pausableClock?.resume()
            }
            Lifecycle.Event.ON_STOP -> {
                // Stopping only closes the latch; nothing is resumed until the next
                // ON_START.
                pausableClock?.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                recomposer.cancel()
            }
            else -> {
            }
        }
    }
}
