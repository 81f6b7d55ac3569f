/*
 * Adapts the view model's subscribeProduct to a (MainProductModel) -> Unit function value, passing
 * each product unchanged.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel

private class MapperSubscribeProduct(private val viewModel: CategoryGoodsViewModelKmm): (MainProductModel) -> Unit {
    override fun invoke(product: MainProductModel) {
        viewModel.subscribeProduct(product)
    }
}
