/*
 * Turns the list of applied search filters into views. Each AppliedFiltersVT subtype is mapped to
 * a view-type constant, and that constant picks both a layout and a holder class. All three
 * overrides must agree on the same constants. A clear-all tag and ordinary filter tags can share
 * one list this way.
 */
package ru.renrevia.androidApp.presentation.adapters.search

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.appliedfiltersholders.ClearFiltersVH
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.appliedfiltersholders.FilterTagVH
import ru.renrevia.domain.search.AppliedFiltersVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class FiltersAdapter : BaseAdapter<AppliedFiltersVT>() {
    private companion object {
        /**
         * The two constants are only compared with each other, so any distinct values work as long
         * as the three overrides use the same ones.
         */
        private const val CLEAR_FILTER_TAG_VT = 1
        private const val FILTER_TAG_VT = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The `when` has no else branch and still compiles, so it covers every subtype. A new
        // subtype fails to compile here, but getLayout and createHolder must then be updated by
        // hand.
        return when (val item = getItem(position)) {
            is AppliedFiltersVT.ClearFilterTag -> CLEAR_FILTER_TAG_VT
            is AppliedFiltersVT.FilterTag -> FILTER_TAG_VT
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            CLEAR_FILTER_TAG_VT -> R.layout.clear_filters_tag
            FILTER_TAG_VT -> R.layout.applied_filter_tag
            else -> throw IllegalArgumentException("Layout for $viewType in FiltersAdapter not found")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<AppliedFiltersVT> {
        return when (viewType) {
            CLEAR_FILTER_TAG_VT -> ClearFiltersVH(view)
            FILTER_TAG_VT -> FilterTagVH(view)
            else -> throw IllegalArgumentException("ViewHolder for $viewType in FiltersAdapter not found")
        }
    }
}
