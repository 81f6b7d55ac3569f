/*
 * Hands the view model's state flow, as a read-only StateFlow, and its obtainEvent method to the
 * stateless screen view.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.product.ProductFavoriteVariantsViewModel

@Composable
fun ProductFavoriteVariantsScreen(
    viewModel : ProductFavoriteVariantsViewModel
) {
    ProductFavoriteVariantsScreenView(
        viewStateFlow = viewModel.viewStateFlow.asStateFlow(),
        obtainEvent = viewModel::obtainEvent
    )
}
