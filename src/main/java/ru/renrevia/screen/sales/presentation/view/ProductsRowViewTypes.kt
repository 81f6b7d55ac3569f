/*
 * Registers a single row type, mapping RowProductItemViewModel to the row_product_item layout, and
 * shares one instance.
 */
package ru.renrevia.screen.sales.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.sales.presentation.viewmodel.RowProductItemViewModel

class ProductsRowViewTypes : BaseViewTypes() {

    init {
        addViewType(RowProductItemViewModel::class, R.layout.row_product_item)
    }

    companion object {
        val instance = ProductsRowViewTypes()
    }
}
