/*
 * Connects the favorites-list screen to its view model, which Koin builds from the route params.
 * The screen sends resume lifecycle events and UI events into obtainEvent. A listener turns the
 * view model's one-shot actions into navigation or a snackbar, while Content renders the state
 * flow. The options and delete routes carry viewModelId, and the delete route also takes the list
 * name from the latest collected state.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.favoriteslist.presentation.view.Content
import ru.renrevia.androidApp.ui.main.AppSnackbar
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenAction
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListViewState
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.FavoritesListViewModel

@Composable
internal fun FavoritesListScreen(
    params: Route.FavoritesList,
    viewModel: FavoritesListViewModel = koinViewModel {
        // Passes the route to the view model factory, so the view model gets this screen's
        // arguments.
        parametersOf(params)
    },
) {
    FavoritesListLifecycleListener(onEvent = { viewModel.obtainEvent(it) })
    // receiveAsFlow hands each queued action to one collector, once.
    FavoritesListListener(
        events = viewModel.events.receiveAsFlow(),
        state = viewModel.state.asStateFlow(),
        viewModelId = viewModel.viewModelId,
        onEvent = { viewModel.obtainEvent(it) },
    )
    Content(
        state = viewModel.state.asStateFlow(),
        onEvent = viewModel::obtainEvent,
    )
}

@Composable
internal fun FavoritesListListener(
    events: Flow<FavoritesListScreenAction>,
    state: StateFlow<FavoritesListViewState>,
    viewModelId: String,
    onEvent: (FavoritesListScreenEvent) -> Unit,
) {
    val action by events.collectAsMutableState()
    val viewState by state.collectAsMutableState()
    val appSnackbar = LocalAppSnackbar.current
    val message = stringResource(R.string.deleted_list)

    // The effect runs again only when the collected action changes by equality.
    LaunchedEffect(action) {
        when (action) {
            is FavoritesListScreenAction.OpenOptionsDialog -> {
                CommonNavigator.navigate(Route.FavoritesListOptions(viewModelId), false)
            }

            FavoritesListScreenAction.CloseOptionsBottomSheet -> {}
            is FavoritesListScreenAction.OpenEditNameDialog -> {}
            is FavoritesListScreenAction.OpenDeleteListDialog -> {
                // The list name is whatever state held when this action arrived, not a value
                // carried inside the action.
                CommonNavigator.navigate(
                    Route.DeleteFavList(viewState.listName, viewModelId),
                    false,
                )
            }

            FavoritesListScreenAction.CloseDeleteListDialog -> {}
            is FavoritesListScreenAction.ShowSuccessSnackbar -> {
                // The safe call skips the snackbar when no LocalAppSnackbar is provided.
                appSnackbar?.show(
                    AppSnackbar.Message(
                        message = message,
                    ),
                ) {}
            }

            // The action is null before the first one is collected, so nothing happens.
            null -> {}
        }
    }
}

@Composable
internal fun FavoritesListLifecycleListener(onEvent: (FavoritesListScreenEvent) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer lives as long as the current lifecycle owner.
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME is forwarded, which includes the first resume after the observer is
        // added.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onEvent(FavoritesListScreenEvent.OnResume)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Runs on leaving composition or when the lifecycle owner changes, so the old owner stops
        // calling onEvent.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
