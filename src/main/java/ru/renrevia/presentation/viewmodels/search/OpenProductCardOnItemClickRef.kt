/*
 * Passes a product id and its position unchanged to the view model's openProductCard.
 */
package ru.renrevia.presentation.viewmodels.search

class OpenProductCardOnItemClickRef(private val viewModel: SearchViewModelKmm) : (String, Int) -> Unit {
    override fun invoke(productId: String, position: Int) = viewModel.openProductCard(productId, position)
}
