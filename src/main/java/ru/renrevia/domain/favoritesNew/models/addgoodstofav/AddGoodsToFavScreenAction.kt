/*
 * Declares a sealed base type for this screen's actions; it lists no subtypes.
 */
package ru.renrevia.domain.favoritesNew.models.addgoodstofav

sealed class AddGoodsToFavScreenAction {
}
