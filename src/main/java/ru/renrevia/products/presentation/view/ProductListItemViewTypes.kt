/*
 * Keeps one shared ProductListItemViewTypes that binds ProductItemViewModel rows to the swipeable
 * product item layout, so list code built on BaseViewTypes can choose that layout for each
 * product.
 */
package ru.renrevia.products.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.view.ProductItemViewModel

/**
 * Mapping Kotlin classes to layout resources
 *
 */
class ProductListItemViewTypes private constructor() : BaseViewTypes() {

    companion object {
        @JvmStatic
        val instance = ProductListItemViewTypes()
    }

    init {
        addViewType(ProductItemViewModel::class, R.layout.product_item_with_swipe)
    }
}
