/*
 * Connects the feedback-help screen to its view model. A stateless view renders the state and
 * forwards user events, while a separate listener turns one-shot actions from the view model into
 * UI side effects. The listener stores each collected action in a local holder, and an effect
 * keyed on that holder does the work: it shows or hides the order-chooser and success bottom
 * sheets, or launches the system document picker. It then resets the holder to null. Picked
 * documents, sheet choices and dismissals go back to the view model as events, and temporary files
 * are cleared when the listener leaves composition.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import ru.renrevia.androidApp.utils.clearTempFiles
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpScreenAction
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpScreenEvent
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpViewState
import ru.renrevia.presentation.viewmodels.feedback.FeedbackHelpViewModel

@Composable
fun FeedbackHelpScreen(
    viewModel: FeedbackHelpViewModel = viewModel()
) {
    FeedbackHelpScreenView(viewModel.viewState.asStateFlow()) { event -> viewModel.obtainEvent(event) }
    // receiveAsFlow on the actions channel delivers each action to a single collector, so only the
    // listener consumes actions, while both composables read the same state.
    FeedbackHelpListener(viewModel.viewState.asStateFlow(), viewModel.actions.receiveAsFlow()) { event -> viewModel.obtainEvent(event) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackHelpListener(
    viewState: StateFlow<FeedbackHelpViewState>,
    actions: Flow<FeedbackHelpScreenAction>,
    obtainEvent: (FeedbackHelpScreenEvent) -> Unit,
) {
    val state = viewState.collectAsMutableState().value
    val action = remember { mutableStateOf<FeedbackHelpScreenAction?>(null) }
    LaunchedEffect(actions) { actions.collect { action.value = it } }

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Drops focus whenever the lifecycle reaches ON_STOP, which includes the moment the document
    // picker covers the screen.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        focusManager.clearFocus()
    }

    // BottomSheet: выбор заказа
    val selectSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue -> sheetValue != SheetValue.Hidden },
    )
    val isSelectSheetVisible = remember { mutableStateOf(false) }

    // Visibility follows this flag, not the sheet state. confirmValueChange refuses Hidden, so
    // swipes and scrim taps only call onDismiss, which reports to the view model. The sheet leaves
    // composition only when a CloseSelectOrderBottomSheet action clears the flag.
    if (isSelectSheetVisible.value) {
        ChooseOrderBottomSheet(
            selectSheetState = selectSheetState,
            selectedOrder = state.selectedOrder,
            orders = state.ordersList,
            onSelectOrder = { order -> obtainEvent(FeedbackHelpScreenEvent.OnSelectOrder(order)) },
            onDismiss = { obtainEvent(FeedbackHelpScreenEvent.CloseSelectOrderBottomSheet) },
        )
    }

    val successSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isSuccessSheetVisible = remember { mutableStateOf(false) }

    // Unlike the order sheet, both close paths here clear the flag locally before sending their
    // event, so no action is needed to hide it.
    if (isSuccessSheetVisible.value) {
        SuccessFeedbackBottomSheet(
            successSheetState = successSheetState,
            isUserLogin = state.isUserLogin,
            appealNumber = state.feedbackNumber,
            onCloseSheet = {
                isSuccessSheetVisible.value = false
                obtainEvent(FeedbackHelpScreenEvent.CloseSuccessBottomSheet)
            },
            onToAppealsHistoryClick = {
                isSuccessSheetVisible.value = false
                obtainEvent(FeedbackHelpScreenEvent.NavigateToAppealHistoryScreen)
            },
        )
    }

    // OpenDocument yields a null Uri when the user cancels, and that null is still forwarded with
    // the context so the view model can decide what to do.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri: Uri? -> obtainEvent(FeedbackHelpScreenEvent.OnAttachmentSelected(context, uri)) },
    )

    // Keyed on Unit, so the cleanup is registered once and runs only when the listener leaves
    // composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            // Очистка временной директории
            clearTempFiles(context)
        }
    }

    // The effect restarts only when the collected action changes, so the action is reset to null
    // once handled and an action equal to the previous one fires again.
    LaunchedEffect(action.value) {
        when (val currentAction = action.value) {
            is FeedbackHelpScreenAction.AddAttachment -> {
                // The picker offers only JPEG, PNG, PDF and legacy Word files.
                val mimeTypes = arrayOf(
                    "image/jpeg",
                    "image/png",
                    "application/pdf",
                    "application/msword",
                )
                launcher.launch(mimeTypes)
            }
            is FeedbackHelpScreenAction.OpenOrdersChooser -> isSelectSheetVisible.value = true

            // This action and OpenSuccessBottomSheet are matched by equality rather than by type,
            // unlike the two branches above.
            FeedbackHelpScreenAction.CloseSelectOrderBottomSheet -> isSelectSheetVisible.value = false

            FeedbackHelpScreenAction.OpenSuccessBottomSheet -> isSuccessSheetVisible.value = true
            // Reached when the reset below changes the key back to null and restarts this effect
            // once.
            null -> Unit
        }
        action.value = null
    }
}
