/*
 * Serializable static text record whose four fields each default to null when absent.
 */
package ru.renrevia.data.core.model.statictext

import kotlinx.serialization.Serializable

@Serializable
data class StaticTextResponse(
    val id: String? = null,
    val name: String? = null,
    val text: String? = null,
    val url: String? = null
)
