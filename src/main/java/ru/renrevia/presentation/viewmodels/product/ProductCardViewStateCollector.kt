/*
 * Flow sink that hands each emitted product card view state to the view model's applyViewState, in
 * emission order.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.product.productcard.ProductCardViewState

internal class ProductCardViewStateCollector(
    private val viewModel: ProductCardViewModel
) : FlowCollector<ProductCardViewState> {

    override suspend fun emit(value: ProductCardViewState) {
        viewModel.applyViewState(value)
    }
}
