/*
 * Immutable state for the vendor search screen. The defaults describe an unnamed, empty result
 * with no filters, sorted Popular with isDown set.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType

data class SearchVendorScreenState(
    val vendorName: String = "",
    val items:List<MainProductViewType> = emptyList(),
    val filterCount:Int = 0,
    val sortType: SortType = SortType.Popular(isDown = true),
)
