package ru.renrevia.domain.favorites

// Result type of IFavoriteRepository; no caller reads a field of it.
class FavoritesListDAPI
