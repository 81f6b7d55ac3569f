/*
 * Serializable item record with id, name, two prices, photos and URL. Every field defaults to
 * null, so input that omits any key still decodes.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto

@Serializable
data class ItemInfoIPhGoodSetDetails(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val noDiscPrice: Double? = null,
    val photos: KtorPhoto? = null,
    val humanableUrl: String? = null
)
