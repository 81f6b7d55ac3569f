/*
 * Shows the applied filters of a brand goods list as a row with its own nested list. That list's
 * adapter comes from outside. Each bind passes the row's filters to that adapter.
 */
package ru.renrevia.androidApp.presentation.adapters.category.brandinfoviewholder

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.CategoriesAppliedFiltersListBinding
import ru.renrevia.androidApp.presentation.adapters.search.FiltersAdapter
import ru.renrevia.domain.category.BrandItemsVT
import ru.renrevia.utils.recycler.BaseHolder

class BrandGoodsAppliedFiltersVH(view: View, private val adapter: FiltersAdapter) : BaseHolder<BrandItemsVT>(view) {

    private val binding by viewBinding { viewHolder: BrandGoodsAppliedFiltersVH ->
        CategoriesAppliedFiltersListBinding.bind((viewHolder.itemView))
    }


    init {
        // With no item animator, changes to the nested list appear without change animations.
        binding.listFilters.itemAnimator = null
        binding.listFilters.adapter = adapter
    }

    override fun onCreateViewItem(content: BrandItemsVT) {
        // The cast throws if any other BrandItemsVT reaches this holder, so only AppliedFilters
        // items may be bound here.
        content as BrandItemsVT.AppliedFilters
        adapter.updateList(content.listFilters)
    }
}
