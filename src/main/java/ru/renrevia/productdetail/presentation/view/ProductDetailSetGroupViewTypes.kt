/*
 * Maps ProductDetailSetViewModel list items to the set item layout; only the companion's shared
 * instance exists, and its init adds this single mapping.
 */
package ru.renrevia.productdetail.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel

class ProductDetailSetGroupViewTypes private constructor() : BaseViewTypes() {

    companion object {
        @JvmStatic
        val instance: ProductDetailSetGroupViewTypes = ProductDetailSetGroupViewTypes()
    }

    init {
        addViewType(ProductDetailSetViewModel::class, R.layout.product_detail_set_item)
    }
}
