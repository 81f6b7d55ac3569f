/*
 * Serializable pair of an optional file path and a KtorPhoto, each null when its key is absent.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto

@Serializable
data class FileInstResponse(
    val filePath: String? = null,
    val photos: KtorPhoto? = null
)
