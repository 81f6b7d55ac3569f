/*
 * Turns pointer movement into drag deltas, passing them through an unbounded channel to a single
 * consumer coroutine. onPointerEvent accepts event types 10 to 12 that have no consumed changes,
 * and enqueueDeltas sends each historical and current position, sign-flipped, whenever its axis
 * component is nonzero. The loop started by launchSnap receives one delta, merges everything else
 * already queued through combineAll, and records velocity samples. It then dispatches the merged
 * delta inside drag and reports the tracked velocity to onDragStopped. Queued deltas are processed
 * only after launchSnap has run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SnapFlingController(
    timeoutScope: TimeoutScope,
    adapter: PagingSuccessAdapter,
    measurable: Measurable2,
) : BaseController(timeoutScope, adapter, measurable) {

    companion object {
        // Drains everything currently queued in the channel and merges it into one delta.
        fun combineAll(channel: Channel<Offset>): Offset? {
            var total: Offset? = null
            // The builder stops as soon as tryReceive finds nothing, so draining never suspends.
            // Example: with a, b and c queued the result is a+b+c, and an empty channel gives
            // null.
            val iterator = iterator {
                while (true) {
                    val pending = channel.tryReceive().getOrNull() ?: break
                    yield(pending)
                }
            }
            while (iterator.hasNext()) {
                val value = iterator.next()
                total = total?.plus(value) ?: value
            }
            return total
        }

        // Flips the sign bit of both floats packed into a position.
        private const val NEGATE_BOTH = Long.MIN_VALUE or 0x80000000L
    }

    /**
     * Int.MAX_VALUE capacity makes the channel unlimited, so trySend fails only once the channel
     * is closed.
     */
    private val snapChannel = Channel<Offset>(Int.MAX_VALUE)
    private var job: Job? = null

    suspend fun processDelta(scope: TimeoutScope, event: Offset) {
        val tracker = velocityTracker
        var total = event
        // x sits in the high 32 bits and y in the low 32 bits, each read back as raw float bits.
        tracker.xTracker.addSample(event.uptimeMillis, Float.fromBits((event.value shr 32).toInt()))
        tracker.yTracker.addSample(event.uptimeMillis, Float.fromBits((event.value and 0xffffffffL).toInt()))
        // Deltas that pile up while earlier ones are dispatched are merged, so a single drag call
        // covers all of them.
        val pending = combineAll(snapChannel)
        if (pending != null) {
            tracker.xTracker.addSample(pending.uptimeMillis, Float.fromBits((pending.value shr 32).toInt()))
            tracker.yTracker.addSample(pending.uptimeMillis, Float.fromBits((pending.value and 0xffffffffL).toInt()))
            total = total.plus(pending)
        }
        drag { scope.dispatchDelta(total) }
        // onDragStopped runs after every batch processed, not only after the event flagged final.
        val velocity = PackedFloats.pack(
            tracker.xTracker.velocity(Float.MAX_VALUE),
            tracker.yTracker.velocity(Float.MAX_VALUE),
        )
        onDragStopped(DragVelocity(velocity))
    }

    fun enqueueDeltas(event: PointerEventData): Boolean {
        val change = event.changes.firstOrNull()
        var sent: Boolean
        if (change != null) {
            sent = false
            val history = change.historicalChanges()
            for (i in history.indices) {
                val point = history[i]
                val delta = point.position xor NEGATE_BOTH
                if (timeoutScope.axisValue(timeoutScope.mapDelta(delta)) != 0.0f) {
                    // OR-ing with sent keeps the result true once any send in this event has
                    // succeeded.
                    sent = snapChannel.trySend(Offset(delta, point.uptimeMillis, false)).isSuccess || sent
                }
            }
            val delta = change.position xor NEGATE_BOTH
            // A type 12 event is sent even when its axis component is zero, so the consumer always
            // sees it with isFinal set.
            val isFinal = event.type == 12
            if (timeoutScope.axisValue(timeoutScope.mapDelta(delta)) != 0.0f || isFinal) {
                sent = snapChannel.trySend(Offset(delta, change.uptimeMillis, isFinal)).isSuccess || sent
            }
        } else {
            sent = false
        }
        // The result is also true while a drag is already running, and the Main-pass branch uses
        // that to decide whether to consume the event.
        return sent || isDragging
    }

    fun onPointerEvent(event: PointerEventData, pass: EventPass, size: Long) {
        val type = event.type
        if (type == 10 || type == 11 || type == 12) {
            val changes = event.changes
            for (i in changes.indices) {
                // A single consumed change causes the whole event to be ignored.
                if (changes[i].isConsumed()) return
            }
            // On the Initial pass during a drag, the event is always consumed; on the Main pass it
            // is consumed only if a delta was sent.
            if (pass == EventPass.Initial && isDragging) {
                enqueueDeltas(event)
                BaseController.consumeAll(event)
            }
            if (pass == EventPass.Main && !isDragging && enqueueDeltas(event)) {
                BaseController.consumeAll(event)
            }
        }
    }

    fun launchSnap(scope: CoroutineScope) {
        // Only a null job is checked, so any call after the first does nothing, even once that job
        // has ended.
        if (job == null) job = scope.launch {
            while (true) {
                processDelta(timeoutScope, snapChannel.receive())
            }
        }
    }
}
