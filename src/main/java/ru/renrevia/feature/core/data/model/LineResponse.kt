/*
 * Name and url pair decoded by kotlinx.serialization; absent keys stay null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LineResponse(
    val name: String? = null,
    val url: String? = null
)
