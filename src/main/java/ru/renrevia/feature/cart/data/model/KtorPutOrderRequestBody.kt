/*
 * Serializable order request body with a single optional user id defaulting to null.
 */
package ru.renrevia.feature.cart.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorPutOrderRequestBody(
    val userId: String? = null
)
