/*
 * Hands a product list unchanged to the view model's updateScreen, exposed as a
 * (List<MainProductModel>) -> Unit function value.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel

private class PaginatorUpdateScreen(private val viewModel: CategoryGoodsViewModelKmm): (List<MainProductModel>) -> Unit {
    override fun invoke(products: List<MainProductModel>) {
        viewModel.updateScreen(products)
    }
}
