/*
 * Holds one needIaCat entry; every field defaults to null when absent from input.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

@Serializable
class NeedIaCatModelResponse(
    val name: String? = null,
    val url: String? = null,
    val fileInst: List<FileInstResponse>? = null,
)
