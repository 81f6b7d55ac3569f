/*
 * Serializable entry with id, name, photo and interNames, each nullable and defaulting to null, so
 * missing keys still decode.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class GoodToAnalog(
    val id: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val interNames: List<String>? = null
)
