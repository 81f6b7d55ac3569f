/*
 * Connects BuyTogetherGoodsViewModel, taken from viewModel(), to the stateless screen view,
 * passing its state as a read-only flow and obtainEvent as the sink for every UI event.
 */
package ru.renrevia.androidApp.presentation.screens.product.buytogethergoods.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.presentation.viewmodels.product.BuyTogetherGoodsViewModel

@Composable
fun BuyTogetherGoodsScreen(model: BuyTogetherGoodsViewModel = viewModel()) {
    // asStateFlow wraps the view model's mutable flow in a read-only one, so the view can observe
    // state but not write it.
    BuyTogetherGoodsScreenView(
        model.viewState.asStateFlow(),
        model::obtainEvent
    )
}
