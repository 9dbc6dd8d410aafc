package androidx.compose.ui.platform

import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal class RecomposerLifecycleObserver(
    val scope: CoroutineScope,
    val recomposerHolder: PausableMonotonicFrameClock?,
    val recomposer: Recomposer
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs recomposer.c() on the calling thread up to its first
                // suspension, so it starts before this callback returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    recomposer.c()
                }
            }
            Lifecycle.Event.ON_START -> {
                val holder = recomposerHolder
                if (holder != null) {
                    val latch = holder.f
                    // Opens the clock's latch and resumes everything that was waiting on it
                    synchronized(latch.a) {
                        // JVM monitors are reentrant, so this inner lock on latch.a, already held,
                        // cannot block.
                        val isOpen = synchronized(latch.a) { latch.d }
                        if (!isOpen) {
                            val waiting = latch.b
                            // The lists are swapped before resuming, so the loop drains the old
                            // list while latch.b holds the other one.
                            latch.b = latch.c
                            latch.c = waiting
                            latch.d = true
                            val size = waiting.size
                            val lastIndex = size - 1
                            if (size != Int.MIN_VALUE) {
                                if (lastIndex >= 0) {
                                    for (index in 0..lastIndex) {
                                        waiting[index].resume(Unit)
                                    }
                                }
                            }
                            // Cleared after the loop so this list is empty when a later swap
                            // brings it back.
                            waiting.clear()
                        }
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                val holder = recomposerHolder
                if (holder != null) {
                    val latch = holder.f
                    synchronized(latch.a) {
                        // Stopping only clears the flag; nothing is resumed until the next
                        // ON_START.
                        latch.d = false
                    }
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                recomposer.a.cancel()
            }
            else -> {
            }
        }
    }
}
