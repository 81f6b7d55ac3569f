/*
 * Connects the all-reviews view model to the screen. Its view state feeds the visual layer, and
 * its one-off action flow feeds a listener that turns actions into snackbars. Both send user and
 * lifecycle events back through handleViewEvent. A single SnackbarHostState is shared, so the
 * messages the listener requests appear in the host that the view draws.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsScreenAction
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsScreenEvent
import ru.renrevia.presentation.viewmodels.product.AllProductReviewsViewModel

@Composable
fun AllProductReviewsScreen(
    model: AllProductReviewsViewModel = viewModel(),
) {
    // Remembered so the same host state survives recomposition and is passed to both the view and
    // the listener.
    val snackbarHostState = remember { SnackbarHostState() }

    AllProductReviewsScreenView(
        viewStateFlow = model.viewState,
        snackbarHostState = snackbarHostState,
        obtainEvent = model::handleViewEvent,
    )

    AllProductReviewsScreenListener(
        flow = model.events,
        snackbarHostState = snackbarHostState,
        obtainEvent = model::handleViewEvent,
    )
}

@Composable
fun AllProductReviewsScreenListener(
    flow: Flow<AllProductReviewsScreenAction?>,
    snackbarHostState: SnackbarHostState,
    obtainEvent: (AllProductReviewsScreenEvent) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val eventFlow by flow.collectAsMutableState()

    // Fires on every ON_START of the surrounding lifecycle, including returns from the background,
    // so the view model can receive OnStart more than once while the screen exists.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        obtainEvent(AllProductReviewsScreenEvent.OnStart)
    }

    // Keyed on the latest action, the block reruns only when that value differs from the previous
    // key, so an equal action arriving again does not restart it.
    LaunchedEffect(eventFlow) {
        @Suppress("UNUSED_EXPRESSION")
        when (eventFlow) {
            // The snackbar is launched in the remembered scope rather than awaited here.
            // showSnackbar suspends until dismissal, and this effect is cancelled whenever a new
            // action arrives, while the remembered scope lives until the screen leaves
            // composition.
            AllProductReviewsScreenAction.ShowReviewDeletedSnackbar -> scope.launch {
                snackbarHostState.showSnackbar(context.getString(R.string.reviews_review_deleted_popup))
            }
            AllProductReviewsScreenAction.ShowReviewSavedSnackbar -> scope.launch {
                snackbarHostState.showSnackbar(context.getString(R.string.reviews_review_saved_popup))
            }
            AllProductReviewsScreenAction.ShowReviewEditedSnackbar -> scope.launch {
                snackbarHostState.showSnackbar(context.getString(R.string.reviews_edit_popup))
            }
            // Null means no action has arrived yet, so nothing is shown.
            null -> {}
        }
    }
}
