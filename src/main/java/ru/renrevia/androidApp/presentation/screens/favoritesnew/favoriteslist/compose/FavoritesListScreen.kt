/*
 * Connects the favorites list view model to Compose. A lifecycle observer forwards start and
 * resume to the model as events. A listener turns one-off actions from the model's channel into
 * bottom sheet visibility and snackbars. A second screen overload renders the view state. All
 * three send events through the model's obtainEvent. One SnackbarHostState, created in the entry
 * point, is shared by the listener and the rendering overload.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.collectViewState
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListScreenAction
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListScreenEvent
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListViewState
import ru.renrevia.presentation.viewmodels.favoritesNew.FavoritesListViewModel

/**
 * Creates the snackbar host state once per composition and hands the same instance to both the
 * listener and the rendering overload, so they work on one host.
 */
@Composable
fun FavoritesListScreen(
    model: FavoritesListViewModel = viewModel()
) {
    val snackbarHostState = remember { SnackbarHostState() }
    FavoritesListLifecycleListener { event ->
        model.obtainEvent(event)
    }
    // receiveAsFlow delivers each action sent to the channel to a single collector, so every
    // action is consumed once.
    FavoritesListListener(
        snackbarHostState = snackbarHostState,
        onEvent = { event ->
            model.obtainEvent(event)
        },
        actionFlow = model.actionChannel.receiveAsFlow(),
        viewStateFlow = model.viewStateFlow.asStateFlow()
    )

    // Calls the overload that takes a flow instead of the model, passing obtainEvent as the event
    // sink.
    FavoritesListScreen(
        viewStateFlow = model.viewStateFlow.asStateFlow(),
        snackbarHostState = snackbarHostState,
        onEvent = model::obtainEvent,
    )
}

@Composable
internal fun FavoritesListListener(
    actionFlow: Flow<FavoritesListScreenAction>,
    viewStateFlow: StateFlow<FavoritesListViewState>,
    snackbarHostState: SnackbarHostState,
    onEvent: (FavoritesListScreenEvent) -> Unit
) {
    // The latest received action is held as state, so the LaunchedEffect below runs again whenever
    // it changes.
    val action = actionFlow.collectAsMutableState()
    val viewState = viewStateFlow.collectViewState()
    val coroutineScope = rememberCoroutineScope()
    val modalOptionsBottomSheetState = rememberModalBottomSheetState()
    // Each sheet uses two pieces of state. The sheet state drives the hide animation, while the
    // boolean decides whether the sheet is composed at all.
    val optionsBottomSheetsDialogState = remember { mutableStateOf(false) }
    val modaldeleteBottomSheetState = rememberModalBottomSheetState()
    val deleteBottomSheetsDialogState = remember { mutableStateOf(false) }
    LaunchedEffect(action.value) {
        when (action.value) {
            is FavoritesListScreenAction.OpenOptionsDialog -> optionsBottomSheetsDialogState.value =
                true

            // Hiding is animated, so the boolean is cleared only after hide completes and the
            // sheet reports it is no longer visible. Clearing it first would drop the sheet
            // without its animation.
            FavoritesListScreenAction.CloseOptionsBottomSheet -> coroutineScope.launch {
                modalOptionsBottomSheetState.hide()
            }.invokeOnCompletion {
                if (!modalOptionsBottomSheetState.isVisible) {
                    optionsBottomSheetsDialogState.value = false
                }
            }

            is FavoritesListScreenAction.OpenEditNameDialog -> optionsBottomSheetsDialogState.value =
                false

            // Moving from options to delete removes the options sheet at once, without a hide
            // animation, and then shows the delete sheet.
            FavoritesListScreenAction.OpenDeleteListDialog -> {
                optionsBottomSheetsDialogState.value = false
                deleteBottomSheetsDialogState.value = true
            }

            FavoritesListScreenAction.CloseDeleteListDialog -> coroutineScope.launch {
                modaldeleteBottomSheetState.hide()
            }.invokeOnCompletion {
                if (!modaldeleteBottomSheetState.isVisible) {
                    deleteBottomSheetsDialogState.value = false
                }
            }
            FavoritesListScreenAction.ShowSuccessSnackbar -> {
                // Only show a new snackbar when none is currently displayed
                if (snackbarHostState.currentSnackbarData == null) {
                    // The snackbar runs in the remembered scope rather than the effect's own
                    // scope. showSnackbar suspends until dismissal, and this way a newer action
                    // does not cancel it.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar("")
                    }
                }
            }

            // Null is the value before any action has been received.
            null -> Unit
        }
    }
    if (optionsBottomSheetsDialogState.value) {
        FavoritesListOptionsBottomSheet(modalOptionsBottomSheetState) {
            onEvent(it)
        }
    }

    // The title is read from the current view state, so the sheet follows later changes to the
    // list name.
    if (deleteBottomSheetsDialogState.value) {
        DeleteListBottomSheet(
            modalBottomSheetState = modaldeleteBottomSheetState,
            listTitle = viewState.value.listName,
            onDeleteApprove = {
                onEvent(FavoritesListScreenEvent.DeleteListApprove)
            },
            onEvent = {
                onEvent(it)
            }
        )
    }
}

@Composable
internal fun FavoritesListLifecycleListener(
    onEvent: (FavoritesListScreenEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a new
    // one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> onEvent(FavoritesListScreenEvent.StartViewEvent)
                Lifecycle.Event.ON_RESUME -> onEvent(FavoritesListScreenEvent.ResumeViewEvent)
                else -> Unit
            }
        }
        // Adding an observer to an already started lifecycle replays events up to the current
        // state. Start and resume are therefore also sent when the screen first appears.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer stops events from reaching the model after this composable
            // leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

}
