/*
 * Shows a brand's goods as a mix of empty-state, product and applied-filters rows. getItemViewType
 * maps each item to a constant, and getLayout and createHolder turn that constant into a layout
 * and holder, so all three must stay in step; any other constant throws IllegalArgumentException.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.category.brandinfoviewholder.BrandGoodsAppliedFiltersVH
import ru.renrevia.androidApp.presentation.adapters.category.brandinfoviewholder.BrandGoodsEmptyVH
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.adapters.search.FiltersAdapter
import ru.renrevia.domain.category.BrandItemsVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class BrandInfoGoodsAdapter : BaseAdapter<BrandItemsVT>() {
    private companion object {
        private const val EMPTY_VT = 1
        private const val PRODUCT_VT = 2
        private const val APPLIED_FILTERS_VT = 3
    }
    /**
     * One filters adapter is created per instance and handed to every applied-filters holder, so
     * those holders share it.
     */
    private val appliedFiltersAdapter = FiltersAdapter()

    override fun isItemsTheSame(oldItem: BrandItemsVT, newItem: BrandItemsVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Two product items are the same when their product model ids match; any other pair, even
        // of different kinds, counts as the same item.
        return when {
            oldItem is BrandItemsVT.ProductItem && newItem is BrandItemsVT.ProductItem -> {
                newItem.mainProduct.model.id == oldItem.mainProduct.model.id
            }
            else -> true
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because these three cases cover every BrandItemsVT; a new kind
        // needs a constant here and in both factories below.
        return when (getItem(position)) {
            is BrandItemsVT.Empty -> EMPTY_VT
            is BrandItemsVT.ProductItem -> PRODUCT_VT
            is BrandItemsVT.AppliedFilters -> APPLIED_FILTERS_VT
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            EMPTY_VT -> R.layout.goods_list_empty_state
            PRODUCT_VT -> R.layout.base_product_item
            APPLIED_FILTERS_VT -> R.layout.categories_applied_filters_list
            else -> throw IllegalArgumentException(
                "Layout in BrandInfoGoodsAdapter for $viewType not found"
            )
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<BrandItemsVT> {
        return when (viewType) {
            EMPTY_VT -> BrandGoodsEmptyVH(view)
            // The cast holds because getItemViewType yields PRODUCT_VT only for ProductItem.
            PRODUCT_VT -> BaseProductAdapter.BaseProductViewHolder(view) {
                (it as BrandItemsVT.ProductItem).mainProduct
            }
            APPLIED_FILTERS_VT -> BrandGoodsAppliedFiltersVH(view, appliedFiltersAdapter)
            else -> throw IllegalArgumentException(
                "ViewHolder in BrandInfoGoodsAdapter for $viewType not found"
            )
        }
    }
}
