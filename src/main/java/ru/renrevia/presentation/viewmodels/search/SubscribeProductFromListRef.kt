/*
 * Forwards each invoked product to subscribeProductFromList on the held search view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel

class SubscribeProductFromListRef(private val viewModel: SearchViewModelKmm) : (MainProductModel) -> Unit {
    override fun invoke(model: MainProductModel) = viewModel.subscribeProductFromList(model)
}
