/*
 * Forwards an attribute model to deleteAttribute on the held search view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.attributes.AttributeModel

class DeleteAttributeRef(private val viewModel: SearchViewModelKmm) : (AttributeModel) -> Unit {
    override fun invoke(model: AttributeModel) = viewModel.deleteAttribute(model)
}
