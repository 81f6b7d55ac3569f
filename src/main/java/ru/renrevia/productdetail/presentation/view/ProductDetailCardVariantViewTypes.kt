/*
 * Maps ProductDetailCardVariantViewModel list items to the card-variant item layout; the single
 * shared instance is created in the companion, and init registers the mapping once.
 */
package ru.renrevia.productdetail.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel

class ProductDetailCardVariantViewTypes private constructor() : BaseViewTypes() {

    companion object {
        @JvmStatic
        val instance: ProductDetailCardVariantViewTypes = ProductDetailCardVariantViewTypes()
    }

    init {
        addViewType(ProductDetailCardVariantViewModel::class, R.layout.product_detail_card_variant_item)
    }
}
