/*
 * Collects the view model's StateFlow as Compose state and passes it, with obtainEvent as the
 * event sink, to the stateless view.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import ru.renrevia.presentation.viewmodels.filters.ProductFiltersViewModel

@Composable
fun ProductFilterScreen(viewModel: ProductFiltersViewModel) {

    val state = viewModel.state.collectAsState().value
    ProductFilterScreenView(state, viewModel::obtainEvent)

}
