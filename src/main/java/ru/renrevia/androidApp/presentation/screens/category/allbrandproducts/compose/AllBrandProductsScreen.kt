/*
 * Connects AllBrandProductsViewModel to the stateless screen content by passing the model's state
 * and its event handler down.
 */
package ru.renrevia.androidApp.presentation.screens.category.allbrandproducts.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.category.AllBrandProductsViewModel

@Composable
fun AllBrandProductsScreen(model: AllBrandProductsViewModel = viewModel()) {
    // Fires on every ON_RESUME, including a return from the background, not only on the first
    // display.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.onViewEvent(ViewEvent.Lifecycle.OnResumed) }
    // asStateFlow passes a read-only view of the model's state, so the content cannot assign to
    // the model's flow.
    AllBrandProductsScreenContent(
        viewStateFlow = model.viewState.asStateFlow(),
        obtainEvent = model::onViewEvent
    )
}
