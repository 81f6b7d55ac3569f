/*
 * Forwards each product from the horizontal list to unsubscribeProductFromHorizontalList on the
 * held search view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel

class UnsubscribeProductFromHorizontalListRef(private val viewModel: SearchViewModelKmm) : (MainProductModel) -> Unit {
    override fun invoke(model: MainProductModel) = viewModel.unsubscribeProductFromHorizontalList(model)
}
