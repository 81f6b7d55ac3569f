/*
 * Pairs one product id with the favorite lists it concerns.
 */
package ru.renrevia.domain.favoritesNew.models

import ru.renrevia.data.favorites.model.FavoriteListResponse

class AddGoodsToFavListDataModel(
    val productId: String,
    val favLists: List<FavoriteListResponse>,
)
