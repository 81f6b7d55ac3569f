/*
 * Forwards each product it is invoked with to addToCartProductFromList on the held search view
 * model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel

class AddToCartProductFromListRef(private val viewModel: SearchViewModelKmm) : (MainProductModel) -> Unit {
    override fun invoke(model: MainProductModel) = viewModel.addToCartProductFromList(model)
}
