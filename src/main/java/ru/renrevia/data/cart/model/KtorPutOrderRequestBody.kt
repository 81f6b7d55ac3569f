/*
 * Serializable body for an order put request, carrying an optional user id.
 */
package ru.renrevia.data.cart.model

import kotlinx.serialization.Serializable

@Serializable
class KtorPutOrderRequestBody(
    val userId: String? = null
)
