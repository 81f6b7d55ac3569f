/*
 * Serializable request pairing an item id with target favorites list ids and analytics info, all
 * optional.
 */
package ru.renrevia.feature.favoritesnew.data.model

import kotlinx.serialization.Serializable

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest

@Serializable
data class FavoritePutRequest(
    val itemId: String? = null,
    val favoriteListIds: List<String>? = null,
    val analyticsInfo: AnalyticInfoRequest? = null,
)
