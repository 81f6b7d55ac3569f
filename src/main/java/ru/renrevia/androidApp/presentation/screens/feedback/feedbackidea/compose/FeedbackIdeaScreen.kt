/*
 * Connects the idea feedback view model to the UI. FeedbackIdeaScreen gives the model's state to
 * FeedbackIdeaScreenView for drawing and to FeedbackIdeaListener for side effects, and both send
 * events back through handleViewEvent. The listener copies one-shot actions from the model's
 * effects channel into a local state. A keyed LaunchedEffect then carries them out by opening the
 * document picker or showing the success bottom sheet. The listener also clears focus on stop and
 * calls clearAttachments when it leaves composition.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackidea.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose.SuccessFeedbackBottomSheet
import ru.renrevia.androidApp.utils.clearAttachments
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaScreenAction
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaScreenEvent
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaViewState
import ru.renrevia.presentation.viewmodels.feedback.FeedbackIdeaViewModel

@Composable
fun FeedbackIdeaScreen(
    model: FeedbackIdeaViewModel = viewModel()
) {
    // Takes a read-only view of the model's mutable state flow, so the UI can read the state but
    // not set it.
    val viewState = model.viewState.asStateFlow()
    FeedbackIdeaScreenView(viewState) { model.handleViewEvent(it) }
    // A channel flow does not replay values: each action is received once by a collector.
    val viewEffect = model.effects.receiveAsFlow()
    FeedbackIdeaListener(
        stateFlow = model.viewState.asStateFlow(),
        effectFlow = viewEffect
    ) { model.handleViewEvent(it) }
}

@Composable
fun FeedbackIdeaListener(
    stateFlow: StateFlow<FeedbackIdeaViewState>,
    effectFlow: Flow<FeedbackIdeaScreenAction>,
    onEvent: (FeedbackIdeaScreenEvent) -> Unit
) {
    val context = LocalContext.current
    val viewState by stateFlow.collectAsMutableState()
    // Holds the most recent action until the effect below handles it, with null meaning nothing is
    // pending.
    val action = remember { mutableStateOf<FeedbackIdeaScreenAction?>(null) }
    // Collection runs in the composition's coroutine and is cancelled when the listener leaves
    // composition or effectFlow changes.
    LaunchedEffect(effectFlow) { effectFlow.collect { action.value = it } }
    val focusManager = LocalFocusManager.current
    val sheetState = rememberModalBottomSheetState()
    // The sheet is composed only while this is true, and both dismiss and history set it back to
    // false.
    val visibleSheet = remember { mutableStateOf(false) }

    if (visibleSheet.value) {
        SuccessFeedbackBottomSheet(
            sheetState = sheetState,
            userLogin = viewState.isUserLogin,
            feedbackNumber = viewState.feedbackNumber,
            onDismiss = { visibleSheet.value = false },
            onHistory = { visibleSheet.value = false }
        )
    }

    // Launcher for the system document picker, whose launch call takes the MIME types the user may
    // pick.
    val attachmentsLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri -> }

    // When the lifecycle reaches ON_STOP, drops focus from whatever element currently holds it.
    LifecycleEventEffect(event = Lifecycle.Event.ON_STOP) {
        focusManager.clearFocus()
    }

    // Keyed on Unit, so onDispose runs only when the listener leaves composition and not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            context.clearAttachments()
        }
    }

    // The block restarts only when action.value differs from the previous key, so the value is
    // reset to null once handled and an action equal to the last one runs again.
    LaunchedEffect(action.value) {
        when (val it = action.value) {
            is FeedbackIdeaScreenAction.AddAttachment -> {
                // Offers JPEG, PNG, PDF and Word documents in the picker.
                attachmentsLauncher.launch(
                    arrayOf(
                        "image/jpeg",
                        "image/png",
                        "application/pdf",
                        "application/msword"
                    )
                )
            }

            FeedbackIdeaScreenAction.OpenSuccessBottomSheet -> { visibleSheet.value = true }
            null -> {}
        }
        action.value = null
    }
}
