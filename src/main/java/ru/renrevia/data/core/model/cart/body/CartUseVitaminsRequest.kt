/*
 * Serializable request body with a vitamins count and an optional user id.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Serializable

@Serializable
data class CartUseVitaminsRequest(
    val vitaminsCount: Int? = 0,
    val userId: String? = null,
)
