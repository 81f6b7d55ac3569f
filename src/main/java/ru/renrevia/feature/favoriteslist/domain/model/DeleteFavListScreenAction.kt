/*
 * Sealed and empty, so it has no subtypes and no value of this type can exist.
 */
package ru.renrevia.feature.favoriteslist.domain.model

internal sealed class DeleteFavListScreenAction {
}
