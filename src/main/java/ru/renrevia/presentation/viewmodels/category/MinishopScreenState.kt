/*
 * Immutable minishop screen state with a title, products, a sort order and a filter count,
 * defaulting to empty, popular sort and zero.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType

data class MinishopScreenState(
   val minishopTitle:String = "",
    val products:List<MainProductViewType> = listOf(),
    val sortType: SortType = SortType.Popular(true),
    val filterCount: Int = 0,

)
