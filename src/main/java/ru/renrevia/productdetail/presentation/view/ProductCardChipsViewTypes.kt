/*
 * Registers the chip item layout for ProductDetailChipViewModel items, and exposes one shared
 * instance because the constructor is private and the registration runs once in init.
 */
package ru.renrevia.productdetail.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipViewModel

class ProductCardChipsViewTypes private constructor() : BaseViewTypes() {

    companion object {
        @JvmStatic
        val instance: ProductCardChipsViewTypes = ProductCardChipsViewTypes()
    }

    init {
        addViewType(ProductDetailChipViewModel::class, R.layout.product_detail_chip_item)
    }
}
