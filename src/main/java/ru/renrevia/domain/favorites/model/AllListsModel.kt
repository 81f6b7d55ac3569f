/*
 * Holds two counts as strings plus the favorite lists they accompany.
 */
package ru.renrevia.domain.favorites.model

import ru.renrevia.domain.core.models.FavoriteModel

data class AllListsModel(
    val amountWait: String,
    val amountAllGoods: String,
    val model: List<FavoriteModel>
)
