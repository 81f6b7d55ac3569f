/*
 * Serializable request; by default vitaminsCount is 0 and userId is null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartUseVitaminsRequest(
    val vitaminsCount: Int? = 0,
    val userId: String? = null
)
