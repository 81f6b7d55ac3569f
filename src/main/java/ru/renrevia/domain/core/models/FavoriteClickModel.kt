/*
 * Describes one favourite click. It is a plain class, so two instances are equal only if they are
 * the same object, not when their fields match.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class FavoriteClickModel(
    val itemId: String = "",
    val listId: String?=null,
    val itemIdList: List<String> = listOf(),
    val page: AnalyticsInfoPages? = null,
    val index: Int = 0,
    val isFav: Boolean = true)
