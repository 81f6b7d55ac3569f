/*
 * Wraps the search view model's horizontal-list add-to-cart action as a function object that
 * forwards each product unchanged.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel

class AddToCartProductFromHorizontalListRef(private val viewModel: SearchViewModelKmm) : (MainProductModel) -> Unit {
    override fun invoke(model: MainProductModel) = viewModel.addToCartProductFromHorizontalList(model)
}
