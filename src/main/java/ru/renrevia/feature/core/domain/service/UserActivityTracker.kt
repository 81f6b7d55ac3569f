package ru.renrevia.feature.core.domain.service

import kotlin.jvm.Synchronized
import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.UserLostFocus
import ru.renrevia.analytics.events.UserStillActive
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.utils.logger.Log

/**
 * Реализация сервиса трекинга активности пользователя.
 *
 * <h2>Логика работы</h2>
 * 
 * <h3>Протокол:</h3>
 * <pre>
 * 1. Открыл приложение (холодной)
 *    └─ SessionStart → таймер 10с стартует
 *
 * 2. Действие (любое):
 *    └─ Отмечаем активность (таймер не перезапускается)
 *
 * 3. Навигация (любая):
 *    └─ Не отправляем событие (сервер видит по ViewPage)
 *    └─ Отключаем трекер
 *
 * 4. Истекло 10с БЕЗ навигации:
 *    └─ UserStillActive
 *
 * 5. Свёрнул приложение:
 *    ├─ БЕЗ навигации → UserLostFocus
 *    └─ С навигацией → отключаем (сервер видел переход)
 *
 * 6. Вернулся в приложение:
 *    ├─ <30 минут → ничего (таймер остаётся остановлен)
 *    └─ ≥30 минут → сброс трекера и новый таймер 10с
 * </pre>
 *
 * <h3>Ключевые принципы:</h3>
 * <ul>
 *   <li>Навигация = переход</li>
 *   <li>Действие = юзабилити</li>
 *   <li>Событие = итог сегмента (только один раз)</li>
 * </ul>
 */
class UserActivityTracker : IUserActivityTracker {

    // Флаг активности (пользователь тапал или скроллил)
    private var touchDetected = false

    // Флаг навигации (пользователь покинул экран)
    private var navigated = false

    // Флаг отправленного события (не отправлять событие дважды)
    private var eventSent = false

    // Флаг активности таймера (запущен ли 10-секундный таймер)
    private var isTracking = false

    private var timerJob: Job? = null
    /**
     * SupervisorJob keeps one failed timer coroutine from cancelling the scope, so later timers
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Вызывается при навигации между экранами.
     * Только отключаем трекер - сервер получит информацию о переходе через ViewPage.
     */
    override fun onNavigation() {
        // Navigation while not tracking is ignored, so navigated keeps its previous value.
        if (!isTracking) return

        Log.d("UserActivityTracker: onNavigation - cancelling tracker (server knows via ViewPage)")

        // Устанавливаем флаг
        navigated = true

        // Отменяем текущий таймер
        timerJob?.cancel()

        // Отключаем трекер для нового экрана
        isTracking = false
    }

    /**
     * Вызывается при возвращении приложения на передний план.
     */
    override fun onSessionResume() {
        val sessionManager = SessionProvider
        val resumeTime = Clock.System.now().toEpochMilliseconds()
        val lastActivityTime = sessionManager.lastActivityMillis
        // Integer division truncates: a 29 min 59 s gap gives 29 and no reset, while 1_800_000 ms
        // gives 30 and a reset. abs also makes a clock that moved backwards count as elapsed time.
        val diffMinutes = abs(resumeTime - lastActivityTime) / (1000 * 60)

        // Если прошло >= 30 минут - новая сессия, сбрасываем всё
        if (diffMinutes >= 30) {
            Log.d("UserActivityTracker: onSessionResume - session expired, resetting tracker")
            // This path also clears eventSent, so one new event can be sent after a long absence.
            resetAndStartTracking()
        } else {
            Log.d("UserActivityTracker: onSessionResume - same session")
        }
    }

    /**
     * Сбрасывает состояние трекера и запускает 10-секундный таймер заново.
     */
    private fun resetAndStartTracking() {
        timerJob?.cancel()
        touchDetected = false
        navigated = false
        eventSent = false
        isTracking = true
        Log.d("UserActivityTracker: resetAndStartTracking - starting 10s timer")
        timerJob = scope.launch {
            delay(10000.milliseconds)
            onTimerExpired()
        }
    }

    /**
     * Вызывается при сворачивании приложения.
     */
    @Synchronized
    override fun onSessionPause() {
        if (!isTracking) {
            Log.d("UserActivityTracker: onSessionPause - not tracking, skipping")
            return
        }

        // Отменяем текущий таймер
        timerJob?.cancel()
        // Cleared before sending, so a timer that still reaches onTimerExpired returns early, and
        // later gestures are ignored.
        isTracking = false

        // If navigated is false but eventSent is already true, nothing is sent.
        when {
            // Был переход - просто отключаем (сервер видел через ViewPage)
            navigated -> {
                // Ничего не отправляем
            }
            // Событие ещё не отправлено - отправляем LostFocus
            !eventSent -> {
                Log.d("UserActivityTracker: onSessionPause - sending LostFocus")
                sendEvent(isLostFocus = true)
            }
        }
    }

    /**
     * Вызывается при холодном старте приложения.
     */
    override fun onSessionStart() {
        // Проверяем: таймер НЕ активен и событие НЕ отправлено?
        if (!isTracking && !eventSent) {
            // eventSent is not cleared here, so after one event a repeated start does nothing.
            // Only a resume after 30 minutes rearms the tracker.
            Log.d("UserActivityTracker: onSessionStart - starting 10s timer")
            touchDetected = false
            navigated = false
            isTracking = true
            timerJob = scope.launch {
                delay(10000.milliseconds)
                onTimerExpired()
            }
        } else {
            Log.d("UserActivityTracker: onSessionStart ignored (isTracking=$isTracking, eventSent=$eventSent)")
        }
    }

    /**
     * Вызывается при любом действии пользователя.
     */
    override fun onUserGesture() {
        if (!isTracking) return

        // Отмечаем активность (пользователь тапнул)
        if (!touchDetected) {
            Log.d("UserActivityTracker: onUserGesture - touch activity detected")
            // touchDetected is only logged and never changes which event is sent.
            touchDetected = true
        }
    }

    /**
     * Вызывается когда 10-секундный таймер истёк.
     */
    @Synchronized
    private fun onTimerExpired() {
        // Guards against a timer body that runs after pause or navigation has already stopped
        // tracking.
        if (!isTracking || eventSent) {
            return
        }

        // Set before the navigated check, so a pause after expiry is skipped.
        isTracking = false

        // Если был переход - событие не отправляем (сервер видел)
        if (navigated) {
            Log.d("UserActivityTracker: timer expired - no event (navigation happened)")
            return
        }

        // Иначе отправляем StillActive
        Log.d("UserActivityTracker: timer expired - sending StillActive (touch=$touchDetected)")
        sendEvent(isLostFocus = false)
    }

    /**
     * Отправляет ОДНО событие в аналитику.
     */
    private fun sendEvent(isLostFocus: Boolean) {
        if (eventSent) return

        // Set before tracking so that the next call returns at the guard above, keeping one event
        // per segment.
        eventSent = true
        Log.d("UserActivityTracker: sendEvent isLostFocus=$isLostFocus")

        if (isLostFocus) {
            Analytics.track(UserLostFocus())
        } else {
            Analytics.track(UserStillActive())
        }
    }

    companion object
}
