/*
 * Drives the subcategory goods screen as one list of applied filters, products, an empty state and
 * top and bottom ad creatives, each a SubcategoryGoodsVT subtype. getItemViewType maps each item
 * to a view-type constant, and getLayout and createHolder turn that constant into a layout and a
 * holder, so all three must stay in step. The nested lists reuse adapters owned by this adapter,
 * and the fragment is passed to the creative holders.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder.BottomSubcategoryProductCreative
import ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder.SubcategoryGoodsAppliedFiltersVH
import ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder.SubcategoryGoodsEmptyVH
import ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder.TopSubcategoryProductCreative
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.androidApp.presentation.adapters.search.FiltersAdapter
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class SubcategoryGoodsScreenAdapter(private val fragment: Fragment): BaseAdapter<SubcategoryGoodsVT>() {

    /**
     * These constants only have meaning inside this adapter, and a value that getLayout or
     * createHolder does not handle throws IllegalArgumentException.
     */
    private companion object {
        const val EMPTY_VT = 1
        const val PRODUCT_VT = 2
        const val APPLIED_FILTERS_VT = 3
        const val TOP_PRODUCT_CREATIVE_VT = 4
        const val BOTTOM_PRODUCT_CREATIVE_VT = 5
    }

    /**
     * Created eagerly and shared by every applied-filters holder this adapter creates.
     */
    private val appliedFiltersAdapter = FiltersAdapter()
    /**
     * Lazy, so no creative adapter exists until a holder of that kind is created, and top and
     * bottom each keep a separate instance.
     */
    private val topProductCreativeAdapter by lazy { AdsProductCreativeAdapter() }
    private val bottomProductCreativeAdapter by lazy { AdsProductCreativeAdapter() }

    override fun isItemsTheSame(oldItem: SubcategoryGoodsVT, newItem: SubcategoryGoodsVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        return if(oldItem is SubcategoryGoodsVT.ProductItem &&
            newItem is SubcategoryGoodsVT.ProductItem) {
            // Two product items are the same when their main product ids match, and any other
            // pair, including mixed kinds, returns true.
            newItem.mainProduct.model.id == oldItem.mainProduct.model.id
        } else true
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // This when has no else branch, so a new SubcategoryGoodsVT subtype will not compile until
        // it is given a view type here.
        return when(item) {
            is SubcategoryGoodsVT.AppliedFilters -> APPLIED_FILTERS_VT
            is SubcategoryGoodsVT.Empty -> EMPTY_VT
            is SubcategoryGoodsVT.ProductItem -> PRODUCT_VT
            is SubcategoryGoodsVT.TopProductCreative -> TOP_PRODUCT_CREATIVE_VT
            is SubcategoryGoodsVT.BottomProductCreative -> BOTTOM_PRODUCT_CREATIVE_VT
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when(viewType) {
            PRODUCT_VT -> R.layout.base_product_item
            EMPTY_VT -> R.layout.goods_list_empty_state
            APPLIED_FILTERS_VT -> R.layout.categories_applied_filters_list
            // Top and bottom creatives share a layout but keep separate view types, so
            // createHolder can hand each one its own adapter.
            TOP_PRODUCT_CREATIVE_VT, BOTTOM_PRODUCT_CREATIVE_VT -> R.layout.category_goods_product_creative
            else -> throw IllegalArgumentException("Layout in " +
                    "SubcategoryGoodsScreenAdapter for $viewType not found")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<SubcategoryGoodsVT> {
        return when(viewType) {
            PRODUCT_VT -> BaseProductAdapter.BaseProductViewHolder(view) {
                 (it as SubcategoryGoodsVT.ProductItem).mainProduct
            }
            EMPTY_VT -> SubcategoryGoodsEmptyVH(view)
            APPLIED_FILTERS_VT -> SubcategoryGoodsAppliedFiltersVH(
                view, appliedFiltersAdapter
            )
            TOP_PRODUCT_CREATIVE_VT -> TopSubcategoryProductCreative(view, topProductCreativeAdapter, fragment)
            BOTTOM_PRODUCT_CREATIVE_VT -> BottomSubcategoryProductCreative(view, bottomProductCreativeAdapter, fragment)
            else -> throw IllegalArgumentException("ViewHolder in " +
                    "SubcategoryGoodsScreenAdapter for $viewType not found")
        }
    }
}
