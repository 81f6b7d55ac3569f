/*
 * Holds a list's name together with an id that may be null.
 */
package ru.renrevia.feature.favoriteslist.domain.model

class FavoritesListDataModel(
    val id: String?,
    val name: String
)
