/*
 * Runs an auth-code screen. A phone number, picked or typed, goes into phoneState. The collector
 * started in init turns each new phone into a repository code request and passes the result to
 * requestAuthCode. That method stores the error flag and resend delay in the screen state, then
 * runs a one-second countdown job that replaces any earlier one. handleAction maps each user
 * action to a flag toggle, a state change, a resend using the stored login value, or navigation.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ktor.client.call.body
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthCodeViewModel(
    authPassword: AuthCodeArgs,
    val authRepository: AuthRepository,
    val resources: ResourceProvider,
    val analytics: AnalyticsTracker,
    val userSession: UserSession,
    val errorMapper: ErrorMapper,
    val sessionStore: SessionStore,
) : BaseViewModel<AuthCodeState>(AuthCodeState()) {

    /**
     * Starts as null so no request is made until a phone arrives. As a StateFlow, it does not emit
     * when the same phone is set again, so no duplicate request follows.
     */
    val phoneState = MutableStateFlow<String?>(null)
    val privacyAcceptedState = MutableStateFlow(true)
    val termsAcceptedState = MutableStateFlow(true)

    /**
     * Kept so that a new response cancels the running countdown instead of starting a second one
     * beside it.
     */
    var pendingJob: Job? = null
    var countdownTimer: CountdownTimer? = null
    /**
     * Set by PhonePicked and never reset here, not even by PhoneInput.
     */
    var phonePicked = false

    init {
        viewModelScope.launch {
            phoneState.collect { phone ->
                if (phone != null) {
                    requestAuthCode(authRepository.requestCode(phone))
                }
            }
        }
        // Seeds loginFieldValue from the arguments; ResendCode later sends this value, not
        // phoneState.
        setState(state.value.copy(loginFieldValue = authPassword.phone))
    }

    suspend fun requestAuthCode(result: ApiResult) {
        try {
            // A missing response leaves the state without an error flag and countdown
            val response = result.response?.body<AuthCodeResponse>()

            // A resendDelay of 60000 ms becomes countDown 60, and a missing delay gives null.
            // Integer division drops any remainder, so 1500 ms gives 1.
            setState(
                state.value.copy(
                    loginError = response?.error ?: false,
                    countDown = response?.resendDelay?.let { it / 1000 },
                )
            )

            pendingJob?.cancel()
            pendingJob = viewModelScope.launch {
                // A null countDown becomes 0, so the loop is skipped and no ticks happen.
                var timer = state.value.countDown ?: 0

                // Starting from 3, the state goes to 2, then 1, then null, one second apart. The
                // last tick clears countDown instead of showing 0.
                while (timer > 0) {
                    delay(1000)
                    timer--

                    setState(state.value.copy(countDown = if (timer > 0) timer else null))
                }
            }
        } catch (e: RequestException) {
            ErrorReporter.report(ErrorEvent(e))
            // Only a RequestException is caught here; the countdown is left as it was.
            setState(state.value.copy(loading = null))
        }
    }

    fun handleAction(action: AuthCodeAction) {
        when (action) {
            is PhonePicked -> {
                val phone = action.phone
                phonePicked = true
                phoneState.update { phone }
            }
            is PhoneInput -> {
                val phone = action.phone
                phoneState.update { phone }
            }
            AuthCodeActions.TogglePrivacy -> {
                privacyAcceptedState.update { !it }
            }
            AuthCodeActions.ToggleTerms -> {
                termsAcceptedState.update { !it }
            }
            AuthCodeActions.ToggleChecked -> {
                setState(state.value.copy(isChecked = !state.value.isChecked))
            }
            AuthCodeActions.Logout -> {
                // Clearing the session suspends, so it runs in a coroutine, and going back waits
                // until it finishes.
                viewModelScope.launch {
                    sessionStore.clear()
                    Navigator.back()
                }
            }
            AuthCodeActions.Back -> {
                Navigator.back()
            }
            AuthCodeActions.ResendCode -> {
                viewModelScope.launch {
                    requestAuthCode(authRepository.requestCode(state.value.loginFieldValue))
                }
            }
            AuthCodeActions.OpenPersonalData -> {
                Navigator.navigate(DocumentRoute(DocumentType.PERSONAL_DATA), false)
            }
            AuthCodeActions.OpenSubscriptions -> {
                Navigator.navigate(DocumentRoute(DocumentType.SUBSCRIPTIONS), false)
            }
            AuthCodeActions.OpenTermsOfUse -> {
                Navigator.navigate(DocumentRoute(DocumentType.TERM_OF_USE), false)
            }
            AuthCodeActions.OpenConsent -> {
                viewModelScope.launch {
                    Navigator.navigate(
                        DocumentRoute(DocumentType.CONSENT_OF_PROCESSING_PERSONAL_DATA),
                        false
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
