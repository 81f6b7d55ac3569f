/*
 * Holds an optional accusative string and hideOne flag, each null when absent from input.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PackDesc(
    val accusative: String? = null,
    val hideOne: Boolean? = null,
)
