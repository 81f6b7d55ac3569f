/*
 * Maps NewProductItemViewModel to the new_product_item layout. The mapping is kept in one shared
 * instance, since the constructor is private and only the companion creates it.
 */
package ru.renrevia.products.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel

/**
 * [BaseViewTypes] realisation for the product list items
 */
class NewProductListItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(NewProductItemViewModel::class, R.layout.new_product_item)
    }

    companion object {
        @JvmStatic
        val instance = NewProductListItemViewTypes()
    }
}
