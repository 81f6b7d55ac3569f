/*
 * Describes one shelf-life variant offer with its lifetime, hint, price, availability, selection
 * and type.
 */
package ru.renrevia.domain.shelflife

import ru.renrevia.feature.core.data.model.PriceAndRestType

data class ShelfVariantProductModel(
    val lifeTime: String,
    val hint: String,
    val price: Double,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val type: PriceAndRestType,
    val typeKey: String?,
)
