/*
 * Handles the two buttons of the screen shown after feedback is sent. Both pop this screen and
 * then post FeedbackSuccessContinue with a target, History or Back, and the route's
 * openingSourceKey as the message. The screen that listens on the EventBus then decides what to do
 * next. The state is only the default FeedbackSuccessViewState and is never changed here.
 */
package ru.renrevia.feature.feedbackhelp.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackSuccessScreenAction
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackSuccessScreenEvent
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackSuccessViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.FeedbackSuccessTarget
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FeedbackSuccessViewModel(
    val route: Route.FeedbackSuccess
) : BaseSharedViewModel<FeedbackSuccessViewState, FeedbackSuccessScreenAction, FeedbackSuccessScreenEvent>(
    initialState = FeedbackSuccessViewState()
) {
    fun handleEvent(event: FeedbackSuccessScreenEvent) {
        when (event) {
            FeedbackSuccessScreenEvent.OpenHistory -> {
                // Here navigation happens before the event is sent, the reverse of the order used
                // when an order is chosen.
                CommonNavigator.navigateBack()
                EventBus.send(
                    GlobalEvent.FeedbackSuccessContinue(
                        target = FeedbackSuccessTarget.History,
                        message = route.openingSourceKey
                    )
                )
            }

            FeedbackSuccessScreenEvent.Back -> {
                CommonNavigator.navigateBack()
                EventBus.send(
                    GlobalEvent.FeedbackSuccessContinue(
                        target = FeedbackSuccessTarget.Back,
                        message = route.openingSourceKey
                    )
                )
            }
        }
    }
}
