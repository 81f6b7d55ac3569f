/*
 * Holds the optional details of one good set: id, name, price with and without discount, photos
 * and profit. Every field defaults to null.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.category.data.model.KtorPhoto

data class IPhGoodSetsDetailsModel(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val noDiscPrice: Double? = null,
    val photos: List<KtorPhoto>? = null,
    val profit: Int? = null
)
