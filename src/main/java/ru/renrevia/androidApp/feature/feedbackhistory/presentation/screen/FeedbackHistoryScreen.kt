/*
 * Hosts the feedback history screen: it reports lifecycle start and stop to the view model,
 * renders the view model's state with user actions routed back to onEvent, and turns one-shot
 * actions from the view model's events channel into navigation.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.view.renderScreen
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenAction
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent
import ru.renrevia.feature.feedbackhistory.presentation.viewmodel.FeedbackHistoryViewModel

@Composable
fun FeedbackHistoryScreen(model: FeedbackHistoryViewModel = koinViewModel()) {
    // The view model gets OnStart each time the screen reaches the started state, and OnStop when
    // it stops or leaves composition.
    LifecycleStartEffect(Unit) {
        model.onEvent(FeedbackHistoryScreenEvent.OnStart)
        onStopOrDispose {
            model.onEvent(FeedbackHistoryScreenEvent.OnStop)
        }
    }
    renderScreen(model.state.asStateFlow(), onAction = model::onEvent)
    model
        .events
        .receiveAsFlow()
        .FeedbackHistoryListener(onEvent = model::onEvent)
}

@Composable
fun Flow<FeedbackHistoryScreenAction?>.FeedbackHistoryListener(onEvent: (FeedbackHistoryScreenEvent) -> Unit) {
    val event by collectAsMutableState()
    // Keyed on the collected action, so the effect runs again only when a different value arrives;
    // only OpenThankRateSupport navigates.
    LaunchedEffect(event) {
        when (event) {
            null -> Unit
            FeedbackHistoryScreenAction.CloseThankRateSupport -> Unit
            is FeedbackHistoryScreenAction.OpenThankRateSupport -> CommonNavigator.navigate(Route.ThankRateSupport, false)
        }
    }
}
