/*
 * Serializable response carrying an optional file path and photo; missing fields decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto

@Serializable
data class FileInstResponse(
    val filePath: String? = null,
    val photos: KtorPhoto? = null
)
