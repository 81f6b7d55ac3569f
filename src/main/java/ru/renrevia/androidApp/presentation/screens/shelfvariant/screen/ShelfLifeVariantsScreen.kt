/*
 * Collects the view model's state flow and hands each current value, plus the view model's event
 * handler, to the stateless ShelfLifeVariantsScreenView.
 */
package ru.renrevia.androidApp.presentation.screens.shelfvariant.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import ru.renrevia.presentation.viewmodels.product.ShelfLifeVariantsViewModel

@Composable
fun ShelfLifeVariantsScreen(
    viewModel: ShelfLifeVariantsViewModel,
) {
    val state = viewModel.state.collectAsState()

    ShelfLifeVariantsScreenView(
        viewState = state.value,
        eventHandler = viewModel::obtainEvent
    )
}
