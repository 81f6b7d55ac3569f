/*
 * Connects the view model to the stateless screen view. It passes the view model's state as a
 * read-only StateFlow and its handler as the event callback.
 */
package ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsScreenEvent
import ru.renrevia.presentation.viewmodels.category.SubcategoryProductsViewModel

@Composable
internal fun SubcategoryProductsScreen(
    model: SubcategoryProductsViewModel = viewModel(),
) {
    // Keyed on Unit, so recomposition does not restart the effect. Nothing runs on start; OnStop
    // is sent when the lifecycle stops or the effect leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose { model.handleViewEvent(SubcategoryProductsScreenEvent.OnStop) }
    }
    SubcategoryProductsScreenView(
        viewStateFlow = model.viewState.asStateFlow(),
        obtainEvent = model::handleViewEvent
    )
}
