/*
 * Connects the survey view model to the bottom sheet that hosts it. It collects the view model's
 * state and passes that state, with obtainEvent as the event callback, to the stateless view. It
 * also gives the sheet host a dismiss handler that turns a sheet dismissal into an OnDismiss
 * event.
 */
package ru.renrevia.androidApp.feature.firstordersurvey.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.feature.firstordersurvey.presentation.view.FirstOrderSurveyScreenView
import ru.renrevia.androidApp.navigation.LocalBottomSheetBackground
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyScreenEvent
import ru.renrevia.feature.firstordersurvey.presentation.viewmodel.FirstOrderSurveyViewModel

@Composable
fun FirstOrderSurveyScreen(
    model: FirstOrderSurveyViewModel = koinViewModel<FirstOrderSurveyViewModel>(),
) {
    // The host can be null, and then no dismiss handler is installed.
    val holder = LocalBottomSheetBackground.current
    val state by model.state.collectAsMutableState()

    // The sheet dismiss handler is cleared again when the screen leaves composition
    DisposableEffect(holder, model) {
        holder?.dismissHandler = { model.obtainEvent(FirstOrderSurveyScreenEvent.OnDismiss) }
        onDispose {
            holder?.dismissHandler = null
        }
    }

    FirstOrderSurveyScreenView(
        state = state,
        onEvent = model::obtainEvent,
    )
}
