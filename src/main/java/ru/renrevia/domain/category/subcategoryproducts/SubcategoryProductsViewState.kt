/*
 * Screen state for a subcategory's product list. It adds the category name, a goods count and
 * brand entries to the loading, paging, filter, sort, banner and product fields it overrides from
 * ProductListViewState.
 */
package ru.renrevia.domain.category.subcategoryproducts

import ru.renrevia.domain.core.models.MainProductModel

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.brandpage.BrandInSearchModel
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.ProductListViewState
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Overriding the base members lets code written against ProductListViewState read this state;
 * productPairs groups products two at a time.
 */
@Immutable
data class SubcategoryProductsViewState(
    val categoryName: String,
    val goodsCount: Int,
    val brands: List<BrandInSearchModel>,
    override val isLoading: Boolean,
    override val scrollToTop: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val filterCount: Int,
    override val topBanners: List<BaseBannerModel>,
    override val productPairs: List<Pair<MainProductModel, MainProductModel>>,
    override val currentSort: ProductSortType,
    override val appliedFilters: List<AppliedFilterVT>
) : ProductListViewState()
