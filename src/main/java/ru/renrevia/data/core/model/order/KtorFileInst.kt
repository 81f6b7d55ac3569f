/*
 * Pairs a file path with an optional KtorPhoto; both default to null when absent.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto

@Serializable
data class KtorFileInst(
    val filePath: String? = null,
    val photos: KtorPhoto?=null
)
