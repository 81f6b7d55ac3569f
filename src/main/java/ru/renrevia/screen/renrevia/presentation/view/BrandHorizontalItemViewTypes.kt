/*
 * Singleton registry that maps BrandItemViewModel items to the brand_horizontal_list_item layout.
 * The single mapping is added once in init, when the only instance is created.
 */
package ru.renrevia.screen.renrevia.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel

class BrandHorizontalItemViewTypes private constructor() : BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = BrandHorizontalItemViewTypes()
    }

    init {
        addViewType(BrandItemViewModel::class, R.layout.brand_horizontal_list_item)
    }
}
