/*
 * Serializable payload pairing one item id with favorite list ids and optional analytics info.
 */
package ru.renrevia.data.favorites.model

import kotlinx.serialization.Serializable

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest

@Serializable
data class FavoritePutRequest(
    val itemId: String? = null,
    val favoriteListIds: List<String?>? = null,
    val analyticsInfo: AnalyticInfoRequest? = null
)
