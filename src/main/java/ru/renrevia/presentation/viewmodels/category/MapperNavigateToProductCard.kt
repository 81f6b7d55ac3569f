/*
 * Passes a product id straight to the view model's navigateToProductCard, exposed as a (String) ->
 * Unit function.
 */
package ru.renrevia.presentation.viewmodels.category

private class MapperNavigateToProductCard(private val viewModel: CategoryGoodsViewModelKmm): (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.navigateToProductCard(id)
    }
}
