/*
 * Runs a two-page login screen: page 0 takes a phone number, and page 1 takes an SMS code or
 * password, two consent checkboxes, a subscriptions checkbox and a resend countdown. Every UI
 * event enters through obtainEvent and changes private fields. createViewTypes then rebuilds both
 * page models from those fields and publishes them through screenStateFlow. sendCodeBySms requests
 * a code and starts startCodeTimer, which rewrites the timer text every second, while onLoginClick
 * calls AuthInteractor.authUser and navigates on success. These coroutines and the event handlers
 * share the same fields, so any handler that changes a field must end with createViewTypes or the
 * screen keeps the old values.
 */
package ru.renrevia.presentation.viewmodels.auth

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.auth.AuthInteractor
import ru.renrevia.domain.auth.IAuthorizationRepository
import ru.renrevia.domain.auth.models.AuthScreenEvent
import ru.renrevia.domain.auth.models.AuthScreenState
import ru.renrevia.domain.auth.models.AuthScreenViewActions
import ru.renrevia.domain.auth.models.AuthVT
import ru.renrevia.domain.auth.models.PasswordScreenInfoModel
import ru.renrevia.domain.auth.models.ScreenWithFocus
import ru.renrevia.domain.auth.models.SmsBtnState
import ru.renrevia.domain.city.ICityRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.editprofile.domain.model.ReferralInfo
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.renrevia.ktor.ResponseError
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.processError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extentions.clearPhoneInputQuery
import ru.renrevia.utils.managers.resourses.Strings
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.phoneFormat
import ru.renrevia.utils.phoneRegex
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class AuthScreenViewModelKmm : BaseViewModel() {

    private val authorizationRepository: IAuthorizationRepository = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val profileRepository : IProfileRepository = Inject.di.instance()
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService = Inject.di.instance()
    private val cityRepository : ICityRepository = Inject.di.instance()

    /**
     * Built on first access from the injected repositories and a push-token use case resolved from
     * the container at that moment.
     */
    private val authInteractor : AuthInteractor by lazy {
        AuthInteractor(authorizationRepository, sharedPreferenceManager, profileRepository, genderBirthdayBeggarService, Inject.di.instance<UseCase<UpdatePushTokenInNotifierParams, Result<Unit>>>())
    }

    private val _screenStateFlow = MutableStateFlow(AuthScreenState())
    val screenStateFlow : StateFlow<AuthScreenState> = _screenStateFlow.asStateFlow()
    /**
     * Reading and writing go straight to the state flow's value, so each assignment publishes a
     * new state to collectors.
     */
    private var screenState : AuthScreenState
        get() = _screenStateFlow.value
        set(value){_screenStateFlow.value = value}

    /**
     * One buffered slot lets tryEmit succeed when no collector is suspended; once that slot is
     * full, tryEmit returns false and the action is dropped.
     */
    private val _viewAction = MutableSharedFlow<AuthScreenViewActions>(extraBufferCapacity = 1)
    val viewAction = _viewAction.asSharedFlow()

    private var phoneNumber = ""
    private var password = ""
    private var timerText = ""
    private var smsBtnState = SmsBtnState.SEND_CODE
    /**
     * The three checkboxes start checked, and setInitialScreenProperties restores the first two to
     * true.
     */
    private var isTermOfUseChecked = true
    private var isPersonalDataChecked = true
    private var isSubscriptionsChecked = true
    private var isLogInBtnEnabled = false
    private var isNextBtnEnabled = false
    private var errorPassword : String? = null
    private var isSmsLoading = false
    private var isLogInLoading = false
    private var isNewUser = false
    private var errorText : String? = null
    private var screenWithFocus = ScreenWithFocus.PHONE
    private var isDigitsOnlyKeyBoard = true
    private var timerJob : Job? = null
    /**
     * Sent with each state to tell the UI whether the new state differs from the previous one only
     * in timer text; checkIsOnlyTimerTextChanged computes it.
     */
    private var isOnlyTimerTextChanged = false
    /**
     * Cached so repeated login attempts by a new user reuse the referral fetched on the first
     * attempt.
     */
    private var referralInfo: ReferralInfo? = null

    /**
     * The single entry point for UI events; it is also passed as the callback inside each view
     * type, so both pages report back here.
     */
    fun obtainEvent(event: AuthScreenEvent){
        when(event) {
            AuthScreenEvent.NextClick -> onNextClick()
            AuthScreenEvent.CloseScreenClick -> onCloseClick()
            AuthScreenEvent.GoBackClick -> goBackScreenClick()
            is AuthScreenEvent.EnterAutoPassPassword -> onEnterAutoPassPassword(event.password)
            is AuthScreenEvent.SendScreenShownAnalytics -> setScreenShownAnalytics(event.page)
            is AuthScreenEvent.EnterPassword -> onEnterPassword(event.password)
            is AuthScreenEvent.EnterPhone -> onEnterPhone(event.phone)
            AuthScreenEvent.LogInClick -> onLoginClick()
            AuthScreenEvent.OnTermOfUseClick -> openStaticText(StaticTextEnum.TERM_OF_USE)
            AuthScreenEvent.OnPersonalDataClick -> openStaticText(StaticTextEnum.PERSONAL_DATA)
            AuthScreenEvent.SubscriptionDataClick -> openStaticText(StaticTextEnum.SUBSCRIPTIONS)
            AuthScreenEvent.ChangePersonalDataCheckedState -> changePersonalDataCheckedState()
            AuthScreenEvent.ChangeTermOfUseCheckedState -> changeTermOfUseCheckedState()
            AuthScreenEvent.SendCodeAgainClick -> sendCodeAgainClick()
            AuthScreenEvent.SendCodeBySms -> sendSmsClick()
            AuthScreenEvent.ChangeKeyboardType -> changeKeyboardType()
            AuthScreenEvent.UpdateSmoothScrollState -> updateSmoothScrollState()
            AuthScreenEvent.ChangeSubscriptionsCheckedState -> changeSubscriptionsCheckedState()

            is AuthScreenEvent.OnInit -> onInit()
        }

    }

    private fun sendViewActions(action: AuthScreenViewActions){
        _viewAction.tryEmit(action)
    }

    /**
     * Publishes both pages once before any event arrives, so the first collected state already
     * holds view types.
     */
    init {
        createViewTypes()
        genderBirthdayBeggarService.stopService()
    }

    /**
     * Example: a new user with no cached referral fetches it with getAndRemoveReferralInfo, so a
     * retry takes the second branch and reuses the cache. An existing user always sends null
     * referral id and campaign.
     */
    private fun onLoginClick(){
        // реферальная информация передаётся только для нового пользователя
        referralInfo = if (isNewUser && referralInfo == null) {
            profileRepository.getAndRemoveReferralInfo()
        } else if (isNewUser) {
            referralInfo
        } else {
            null
        }
        launchViewModelScope {
            // Loading makes isLogInButtonEnabled false, so the login button is shown disabled
            // while the request runs.
            updateLogInLoading(true)
            val result = authInteractor.authUser(
                phoneNumber = phoneNumber,
                pass = password,
                isNewUser = isNewUser,
                isSubscriptionsChecked = isSubscriptionsChecked,
                referralId = referralInfo?.id,
                campaign = referralInfo?.type
            )

            updateLogInLoading(false)

            // On success the screen is closed first. The cart-merge dialog opens only when the
            // returned value is true, but the bottom menu refresh fires either way.
            if (result is ResultOf.Success){
                val authorizeSuccess = result.value
                CommonNavigator.navigateBack()

                if (authorizeSuccess){
                    // переходим на диалог об объединении корзин
                    navMergeCartDialog()
                }
                EventBus.sendEvent(GlobalEvent.UpdateBottomMenu)
            }

            // A failure shows the message as the password error and resets isOnlyTimerTextChanged,
            // so the UI treats the redraw as a full change.
            if (result is ResultOf.Failure){
                errorPassword = result.message
                errorText = ""
                isOnlyTimerTextChanged = false
                createViewTypes()
            }
        }
    }

    /**
     * Both the first send and the resend go through here. Integer division turns the delay from
     * milliseconds into whole seconds, e.g. 60000 becomes 60 and 1500 becomes 1.
     */
    private fun sendCodeBySms(){
        launchViewModelScope {
            Analytics.reportEvent(EVENT_TYPE.AUTH_RESEND_CODE_CLICK)
            updateSmsLoading(true)
            val result = authInteractor.sendSms(phoneNumber)
            updateSmsLoading(false)

            if (result.isSuccess){
                isNewUser = result.getOrNull()?.newUser ?: false
                screenWithFocus = ScreenWithFocus.NONE
                createViewTypes()
                startCodeTimer((result.getOrNull()?.nextAttemptDelayMs ?: 0) / 1000)
            }

            // Only 429, 400 and the no-internet error change the screen. Any other failure leaves
            // it as it was after loading is switched off.
            result.exceptionOrNull()?.let {

                val responseError = it.processError()

                if (responseError != null){
                    if (responseError.code == HttpStatusCode.TooManyRequests){
                        handleTooManyRequests(responseError)
                    } else if (responseError.code == HttpStatusCode.BadRequest) {
                        handleBadRequest(responseError)
                    }else if(responseError is ResponseError.NoInternetError){
                        handleNoInternetError()
                    }

                }


            }
        }
    }

    /**
     * A 429 body carries the same fields as a successful send. It is parsed, and the timer starts
     * from its delay, so the user sees the remaining wait.
     */
    private suspend fun handleTooManyRequests(error: ResponseError) {

        val convertedResponse : AuthCodeResponse? = try {
            // If the body cannot be converted, the error text is cleared and the method returns
            // without redrawing.
            error.response?.body<AuthCodeResponse>()
        } catch (e: NoTransformationFoundException){
            errorText = null
            return
        }

        try {
            // With a null response, isNewUser becomes false and the timer starts at 0, so after
            // one second the button switches to send-again.
            isNewUser = convertedResponse?.newUser ?: false
            screenWithFocus = ScreenWithFocus.NONE
            createViewTypes()
            startCodeTimer((convertedResponse?.nextAttemptDelayMs ?: 0) / 1000)
        }catch (e : NoTransformationFoundException){
            errorText = null
        }
    }

    /**
     * Shows the server's alert message and puts the SMS button into its error state.
     */
    private fun handleBadRequest(error: ResponseError) {
        errorText = error.alertError?.message
        errorPassword = ""
        smsBtnState = SmsBtnState.ERROR
        isOnlyTimerTextChanged = false
        createViewTypes()
    }

    private fun handleNoInternetError(){
        errorText = Strings.get("dialog_no_internet_connection")
        errorPassword = ""
        smsBtnState = SmsBtnState.ERROR
        isOnlyTimerTextChanged = false
        createViewTypes()
    }


    /**
     * Always rebuilds both pages from the current fields. copy keeps page and isSmoothScroll,
     * which only the navigation handlers change.
     */
    private fun createViewTypes(){
        val vTypes = listOf(
            createPhoneVT(),
            createPasswordVT()
        )

        screenState = screenState.copy(viewTypes = vTypes, isOnlyTimerTextChanged = isOnlyTimerTextChanged)
    }

    private fun createPhoneVT() : AuthVT.PhoneScreen {
        return AuthVT.PhoneScreen(
            phone = phoneNumber,
            isNextEnabled = isNextBtnEnabled,
            hasFocus = screenWithFocus == ScreenWithFocus.PHONE,
            obtainEvent = ::obtainEvent
        )
    }

    private fun createPasswordVT() : AuthVT.PasswordScreen {
        val model = PasswordScreenInfoModel(
            phone = phoneNumber,
            password = password,
            isLogInBtnEnabled = isLogInBtnEnabled,
            timerText = timerText,
            smsBtnState = smsBtnState,
            isNewUser = isNewUser,
            errorPassword = errorPassword,
            isSmsLoading = isSmsLoading,
            isLogInLoading = isLogInLoading,
            isTermOfUseChecked = isTermOfUseChecked,
            isPersonalDataChecked = isPersonalDataChecked,
            isSubscriptionsChecked = isSubscriptionsChecked,
            errorTxt = errorText
        )
        return AuthVT.PasswordScreen(
            model = model,
            hasFocus = screenWithFocus == ScreenWithFocus.PASSWORD,
            isDigitKeyboard = isDigitsOnlyKeyBoard,
            obtainEvent = ::obtainEvent
        )
    }

    private fun onEnterPhone(phone: String){
        // The input is cleaned and formatted only for the check, while the raw text is stored.
        // Next stays disabled until the formatted number matches phoneRegex.
        val isMatch = phoneRegex.matches(phoneFormat(phone.clearPhoneInputQuery()))
        phoneNumber = phone
        isNextBtnEnabled = isMatch
        createViewTypes()
    }

    private fun onEnterPassword(password: String){
        // Repeating the same text is ignored, so it neither redraws nor clears a shown password
        // error.
        if (this.password == password) return

        this.password = password

        val isLogBtnEnabled = isLogInButtonEnabled()
        // Runs before the fields are updated because it compares new values against the stored
        // ones. Null is passed because errorPassword is about to be cleared.
        checkIsOnlyTimerTextChanged(isLogBtnEnabled, null)
        isLogInBtnEnabled = isLogBtnEnabled
        errorPassword = null
        createViewTypes()
    }

    /**
     * Unlike manual entry, this has no equality guard. For an existing user it logs in at once
     * when the button would be enabled.
     */
    private fun onEnterAutoPassPassword(password : String){
        this.password = password

        val isLogBtnEnabled = isLogInButtonEnabled()
        checkIsOnlyTimerTextChanged(isLogBtnEnabled, null)
        isLogInBtnEnabled = isLogBtnEnabled
        errorPassword = null
        createViewTypes()

        if (isLogBtnEnabled && !isNewUser) onLoginClick()
    }

    private fun changePersonalDataCheckedState(){
        isPersonalDataChecked = !isPersonalDataChecked

        val isLogBtnEnabled = isLogInButtonEnabled()
        checkIsOnlyTimerTextChanged(isLogBtnEnabled)
        isLogInBtnEnabled = isLogBtnEnabled
        createViewTypes()
    }

    private fun changeTermOfUseCheckedState(){
        isTermOfUseChecked = !isTermOfUseChecked

        val isLogBtnEnabled = isLogInButtonEnabled()
        checkIsOnlyTimerTextChanged(isLogBtnEnabled)
        isLogInBtnEnabled = isLogBtnEnabled
        createViewTypes()
    }

    /**
     * Subscriptions do not affect login enablement, so the button and isOnlyTimerTextChanged are
     * not recomputed.
     */
    private fun changeSubscriptionsCheckedState() {
        isSubscriptionsChecked = !isSubscriptionsChecked

        createViewTypes()
    }

    /**
     * The defaults equal the current fields, so a call with no arguments returns true whenever the
     * SMS button is in TIMER. Example: with the timer running, typing the first character turns
     * login from disabled to enabled, which yields false.
     */
    private fun checkIsOnlyTimerTextChanged(isLogInButtonEnabled: Boolean = isLogInBtnEnabled,
                                            passwordError : String? = errorPassword,
                                            isOnlyDigitKeyboard: Boolean = isDigitsOnlyKeyBoard){
        isOnlyTimerTextChanged = smsBtnState == SmsBtnState.TIMER &&
                isLogInButtonEnabled == isLogInBtnEnabled &&
                passwordError == errorPassword &&
                isOnlyDigitKeyboard == isDigitsOnlyKeyBoard
    }

    /**
     * Both required consents, a non-blank password and no login in flight are needed; the
     * subscriptions checkbox is not.
     */
    private fun isLogInButtonEnabled() : Boolean {
        return password.isNotBlank() && isTermOfUseChecked && isPersonalDataChecked && !isLogInLoading
    }

    /**
     * Smooth scrolling is turned off before leaving. updateSmoothScrollState turns it back on when
     * the UI asks.
     */
    private fun openStaticText(type: StaticTextEnum){
        screenState = screenState.copy(isSmoothScroll = false)
        CommonNavigator.navigate(Route.StaticText(type))
    }

    /**
     * Only moves to page 1 and focuses the password field; no SMS is sent until a send event
     * arrives.
     */
    private fun onNextClick(){
        Analytics.reportEvent(EVENT_TYPE.AUTH_NEXT_CLICK)
        screenWithFocus = ScreenWithFocus.PASSWORD
        screenState = screenState.copy(page = 1)
        createViewTypes()
    }

    /**
     * Stops the countdown. If no city is stored, this opens city selection with the back stack
     * cleared instead of going back.
     */
    private fun onCloseClick(){
        timerJob?.cancel()
        Analytics.reportEvent(EVENT_TYPE.AUTH_WITHOUT_REGISTRATION_CLICK)

        if (cityRepository.getCityId() != null){
            CommonNavigator.navigateBack()
        }else{
            CommonNavigator.navigate(Route.SelectCity(),clearBackStack = true)
        }
    }

    /**
     * The page-1 fields are reset, but phoneNumber, isNextBtnEnabled, isSubscriptionsChecked and
     * the keyboard type are kept.
     */
    private fun goBackScreenClick(){
        setInitialScreenProperties()

        timerJob?.cancel()
        screenWithFocus = ScreenWithFocus.PHONE
        screenState = screenState.copy(page = 0, isSmoothScroll = true)
        createViewTypes()
    }

    private fun setInitialScreenProperties(){
        password = ""
        errorPassword = null
        isTermOfUseChecked = true
        isPersonalDataChecked = true
        isLogInBtnEnabled = false
        timerText = ""
        smsBtnState = SmsBtnState.SEND_CODE
        isNewUser = false
        errorText = null
        isOnlyTimerTextChanged = false
    }

    private fun navMergeCartDialog(){
        CommonNavigator.navigate(Route.CartMerged)
    }

    private fun sendSmsClick(){
        sendCodeBySms()
    }

    private fun sendCodeAgainClick(){
        sendCodeBySms()
    }

    /**
     * Cancels any running countdown so only one timer job updates the fields at a time.
     */
    private fun startCodeTimer(startSec: Int){
        timerJob?.cancel()
        timerJob = launchViewModelScope {
            var currentSec = startSec
            // Runs startSec + 1 times, one second apart. Example: for 75 the first tick shows
            // 01:15 and the last shows 00:00 with SEND_CODE_AGAIN. A negative start never enters
            // the loop and leaves the button state unchanged.
            while (currentSec > -1){
                delay(1000)
                val sec = (currentSec % 60).toString().padStart(2, '0')
                val min = (currentSec / 60).toString().padStart(2, '0')

                val btnState = if (currentSec == 0) SmsBtnState.SEND_CODE_AGAIN else {
                    SmsBtnState.TIMER
                }

                timerText = Strings.get("sendCodeAgainTimer", "$min:$sec")
                smsBtnState = btnState
                // Called after smsBtnState is set, so the comparison uses the new button state
                // with defaults equal to the other current fields.
                checkIsOnlyTimerTextChanged()
                createViewTypes()
                currentSec--
            }
        }
    }

    /**
     * Loading is part of login enablement, so the button is recomputed each time loading switches.
     */
    private fun updateLogInLoading(isLoading: Boolean){
        isLogInLoading = isLoading

        val isLogBtnEnabled = isLogInButtonEnabled()
        checkIsOnlyTimerTextChanged(isLogBtnEnabled)
        isLogInBtnEnabled = isLogBtnEnabled
        createViewTypes()
    }

    /**
     * isOnlyTimerTextChanged is not recomputed here and keeps its last value.
     */
    private fun updateSmsLoading(isLoading: Boolean){
        isSmsLoading = isLoading
        createViewTypes()
    }

    private fun changeKeyboardType(){
        // Passes the toggled value before flipping the field, so the comparison sees a keyboard
        // change and yields false.
        checkIsOnlyTimerTextChanged(isOnlyDigitKeyboard = !isDigitsOnlyKeyBoard)
        isDigitsOnlyKeyBoard = !isDigitsOnlyKeyBoard
        createViewTypes()
    }

    private fun updateSmoothScrollState(){
        // Only writes when smooth scrolling is off, so an unchanged state is not reassigned.
        if (!screenState.isSmoothScroll){
            screenState = screenState.copy(isSmoothScroll = true)
        }
    }

    private fun setScreenShownAnalytics(page: Int){
        // Page 0 reports the phone screen; any other page number reports the code screen.
        val type = if (page == 0) EVENT_TYPE.AUTH_SHOW else EVENT_TYPE.AUTH_ENTER_CODE_SHOW
        Analytics.reportEvent(type)
    }

}
