/*
 * Immutable screen state whose defaults show loading, an empty item list, zero filters,
 * SortType.Popular(true) and no scroll to top.
 */
package ru.renrevia.domain.orders

import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType

data class UserBoughtBeforeViewState(
    val isShowLoading: Boolean = true,
    val viewTypes: List<MainProductViewType> = emptyList(),
    val filterCount: Int = 0,
    val sortType: SortType = SortType.Popular(true),
    val scrollToTop: Boolean = false
)
