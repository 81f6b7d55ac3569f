/*
 * Serializable key/value pair; a missing key or value decodes as null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomField(
    val key: String? = null,
    val value: String? = null
)
