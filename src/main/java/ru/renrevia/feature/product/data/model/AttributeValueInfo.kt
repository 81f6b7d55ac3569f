/*
 * A serializable attribute value; a missing name or url key decodes to null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AttributeValueInfo(
    val name: String? = null,
    val url: String? = null
)
