/*
 * Drives the screen shown after an order is placed. It loads local user preferences, runs a
 * gift-offer countdown when the route carries a gift link, and redraws by handing a fresh
 * CreatedOrderExecuteModel to the drawer interactor, which returns view types through the callback
 * that updates the view state. Screen events come in through obtainEvent. One-off UI actions go
 * out through the action flow, and navigation goes through CommonNavigator. Every redraw reads the
 * current notification flag, preferences, timer text and callbacks, so these must be set before
 * execute is called.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.direct
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ISurveyRepository
import ru.renrevia.domain.cart.createodrderdrawer.CreatedOrderCallbackContainer
import ru.renrevia.domain.cart.createodrderdrawer.CreatedOrderCallbackModel
import ru.renrevia.domain.cart.createodrderdrawer.CreatedOrderDrawerInteractor
import ru.renrevia.domain.cart.createodrderdrawer.CreatedOrderExecuteModel
import ru.renrevia.domain.cart.mappers.toModel
import ru.renrevia.domain.cart.models.order.CreatedOrderInfoAction
import ru.renrevia.domain.cart.models.order.CreatedOrderInfoEvent
import ru.renrevia.domain.cart.models.order.CreatedOrderInfoViewState
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.renrevia.utils.managers.appreview.IAppReviewManager
import ru.renrevia.utils.managers.resourses.Strings

/**
 * Route arguments are decoded from savedStateHandle once, at construction.
 */
abstract class CreatedOrderInfoViewModelKmm(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val surveyRepository: ISurveyRepository = Inject.di.instance()
    private val appReviewManager: IAppReviewManager = Inject.di.instance()
    private val notificationChecker: IUserNotificationChecker = Inject.di.instance()
    private val updatePushTokenInNotifierUseCase: UseCase<UpdatePushTokenInNotifierParams, Result<Unit>> = Inject.di.instance()
    /**
     * The single extra buffer slot lets tryEmit succeed while a collector is still busy. With no
     * collector, or with the slot already full, the action is dropped because there is no replay.
     */
    private val _action = MutableSharedFlow<CreatedOrderInfoAction>(extraBufferCapacity = 1)
    val action = _action.asSharedFlow()
    private val _viewState = MutableStateFlow<CreatedOrderInfoViewState>(CreatedOrderInfoViewState())
    private var viewState
    get()  = _viewState.value
    set(v)  { _viewState.value = v }
    val viewStateFlow = _viewState.asStateFlow()
    /**
     * Holds the order id and number, plus an optional gift link that enables the countdown and
     * gift actions.
     */
    private val navParam: Route.CreatedOrderInfo  = savedStateHandle.toRoute()
    private var isNotificationEnabled: Boolean = false
    private var timerJob: Job? = null
    private var userPreferencesModel: UserPreferencesModel?=null
    private var callbackContainer: CreatedOrderCallbackContainer = CreatedOrderCallbackContainer()
    private var drawerInteractor: CreatedOrderDrawerInteractor = CreatedOrderDrawerInteractor()
    /**
     * Seconds left on the gift countdown. The timer decrements it in place, so a restarted timer
     * resumes from the remaining count instead of 30.
     */
    private var defaultAmountSec = 30
    /**
     * Text shown before the first tick, built from the starting value, for example "00:30".
     */
    private var flocktoryTimerText: String = Strings.get("flocktory_gift_timer_text", "00:$defaultAmountSec")
    /**
     * Stays false until the survey request succeeds with at least one answer. A tap before then
     * neither opens the survey nor passes true to the gift route.
     */
    var needToShowSurveyDialog = false
        private set
    private val flocktoryScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    init {
        loadInfo()
        reportYandexMetricaConfirmShow()
        // Each drawerInteractor.execute result comes back here and replaces only the view types in
        // the state.
        drawerInteractor.setDrawerExecuteCallback { model -> updateViewState(model) }
        initCallbackContainer()
        checkSurveyDialog()
        checkIsShowReview()
    }

    private fun checkSurveyDialog() {
        launchViewModelScope {
            val response = surveyRepository.getSurvey()
            // On success the dialog is needed only when answerList is non-empty. On failure the
            // next check forces the flag to false.
            if (!response.isFailure) {
                val surveyModel = response.getOrThrow().toModel()
                needToShowSurveyDialog = surveyModel.answerList.isNotEmpty()
            }
            if (response.exceptionOrNull() != null) needToShowSurveyDialog = false
        }
    }

    private fun updateViewState(model: CreatedOrderCallbackModel) {
        viewState = viewState.copy(viewTypes = model.viewTypes)
    }

    private fun loadInfo() {
        launchDefault {
            userPreferencesModel = profileRepository.getLocalUserPreferences()
            startFlocktoryGiftTimer()
            execute()
        }
    }

    /**
     * Maps each screen event to its handler. Only OpenOrderList, OpenSurveyDialog and
     * DismissDialog navigate directly.
     */
    fun obtainEvent(viewEvent: CreatedOrderInfoEvent) {
        when (viewEvent) {
            CreatedOrderInfoEvent.OpenOrderList -> openOrderList()
            is CreatedOrderInfoEvent.CheckNotificationStatus -> updateNotificationStatus()
            CreatedOrderInfoEvent.OpenSurveyDialog -> openSurveyDialog()
            CreatedOrderInfoEvent.DismissDialog -> dismissDialog()
            CreatedOrderInfoEvent.SendShowScreenAnalytics -> reportEventOrderCreatedShown()
        }
    }

    /**
     * Snapshots the mutable fields into a new model on each call, so a redraw reflects whatever
     * the timer or notification check last wrote.
     */
    private fun execute() {
        val executeModel = CreatedOrderExecuteModel(isNotificationEnabled,
            userPreferencesModel, navParam, callbackContainer, flocktoryTimerText)
        drawerInteractor.execute(executeModel)
    }

    /**
     * Binds the drawer's click slots to this ViewModel's handlers. Without this, rows built by the
     * interactor would have nothing to invoke.
     */
    private fun initCallbackContainer() {
        callbackContainer.apply {
            openBotClick = this@CreatedOrderInfoViewModelKmm::openBotClick
            onSelectClick = this@CreatedOrderInfoViewModelKmm::onSelectClick
            onRejectClick = this@CreatedOrderInfoViewModelKmm::onRejectClick
            changeEmailClick = this@CreatedOrderInfoViewModelKmm::changeEmailClick
            enableNotifClick = this@CreatedOrderInfoViewModelKmm::enableNotifClick
        }
    }

    /**
     * Does nothing without a gift link. Otherwise it opens the gift route and tells it whether the
     * survey should follow.
     */
    internal fun onRejectClick() {
        navParam.giftLink?.let {
            CommonNavigator.navigate(Route.FlocktoryGift(it, needToShowSurveyDialog), true)
        }
    }

    internal fun onSelectClick() {
        navParam.giftLink?.let { sendAction(CreatedOrderInfoAction.OpenGift(it)) }
    }

    internal fun enableNotifClick() {
        sendAction(CreatedOrderInfoAction.OpenSettings)
    }

    internal fun openBotClick() {
        sendAction(CreatedOrderInfoAction.OpenTelegramBot("sample_store_bot"))
    }

    internal fun changeEmailClick() {
        CommonNavigator.navigateAll(Route.Profile, Route.ProfileEdit)
    }

    /**
     * Order matters: the notification flag is refreshed and the push token updated before execute
     * redraws with the new flag.
     */
    private fun updateNotificationStatus() {
        launchViewModelScope {
            isNotificationEnabled = notificationChecker.hasPendingNotification()
            updatePushTokenInNotifierUseCase.invoke(UpdatePushTokenInNotifierParams(null))
            execute()
        }
    }

    private fun sendAction(action: CreatedOrderInfoAction) {
        // The boolean result of tryEmit is ignored, so a dropped action fails silently.
        _action.tryEmit(action)
    }

    private fun openOrderList() {
        CommonNavigator.navigateAll(Route.Profile, Route.OrdersList)
    }

    private fun openSurveyDialog() {
        if (needToShowSurveyDialog) CommonNavigator.navigate(Route.SurveyDialog)
    }

    /**
     * Cancelling any previous job keeps a single countdown running, and routes without a gift link
     * get no timer. Trace from 30: after one second the count is 29 and the text "00:29", with a
     * redraw on each tick. A count of 9 pads to "09". At 0 the text is "00:00" and the loop stops.
     */
    private fun startFlocktoryGiftTimer() {
        timerJob?.cancel()
        if (navParam.giftLink == null) return
        // Counts the gift offer down once per second, redrawing the text on every tick
        timerJob = launchViewModelScope {
            // An already exhausted count starts no new ticks.
            if (defaultAmountSec <= 0) return@launchViewModelScope
            delay(1_000)
            while (true) {
                defaultAmountSec--
                val formattedSeconds = defaultAmountSec.toString().padStart(2, '0')
                flocktoryTimerText = Strings.get("flocktory_gift_timer_text", "00:$formattedSeconds")
                execute()
                if (defaultAmountSec <= 0) break
                delay(1_000)
            }
        }
    }

    private fun dismissDialog() {
        CommonNavigator.navigateBack()
    }

    private fun reportEventOrderCreatedShown() {
        // Sends the order id with the success-screen event. It runs only when the screen sends
        // SendShowScreenAnalytics, unlike the init-time report below.
        Analytics.reportEvent(EVENT_TYPE.CONFIRM_SUCCESS_SHOW, mapOf("id" to navParam.orderId))
    }

    private fun reportYandexMetricaConfirmShow() {
        // Reported once per ViewModel from init, keyed by order number.
        Analytics.reportEvent(EVENT_TYPE.YANDEX_METRICA_COFIRM_SUCCESS, mapOf("number" to navParam.orderNum))
    }

    private fun checkIsShowReview() {
        appReviewManager.checkIsShowReview()
    }

    /**
     * Lets the review manager release its resources when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        appReviewManager.onDestroy()
    }
}
