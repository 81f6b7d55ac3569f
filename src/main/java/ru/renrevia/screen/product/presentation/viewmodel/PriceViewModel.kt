/*
 * Formats prices for display, appending the ruble sign to each value produced by getFormatValue.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.products.domain.model.Unit
import ru.renrevia.utils.extensions.getFormatValue

class PriceViewModel constructor(
        price: Float,
        priceOld: Float,
        hasDiscount: Boolean,
        val isAvailable: Boolean,
        val hasUnitPrice: Boolean,
        productUnitPrice: Unit?
) : BaseViewModel() {

    val price = "${price.getFormatValue()} \u20BD"
    /**
     * oldPrice stays null unless hasDiscount is true, whatever priceOld holds.
     */
    val oldPrice = if (hasDiscount) "${priceOld.getFormatValue()} \u20BD" else null
    /**
     * A null unit gives a null unitPrice; otherwise the text is the unit's formatted price, the
     * ruble sign, a slash and the unit name.
     */
    val unitPrice = productUnitPrice?.let { "${it.price.getFormatValue()} \u20BD/${it.name}" }
}
