/*
 * Passes the whole filter-type list, not single items, to deleteFilter on the view model.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.filters.FilterType

class DeleteFilterRef(private val viewModel: SearchViewModelKmm) : (List<FilterType>) -> Unit {
    override fun invoke(filters: List<FilterType>) = viewModel.deleteFilter(filters)
}
