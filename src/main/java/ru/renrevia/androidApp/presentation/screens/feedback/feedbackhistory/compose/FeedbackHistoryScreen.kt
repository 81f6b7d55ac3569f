/*
 * Connects the feedback history view model to Compose. State from viewStateFlow drives the screen
 * view, and one-off actions from actionFlow drive a success-rate bottom sheet. User input from
 * both parts goes back through handleViewEvent. Stopping the lifecycle or leaving composition
 * sends OnStop. The sheet opens when OpenThankRateSupport arrives and is removed from composition
 * after CloseThankRateSupport finishes hiding it.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryScreenAction
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryScreenEvent
import ru.renrevia.presentation.viewmodels.feedback.FeedbackHistoryViewModel

@Composable
fun FeedbackHistoryListener(
    flow: Flow<FeedbackHistoryScreenAction>,
    onEvent: (FeedbackHistoryScreenEvent) -> Unit
) {
    val screenActionState = flow.collectAsMutableState()

    val scope = rememberCoroutineScope()

    val successRateSheetState = rememberModalBottomSheetState()

    // Decides whether the sheet is in composition at all; successRateSheetState only tracks its
    // visibility once it is.
    val isOpenSuccessRateFeedbackSheet = remember { mutableStateOf(false) }

    if (isOpenSuccessRateFeedbackSheet.value) {
        SuccessRateFeedbackBottomSheet(
            sheetState = successRateSheetState,
            close = {
                onEvent(FeedbackHistoryScreenEvent.OnSuccessRateBottomSheetCloseClick)
            }
        )
    }

    // Keyed on the collected action, so the block reruns only when that value changes; the same
    // action twice in a row does not restart it.
    LaunchedEffect(screenActionState.value) {
        when (screenActionState.value) {
            FeedbackHistoryScreenAction.OpenThankRateSupport -> {
                isOpenSuccessRateFeedbackSheet.value = true
            }

            FeedbackHistoryScreenAction.CloseThankRateSupport -> {
                // Launched in the remembered scope rather than this effect's own, so a key change
                // during the animation does not cancel the hide.
                scope.launch {
                    successRateSheetState.hide()
                }.invokeOnCompletion {
                    // If the hide was cancelled and the sheet is still visible, the sheet stays in
                    // composition.
                    if (!successRateSheetState.isVisible) {
                        isOpenSuccessRateFeedbackSheet.value = false
                    }
                }
            }

            null -> {}
        }
    }
}

@Composable
fun FeedbackHistoryScreen(
    model: FeedbackHistoryViewModel = viewModel(),
) {

    LifecycleStartEffect(Unit) {
        // Runs on every ON_STOP and also when this composable leaves composition, so the view
        // model receives OnStop in both cases.
        onStopOrDispose {
            model.handleViewEvent(FeedbackHistoryScreenEvent.OnStop)
        }
    }

    feedbackHistoryScreenView(
        model.viewStateFlow.asStateFlow(),
        model::handleViewEvent
    )

    FeedbackHistoryListener(
        model.actionFlow.asSharedFlow(),
        model::handleViewEvent
    )
}
