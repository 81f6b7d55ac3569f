/*
 * Describes one response record that kotlinx.serialization decodes into this shape.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class KtoGoodToAnalogResponse(
    val id: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val interNames: List<InterName>? = null,
)
