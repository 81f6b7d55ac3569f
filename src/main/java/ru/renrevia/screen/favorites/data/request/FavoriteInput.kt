/*
 * Payload for putFavorite: the item id plus optional target favourite list ids.
 */
package ru.renrevia.screen.favorites.data.request

data class FavoriteInput(
    val itemId: String? = null,
    val favoriteListIds: List<String>? = null
)
