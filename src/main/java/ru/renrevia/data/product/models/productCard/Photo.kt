/*
 * Holds one photo as nine optional string variants, read from JSON keys spelled exactly like the
 * properties.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any subset of keys decodes; under default encoding settings,
 * fields still at null are left out when encoding.
 */
@Serializable
data class Photo(
    @SerialName("original") val original: String? = null,
    @SerialName("medium") val medium: String? = null,
    @SerialName("small") val small: String? = null,
    @SerialName("preview") val preview: String? = null,
    @SerialName("png") val png: String? = null,
    @SerialName("originalWebp") val originalWebp: String? = null,
    @SerialName("mediumWebp") val mediumWebp: String? = null,
    @SerialName("smallWebp") val smallWebp: String? = null,
    @SerialName("previewWebp") val previewWebp: String? = null
)
