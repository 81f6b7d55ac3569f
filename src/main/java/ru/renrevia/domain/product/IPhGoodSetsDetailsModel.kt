/*
 * Nullable, null-defaulted fields for one good set: name, prices, photos, profit.
 */
package ru.renrevia.domain.product

data class IPhGoodSetsDetailsModel(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val noDiscPrice: Double? = null,
    val photos: List<String>? = null,
    val profit: Double? = null,
)
