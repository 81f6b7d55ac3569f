/*
 * Shows the search suggestion screen. It mixes a popular-queries block, past searches and
 * autocomplete rows, chosen by HistoryVT subtype. Each view-type constant selects a layout in
 * getLayout and a holder in createHolder. The popular holder receives a nested PopularAdapter that
 * this adapter owns.
 */
package ru.renrevia.androidApp.presentation.adapters.search

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.search.holders.HistoryAutocompleteVH
import ru.renrevia.androidApp.presentation.adapters.search.holders.HistoryPopularVH
import ru.renrevia.androidApp.presentation.adapters.search.holders.HistorySearchVH
import ru.renrevia.domain.search.HistoryVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

internal class HistoryAdapter : BaseAdapter<HistoryVT>() {
    private companion object {
        private const val Popular_VT = 1
        private const val Search_History_VT = 2
        private const val Autocomplete_VT = 3
    }

    /**
     * lazy creates the nested adapter only when the first popular holder is built. The same
     * instance is then handed to every HistoryPopularVH, so popular rows share one item list.
     */
    private val popularAdapter: PopularAdapter by lazy { PopularAdapter() }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over HistoryVT subtypes without else. A new subtype breaks compilation here
        // but not in the two methods below.
        return when (val item = getItem(position)) {
            is HistoryVT.PopularVT -> Popular_VT
            is HistoryVT.SearchHistoryVT -> Search_History_VT
            is HistoryVT.AutocompleteVT -> Autocomplete_VT
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            Popular_VT -> R.layout.search_popular_item
            Search_History_VT -> R.layout.search_history_item
            Autocomplete_VT -> R.layout.search_autocomplete_item
            else -> throw IllegalStateException("HistoryAdapter: Layout haven't found for viewType = $viewType")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<HistoryVT> {
        return when (viewType) {
            Popular_VT -> HistoryPopularVH(view, popularAdapter)
            Search_History_VT -> HistorySearchVH(view)
            Autocomplete_VT -> HistoryAutocompleteVH(view)
            else -> throw IllegalStateException("HistoryAdapter: ViewHolder haven't found for viewType = $viewType")
        }
    }
}
