/*
 * Hosts the all-reviews screen: Koin builds the ViewModel with the route as its parameter, the
 * ViewModel's state drives the view, and a listener turns one-off ViewModel actions into success
 * snackbars. The listener also sends OnStart each time the lifecycle reaches ON_START. Actions are
 * read from model.events through receiveAsFlow, so each action goes to one collector only.
 */
package ru.renrevia.androidApp.feature.allreviews.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.allreviews.presentation.view.AllProductReviewsScreenView
import ru.renrevia.androidApp.ui.main.AppSnackbar
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsScreenAction
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsScreenEvent
import ru.renrevia.feature.allreviews.presentation.viewmodel.AllProductReviewsViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AllProductReviewsScreen(
    reviews: Route.AllReviews,
    model: AllProductReviewsViewModel = koinViewModel(parameters = { parametersOf(reviews) }),
) {
    AllProductReviewsScreenView(
        flow = model.state,
        alsoOnAction = model::obtainEvent,
    )
    // Actions go through the same obtainEvent as the view, so both paths reach one ViewModel.
    AllProductReviewsScreenListener(
        events = model.events.receiveAsFlow(),
        onEvent = model::obtainEvent,
    )
}

@Composable
fun AllProductReviewsScreenListener(
    events: Flow<AllProductReviewsScreenAction>,
    onEvent: (AllProductReviewsScreenEvent) -> Unit,
) {
    // The ?. calls below show nothing when this is null.
    val snackbarController = LocalAppSnackbar.current

    // The strings are resolved here during composition, because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine.
    val reviewDeletedString = stringResource(R.string.review_deleted)
    val reviewSaved = stringResource(R.string.review_saved)
    val reviewEdited = stringResource(R.string.review_edited)

    // Runs on every ON_START, so returning to the screen after it was stopped sends OnStart again,
    // not only when the screen first appears.
    LifecycleEventEffect(
        Lifecycle.Event.ON_START,
        onEvent = { onEvent(AllProductReviewsScreenEvent.OnStart) },
    )

    // Collects every action as it arrives, so a snackbar shows each time, even for a repeated action.
    LaunchedEffect(Unit) {
        // With the key Unit, collection starts once and lasts for the composable's lifetime. The
        // lambda keeps the strings and the flow from the first composition and does not see later
        // values.
        events.collect { snackbar ->
        when (snackbar) {
            // All three actions show a Success snackbar and differ only in the message text.
            AllProductReviewsScreenAction.ShowReviewDeletedSnackbar -> {
                snackbarController?.show(
                    snackbar = AppSnackbar.Success(message = reviewDeletedString),
                )
            }
            AllProductReviewsScreenAction.ShowReviewSavedSnackbar -> {
                snackbarController?.show(
                    snackbar = AppSnackbar.Success(message = reviewSaved),
                )
            }
            AllProductReviewsScreenAction.ShowReviewEditedSnackbar -> {
                snackbarController?.show(
                    snackbar = AppSnackbar.Success(message = reviewEdited),
                )
            }
        }
        }
    }
}
