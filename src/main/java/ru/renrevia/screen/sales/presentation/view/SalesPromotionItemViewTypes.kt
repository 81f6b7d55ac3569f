/*
 * Maps the promotion item model class to its layout for lists of promotion items, through one
 * shared instance with a private constructor.
 */
package ru.renrevia.screen.sales.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionItemViewModel

class SalesPromotionItemViewTypes private constructor() : BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = SalesPromotionItemViewTypes()
    }

    init {
        addViewType(SalesPromotionItemViewModel::class, R.layout.sales_promotion_item)
    }
}
