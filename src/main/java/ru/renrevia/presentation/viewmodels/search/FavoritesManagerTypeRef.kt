package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.favorites.IFavoritesManager

/**
 * The subclass keeps IFavoritesManager as a runtime type for Kodein lookups.
 */
internal class FavoritesManagerTypeRef : TypeReference <IFavoritesManager> ()
