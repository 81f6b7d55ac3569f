/*
 * Connects the favorites view model to the Compose UI. It collects the view model's state for
 * rendering, turns its one-shot actions into snackbar messages, and reports screen starts and user
 * input back through obtainEvent. One SnackbarHostState is created here and shared by the action
 * listener, which shows messages, and the view, which draws them.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.mainfavorites.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesScreenAction
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesScreenEvent
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesViewState
import ru.renrevia.presentation.viewmodels.favoritesNew.FavoritesMainViewModel

@Composable
fun MainFavoritesScreen(
    model: FavoritesMainViewModel = viewModel(),
) {
    val viewState: MainFavoritesViewState by model.observeStates().collectAsMutableState()
    // remember keeps the same host across recompositions, so the listener and the view always
    // share one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    MainFavoritesListener(actions = model.observeActions(), snackbarHostState)
    MainFavoritesLifecycleListener(obtainEvent = model::obtainEvent)
    MainFavoritesView(
        viewState = viewState,
        snackbarHostState = snackbarHostState,
        obtainEvent = model::obtainEvent
    )
}

@Composable
private fun MainFavoritesListener(
    actions: Flow<MainFavoritesScreenAction?>,
    snackbarHostState: SnackbarHostState
) {
    val action by actions.collectAsMutableState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the action, so the effect runs again only when a new, unequal action arrives; null
    // is skipped.
    LaunchedEffect(action) {
        val data = action ?: return@LaunchedEffect
        when (data) {
            is MainFavoritesScreenAction.ShowListCreatedMessage ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(data.listName)
                }
        }
    }
}

@Composable
private fun MainFavoritesLifecycleListener(
    obtainEvent: (MainFavoritesScreenEvent) -> Unit
) {
    val owner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new lifecycle owner gets a fresh observer and the old one is
    // removed.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // ON_START arrives on every return to the started state, and also right after
                // addObserver if the owner is already started, so the first start is reported too.
                Lifecycle.Event.ON_START -> {
                    obtainEvent(MainFavoritesScreenEvent.OnScreenStarted)
                }
                else -> {}
            }
        }

        owner.lifecycle.addObserver(observer)
        // Removing the observer when leaving composition stops events reaching a screen that is no
        // longer shown.
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
