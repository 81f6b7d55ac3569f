/*
 * Serializable wrapper for an optional photo list, null when its key is absent.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto

@Serializable
data class PhotoPack(
    val photos: List<KtorPhoto>? = null,
)
