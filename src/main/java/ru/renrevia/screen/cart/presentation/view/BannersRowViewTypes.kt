/*
 * Maps BannersRowViewModel to the banners row layout in a single shared view-type table reached
 * through getInstance.
 */
package ru.renrevia.screen.cart.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannersRowViewModel

class BannersRowViewTypes : BaseViewTypes() {
    companion object {
        private val instance = BannersRowViewTypes()
        fun getInstance() = instance
    }

    init {
        addViewType(BannersRowViewModel::class, R.layout.banners_row_item)
    }
}
