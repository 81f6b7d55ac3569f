/*
 * Serializable lifetime category with optional description and hint, each defaulting to null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LifeTimeInfo(
    val type: LifeTimeType? = null,
    val description: String? = null,
    val hint: String? = null,
)
