/*
 * Connects ProductSelectorViewModel to the stateless ProductSelectorScreenView, passing its state
 * as a read-only flow and obtainEvent as the only way events go back.
 */
package ru.renrevia.androidApp.presentation.screens.product.productselector.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.product.ProductSelectorViewModel

@Composable
fun ProductSelectorScreen(viewModel: ProductSelectorViewModel) {

    val viewState = viewModel.state.asStateFlow()

    // Keying on viewModel keeps the same callback instance across recompositions, so the
    // remember(obtainEvent) lambdas further down are not rebuilt.
    val eventHandler = remember(viewModel) {
        viewModel::obtainEvent
    }

    ProductSelectorScreenView(
        viewStateFlow = viewState,
        obtainEvent = eventHandler
    )
}
