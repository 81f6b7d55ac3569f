/*
 * Shows the search results screen as one list built from different row kinds of the sealed
 * SearchScreenVT. getItemViewType turns each item into a view-type number, and getLayout and
 * createHolder both branch on that same number, so these three methods must stay in step. The
 * lazily created filter adapter and the two creative adapters are shared by every holder of their
 * type. Attach and detach events start and stop the banner row.
 */
package ru.renrevia.androidApp.presentation.adapters.search

import android.view.View
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.core.BaseHorizontalAdapter
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.AppliedFiltersVH
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.BottomProductCreativeVH
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.EmptyStateVH
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.HorizontalGoodsVH
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.LordeniaBannerVH
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.TopProductCreativeVH
import ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.TotalCountGoodsVH
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.domain.search.SearchScreenVT.AppliedFilters
import ru.renrevia.domain.search.SearchScreenVT.BottomProductCreative
import ru.renrevia.domain.search.SearchScreenVT.Empty
import ru.renrevia.domain.search.SearchScreenVT.HorizontalListGoods
import ru.renrevia.domain.search.SearchScreenVT.LordeniaBanner
import ru.renrevia.domain.search.SearchScreenVT.ProductItem
import ru.renrevia.domain.search.SearchScreenVT.TopProductCreative
import ru.renrevia.domain.search.SearchScreenVT.TotalGoodsCount
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class SearchScreenAdapter(
	private val fragment: Fragment,
) : BaseAdapter<SearchScreenVT>() {

	/**
	 * Built on first use and handed to each AppliedFiltersVH, so every filters row this adapter
	 * makes shares one instance.
	 */
	private val appliedFiltersAdapter by lazy { FiltersAdapter() }
	/**
	 * The top and bottom creative rows get separate instances and so never share item lists.
	 */
	private val topProductCreativeAdapter by lazy { AdsProductCreativeAdapter() }
	private val bottomProductCreativeAdapter by lazy { AdsProductCreativeAdapter() }

	override fun isItemsTheSame(
		oldItem: SearchScreenVT,
		newItem: SearchScreenVT,
	): Boolean {
		super.isItemsTheSame(oldItem, newItem)
		return when {
			// Products match by model id, so a product whose fields change keeps its row instead
			// of being removed and re-added.
			oldItem is ProductItem && newItem is ProductItem -> newItem.mainProduct.model.id == oldItem.mainProduct.model.id
			// Horizontal lists match by title, so two lists with the same title count as one item.
			oldItem is HorizontalListGoods && newItem is HorizontalListGoods -> newItem.title == oldItem.title
			else -> true
		}
	}

	override fun getItemViewType(position: Int): Int {
		// Because SearchScreenVT is sealed and this when has no else, adding a subtype fails to
		// compile until it gets a view type here.
		return when (getItem(position)) {
			is ProductItem -> PRODUCT_VT
			is LordeniaBanner -> LORDENIA_BANNER_VT
			is Empty -> EMPTY_VT
			is HorizontalListGoods -> HORIZONTAL_LIST_GOODS_VT
			is TotalGoodsCount -> TOTAL_GOODS_COUNT_VT
			is AppliedFilters -> APPLIED_FILTERS_VT
			is TopProductCreative -> TOP_PRODUCT_CREATIVE_VT
			is BottomProductCreative -> BOTTOM_PRODUCT_CREATIVE_VT
		}
	}

	override fun getLayout(viewType: Int): Int = when (viewType) {
		PRODUCT_VT -> R.layout.base_product_item
		EMPTY_VT -> R.layout.search_empty_state
		LORDENIA_BANNER_VT -> R.layout.banner_epmty_search_item
		HORIZONTAL_LIST_GOODS_VT -> R.layout.search_horizontal_goods_items
		TOTAL_GOODS_COUNT_VT -> R.layout.search_total_count_goods
		APPLIED_FILTERS_VT -> R.layout.applied_filters_list
		// Top and bottom creatives share a layout and differ only by their holder and adapter.
		TOP_PRODUCT_CREATIVE_VT, BOTTOM_PRODUCT_CREATIVE_VT -> R.layout.search_product_creative
		else -> throw IllegalArgumentException("Layout in SearchScreenAdapter for $viewType not found")
	}

	override fun createHolder(
		view: View,
		viewType: Int,
	): BaseHolder<SearchScreenVT> = when (viewType) {
		// The cast holds because only ProductItem maps to PRODUCT_VT.
		PRODUCT_VT -> BaseProductAdapter.BaseProductViewHolder(view) {
			(it as ProductItem).mainProduct
		}
		EMPTY_VT -> EmptyStateVH(view)
		LORDENIA_BANNER_VT -> LordeniaBannerVH(view, fragment)
		// Unlike the filter and creative rows, each horizontal goods holder gets its own new
		// adapter.
		HORIZONTAL_LIST_GOODS_VT -> HorizontalGoodsVH(view, BaseHorizontalAdapter(), fragment)
		TOTAL_GOODS_COUNT_VT -> TotalCountGoodsVH(view)
		APPLIED_FILTERS_VT -> AppliedFiltersVH(view, appliedFiltersAdapter)
		TOP_PRODUCT_CREATIVE_VT -> TopProductCreativeVH(view, topProductCreativeAdapter, fragment)
		BOTTOM_PRODUCT_CREATIVE_VT -> BottomProductCreativeVH(view, bottomProductCreativeAdapter, fragment)
		else -> throw IllegalArgumentException("ViewHolder in SearchScreenAdapter for $viewType not found")
	}

	/**
	 * Starts the banner once its row is on screen.
	 */
	override fun onViewAttachedToWindow(holder: BaseHolder<SearchScreenVT>) {
		super.onViewAttachedToWindow(holder)
		(holder as? LordeniaBannerVH)?.play()
	}

	/**
	 * Pauses the banner while its row is off screen.
	 */
	override fun onViewDetachedFromWindow(holder: BaseHolder<SearchScreenVT>) {
		super.onViewDetachedFromWindow(holder)
		(holder as? LordeniaBannerVH)?.pause()
	}

	/**
	 * These values must stay distinct, since one number picks both the layout and the holder.
	 */
	private companion object {
		private const val PRODUCT_VT = 1
		private const val EMPTY_VT = 2
		private const val LORDENIA_BANNER_VT = 3
		private const val TOP_PRODUCT_CREATIVE_VT = 4
		private const val BOTTOM_PRODUCT_CREATIVE_VT = 5
		private const val HORIZONTAL_LIST_GOODS_VT = 6
		private const val TOTAL_GOODS_COUNT_VT = 7
		private const val APPLIED_FILTERS_VT = 8
	}
}
