/*
 * Serializable wrapper for an optional KtorPhoto list, null when not supplied.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

import ru.renrevia.data.category.model.KtorPhoto

@Serializable
data class PhotoPack(
    val photos: List<KtorPhoto>? = null,
)
