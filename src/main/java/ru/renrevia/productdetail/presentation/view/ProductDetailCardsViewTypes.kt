/*
 * Registers the card item layout for ProductDetailCardViewModel list items; the constructor is
 * private, so the companion's instance is the only one and its init runs once.
 */
package ru.renrevia.productdetail.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel

class ProductDetailCardsViewTypes private constructor() : BaseViewTypes() {

    companion object {
        @JvmStatic
        val instance: ProductDetailCardsViewTypes = ProductDetailCardsViewTypes()
    }

    init {
        addViewType(ProductDetailCardViewModel::class, R.layout.product_detail_card_item)
    }
}
