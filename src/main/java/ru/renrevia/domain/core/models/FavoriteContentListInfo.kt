/*
 * Names a favourite list. Navigation to add goods is off unless the caller requests it.
 */
package ru.renrevia.domain.core.models

data class FavoriteContentListInfo(
    val listId: String,
    val listName: String,
    val isNavigateToAddGoods: Boolean = false
)
