/*
 * Holds two optional strings, text and valueText; either may be null.
 */
package ru.renrevia.feature.favoriteslist.domain.model

class FavHorizontalListModel(
    val text: String?,
    val valueText: String?,
)
