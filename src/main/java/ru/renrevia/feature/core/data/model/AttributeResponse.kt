/*
 * Models one attribute decoded with kotlinx.serialization; every field defaults to null, so a key
 * missing from the JSON decodes to null instead of failing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys fix the JSON names, so renaming a property leaves the wire format unchanged.
 */
@Serializable
data class AttributeResponse(
    @SerialName("name") val name: String? = null,
    @SerialName("attributeUrl") val attributeUrl: String? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("multiValues") val multiValues: List<MultiValueResponse>? = null,
    @SerialName("numValues") val numValues: NumValuesResponse? = null,
)
