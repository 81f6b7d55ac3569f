/*
 * Forwards each product from the horizontal list to subscribeProductFromHorizontalList on the held
 * search view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel

class SubscribeProductFromHorizontalListRef(private val viewModel: SearchViewModelKmm) : (MainProductModel) -> Unit {
    override fun invoke(model: MainProductModel) = viewModel.subscribeProductFromHorizontalList(model)
}
