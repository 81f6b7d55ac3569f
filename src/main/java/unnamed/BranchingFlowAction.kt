/*
 * Runs one of several collection strategies chosen by an integer kind, casting the argument to the
 * type that kind expects before feeding values into the given collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BranchingFlowAction(
    val kind: Int, val argument: Any?
) : SuspendAction {
    override suspend fun apply(collector: ValueCollector) {
        // A kind of 5 or any value outside 0 to 4 takes the chained path tagged 5, and an argument
        // of the wrong type throws ClassCastException.
        when (kind) {
            0 -> (argument as SharedSource).apply(ForwardingCollector(collector, 0))
            1 -> (argument as ChainedAction).apply(ForwardingCollector(collector, 1))
            2 -> {
                val block = FlowScopeBlock(argument as FlowSource, collector, null, 11)
                // The value from startUndispatchedInScope decides whether this call returns at
                // once or suspends until the continuation resumes.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scopeCoroutine = ScopedCoroutine(continuation, continuation.context)
                    startUndispatchedInScope(scopeCoroutine, true, scopeCoroutine, block)
                }
            }
            // Items are emitted one at a time in iteration order.
            3 -> (argument as Iterable<*>).forEach { item ->
                collector.emit(item)
            }
            4 -> {
                val collectorScope = CollectorScope(collector, coroutineContext)
                try {
                    (argument as suspend CollectorScope.() -> Unit).invoke(collectorScope)
                } finally {
                    // disposeAll runs even when the block throws or is cancelled.
                    collectorScope.disposeAll()
                }
            }
            else -> (argument as ChainedAction).apply(ForwardingCollector(collector, 5))
        }
    }
}
