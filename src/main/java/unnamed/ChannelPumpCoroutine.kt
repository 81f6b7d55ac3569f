package unnamed

import java.nio.channels.Channel
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

class ChannelPumpCoroutine(
    private val channel: ByteStreamSource,
    private val coroutineContext: CoroutineContext,
    private val launchHandler: Callback
) {
    suspend fun pump(scope: ChannelWriterScope) {
        // The source is closed when the loop ends, whether it exits normally or throws.
        channel.use {
            val counter = ChannelCounter(0)
            // Keep copying while the source is open, the context is active and the counter has not gone negative.
            while ((channel as Channel).isOpen && coroutineContext.isActive && counter.readCount >= 0) {
                writeChunk(scope.channel, DispatchingFunction(counter, channel, launchHandler, coroutineContext, 6))
                // Flush after every chunk so written bytes go out before the next loop check.
                scope.channel.flush()
            }
        }
    }
}
