package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CopyOnWriteArrayList

class ListenerScope(
    source: ListenerSource,
    interceptorId: String
) : AutoCloseable {

    // Локальный scope с добавлением кастомного элемента Session в контекст
    private val scope: CoroutineScope =
        CoroutineScope(source.client.coroutineContext + SessionContext(source.session))

    // Потокобезопасный список активных приёмников
    private val collectors = CopyOnWriteArrayList<ChannelSink>()

    // Фоновая корутина в локальном scope, работает до закрытия
    init {
        // The task is a child of scope, so close() stops it, and it sees SessionContext through
        // its coroutine context.
        scope.launch { SuspendTask(source, interceptorId, this@ListenerScope) }
    }

    /**
     * Ожидание с таймаутом.
     *
     * Каждый вызов создаёт новый приёмник (ChannelSink), регистрирует его
     * и ждёт в withTimeoutOrNull. Возврат false => таймаут.
     */
    suspend fun awaitWithTimeout(timeoutMillis: Long): Boolean {
        val sink = ChannelSink()
        // Each call registers its own sink, so concurrent waiters never share one.
        collectors += sink

        try {
            val result = withTimeoutOrNull(timeoutMillis) {
                ListenerBlock(sink)
            }
            return result != null
        } finally {
            collectors -= sink
        }
    }

    // Закрытие: отменяем весь локальный scope
    override fun close() {
        scope.cancel() // дочерние корутины будут отменены
    }
}
