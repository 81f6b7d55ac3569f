/*
 * Adapts a flow operator to ChannelFlow by routing every collection path through the abstract j.
 * Channel-based production through e hands j a SendingCollector over the producer scope. With
 * OPTIONAL_CHANNEL capacity, collect skips the channel in two cases. If merging context into the
 * caller's context changes nothing, it runs j in place. If only non-interceptor elements differ,
 * it runs j undispatched in the merged context. In every other case it defers to ChannelFlow's own
 * collect.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val d: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Collects the upstream flow directly into the given collector
    abstract suspend fun j(collector: FlowCollector<T>)

    // Slow path when output channel is required
    override suspend fun e(scope: ProducerScope<T>) {
        // Items emitted by j are handed to a SendingCollector, which sends them into the producer
        // scope's channel.
        j(SendingCollector(scope))
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            // If that context was not changing after applying + context then we can execute flow early
            if (newContext == collectContext) return j(collector)
            // The dispatcher is the same and only other elements differ, so the context switch
            // needs no dispatch and collection stays on the current thread.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector pass through as they are. Any other collector
                // is wrapped with the original collectContext, so its emissions run back in the
                // caller's context.
                return withContextUndispatched(
                    newContext,
                    if (collector is SendingCollector || collector is NopCollector) collector else
                        UndispatchedContextCollector(collector, collectContext),
                    threadContextElements(newContext)
                ) { j(it) }
            }
        }
        // A real capacity, or a change of dispatcher, means a channel is needed, so ChannelFlow's
        // buffered collect takes over.
        return super.collect(collector)
    }

    override fun toString(): String = "$d -> ${super.toString()}"
}
