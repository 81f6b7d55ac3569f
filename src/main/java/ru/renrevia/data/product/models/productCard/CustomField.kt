/*
 * Holds one optional key and value pair; either becomes null when missing from input.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class CustomField(
    val key: String? = null,
    val value: String? = null,
)
