/*
 * Serializable model whose fields all default to null, so missing keys still decode.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class LifeTimeInfo(
    val type: LifeTimeType? = null,
    val description: String? = null,
    val hint: String? = null
)
