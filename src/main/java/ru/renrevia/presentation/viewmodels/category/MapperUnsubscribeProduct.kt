/*
 * Adapts the view model's unsubscribeProduct to a (MainProductModel) -> Unit function value,
 * passing each product unchanged.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel

private class MapperUnsubscribeProduct(private val viewModel: CategoryGoodsViewModelKmm): (MainProductModel) -> Unit {
    override fun invoke(product: MainProductModel) {
        viewModel.unsubscribeProduct(product)
    }
}
