/*
 * Sealed and empty, so it has no subtypes and no instance can exist.
 */
package ru.renrevia.feature.favoriteslist.domain.model

internal sealed class FavoritesListOptionsScreenAction {

}
