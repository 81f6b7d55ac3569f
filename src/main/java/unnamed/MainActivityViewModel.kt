/*
 * Turns each MainAction into polling, navigation, deep-link, refresh and referrer work, and drives
 * a user-activity tracker whose flags all live in settingsGate. The tracker state is shared across
 * actions: navigation and pause stop it, gestures mark the user active, and a resume after a long
 * gap resets the flags and restarts its timer. Background work runs as coroutines in
 * viewModelScope, two of them launched at construction. OnMainShown starts the poller,
 * OnSessionPause pauses it and release stops it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainActivityViewModel(
    val preferenceStore: PreferenceStore,
    val pageApiHolder: PageApiHolder,
    val pollOwner: PollOwner,
    val flagHolder: FlagHolder,
    val referrerHolder: ReferrerHolder,
    val eventSource: EventSource,
    val sessionProvider: SessionProvider,
    val clearSessionUseCase: ClearSessionUseCase,
    val pushRegistrationUseCase: PushRegistrationUseCase,
    val tokenSupplier: TokenSupplier,
    val profileSource: ProfileSource,
    val productDataSource: ProductDataSource,
    val dialogCoordinator: DialogCoordinator,
    val reviewPromptManager: ReviewPromptManager,
    val remoteFlagReader: ReviewPromptManager,
    val settingsGate: SettingsGate,
    val apiSettings: ApiSettings,
) : BaseViewModel(Unit) {
    var shouldCheckOnboarding = false

    var currentReferrerState: ExceptionReportingJob? = null

    val dialogState = MutableStateFlow<Any?>(null)

    init {
        viewModelScope.launch(block = MainViewModelTask(this, null, 0))
        viewModelScope.launch(block = MainViewModelTask(this, null, 1))
    }

    override fun release() {
        pollOwner.stop()
    }

    suspend fun isOnboardingSeen(): Boolean {
        // Any failure but cancellation reading the preference counts as onboarding not seen.
        return try {
            // The stored value is cast to Boolean, so a non-Boolean value throws and is also
            // caught below, giving false.
            preferenceStore.get(StringWrapper("pref_onboadring_seen"), false) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }
    }

    fun onAction(action: MainAction) {
        when (action) {
            is OnMainShown -> pollOwner.start(Screen.Main)
            is OnNavigation -> {
                val destination = action.destination
                AppSession.currentScreen.update { destination }
                // Only an active tracker is stopped; setting navigatedAway keeps a later pause
                // from also sending LostFocus for this session.
                if (settingsGate.isTracking) {
                    AppLog.debug("UserActivityTracker: onNavigation - cancelling tracker (server knows via ViewPage)")
                    settingsGate.navigatedAway = true
                    settingsGate.timerJob?.cancel(null)
                    settingsGate.isTracking = false
                }
            }
            is OnUserGesture -> {
                // The touch point is stored on every gesture, whether or not tracking is on.
                flagHolder.touchPoint = TouchPoint(action.x, action.y)
                if (settingsGate.isTracking) {
                    // The log fires only on the first gesture, because userActive stays true until
                    // a session reset.
                    if (!settingsGate.userActive) {
                        AppLog.debug("UserActivityTracker: onUserGesture - touch activity detected")
                    }
                    settingsGate.userActive = true
                }
            }
            OnSessionPause -> {
                // Polling is paused before the tracking check, so it pauses even when the tracker
                // is idle.
                pollOwner.pause()
                if (!settingsGate.isTracking) {
                    AppLog.debug("UserActivityTracker: onSessionPause - not tracking, skipping")
                    return
                }
                settingsGate.timerJob?.cancel(null)
                settingsGate.isTracking = false
                // LostFocus goes out only once per session, and not at all if navigation already
                // stopped the tracker.
                if (!settingsGate.navigatedAway && !settingsGate.reported) {
                    AppLog.debug("UserActivityTracker: onSessionPause - sending LostFocus")
                    settingsGate.sendLostFocus(true)
                }
            }
            OnSessionResume -> {
                // a session counts as expired after 30 minutes
                if (abs(AppClock.now().toEpochMilliseconds() - AppSession.lastActiveAt) >= 1800000L) {
                    AppLog.debug("UserActivityTracker: onSessionResume - session expired, resetting tracker")
                    settingsGate.timerJob?.cancel(null)
                    settingsGate.userActive = false
                    settingsGate.navigatedAway = false
                    settingsGate.reported = false
                    settingsGate.isTracking = true
                    AppLog.debug("UserActivityTracker: resetAndStartTracking - starting 10s timer")
                    // The new job is kept in timerJob so navigation, pause or the next reset can
                    // cancel it.
                    settingsGate.timerJob = settingsGate.scope.launch(block = TrackerTimerTask(settingsGate, null, 16))
                    return
                }
                AppLog.debug("UserActivityTracker: onSessionResume - same session")
            }
            OnRefresh -> viewModelScope.launch(block = MainViewModelJob(this, null, 1))
            is OnOpenScreen -> {
                val target = action.target
                Navigator.navigate(ScreenDestination(target.route, target.args, false), false)
            }
            // The event is sent between the two launches, without waiting for either coroutine.
            OnReady -> {
                viewModelScope.launch(block = MainViewModelTask(this, null, 4))
                sendEvent(MainEvent(createEventPayload()))
                viewModelScope.launch(block = MainViewModelTask(this, null, 2))
            }
            is OnDeepLink -> viewModelScope.launch(block = LinkTask(action.link, this, null, 16))
            is SaveReferrer -> {
                val referrer = action.referrer
                try {
                    // A referrer that fails to parse is silently ignored by the catch below.
                    val scheme = parseUrl(referrer).protocol.name
                    // Only http and https referrers are saved; any other scheme leaves the stored
                    // referrer unchanged.
                    if (listOf("https", "http").contains(scheme)) {
                        AppLog.debug("MainActivityViewModel: saveReferrer: referrer = $referrer")
                        AppSession.referrer.update { referrer }
                    }
                } catch (_: Throwable) {
                    return
                }
            }
        }
    }
}
