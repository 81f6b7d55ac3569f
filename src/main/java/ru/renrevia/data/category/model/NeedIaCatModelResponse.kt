/*
 * Decodable entry with a name, a url and a list of strings, each optional.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
class NeedIaCatModelResponse(
    val name: String? = null,
    val url: String? = null,
    val fileInst: List<String>? = null,
)
