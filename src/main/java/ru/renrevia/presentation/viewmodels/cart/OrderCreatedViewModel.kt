/*
 * Drives the screen shown after an order is placed. On creation it reads the navigation arguments
 * and the local user preferences, fills the view state, logs an analytics event and checks whether
 * a survey has answers. When the route carries a non-empty gift link, a one-second countdown runs
 * timerSeconds down and then clears it to null. UI events arrive through onEvent, which either
 * emits one-off actions with sendEvent or navigates. The gift link, shouldShowSurvey and
 * giftHandled together decide whether closing leads to the gift screen, the survey dialog or a
 * plain back step.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ordercreated.OrderCreatedScreenAction
import ru.renrevia.domain.cart.ordercreated.OrderCreatedScreenEvent
import ru.renrevia.domain.cart.ordercreated.OrderCreatedViewState
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.cart.ISurveyRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in a loading state with a 300-second timer and no order details, so the screen can render
 * before the init coroutine fills them in.
 */
class OrderCreatedViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<OrderCreatedViewState, OrderCreatedScreenAction, OrderCreatedScreenEvent>(
        initialState = OrderCreatedViewState(
            isLoading = true,
            orderNum = null,
            deliveredDate = null,
            userEmail = null,
            isTelegramBotSigned = false,
            isNotificationEnabled = null,
            timerSeconds = 300,
            isFloctoryExist = false
        )
    ) {
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val surveyRepository: ISurveyRepository = Inject.di.instance()
    private val userNotificationChecker: IUserNotificationChecker = Inject.di.instance()
    private val updatePushTokenUseCase: UseCase<UpdatePushTokenInNotifierParams, Result<Unit>> = Inject.di.instance()

    /**
     * Kept so the countdown coroutine can cancel itself once it reaches zero.
     */
    private var flocktoryTimerJob: Job? = null
    /**
     * Written by a coroutine started in init, so it stays false until the survey request finishes;
     * a close or dismiss before then skips the survey.
     */
    private var shouldShowSurvey = false
    /**
     * Set once the user closes, refuses or selects the gift, after which OnDismiss goes back
     * instead of opening the survey.
     */
    private var giftHandled = false

    /**
     * Decoded from the Route.CreatedOrderInfo navigation arguments and supplies the order number,
     * the planned shipping date and the gift link.
     */
    private val createdOrderInfo = savedStateHandle.toRoute<Route.CreatedOrderInfo>()

    init {
        viewModelScope.launch {
            val referralStatus = profileRepository.getLocalUserPreferences()

            if (!createdOrderInfo.giftLink.isNullOrEmpty()) {
                val time = state.value.timerSeconds
                updateState(
                    state.value.copy(
                        timerSeconds = time
                    )
                )

                // Counts down from the current timerSeconds: 300 becomes 299 after one second and
                // reaches 0 after 300 ticks. At zero the field is set to null so no timer is
                // shown, and the job cancels itself.
                flocktoryTimerJob = viewModelScope.launch {
                    // Ends at once if the timer has already been cleared to null.
                    var time = state.value.timerSeconds ?: return@launch
                    while (time > 0 && isActive) {
                        delay(1000)
                        time -= 1
                        updateState(
                            state.value.copy(
                                timerSeconds = time
                            )
                        )
                        if (time == 0) {
                            updateState(
                                state.value.copy(
                                    timerSeconds = null
                                )
                            )
                            flocktoryTimerJob?.cancel()
                        }
                    }
                }
            }

            // Renders the planned shipping date as day and month name, following the "dd MMMM"
            // pattern.
            val deliveredDate = formatDate(
                date = createdOrderInfo.plannedShippedDate,
                format = "dd MMMM"
            )

            // A null telegramChat counts as not signed. isFloctoryExist is true for any non-null
            // giftLink, including an empty one, while the countdown above starts only for a
            // non-empty link.
            updateState(
                state.value.copy(
                    isLoading = false,
                    orderNum = createdOrderInfo.orderNum,
                    deliveredDate = deliveredDate,
                    userEmail = referralStatus.email,
                    isTelegramBotSigned = referralStatus.telegramChat ?: false,
                    isFloctoryExist = createdOrderInfo.giftLink != null
                )
            )
        }

        // Sent synchronously during construction, so it fires once per view model instance.
        Analytics.sendEvent(
            eventType = EVENT_TYPE.YANDEX_METRICA_COFIRM_SUCCESS,
            eventParams = mapOf("number" to createdOrderInfo.orderNum)
        )

        // The survey counts as available only when getSurvey succeeds and returns a non-empty
        // answerList; a failed request leaves the flag false.
        viewModelScope.launch {
            shouldShowSurvey = !surveyRepository.getSurvey().getOrNull()?.answerList.isNullOrEmpty()
        }
    }

    /**
     * Opens the gift screen with a cleared back stack when a link exists and passes on whether the
     * survey should follow; otherwise it steps back.
     */
    private fun navigateOnClose() {
        giftHandled = true
        if (createdOrderInfo.giftLink != null) {
            CommonNavigator.navigate(
                route = Route.FlocktoryGift(
                    link = createdOrderInfo.giftLink!!,
                    needToShowSurvey = shouldShowSurvey,
                ),
                shouldClearBackStack = true,
            )
        } else {
            CommonNavigator.navigateBack()
        }
    }

    override fun onEvent(viewEvent: OrderCreatedScreenEvent) {
        when (viewEvent) {
            OrderCreatedScreenEvent.CloseDialog -> navigateOnClose()
            OrderCreatedScreenEvent.EnableNotificationClick -> {
                sendEvent(OrderCreatedScreenAction.OpenSettings())
            }

            OrderCreatedScreenEvent.SetupEmailClick -> {
                // Opens the profile and then its edit screen on top of it, keeping the current
                // stack.
                CommonNavigator.navigateAll(Route.Profile, Route.ProfileEdit, clearStack = false)
            }

            OrderCreatedScreenEvent.TelegramLinkClick -> {
                val appTelegramUrl = "tg://resolve?domain=example_store_bot"
                val webTelegramUrl = "https://t.me/example_store_bot"

                sendEvent(OrderCreatedScreenAction.OpenTelegram())
            }

            OrderCreatedScreenEvent.SelectGift -> {
                viewModelScope.launch {
                    giftHandled = true

                    // With no gift link, no gift action is sent and navigation happens at once.
                    createdOrderInfo.giftLink?.let {
                        sendEvent(OrderCreatedScreenAction.OpenGift(link = it))

                        // Waits 100 ms after emitting the gift action before the navigation below
                        // replaces the stack.
                        delay(100)
                    }

                    if (shouldShowSurvey) {
                        CommonNavigator.navigate(
                            route = Route.SurveyDialog,
                            shouldClearBackStack = true,
                        )
                    } else {
                        CommonNavigator.navigateBack()
                    }
                }
            }

            OrderCreatedScreenEvent.RefuseGift -> navigateOnClose()

            // Queries the checker, calls the push-token use case with a null parameter, and only
            // then stores the result; the use case's Result is not inspected.
            OrderCreatedScreenEvent.CheckIsNotificationsEnabled -> {
                viewModelScope.launch {
                    val notificationsEnabled = userNotificationChecker.hasPendingNotification()

                    updatePushTokenUseCase(UpdatePushTokenInNotifierParams(null))

                    updateState(state.value.copy(isNotificationEnabled = notificationsEnabled))
                }
            }

            OrderCreatedScreenEvent.OnDismiss -> {
                // Goes back when the gift was already handled or no survey applies; otherwise the
                // survey dialog replaces the stack.
                if (giftHandled || !shouldShowSurvey) {
                    CommonNavigator.navigateBack()
                } else {
                    CommonNavigator.navigate(
                        route = Route.SurveyDialog,
                        shouldClearBackStack = true,
                    )
                }
            }
        }
    }
}
