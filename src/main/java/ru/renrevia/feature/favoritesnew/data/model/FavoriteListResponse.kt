/*
 * Serializable favorites list summary whose fields are all nullable and default to null.
 */
package ru.renrevia.feature.favoritesnew.data.model

import kotlinx.serialization.Serializable

@Serializable
class FavoriteListResponse(
    val favoriteListId: String? = null,
    val goodsCount: Int? = null,
    val name: String? = null,
)
