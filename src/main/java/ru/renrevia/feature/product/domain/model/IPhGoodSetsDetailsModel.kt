package ru.renrevia.feature.product.domain.model

/**
 * Every field is nullable and defaults to null, so any subset may be missing.
 */
data class IPhGoodSetsDetailsModel(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val noDiscPrice: Double? = null,
    val photos: List<PhotosDto>? = null,
    val profit: Int? = null
)
