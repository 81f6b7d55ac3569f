/*
 * Maps the current category and tag selection, both nullable, to the view model's filter
 * visibility flag.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.update

import ru.renrevia.data.category.model.CategoryInfoModel
import ru.renrevia.data.category.model.TagInfoModel

internal class FilterVisibilityUpdater(
    private val viewModel: BrandDetailsViewModelKmm
) : suspend (CategoryInfoModel?, TagInfoModel?) -> Unit {
        override suspend fun invoke(
            category: CategoryInfoModel?,
            tag: TagInfoModel?
        ) {
            // Filters are visible while a category or a tag is selected
            viewModel._filterVisibility.update { category != null || tag != null }
        }
    }
