/*
 * Holds an optional file path and a KtorPhoto, each decoding to null when absent.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto

@Serializable
data class FileInstResponse(
    val filePath: String? = null,
    val photos: KtorPhoto? = null
)
