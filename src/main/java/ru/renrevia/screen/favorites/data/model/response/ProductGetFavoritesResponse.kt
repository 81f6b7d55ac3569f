/*
 * Response body of the favorites fetch, holding the list of server favorites.
 */
package ru.renrevia.screen.favorites.data.model.response

import ru.renrevia.screen.favorites.data.model.FavoriteItemApiEntity

data class ProductGetFavoritesResponse(
    val favorites: List<FavoriteItemApiEntity>
)
