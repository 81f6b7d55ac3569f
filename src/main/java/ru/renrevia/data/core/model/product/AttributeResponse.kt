/*
 * Describes one product attribute decoded with kotlinx.serialization; any field absent from the
 * input stays null.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class AttributeResponse(
    val name: String? = null,
    val attributeUrl: String? = null,
    val type: String? = null,
    val multiValues: List<MultiValueResponse>? = null,
    val numValues: NumValuesResponse? = null
)
