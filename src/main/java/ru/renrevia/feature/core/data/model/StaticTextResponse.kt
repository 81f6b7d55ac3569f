/*
 * Holds a serializable static text entry whose every field may be absent.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticTextResponse(
    val id: String? = null,
    val name: String? = null,
    val text: String? = null,
    val url: String? = null
)
