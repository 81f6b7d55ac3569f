/*
 * Hosts the main favorites screen: it gets its view model from Koin, renders MainFavoritesView
 * from the model's state and sends every view event back to model.onEvent. Beside rendering, two
 * listeners run. One turns actions read from the model's events channel into snackbar messages.
 * The other sends OnResume to the model each time the lifecycle owner resumes.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.favoritesnew.presentation.view.MainFavoritesView
import ru.renrevia.androidApp.ui.main.AppSnackbar
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesScreenAction
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesScreenEvent
import ru.renrevia.feature.favoritesnew.presentation.viewmodel.FavoritesMainViewModel

@Composable
fun MainFavoritesScreen(model: FavoritesMainViewModel = koinViewModel()) {
    val state by model.state.collectAsMutableState()

    // Banners and goods load once the screen is shown; the lists reload on every resume.
    LaunchedEffect(Unit) { model.onEvent(MainFavoritesScreenEvent.OnInit) }
    // receiveAsFlow takes each action off the channel as it is received, so each action is handled
    // once.
    MainFavoritesListener(model.events.receiveAsFlow())
    MainFavoritesLifecycleListener { event -> model.onEvent(event) }

    MainFavoritesView(state = state) { model.onEvent(it) }
}

@Composable
private fun MainFavoritesListener(actions: Flow<MainFavoritesScreenAction>) {
    // The action can be null, and the when below treats null as nothing to show.
    val action by actions.collectAsMutableState()

    val snackbarController = LocalAppSnackbar.current
    val context = LocalContext.current
    // Keyed on the action, so the effect restarts only when an action arrives that is not equal to
    // the previous one.
    LaunchedEffect(action) {
        when (val act = action) {
            is MainFavoritesScreenAction.ShowListCreatedMessage -> {
                // The action's message fills the format argument of the list-created string.
                val message = context.getString(R.string.append_all_item_to_list_done, act.message)
                // The safe call skips the snackbar when no controller is provided in the
                // composition.
                snackbarController?.show(AppSnackbar.Message(message))
            }
            null -> {}
        }
    }
}

@Composable
private fun MainFavoritesLifecycleListener(event: (MainFavoritesScreenEvent) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner disposes the old observer and registers a fresh one on
    // the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                event(MainFavoritesScreenEvent.OnResume)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removal on dispose stops the observer from calling the model after the screen leaves
            // composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
