/*
 * Favorite list id and name; showAddGoods is false unless set.
 */
package ru.renrevia.domain.favoritesNew.models

class FavoritesListDataModel(
    val favoriteListId: String,
    val name: String,
    val showAddGoods: Boolean = false
)
