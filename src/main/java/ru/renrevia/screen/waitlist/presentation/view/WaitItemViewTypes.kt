/*
 * Shared registry mapping NewProductItemViewModel rows to the new_product_item layout; the private
 * constructor leaves instance as the only copy.
 */
package ru.renrevia.screen.waitlist.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel

class WaitItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(NewProductItemViewModel::class, R.layout.new_product_item)
    }

    companion object {
        @JvmStatic
        val instance = WaitItemViewTypes()
    }

}
