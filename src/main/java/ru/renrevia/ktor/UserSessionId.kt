/*
 * Keeps one process-wide session id and renews it lazily when it is read through getSessionId.
 */
package ru.renrevia.ktor

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.usecase.StartSessionUseCase
import kotlin.math.abs

object UserSessionId {

    /**
     * Thirty minutes in milliseconds.
     */
    private const val TIME_INTERVAL = 1_800_000L

    private val startSessionUseCase: StartSessionUseCase = Inject.instance()
    private var lastTimeUpdate: Long
    private val _sessionId = atomic<String?>(null)

    private val mutex = Mutex()

    init {
        // Set when the object loads, so the first call renews only because no id exists yet.
        lastTimeUpdate = Clock.System.now().toEpochMilliseconds()
    }

    val sessionId: String
        get() = _sessionId.value.orEmpty()


    suspend fun getSessionId(): String {
        mutex.withLock {
            val timeNow = Clock.System.now().toEpochMilliseconds()
            // Start a new session when the interval has passed or none exists yet
            if (abs(timeNow - lastTimeUpdate) >= TIME_INTERVAL || _sessionId.value == null) {
                lastTimeUpdate = timeNow
                // The timestamp moves even if startSession fails, so an old id is kept for another
                // interval, while a null id retries on the next call.
                startSessionUseCase.startSession().getOrNull()?.let { setSessionId(it) }
            }
            return sessionId
        }
    }

    fun setSessionId(sessionId: String) {
        // Does not touch lastTimeUpdate, so setting an id here leaves the renewal timer as it is.
        _sessionId.update { sessionId }
    }

}
