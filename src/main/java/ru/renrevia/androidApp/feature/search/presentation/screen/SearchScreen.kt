/*
 * Hosts the search screen: gets the view model from Koin with the search route as its parameter,
 * draws its state and passes user actions back through onEvent. Host lifecycle changes become
 * SearchScreenEvent calls on the same view model. Start, resume and pause come from a lifecycle
 * observer, while stop comes from LifecycleStartEffect, so each event has one source.
 */
package ru.renrevia.androidApp.feature.search.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.search.presentation.view.SearchScreenContent
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.search.domain.model.SearchScreenEvent
import ru.renrevia.feature.search.presentation.viewmodel.SearchGoodsViewModel

@Composable
fun SearchScreen(search: Route.Search, model: SearchGoodsViewModel = koinViewModel { parametersOf(search) }) {

    val state = model.state.asStateFlow().collectAsMutableState()

    LifecycleStartEffect(Unit) {
        // This runs both on ON_STOP and when the effect leaves composition, so OnStop is also sent
        // if the screen is removed while still started.
        onStopOrDispose {
            model.onEvent(SearchScreenEvent.OnStop)
        }
    }

    SearchScreenListener {
        // ON_STOP falls into the empty branch because the effect above already reports it;
        // ON_CREATE, ON_DESTROY and ON_ANY are dropped.
        when (it) {
            Lifecycle.Event.ON_START -> model.onEvent(SearchScreenEvent.OnStart)
            Lifecycle.Event.ON_RESUME -> model.onEvent(SearchScreenEvent.OnResume)
            Lifecycle.Event.ON_PAUSE -> model.onEvent(SearchScreenEvent.OnPause)
            else -> {}
        }
    }
    SearchScreenContent(state.value, model::onEvent)
}

@Composable
fun SearchScreenListener(onEvent: (Lifecycle.Event) -> Unit) {

    val owner = LocalLifecycleOwner.current

    // Keyed on owner, so a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(owner) {
        val listener = LifecycleEventObserver { _, event -> onEvent(event) }
        // The lifecycle registry replays events up to the owner's current state, so an already
        // resumed owner produces ON_START and ON_RESUME right after this call.
        owner.lifecycle.addObserver(listener)
        onDispose { owner.lifecycle.removeObserver(listener) }
    }
}
