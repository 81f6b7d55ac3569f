/*
 * Holds one count as a string alongside a list of favorite models.
 */
package ru.renrevia.domain.favorites.model

import ru.renrevia.domain.core.models.FavoriteModel

data class HorizontalListModel(
    val amountWait: String,
    val model: List<FavoriteModel>
)
