/*
 * Serializable item model whose nullable fields all default to null, so absent keys decode to
 * null.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto

@Serializable
data class ItemInfoIPhGoodSetDetails (
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val noDiscPrice: Double? = null,
    val photos: KtorPhoto? = null,
    val humanableUrl: String? = null
)
