/*
 * Serializable request body naming a favorites list plus item ids to add and remove.
 */
package ru.renrevia.feature.favoritesnew.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorPutGoodsToFavoriteBody(
    val favoriteListId: String,
    val itemsToAdd: List<String>,
    val itemsToDelete: List<String>,
)
