/*
 * Registers enum_item as the layout for FilterStatisticItemViewModel list items. The private
 * constructor makes instance the only registry, created once when the class loads.
 */
package ru.renrevia.filter.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel

class FilterStatisticItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(FilterStatisticItemViewModel::class, R.layout.enum_item)
    }

    companion object {
        @JvmStatic
        val instance = FilterStatisticItemViewTypes()
    }

}
