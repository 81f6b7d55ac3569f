/*
 * One favorites list with its id, name and goods count; as a plain class it compares by reference.
 */
package ru.renrevia.feature.favoriteslist.domain.model

class FavListModel(
    val favoriteListId: String,
    val goodsCount: Int,
    val name: String,
)
