/*
 * Shows the AutoDest detail screen and turns the view model's one-time actions into side effects.
 * The view renders state and sends events to the view model. The listener reports start and stop
 * with the lifecycle. In a coroutine, it also collects actions from the view model's channel, and
 * uses them to open a map route or show success snackbars.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.autodestdetail.presentation.view.AutoDestDetailScreenView
import ru.renrevia.androidApp.ui.main.AppSnackbar
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.androidApp.utils.openMapRoute
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenAction
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.feature.autodestdetail.presentation.viewmodel.AutoDestDetailViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AutoDestDetailScreen(
    info: Route.AutoDestInfo,
    model: AutoDestDetailViewModel = koinViewModel { parametersOf(info) },
) {
    AutoDestDetailScreenView(
        flow = model.state,
        onEvent = model::onEvent,
    )

    // Because events is a channel, receiveAsFlow hands each action to a single collector, so each
    // action is consumed once and not replayed.
    AutoDestDetailScreenListener(
        flow = model.events.receiveAsFlow(),
        onEvent = model::onEvent,
    )
}

@Composable
fun AutoDestDetailScreenListener(
    flow: Flow<AutoDestDetailScreenAction>,
    onEvent: (AutoDestDetailScreenEvent) -> Unit,
) {
    // Captured for openMapRoute, which needs a Context to launch the route.
    val context = LocalContext.current
    val snackbar = LocalAppSnackbar.current
    // The strings are resolved during composition because stringResource cannot be called from
    // inside the coroutine below.
    val reviewDeleted = stringResource(R.string.autodestdetail_review_deleted)
    val reviewSaved = stringResource(R.string.autodestdetail_review_saved)
    val reviewEdited = stringResource(R.string.autodestdetail_review_edited)

    // OnStart loads the screen on every start; OnStop fires both when the lifecycle stops and when
    // this listener leaves composition.
    LifecycleStartEffect(Unit) {
        onEvent(AutoDestDetailScreenEvent.OnStart)
        onStopOrDispose {
            onEvent(AutoDestDetailScreenEvent.OnStop)
        }
    }

    // Collects every action as it arrives, so an identical action repeated back to back is handled
    // again.
    LaunchedEffect(Unit) {
        // Because this effect is keyed on Unit, it keeps the flow, context and strings captured on
        // first composition, even if new ones are passed in later.
        flow.collect { action ->
        when (action) {
            is AutoDestDetailScreenAction.BuildRoute -> {
                // The coordinates come from the action and go straight to openMapRoute, with no
                // checks on their range.
                openMapRoute(context, action.latitude, action.longitude)
            }

            is AutoDestDetailScreenAction.ShowReviewDeletedSnackbar -> {
                // snackbar is null when nothing provides LocalAppSnackbar, and then the message is
                // silently dropped; the trailing lambda does nothing.
                snackbar?.show(AppSnackbar.Success(reviewDeleted)) { }
            }

            is AutoDestDetailScreenAction.ShowReviewSavedSnackbar -> {
                snackbar?.show(AppSnackbar.Success(reviewSaved)) { }
            }

            is AutoDestDetailScreenAction.ShowReviewEditedSnackbar -> {
                snackbar?.show(AppSnackbar.Success(reviewEdited)) { }
            }
        }
        }
    }
}
