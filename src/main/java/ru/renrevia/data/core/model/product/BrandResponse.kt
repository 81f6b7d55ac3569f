/*
 * A brand's name and url, each null when absent from the input.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class BrandResponse(
    val name: String? = null,
    val url: String? = null
)
