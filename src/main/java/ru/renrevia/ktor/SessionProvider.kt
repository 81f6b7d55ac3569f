/*
 * Keeps one process-wide session id and the screen routes shared across the module. getSessionId
 * runs under a mutex so that concurrent callers do not start duplicate sessions. It reuses the
 * stored id unless 30 minutes have passed since the last start attempt. Otherwise it asks
 * StartSessionUseCase up to three times. getLastScreen hands out the saved route once, or waits
 * briefly for the current screen.
 */
package ru.renrevia.ktor

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.StartSessionUseCase
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds

/**
 * @suppress
 */
@OptIn(kotlin.time.ExperimentalTime::class)
internal object SessionProvider: KoinComponent {
    private val startSessionUseCase: StartSessionUseCase = get()
    /**
     * Refreshed only when a new session is requested, so the 30-minute window counts from the last
     * start attempt, not from every call.
     */
    var lastActivityMillis: Long = Clock.System.now().toEpochMilliseconds()
    val sessionId = atomic<String?>(null)
    private val mutex = Mutex()
    val sessionCache = atomic<String?>(null)
    val screenFlow = MutableStateFlow<Route?>(null)
    val lastScreenFlow = MutableStateFlow<Route?>(null)
    val pendingRoute = MutableStateFlow<String?>(null)

    /**
     * Takes and clears lastScreenFlow; if that was null, it waits for screenFlow to become
     * non-null, and gives null after 250 ms.
     */
    suspend fun getLastScreen(): Route? = try {
        withTimeoutOrNull(250) {
            lastScreenFlow.getAndUpdate { null }
                ?: screenFlow.first { it != null }
        }
    } catch (_: TimeoutCancellationException) {
        null
    }


    suspend fun getSessionId(): String? {
        mutex.withLock {
            // 30 minutes
            if (abs(Clock.System.now().toEpochMilliseconds() - lastActivityMillis) >= 1_800_000L) {
                // Делаем инвалидацию
                sessionCache.update { null }
            } else {
                if (!sessionId.value.isNullOrBlank()) return sessionId.value
            }
            // Set before the attempts, so even a run where all three attempts fail restarts the
            // 30-minute window.
            lastActivityMillis = Clock.System.now().toEpochMilliseconds()
            var lastError: Throwable? = null
            repeat(3) { attempt ->
                val result = startSessionUseCase.startSession()
                val newSessionId = result.getOrNull()
                // A successful result with a blank id counts as a failure, and lastError then
                // becomes null.
                if (result.isSuccess && !newSessionId.isNullOrBlank()) {
                    sessionId.update { newSessionId }
                    return newSessionId
                }
                lastError = result.exceptionOrNull()
                // Only the first two failures wait, so three failures take at least 3.2 s plus the
                // use-case time.
                if (attempt < 2) delay(1500L.milliseconds)
                if (attempt == 2) {
                    EventBus.send(GlobalEvent.GoneEvent)
                    delay(200.milliseconds)
                    EventBus.send(
                        GlobalEvent.SendCrashlyticsEvent(
                            Exception("SessionProvider: Attempt ${attempt + 1} failed: ${lastError?.message}, retrying...")
                        )
                    )
                }
            }
            // After three failures this returns whatever id was stored before, which may be null
            // or an expired id.
            return sessionId.value
        }
    }
}
