/*
 * Four events without data, each a data object, so each is one shared instance that compares equal
 * to itself and prints its own name.
 */
package ru.renrevia.feature.favoriteslist.domain.model

internal sealed class FavoritesListOptionsScreenEvent {
    data object ChangeGoods : FavoritesListOptionsScreenEvent()
    data object ChangeName : FavoritesListOptionsScreenEvent()
    data object DeleteList : FavoritesListOptionsScreenEvent()
    data object Close : FavoritesListOptionsScreenEvent()
}
