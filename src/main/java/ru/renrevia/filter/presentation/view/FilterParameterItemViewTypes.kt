/*
 * A singleton registry that maps FilterParameterItemViewModel to the filter_item layout. List
 * binding uses it to pick the layout for each item view model.
 */
package ru.renrevia.filter.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.filter.presentation.viewmodel.FilterParameterItemViewModel

class FilterParameterItemViewTypes private constructor() : BaseViewTypes() {

    companion object {

        @JvmStatic
        val instance = FilterParameterItemViewTypes()
    }

    init {
        addViewType(FilterParameterItemViewModel::class, R.layout.filter_item)
    }
}
