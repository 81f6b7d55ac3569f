/*
 * Maps each row view-model class of the sales product list to its layout: banner rows, the in-list
 * sort and filter row, and product cards. The fragment's scroll listener checks for the sort and
 * filter row class to decide when to hide the top bar. One shared instance is created.
 */
package ru.renrevia.screen.sales.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannersRowViewModel
import ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel

class SalesAllProductsViewTypes : BaseViewTypes() {

    init {
        addViewType(BannersRowViewModel::class, R.layout.banners_row_item)
        addViewType(SalesProductsSortAndFilterItemViewModel::class, R.layout.sales_product_sort_and_filter_item)
        addViewType(NewProductItemViewModel::class, R.layout.new_product_item)
    }

    companion object {
        val instance = SalesAllProductsViewTypes()
    }
}
