/*
 * Summarises a favourite list. Its goods count is stored as a string, not a number.
 */
package ru.renrevia.domain.core.models

data class FavoriteModel(
    val favoriteListId: String,
    val goodsCount: String,
    val name: String
)
