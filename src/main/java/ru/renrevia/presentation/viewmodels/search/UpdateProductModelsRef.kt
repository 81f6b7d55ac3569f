/*
 * Hands a whole list of product models to updateProductModels on the held search view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel

class UpdateProductModelsRef(private val viewModel: SearchViewModelKmm) : (List<MainProductModel>) -> Unit {
    override fun invoke(models: List<MainProductModel>) = viewModel.updateProductModels(models)
}
