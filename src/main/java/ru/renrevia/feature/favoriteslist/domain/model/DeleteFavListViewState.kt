/*
 * A class with no members; its instances hold nothing and compare by identity only.
 */
package ru.renrevia.feature.favoriteslist.domain.model

internal class DeleteFavListViewState {
}
