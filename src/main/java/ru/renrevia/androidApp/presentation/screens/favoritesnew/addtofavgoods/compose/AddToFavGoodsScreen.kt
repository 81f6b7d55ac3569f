/*
 * Connects the add-goods-to-favourites view model to its UI: view state goes down to
 * AddToFavGoodsContent, and every UI event comes back through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.favoritesNew.AddGoodsToFavListViewModel

@Composable
fun AddToFavGoodsScreen(
    model: AddGoodsToFavListViewModel = viewModel()
) {
    // This runs each time the lifecycle reaches ON_RESUME, not only on first composition, so
    // OnResume can be sent many times.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME
    ) {
        model.obtainEvent(InputEvents.OnResume)
    }
    AddToFavGoodsContent(
        model.viewState.asStateFlow()
    ) { event ->
        model.obtainEvent(event)
    }
}
