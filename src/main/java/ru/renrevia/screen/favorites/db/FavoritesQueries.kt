package ru.renrevia.screen.favorites.db

/**
 * SQL of the favourites DAO.
 */
object FavoritesQueries {
    const val DELETE_ONE = "DELETE FROM favorite WHERE id = :id"
    const val DELETE_ALL = "DELETE FROM favorite"
}
