/*
 * Declares the chip view types for applied search filters: a removable tag per filter value, and a
 * tag that clears them all.
 */
package ru.renrevia.domain.search

import ru.renrevia.base.BaseViewType

sealed class AppliedFiltersVT: BaseViewType() {
    data class FilterTag(
        val title: String? = null,
        val value: String? = null,
        val onTagClick: (() -> Unit)? = null
    ): AppliedFiltersVT() {
        /**
         * FilterTag answers every comparison with false, while ClearFilterTag keeps the inherited
         * onComparison.
         */
        override fun onComparison(
            _newItem: BaseViewType,
            _oldItem: BaseViewType
        ): Boolean {
            return false
        }
    }

    data class ClearFilterTag(val clearFiltersClick: (() -> Unit)? = null): AppliedFiltersVT()
}
