/*
 * Pairs a favorite list id with its name for horizontal lists.
 */
package ru.renrevia.domain.favoritesNew.models

class FavHorizontalListModel(
    val favoriteListId: String,
    val name: String
)
