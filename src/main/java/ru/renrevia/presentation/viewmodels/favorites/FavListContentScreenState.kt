/*
 * Immutable state for a favorite list screen: its name, items and sort, which default to empty
 * with Popular(true).
 */
package ru.renrevia.presentation.viewmodels.favorites

import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType

data class FavListContentScreenState(
    val listName: String = "",
    val items: List<MainProductViewType> = emptyList(),
    val sortType: SortType = SortType.Popular(true)
)
