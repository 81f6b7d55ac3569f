/*
 * Holds a fix-price product header: its name and a list of PhotoWithAdvInfo images.
 */
package ru.renrevia.domain.product.models.fixprice

import ru.renrevia.domain.core.models.PhotoWithAdvInfo

data class HeaderOfFixPriceProductModel(
    val productName: String,
    val imageWithAdvInfo: List<PhotoWithAdvInfo>,
)
