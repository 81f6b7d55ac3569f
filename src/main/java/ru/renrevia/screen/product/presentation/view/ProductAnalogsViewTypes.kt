/*
 * Holds one shared registry that maps the alternative-product item view model to its row layout;
 * the private constructor means callers can only use instance.
 */
package ru.renrevia.screen.product.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.product.presentation.viewmodel.AlternativeItemViewModel

class ProductAnalogsViewTypes private constructor() : BaseViewTypes() {

    companion object {

        @JvmStatic
        val instance = ProductAnalogsViewTypes()

    }

    init {
        addViewType(AlternativeItemViewModel::class, R.layout.product_alternatives_row_item)
    }

}
