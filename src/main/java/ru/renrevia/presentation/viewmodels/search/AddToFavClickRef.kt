/*
 * Forwards each invoked product to addToFavClick on the held search view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel

class AddToFavClickRef(private val viewModel: SearchViewModelKmm) : (MainProductModel) -> Unit {
    override fun invoke(model: MainProductModel) = viewModel.addToFavClick(model)
}
