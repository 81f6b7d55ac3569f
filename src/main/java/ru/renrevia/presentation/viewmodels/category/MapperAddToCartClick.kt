/*
 * Adapts the view model's addToCartClick to a (MainProductModel) -> Unit function value,
 * forwarding each product unchanged.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel

private class MapperAddToCartClick(private val viewModel: CategoryGoodsViewModelKmm): (MainProductModel) -> Unit {
    override fun invoke(product: MainProductModel) {
        viewModel.addToCartClick(product)
    }
}
