/*
 * Maps FilterCategoryViewModel items to the filter_category_item layout. It uses one shared
 * instance, created when the companion object loads and returned by every getInstance call.
 */
package ru.renrevia.screen.filter.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.filter.presentation.viewmodel.FilterCategoryViewModel

class FilterCategoryViewTypes : BaseViewTypes() {
    companion object {
        private val instance = FilterCategoryViewTypes()
        fun getInstance(): FilterCategoryViewTypes = instance

    }

    init {
        addViewType(FilterCategoryViewModel::class, R.layout.filter_category_item)
    }
}
