/*
 * Events of the delete screen: a singleton Close, and a Confirm that carries the withGoods flag.
 */
package ru.renrevia.feature.favoriteslist.domain.model

internal sealed class DeleteFavListScreenEvent {
    data object Close : DeleteFavListScreenEvent()
    data class Confirm(val withGoods: Boolean) : DeleteFavListScreenEvent()
}
