/*
 * Forwards a product id to the view model's selectButtonClick, exposed as a (String) -> Unit
 * function value.
 */
package ru.renrevia.presentation.viewmodels.category

private class MapperSelectButtonClick(private val viewModel: CategoryGoodsViewModelKmm): (String) -> Unit {
    override fun invoke(productId: String) {
        viewModel.selectButtonClick(productId)
    }
}
