/*
 * Serializable request body that names one favorite list, with product ids to add and to remove in
 * a single change.
 */
package ru.renrevia.data.favorites

import kotlinx.serialization.Serializable

@Serializable
class KtorPutGoodsToFavoriteBody(
    val favoriteListId: String,
    val itemsToAdd: List<String>,
    val itemsToDelete: List<String>,
)
