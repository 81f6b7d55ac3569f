/*
 * Runs a phone-and-password sign-in screen: it keeps the view state, asks the server to send a
 * password by SMS with a resend countdown, and submits the login. The password and the two consent
 * checkboxes live in separate state flows. A combine started in init merges them into the view
 * state and enables the button only for a non-empty password with both consents checked. onEvent
 * turns each screen event into a flow update, a navigation call or a coroutine. An SMS response,
 * including a rate-limited one, sets timerSeconds and isNewUser, after which startTimer ticks the
 * countdown once a second.
 */
package ru.renrevia.feature.authpassword.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.LoggedInAppsFlyer
import ru.renrevia.analytics.events.RegistrationCompleted
import ru.renrevia.feature.auth.domain.model.SmsBtnState
import ru.renrevia.feature.auth.domain.repository.IAuthorizationRepository
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenAction
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordViewState
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.data.model.AuthCodeResponse
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierParams
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierUseCase
import ru.renrevia.feature.editprofile.domain.model.ReferralInfo
import ru.renrevia.feature.profile.domain.usecase.SendPasswordParams
import ru.renrevia.feature.profile.domain.usecase.SendPasswordUseCase
import ru.renrevia.ktor.ResponseError
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has all three checkboxes checked and an empty phone; init fills the phone from
 * the route, and the button stays disabled until a password arrives.
 */
class AuthPasswordViewModel(
    route: Route.AuthPassword,
    private val authRepository: IAuthorizationRepository,
    private val profileRepository: IProfileRepository,
    private val cityRepository: ICityRepository,
    private val genderBirthdayService: IGenderBirthdayBeggarService,
    private val sendPasswordUseCase: SendPasswordUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenInNotifierUseCase,
) : BaseSharedViewModel<AuthPasswordViewState, AuthPasswordScreenAction, AuthPasswordScreenEvent>(
        AuthPasswordViewState(
            phone = "",
            codeSms = "",
            isSmsButtonLoading = false,
            isButtonLoading = false,
            timerSeconds = null,
            smsBtnState = SmsBtnState.SEND_CODE,
            isButtonEnabled = false,
            isNewUser = false,
            passwordError = null,
            smsCodeError = null,
            isSubscriptionsChecked = true,
            isTermOfUseChecked = true,
            isPersonalDataChecked = true,
        ),
    ) {
    /**
     * Holds the running countdown. Each new SMS response cancels it before starting a fresh one,
     * so two countdowns never tick over the same timerSeconds.
     */
    private var timerJob: Job? = null
    /**
     * Filled lazily by loginClick for new users only. Once non-null it is reused on retries
     * instead of being fetched again.
     */
    private var referralInfo: ReferralInfo? = null
    /**
     * Set by AutoPassPassword and cleared by the combine block just before it triggers a login.
     */
    private var autoLoginPending: Boolean = false
    /**
     * Null means nothing has been entered yet. Validation treats it the same as an empty password.
     */
    private val passwordFlow = MutableStateFlow<String?>(null)
    private val termOfUseCheckedFlow = MutableStateFlow(true)
    private val personalDataCheckedFlow = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            // The three source flows are StateFlows with initial values, so combine emits at once,
            // with a null password and the button disabled. After that it emits on every change to
            // any of them.
            combine(
                passwordFlow,
                termOfUseCheckedFlow,
                personalDataCheckedFlow,
            ) { password, termOfUse, personalData ->
                val isValid = password != null && password.isNotEmpty() && termOfUse && personalData
                // passwordError is cleared on every edit, so a server error disappears as soon as
                // the user changes the password or a checkbox.
                state.value = state.value.copy(
                    codeSms = password ?: "",
                    isButtonEnabled = isValid,
                    passwordError = null,
                    isTermOfUseChecked = termOfUse,
                    isPersonalDataChecked = personalData,
                )
                // An auto-filled password logs in once, for existing users only
                if (autoLoginPending && !state.value.isNewUser) {
                    // The flag is cleared before the call so that a later emission during the
                    // login cannot start a second one.
                    autoLoginPending = false
                    loginClick()
                }
            }.collect()
        }
        // The phone is read later by both sendSms and sendPassword. The combine block copies only
        // other fields, so it does not overwrite it.
        state.value = state.value.copy(
            phone = route.phone,
        )
    }

    /**
     * The starting value is read from state inside the coroutine, so callers must set timerSeconds
     * first; null or a value of zero or less starts nothing. Example: timerSeconds 3 becomes 2,
     * then 1, then 0 at one-second steps, and the 0 step replaces it with null and
     * SEND_CODE_AGAIN.
     */
    private fun startTimer(): Job {
        return viewModelScope.launch {
            val initialSeconds = state.value.timerSeconds ?: return@launch
            if (initialSeconds <= 0) return@launch

            var remainingSeconds = initialSeconds

            // Cancelling the job stops the loop between ticks; a cancel during delay ends it
            // there.
            while (isActive && remainingSeconds > 0) {
                delay(1.seconds)
                remainingSeconds--
                state.value = state.value.copy(timerSeconds = remainingSeconds)
                if (remainingSeconds == 0) {
                    state.value =
                        state.value.copy(
                            timerSeconds = null,
                            smsBtnState = SmsBtnState.SEND_CODE_AGAIN,
                        )
                    timerJob?.cancel()
                }
            }
        }
    }

    /**
     * A 429 response still carries an AuthCodeResponse body, which is parsed to show the remaining
     * wait. nextAttemptDelayMs is divided by 1000 with truncation, so 45500 ms becomes 45 seconds,
     * and a missing value leaves timerSeconds null with no countdown.
     */
    private suspend fun handleTooManyRequests(e: ResponseError) {
        try {
            val response = e.response?.body<AuthCodeResponse>()
            state.value =
                state.value.copy(
                    timerSeconds = response?.nextAttemptDelayMs?.div(1000),
                    isNewUser = response?.newUser == true,
                )
            timerJob?.cancel()
            timerJob = startTimer()
        } catch (e: NoTransformationFoundException) {
            EventBus.send(event = GlobalEvent.SendCrashlyticsEvent(e))
            state.value = state.value.copy(smsCodeError = null)
        }
    }

    private fun loginClick() {
        viewModelScope.launch {
            // The referral code and link are sent only on registration. A null result is fetched
            // again on the next attempt.
            if (state.value.isNewUser && referralInfo == null) {
                referralInfo = profileRepository.getAndRemoveReferralInfo()
            }
            // The loading flag covers the whole suspending sendPassword call and is cleared after
            // either branch.
            state.value = state.value.copy(isButtonLoading = true)
            val phone = state.value.phone
            // The raw flow value is sent rather than codeSms; both hold the same text once combine
            // has run.
            val password = passwordFlow.value ?: ""
            // The subscriptions checkbox goes to the server as showedAddSubscription and takes no
            // part in enabling the button.
            val showedAddSubscription = state.value.isSubscriptionsChecked
            sendPasswordUseCase
                .sendPassword(
                    params =
                        SendPasswordParams(
                            phone = phone,
                            password = password,
                            couponCode = referralInfo?.code,
                            referralLink = referralInfo?.link,
                            showedAddSubscription = showedAddSubscription,
                        ),
                ).onSuccess { response ->
                    viewModelScope.launch {
                        // These side effects run in their own coroutine, while the outer one waits
                        // 50 ms and then navigates. The isNewUser check reads the state at the
                        // time it runs.
                        profileRepository.insertUserPreferences(UserPreferencesModel(phone = response.custPhone))
                        updatePushTokenUseCase.invoke(UpdatePushTokenInNotifierParams(response.custPhone))
                        if (state.value.isNewUser) {
                            Analytics.track(RegistrationCompleted())
                        } else {
                            Analytics.track(LoggedInAppsFlyer)
                        }
                        genderBirthdayService.onScreenTypeChanged(null)
                    }
                    delay(50.milliseconds)
                    popAuthScreens()
                    // cartMerged is nullable; only an explicit true opens the merged-cart screen,
                    // on top of whatever remains after the two pops.
                    if (response.cartMerged == true) {
                        CommonNavigator.navigate(Route.CartMerged)
                    }
                    EventBus.send(GlobalEvent.UpdateBottomMenu)
                }.onFailure { throwable ->
                    throwable.toResponseError()?.let { error ->
                        state.value =
                            state.value.copy(
                                smsCodeError = null,
                                passwordError = error.alertError?.message,
                            )
                    }
                }
            // Failures that toResponseError maps to null show no message, but this line still
            // clears the loading flag.
            state.value = state.value.copy(isButtonLoading = false)
        }
    }

    // AuthPassword is always opened on top of AuthPhone: two steps back leave the sign-in flow.
    private fun popAuthScreens() = repeat(2) { CommonNavigator.navigateBack() }

    override fun onEvent(event: AuthPasswordScreenEvent) {
        when (event) {
            AuthPasswordScreenEvent.CloseScreen -> {
                CommonNavigator.navigateBack()
            }

            // Leaving sign-in stops the countdown. If no city has been chosen yet, city selection
            // opens right after the sign-in screens close.
            AuthPasswordScreenEvent.CloseAuthorization -> {
                viewModelScope.launch {
                    timerJob?.cancel()
                    if (cityRepository.getCurrentUserCityId() != null) {
                        popAuthScreens()
                    } else {
                        popAuthScreens()
                        CommonNavigator.navigate(Route.SelectCity)
                    }
                }
            }

            AuthPasswordScreenEvent.LoginClick -> {
                loginClick()
            }

            AuthPasswordScreenEvent.SendPasswordBySms -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isSmsButtonLoading = true)
                    authRepository
                        .sendSms(phone = state.value.phone)
                        .onSuccess { response ->
                            state.value =
                                state.value.copy(
                                    timerSeconds = response.nextAttemptDelayMs?.div(1000),
                                    isNewUser = response.newUser == true,
                                )
                            timerJob?.cancel()
                            timerJob = startTimer()
                        }.onFailure { throwable ->
                            throwable.toResponseError()?.let { error ->
                                if (error.statusCode != HttpStatusCode.TooManyRequests) {
                                    // Any mapped error other than 429 puts the SMS button in its
                                    // error state and shows the server message under the code
                                    // field.
                                    state.value =
                                        state.value.copy(
                                            smsBtnState = SmsBtnState.ERROR,
                                            smsCodeError = error.alertError?.message,
                                            passwordError = null,
                                        )
                                } else {
                                    // A rate limit is not shown as an error; it starts the
                                    // countdown from the delay the server returns.
                                    handleTooManyRequests(error)
                                }
                            }
                        }
                    state.value = state.value.copy(isSmsButtonLoading = false)
                }
            }

            AuthPasswordScreenEvent.ChangePersonalDataProcessingCheckedState -> {
                // Consent toggles go through their flows so that combine recomputes whether the
                // button is enabled.
                personalDataCheckedFlow.update { !it }
            }

            AuthPasswordScreenEvent.ChangeSubscriptionsCheckedState -> {
                // The subscriptions flag is stored straight in state because it does not affect
                // whether the button is enabled.
                state.value =
                    state.value.copy(
                        isSubscriptionsChecked = !state.value.isSubscriptionsChecked,
                    )
            }

            AuthPasswordScreenEvent.ChangeTermOfUseCheckedState -> {
                termOfUseCheckedFlow.update { !it }
            }

            is AuthPasswordScreenEvent.PasswordChanged -> {
                // Each change re-runs validation through combine.
                passwordFlow.value = event.password
            }

            is AuthPasswordScreenEvent.AutoPassPassword -> {
                // The flag must be set before the value, because the combine block reads it on the
                // emission this assignment triggers. A StateFlow skips a value equal to the
                // current one, so re-filling the same password starts no login.
                autoLoginPending = true
                passwordFlow.value = event.password
            }

            AuthPasswordScreenEvent.OnPersonalDataProcessingClick -> {
                // Each of the three links opens the same static-text route with a different text
                // type.
                CommonNavigator.navigate(Route.StaticText(type = StaticTextEnum.PERSONAL_DATA))
            }

            AuthPasswordScreenEvent.OnSubscriptionsClick -> {
                CommonNavigator.navigate(Route.StaticText(type = StaticTextEnum.SUBSCRIPTIONS))
            }

            AuthPasswordScreenEvent.OnTermOfUseClick -> {
                CommonNavigator.navigate(Route.StaticText(type = StaticTextEnum.TERM_OF_USE))
            }
        }
    }
}
