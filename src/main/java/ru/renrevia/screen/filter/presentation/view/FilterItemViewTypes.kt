/*
 * Registry, kept as a single shared instance, that maps FilterItemViewModel list entries to the
 * filter_item layout for binding-based lists.
 */
package ru.renrevia.screen.filter.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.filter.presentation.viewmodel.FilterItemViewModel

class FilterItemViewTypes private constructor() : BaseViewTypes() {
    init {
        addViewType(FilterItemViewModel::class, R.layout.filter_item)
    }

    companion object {
        @JvmStatic
        val instance = FilterItemViewTypes()
    }
}
