/*
 * Builds a callback-style channel flow that runs the producer block in a ProducerScope. Once the
 * block returns, the channel must already be closed for sending, or collection fails with
 * IllegalStateException. create rebuilds the flow with a new context, capacity or overflow policy
 * and keeps the same block.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.ChannelFlowBuilder
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CallbackFlowBuilder1<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    /**
     * The short constructor uses an empty context, the default buffered capacity and suspension on
     * overflow.
     */
    constructor(block: suspend ProducerScope<T>.() -> Unit) :
        this(block, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // super runs the block to completion first, and only after that can the closed state be
        // checked.
        super.collectTo(scope)
        // The producer block has to end in awaitClose, which leaves the channel closed for sending
        if (!scope.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        // Fused operators such as buffer or flowOn get a copy with the same block, so the copy
        // keeps the awaitClose check.
        return CallbackFlowBuilder1(block, context, capacity, onBufferOverflow)
    }
}
