/*
 * Bridges coroutines to FlushableSink: writes go into the sink's write buffer and are flushed
 * through ActionDispatcher, and launchTracked ties a launched block's completion to finishing or
 * failing its channel.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CoroutineUtils {
    @JvmField
    val detachedCompletion = ResultHolder3()

    @JvmStatic
    fun handleError(
        sink: FlushableSink,
        cause: Throwable?
    ) {
        // A null cause means the job completed normally; any other cause, including cancellation,
        // fails the sink.
        when (cause) {
            // finish the sink in a coroutine whose result nobody waits for
            null -> suspend { sink.finish() }.startCancellable(detachedCompletion)
            else -> {
                sink.fail(
                    cause
                )
            }
        }
    }

    @JvmStatic
    suspend fun writeBytes(sink: FlushableSink, bytes: ByteArray, offset: Int) {
        sink.writeBuffer().put(offset, bytes)
        ActionDispatcher.flush(sink)
    }

    @JvmStatic
    suspend fun drainQueue(
        sink: FlushableSink,
        session: InstallSession
    ) {
        while (!session.isExhausted()) {
            // Each pass copies as much as the session's current read buffer holds, then flushes
            // before checking exhaustion again.
            sink.writeBuffer().writeFrom(session, session.readBuffer().size)
            ActionDispatcher.flush(
                sink
            )
        }
    }

    @JvmStatic
    fun CoroutineScope.launchTracked(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend SinkChannel.() -> Unit
    ): FetchFromUrl {
        // The channel is created before launch so the block and the completion handler share it.
        val channel = SinkChannel(false)
        val job = launch(context) {
            channel.block()
        }
        job.invokeOnCompletion { cause ->
            handleError(channel, cause)
        }
        return FetchFromUrl(channel, job)
    }
}
