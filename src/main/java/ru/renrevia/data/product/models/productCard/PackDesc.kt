/*
 * Decodes an accusative string and a hideOne flag, each null when its key is absent.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class PackDesc (
    val accusative: String? = null,
    val hideOne: Boolean? = null
)
