/*
 * Shows the applied filters of a subcategory goods list as a row with a nested list. The
 * FiltersAdapter is given in the constructor and attached once in init. Each bind then hands the
 * row's filter list to it.
 */
package ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.CategoriesAppliedFiltersListBinding
import ru.renrevia.androidApp.presentation.adapters.search.FiltersAdapter
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.utils.recycler.BaseHolder

class SubcategoryGoodsAppliedFiltersVH(view: View, private val adapter: FiltersAdapter) : BaseHolder<SubcategoryGoodsVT>(view) {
    private val binding by viewBinding { viewHolder: SubcategoryGoodsAppliedFiltersVH ->
        CategoriesAppliedFiltersListBinding.bind((viewHolder.itemView))
    }

    init {
        // Turning off the item animator makes filter updates show at once, without change
        // animations.
        binding.listFilters.itemAnimator = null
        binding.listFilters.adapter = adapter
    }

    override fun onCreateViewItem(content: SubcategoryGoodsVT) {
        // Any SubcategoryGoodsVT other than AppliedFilters makes this cast throw, so the outer
        // adapter must route only that type here.
        content as SubcategoryGoodsVT.AppliedFilters
        adapter.updateList(content.listFilters)
    }
}
