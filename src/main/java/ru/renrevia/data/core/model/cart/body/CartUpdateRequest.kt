/*
 * Serializable cart update body: the items list is required, while userId and analyticsInfo
 * default to null.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Serializable

@Serializable
data class CartUpdateRequest(
    val items: List<CartUpdateItem>,
    val userId: String? = null,
    val analyticsInfo: AnalyticInfoRequest? = null
)
