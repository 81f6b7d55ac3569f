/*
 * Pairs each brand list row view model class with the layout that renders it, so
 * BrandItemViewModel uses brand_item and BrandTitleViewModel uses brand_title, through one shared
 * instance.
 */
package ru.renrevia.screen.brandlist.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandTitleViewModel

class BrandItemViewTypes private constructor() : BaseViewTypes() {
    init {
        addViewType(BrandItemViewModel::class, R.layout.brand_item)
        addViewType(BrandTitleViewModel::class, R.layout.brand_title)
    }

    companion object {

        @JvmStatic
        val instance = BrandItemViewTypes()
    }
}
