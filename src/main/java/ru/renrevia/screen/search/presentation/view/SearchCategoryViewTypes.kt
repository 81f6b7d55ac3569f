/*
 * A single view-type table for the search category list that pairs SearchCategoryItemViewModel
 * with the search_category_item layout; the private constructor leaves instance as the only copy.
 */
package ru.renrevia.screen.search.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.search.presentation.viewmodel.SearchCategoryItemViewModel

class SearchCategoryViewTypes private constructor() : BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = SearchCategoryViewTypes()
    }

    init {
        addViewType(
                SearchCategoryItemViewModel::class,
                R.layout.search_category_item)
    }
}
