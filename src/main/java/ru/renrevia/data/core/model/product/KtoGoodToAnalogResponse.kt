/*
 * Serializable record with id, name, photo string and optional interNames list, all defaulting to
 * null.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class KtoGoodToAnalogResponse(
    val id: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val interNames: List<String>? = null,
)
