/*
 * Shows the applied search filters as a nested list inside a search-screen row. The FiltersAdapter
 * is attached once when the holder is created, and each bind just pushes the row's filter list
 * into it.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AppliedFiltersListBinding
import ru.renrevia.androidApp.presentation.adapters.search.FiltersAdapter
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class AppliedFiltersVH(
    view: View,
    private val adapter: FiltersAdapter
) : BaseHolder<SearchScreenVT>(view) {

    private val binding: AppliedFiltersListBinding by viewBinding()

    init {
        // With no item animator, filter list updates after a rebind show without change
        // animations.
        binding.listFilters.itemAnimator = null
        binding.listFilters.adapter = adapter
    }

    override fun onCreateViewItem(content: SearchScreenVT) {
        val data = content as SearchScreenVT.AppliedFilters
        adapter.updateList(data.listFilters)

    }
}
