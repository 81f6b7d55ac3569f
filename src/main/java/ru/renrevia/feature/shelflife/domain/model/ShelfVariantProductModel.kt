/*
 * One selectable shelf-life row; the pair of type and typeKey identifies it, and isAvailable
 * records whether a positive price was found.
 */
package ru.renrevia.feature.shelflife.domain.model

import ru.renrevia.feature.core.data.model.PriceAndRestType

data class ShelfVariantProductModel(
    val lifeTime: String,
    val hint: String,
    val price: Double,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val type: PriceAndRestType,
    val typeKey: String?
)
