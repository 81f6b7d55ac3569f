/*
 * Drives the screen shown after an order is placed. It seeds view state from the route's order
 * info and the locally stored user preferences, and checks in the background whether the survey
 * has answers. Each screen event then becomes either a one-shot action sent to the UI or a
 * navigation call. Two private flags, hasSurveyAnswers and dismissed, are shared between event
 * handlers and decide whether closing leads to the survey dialog, the gift route or a plain back
 * navigation.
 */
package ru.renrevia.feature.ordercreated.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.milliseconds

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.FlocktoryOpened
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierParams
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierUseCase
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedScreenAction
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedScreenEvent
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedViewState
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in a loading state with every order field unset and both bot subscriptions off.
 */
class OrderCreatedViewModel(
    private val orderInfo: Route.CreatedOrderInfo,
    private val profileRepository: IProfileRepository,
    private val surveyRepository: ISurveyRepository,
    private val notificationChecker: IUserNotificationChecker,
    private val updatePushTokenUseCase: UpdatePushTokenInNotifierUseCase,
) : BaseSharedViewModel<OrderCreatedViewState, OrderCreatedScreenAction, OrderCreatedScreenEvent>(
    initialState = OrderCreatedViewState(
        isLoading = true,
        orderNum = null,
        deliveredDate = null,
        isNotificationEnabled = null,
        userEmail = null,
        isTelegramBotSigned = false,
        isMaxBotSigned = false,
        isFloctoryExist = false
    )
) {

    init {
        // The gift flag is set synchronously, so the UI can show or hide the gift block before the
        // preferences load finishes; the later update sets it again to the same value.
        state.update {
            it.copy(
                isFloctoryExist = orderInfo.giftLink != null
            )
        }

        viewModelScope.launch {
            val data = profileRepository.getLocalUserPreferences()
            state.update {
                // Null chat flags from preferences are shown as not subscribed, and the planned
                // shipping date is formatted as a day number plus full month name.
                it.copy(
                    isLoading = false,
                    orderNum = orderInfo.orderNum,
                    deliveredDate = formatDate(orderInfo.plannedShippedDate, "dd MMMM"),
                    userEmail = data.email,
                    isTelegramBotSigned = data.telegramChat ?: false,
                    isMaxBotSigned = data.maxChat ?: false,
                    isFloctoryExist = orderInfo.giftLink != null
                )
            }
        }

        viewModelScope.launch {
            val result = surveyRepository.getSurvey()
            // A failed result, a null survey or an empty answer list all leave the flag false, so
            // closing skips the survey dialog.
            hasSurveyAnswers = !result.getOrNull()?.answerList.isNullOrEmpty()
        }
    }

    private var hasSurveyAnswers = false
    /**
     * Becomes true once the gift was picked or refused; after that OnDismiss only navigates back.
     */
    private var dismissed = false

    override fun onEvent(event: OrderCreatedScreenEvent) {
        when (event) {
            // Refusing the gift and closing the dialog share one path, so both mark the screen
            // dismissed before leaving.
            OrderCreatedScreenEvent.RefuseGift, OrderCreatedScreenEvent.CloseDialog ->
                finish()
            OrderCreatedScreenEvent.EnableNotificationClick ->
                sendEvent(OrderCreatedScreenAction.OpenSettings())

            OrderCreatedScreenEvent.SetupEmailClick ->
                CommonNavigator.navigateAll(Route.Profile, Route.ProfileEdit)
            OrderCreatedScreenEvent.TelegramLinkClick ->
                sendEvent(OrderCreatedScreenAction.OpenTelegram("tg://resolve?domain=" + "demo_shop_assistant"))
            OrderCreatedScreenEvent.MaxLinkClick ->
                sendEvent(OrderCreatedScreenAction.OpenMax("https://max.ru/" + "id1000000000_demo"))

            OrderCreatedScreenEvent.SelectGift -> {
                viewModelScope.launch {
                    // Set before any navigation, so an OnDismiss arriving later navigates back
                    // instead of opening the survey a second time.
                    dismissed = true
                    orderInfo.giftLink?.let {
                        Analytics.track(FlocktoryOpened(1))
                        sendEvent(OrderCreatedScreenAction.OpenGift(it))
                        // The 100 ms pause runs only when a gift link exists and lets the OpenGift
                        // action go out before the navigation below leaves this screen.
                        delay(100.milliseconds)
                    }
                    if (hasSurveyAnswers) {
                        CommonNavigator.navigate(Route.SurveyDialog, true)
                    } else {
                        CommonNavigator.navigateBack()
                    }
                }
            }

            OrderCreatedScreenEvent.CheckIsNotificationsEnabled -> {
                viewModelScope.launch {
                    // The checker's result becomes isNotificationEnabled. The push token update
                    // with a null token is awaited first, so the flag only changes after that call
                    // returns.
                    val isNotificationEnabled = notificationChecker.hasPendingNotification()

                    updatePushTokenUseCase(UpdatePushTokenInNotifierParams(token = null))

                    state.update {
                        it.copy(
                            isNotificationEnabled = isNotificationEnabled
                        )
                    }
                }
            }

            OrderCreatedScreenEvent.OnDismiss -> {
                // Example: if the survey has answers and the user swipes the dialog away without
                // choosing, dismissed is false and the survey opens; after SelectGift, dismissed
                // is true and the same event just goes back.
                if (!dismissed && hasSurveyAnswers) {
                    CommonNavigator.navigate(Route.SurveyDialog, true)
                } else {
                    CommonNavigator.navigateBack()
                }
            }
        }
    }

    /**
     * With a gift link, navigation goes to the gift route and carries the survey flag; without one
     * it simply navigates back.
     */
    private fun finish() {
        dismissed = true
        orderInfo.giftLink?.let {
            CommonNavigator.navigate(
                Route.FlocktoryGift(it, hasSurveyAnswers)
            )
        } ?: CommonNavigator.navigateBack()
    }
}
