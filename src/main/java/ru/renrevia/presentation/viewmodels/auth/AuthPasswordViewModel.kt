/*
 * Drives the password step of phone login, taking the phone from the navigation route, requesting
 * SMS codes with a countdown, and submitting the password. The typed password and two consent
 * checkboxes live in their own flows, and a combine started in init merges them into the view
 * state and the login button's enabled flag. A successful SMS request, or a 429 reply carrying a
 * body, sets timerSeconds and restarts timerJob, which counts down to zero and then offers to
 * resend. A successful login saves the phone, updates the push token, sends analytics and pops
 * back past the phone screen.
 */
package ru.renrevia.presentation.viewmodels.auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.auth.IAuthorizationRepository
import ru.renrevia.domain.auth.models.SmsBtnState
import ru.renrevia.domain.auth.password.AuthPasswordScreenAction
import ru.renrevia.domain.auth.password.AuthPasswordScreenEvent
import ru.renrevia.domain.auth.password.AuthPasswordViewState
import ru.renrevia.domain.city.ICityRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.editprofile.domain.model.ReferralInfo
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.changephone.params.SendPasswordParams
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.renrevia.ktor.ResponseError
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts with every consent checked and an empty phone; init copies the phone from the route and
 * lets the combine compute the button flag.
 */
class AuthPasswordViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<AuthPasswordViewState, AuthPasswordScreenAction, AuthPasswordScreenEvent>(
    initialState = AuthPasswordViewState(
        phone = "",
        codeSms = "",
        isButtonEnabled = false,
        isButtonLoading = false,
        timerSeconds = null,
        smsBtnState = SmsBtnState.SEND_CODE,
        isSmsButtonLoading = false,
        isNewUser = false,
        smsCodeError = null,
        hint = null,
        isTermOfUseChecked = true,
        isSubscriptionsChecked = true,
        isPersonalDataChecked = true,
    )
) {
    private val authorizationRepository: IAuthorizationRepository = Inject.di.instance()

    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val cityRepository: ICityRepository = Inject.di.instance()
    private val genderBirthdayService: IGenderBirthdayBeggarService = Inject.di.instance()

    private val loginUseCase: UseCase<SendPasswordParams, Result<AuthAuthResponse>> = Inject.di.instance()
    private val pushTokenUseCase: UseCase<UpdatePushTokenInNotifierParams, Result<Unit>> = Inject.di.instance()

    /**
     * Holds the current countdown; each caller cancels the previous job before storing a new one,
     * so two countdowns never write timerSeconds at once.
     */
    private var timerJob: Job? = null
    /**
     * Fetched at most once per view model, and only for a new user; later login attempts reuse it.
     */
    private var referralInfo: ReferralInfo? = null

    /**
     * Route arguments; only phone is read from them.
     */
    private val _state = savedStateHandle.toRoute<Route.AuthPassword>()

    /**
     * Stays null until the first input; null and an empty string both count as no password for the
     * button and send "" to login.
     */
    private val passwordFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    private val termsCheckedFlow = MutableStateFlow(true)
    private val personalDataCheckedFlow = MutableStateFlow(true)

    /**
     * Set by AutoPassPassword so that the combine collector starts login once the auto-filled
     * password has reached the state.
     */
    private var loginPending: Boolean = false

    init {
        viewModelScope.launch {
            // All three sources are StateFlows, so the block runs at once with (null, true, true),
            // which disables the button, and again on every change. For example, ("1234", true,
            // false) gives isButtonEnabled = false until personal data is checked.
            combine(passwordFlow, termsCheckedFlow, personalDataCheckedFlow) { password, terms, personalData ->
                val isButtonEnabled =
                    !password.isNullOrEmpty() && terms && personalData

                // Each emission also clears hint, so a server message from a failed login
                // disappears as soon as the password or a checkbox changes.
                updateState {
                    getState().copy(
                        codeSms = password.orEmpty(),
                        isButtonEnabled = isButtonEnabled,
                        hint = null,
                        isTermOfUseChecked = terms,
                        isPersonalDataChecked = personalData
                    )
                }

                // For a new user the flag stays set and is checked again on each later emission;
                // the login fires only when isNewUser is false, and the flag is cleared first so
                // it fires once.
                if (loginPending && !getState().isNewUser) {
                    loginPending = false
                    loginClick()
                }

            }.collect()
        }

        // sendSmsCode and login read the phone from the state, not from the route.
        updateState { getState().copy(phone = _state.phone) }
    }

    private fun getState(): AuthPasswordViewState {
        return state.value
    }

    /**
     * A 429 reply may carry an AuthCodeResponse; its delay in ms becomes whole seconds by integer
     * division, so 59999 gives 59. With no response body the timer becomes null and startTimer
     * ends at once; if the body cannot be parsed, a crash event is posted and the timer is left
     * unchanged.
     */
    private suspend fun handleTooManyRequests(err: ResponseError) {
        try {
            // в случае если ошибка 429 может быть отправлен актуальный таймер и флаг нового пользователя
            val response = err.response?.body<AuthCodeResponse>()

            updateState {
                getState().copy(
                    timerSeconds = response?.nextAttemptDelayMs?.div(1000),
                    isNewUser = response?.newUser ?: false
                )
            }

            // Cancelled before restarting so the new value from the 429 body drives a single
            // countdown.
            timerJob?.cancel()
            timerJob = startTimer()
        } catch (e: NoTransformationFoundException) {
            EventBus.post(GlobalEvent.SendCrashlyticsEvent(e))
            updateState {
                getState().copy(
                    smsCodeError = null
                )
            }
        }
    }

    /**
     * Navigation events act directly, checkbox and password events feed the flows, and network
     * work runs in viewModelScope.
     */
    override fun handleViewEvent(viewEvent: AuthPasswordScreenEvent) {
        when (viewEvent) {
            AuthPasswordScreenEvent.CloseScreen -> {
                CommonNavigator.navigateBack()
            }

            AuthPasswordScreenEvent.CloseAuthorization -> {
                viewModelScope.launch {
                    timerJob?.cancel()

                    // Both branches leave the auth flow, including the phone screen; when the city
                    // list is null, the city picker opens as well.
                    if (cityRepository.getCityList() != null) {
                        CommonNavigator.popUpTo(Route.AuthPhone, isInclusive = true)
                    } else {
                        CommonNavigator.popUpTo(Route.AuthPhone, isInclusive = true)
                        CommonNavigator.navigate(Route.SelectCity, false)
                    }
                }
            }

            // Only a failure that converts to a ResponseError changes the state; other failures
            // just end the loading.
            AuthPasswordScreenEvent.SendPasswordBySms -> {
                viewModelScope.launch {
                    updateState { getState().copy(isSmsButtonLoading = true) }

                    authorizationRepository.sendSmsCode(state.value.phone).onSuccess { response ->
                        updateState {
                            getState().copy(
                                timerSeconds = response.nextAttemptDelayMs?.div(1000),
                                isNewUser = response.newUser ?: false
                            )
                        }

                        timerJob?.cancel()
                        timerJob = startTimer()
                    }.onFailure { e ->
                        e.toResponseError()?.let { err ->
                            when (err.statusCode()) {
                                // The server can resend the timer with a 429, so the countdown
                                // resumes instead of showing an error.
                                HttpStatusCode.TooManyRequests -> handleTooManyRequests(err)
                                else -> updateState {
                                    getState().copy(
                                        smsBtnState = SmsBtnState.ERROR,
                                        smsCodeError = err.alertError()?.message,
                                        hint = null
                                    )
                                }
                            }
                        }
                    }

                    // Runs after either outcome, so the SMS button never stays in its loading
                    // state.
                    updateState { getState().copy(isSmsButtonLoading = false) }
                }
            }

            AuthPasswordScreenEvent.LoginClick -> {
                loginClick()
            }

            AuthPasswordScreenEvent.OnTermOfUseClick -> {
                CommonNavigator.navigate(Route.StaticText(StaticTextEnum.TERM_OF_USE), false)
            }

            // Toggling the flow makes the combine recompute the button flag.
            AuthPasswordScreenEvent.ChangeTermOfUseCheckedState ->
                termsCheckedFlow.update { !it }

            AuthPasswordScreenEvent.OnSubscriptionsClick -> {
                CommonNavigator.navigate(Route.StaticText(StaticTextEnum.SUBSCRIPTIONS), false)
            }

            // Unlike the other two checkboxes, this one goes straight to the view state, so it
            // never affects isButtonEnabled and only sets isSubscribe on login.
            AuthPasswordScreenEvent.ChangeSubscriptionsCheckedState ->
                updateState { getState().copy(isSubscriptionsChecked = !state.value.isSubscriptionsChecked) }

            AuthPasswordScreenEvent.OnPersonalDataProcessingClick ->
                CommonNavigator.navigate(Route.StaticText(StaticTextEnum.PERSONAL_DATA), false)

            AuthPasswordScreenEvent.ChangePersonalDataProcessingCheckedState ->
                personalDataCheckedFlow.update { !it }

            is AuthPasswordScreenEvent.AutoPassPassword -> {
                // Set before the update so the collector sees it. If the auto-filled value equals
                // the current password, the StateFlow does not emit, and login waits for the next
                // emission.
                loginPending = true
                passwordFlow.update { viewEvent.password }
            }

            is AuthPasswordScreenEvent.PasswordChanged -> {
                passwordFlow.update { viewEvent.password }
            }
        }
    }

    /**
     * Shared by the login button and the auto-fill path through the combine collector.
     */
    private fun loginClick() {
        viewModelScope.launch {
            // A new user's login can carry the referral person's name and phone.
            if (state.value.isNewUser && referralInfo == null) {
                referralInfo = profileRepository.getReferralInfo()
            }

            updateState { getState().copy(isButtonLoading = true) }

            val params = SendPasswordParams(
                isSubscribe = state.value.isSubscriptionsChecked,
                phone = state.value.phone,
                password = passwordFlow.value.orEmpty(),
                referralPersonName = referralInfo?.personName,
                verificationPhoneForReferral = referralInfo?.verificationPhone,
            )
            // A failure shows the server's alert message as hint and clears smsCodeError. On
            // success the side effects run in a separate coroutine, so navigation does not wait
            // for them.
            loginUseCase.invoke(params)
                .onFailure { throwable ->
                    throwable.toResponseError()?.let { err ->
                        updateState {
                            getState().copy(smsCodeError = null, hint = err.alertError()?.message)
                        }
                    }
                }.onSuccess { success ->
                    viewModelScope.launch {
                        // Stores the phone returned by the server, which may differ in format from
                        // the one typed.
                        profileRepository.saveUserPreferences(
                            UserPreferencesModel(
                                userPhone = success.custPhone
                            )
                        )

                        pushTokenUseCase.invoke(UpdatePushTokenInNotifierParams(success.custPhone))

                        // Read after the login call, so it reflects the latest SMS or 429 reply
                        // and picks a registration event or a login event.
                        val isFirstLoginInApp = state.value.isNewUser

                        Analytics.sendEvent(EVENT_TYPE.YANDEX_METRICA_LOGIN_SUCCESS, null)
                        if (isFirstLoginInApp) {
                            Analytics.sendEvent(
                                EVENT_TYPE.APPS_FLYER_COMPLETE_REGISTRATION,
                                mapOf("af_registration_method" to "phone/sms")
                            )
                        } else {
                            Analytics.sendEvent(
                                EVENT_TYPE.APPS_FLYER_LOGIN,
                                emptyMap()
                            )
                        }

                        // Called with null after every successful login.
                        genderBirthdayService.setGenderBirthday(null)
                    }

                    // Navigation goes ahead after 50 ms whether or not the side-effect coroutine
                    // has finished.
                    delay(50)
                    CommonNavigator.popUpTo(Route.AuthPhone, true)
                    // The comparison with true also treats a null cartMerged as not merged.
                    if (success.cartMerged == true)
                        CommonNavigator.navigate(Route.CartMerged, false)
                    EventBus.post(GlobalEvent.UpdateBottomMenu)
                }

            // Runs after success or failure; on success the screen may already have been popped.
            updateState { getState().copy(isButtonLoading = false) }
        }
    }

    /**
     * Reads timerSeconds once at the start; null or a value of zero or less ends the job at once.
     * Starting from 3, it waits one second, then writes 2 and 1, and at 0 clears the timer and
     * switches the button to SEND_CODE_AGAIN, about three seconds in all.
     */
    private fun startTimer(): Job {
        return viewModelScope.launch {
            var seconds = state.value.timerSeconds ?: return@launch
            if (seconds <= 0)
                return@launch
            // Если дошло до этого места, значит локальный таймер для кнопки был запущен
            if (isActive) {
                delay(1000)
            }
            // isActive, together with delay's own cancellation, stops an old countdown as soon as
            // a new one replaces it.
            while (isActive) {
                seconds--
                updateState {
                    getState().copy(timerSeconds = seconds)
                }
                if (seconds == 0) {
                    updateState {
                        getState().copy(
                            timerSeconds = null,
                            smsBtnState = SmsBtnState.SEND_CODE_AGAIN
                        )
                    }

                    // After assignment, timerJob is this same job, so cancelling it ends the
                    // countdown along with the return below.
                    timerJob?.cancel()
                }
                if (seconds <= 0) {
                    return@launch
                }
                delay(1000)
            }
        }
    }
}
