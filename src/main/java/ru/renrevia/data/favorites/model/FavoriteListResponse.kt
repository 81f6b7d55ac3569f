/*
 * Serializable favorites list summary; each field decodes to null when absent from the payload.
 */
package ru.renrevia.data.favorites.model

import kotlinx.serialization.Serializable

@Serializable
class FavoriteListResponse(
    val favoriteListId: String? = null,
    val goodsCount: Int? = null,
    val name: String? = null
)
