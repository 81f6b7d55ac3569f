/*
 * Registers the row kinds of the sales list by mapping each item model class to the layout that
 * renders it. A single shared instance holds these mappings.
 */
package ru.renrevia.screen.sales.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsHeader
import ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionSectionViewModel

/**
 * The constructor is private and exposed only through the static instance, so init adds the
 * mappings once per process.
 */
class SalesItemViewTypes private constructor() : BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = SalesItemViewTypes()
    }

    init {
        addViewType(SalesProductsHeader::class, R.layout.sales_products_header)
        addViewType(SalesPromotionSectionViewModel::class, R.layout.sales_promotion_section)
        addViewType(NewProductItemViewModel::class, R.layout.new_product_item)
    }
}
