/*
 * Forwards the chosen horizontal search list type to openAllProductInHorizontalList on the held
 * search view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.search.HorizontalSearchListTypeEnum

class OpenAllProductInHorizontalListRef(private val viewModel: SearchViewModelKmm) : (HorizontalSearchListTypeEnum) -> Unit {
    override fun invoke(type: HorizontalSearchListTypeEnum) = viewModel.openAllProductInHorizontalList(type)
}
