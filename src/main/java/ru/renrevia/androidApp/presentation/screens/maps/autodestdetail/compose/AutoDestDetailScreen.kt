/*
 * Wires AutoDestDetailViewModel to the screen UI. The rendering composable reads the view-model's
 * view state, and a separate listener composable collects one-off screen actions and turns them
 * into snackbars. Both receive the view-model's onViewEvent as their event sink, and both share
 * one SnackbarHostState. The view renders snackbars from that host, and the listener posts
 * messages to it. The listener also reports the screen stopping back to the view-model.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailScreenAction
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailScreenEvent
import ru.renrevia.presentation.viewmodels.maps.AutoDestDetailViewModel

@Composable
fun AutoDestDetailScreen(
    model: AutoDestDetailViewModel = viewModel()
) {
    // This host is shared by the view and the listener. Without sharing it, snackbars posted by
    // the listener would have nowhere to appear.
    val snackBarHostState = remember { SnackbarHostState() }
    AutoDestDetailScreenView(
        viewStateFlow = model.viewState,
        snackbarHostState = snackBarHostState,
        obtainEvent = model::onViewEvent
    )
    AutoDestDetailScreenListener(
        flow = model.screenActions,
        obtainEvent = model::onViewEvent,
        snackbarHostState = snackBarHostState
    )
}

@Composable
fun AutoDestDetailScreenListener(
    flow: Flow<AutoDestDetailScreenAction>,
    snackbarHostState: SnackbarHostState,
    obtainEvent: (AutoDestDetailScreenEvent) -> Unit
) {
    val screenAction = flow.collectAsMutableState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // onStopOrDispose fires when the lifecycle drops below STARTED or when this composable leaves
    // composition. The view-model therefore gets OnStop in both cases.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            obtainEvent(AutoDestDetailScreenEvent.OnStop)
        }
    }
    // The effect restarts whenever the collected action value changes. A null value means no
    // action has arrived yet, so it is ignored.
    LaunchedEffect(screenAction.value) {
        when (screenAction.value) {
            null -> {}
            is AutoDestDetailScreenAction.ShowReviewEditedSnackbar -> {
                // The snackbar is shown in the remembered scope rather than the effect's own
                // scope. A new action restarting the effect therefore does not cancel a snackbar
                // that is still on screen.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.review_edited_message)
                    )
                }
            }
            is AutoDestDetailScreenAction.ShowReviewDeletedSnackbar -> {
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.everything_was_deleted)
                    )
                }
            }
            is AutoDestDetailScreenAction.ShowReviewSavedSnackbar -> {
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.thanks_for_review_text)
                    )
                }
            }
        }
    }
}
