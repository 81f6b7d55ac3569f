/*
 * Connects the search-results UI to SearchGoodsViewModel. It reads the view state for
 * SearchScreenContent and sends every event to handleEvent. Lifecycle changes reach the model by
 * two routes: an OnStop event, and an observer that forwards each raw lifecycle event.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.c
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.search.searchresult.SearchScreenEvent
import ru.renrevia.presentation.viewmodels.search.SearchGoodsViewModel

@Composable
internal fun SearchScreen(
    model: SearchGoodsViewModel = viewModel<SearchGoodsViewModel>(),
) {
    val state by model.viewState.c().collectAsMutableState()

    // The Unit key means recomposition never restarts this effect. onStopOrDispose runs on ON_STOP
    // and also when the effect leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            model.handleEvent(SearchScreenEvent.OnStop)
        }
    }

    // Because of this listener, one ON_STOP reaches the model twice: once here as OnLifecycleEvent
    // and once as OnStop above.
    SearchScreenListener(onEvent = model::handleEvent)

    SearchScreenContent(state = state, onEvent = model::handleEvent)
}

/**
 * Listens to lifecycle events of the current lifecycle owner.
 */
@Composable
private fun SearchScreenListener(
    onEvent: (event: SearchScreenEvent) -> Unit
) {
    val owner = LocalLifecycleOwner.current

    // The effect is keyed on owner, so if the owner changes, onDispose removes the old observer
    // before a new one is added.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            onEvent(SearchScreenEvent.OnLifecycleEvent(event))
        }

        owner.lifecycle.addObserver(observer)

        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
