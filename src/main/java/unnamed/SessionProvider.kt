/*
 * Singleton that hands out a session token and refreshes it under a lock through the injected
 * session use case. refreshSession returns the cached token unless that token is blank or 30
 * minutes have passed since the last refresh. Expiry also clears sessionRef. A refresh tries up to
 * three fetches, 1.5 seconds apart. A non-blank result is stored in tokenRef and returned; after
 * the third failure, events are reported and the earlier token, possibly null, is returned.
 */
package unnamed

import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

object SessionProvider : InjectionComponent {

    /**
     * 30 × 60 × 1000 = 1,800,000 ms.
     */
    private const val SESSION_TTL_MS = 30 * 60 * 1000L

    /**
     * Starts at object load, so a call within the first 30 minutes refreshes only when no usable
     * token is cached.
     */
    var lastRefreshMillis: Long = Clock.System.now().toEpochMilliseconds()

    val tokenRef = CoroutineScopeProvider.atomicOf<String?>(null)
    val refreshLock = PermissionRequestMutex()
    val sessionRef = CoroutineScopeProvider.atomicOf<String?>(null)
    val sessionStore: StartSessionUseCase = get()

    val loginState: ObservableState<String?> = ColorUtils2.stateOf(null)
    val logoutState: ObservableState<String?> = ColorUtils2.stateOf(null)
    val errorState: ObservableState<Any?> = ColorUtils2.stateOf(null)

    /**
     * Gives the timed block 250 ms and yields null instead of failing when that limit is hit.
     */
    suspend fun awaitDelay(): AbstractEvent? {
        return try {
            TimeoutUtils.withTimeout(250L, TimeoutBlock(2, null, 1)) as AbstractEvent?
        } catch (e: TimeoutCancelledException) {
            null
        }
    }

    suspend fun refreshSession(): String? {
        refreshLock.lock()
        try {
            // abs makes a clock that moved backwards count as elapsed time too, so a gap of
            // 1,800,000 ms in either direction means expired.
            val elapsed = abs(Clock.System.now().toEpochMilliseconds() - lastRefreshMillis)
            val expired = elapsed >= SESSION_TTL_MS
            if (expired) {
                var oldValue: String?
                do {
                    oldValue = sessionRef.value
                } while (!sessionRef.compareAndSet(oldValue, null))
            }
            if (!expired) {
                val previous = tokenRef.value
                if (previous != null && previous.isNotBlank()) {
                    return tokenRef.value
                }
            }

            // The stamp is taken before the fetches, so a failed refresh still restarts the
            // 30-minute window.
            lastRefreshMillis = Clock.System.now().toEpochMilliseconds()

            var lastError: Throwable? = null
            val maxRetries = 3
            for (attempt in 0 until maxRetries) {
                val result = sessionStore.execute()
                val token = result.getOrNull()

                if (result.isSuccess && token != null && !token.isBlank()) {
                    var oldValue: String?
                    do {
                        oldValue = tokenRef.value
                    } while (!tokenRef.compareAndSet(oldValue, token))

                    return token
                }

                lastError = result.exceptionOrNull()
                // Waits only after the first and second failures, so three failures add 3 s of
                // waiting plus 200 ms before the final report.
                if (attempt < maxRetries - 1) {
                    delay(1500L.milliseconds)
                }
                // Only the last failed attempt is reported
                if (attempt == maxRetries - 1) {
                    DispatchersProvider.report(SessionFailureEvent)
                    delay(200.milliseconds)
                    val message = lastError?.message
                    DispatchersProvider.report(CacheEvent(Exception("SessionProvider: Attempt ${attempt + 1} failed: $message, retrying...")))
                }
            }

            // This is reached only after three failures and returns the previously cached token,
            // which may be null or blank.
            return tokenRef.value
        } finally {
            refreshLock.unlock(null)
        }
    }
}
