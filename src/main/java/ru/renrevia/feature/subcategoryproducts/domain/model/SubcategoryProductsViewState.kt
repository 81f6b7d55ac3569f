/*
 * State of the subcategory products screen. It adds the category name, goods count and brands to
 * the product list fields it overrides from ProductListViewState. Every field has a default, so a
 * no-argument instance is an empty, non-loading list with Default sort and no filters.
 */
package ru.renrevia.feature.subcategoryproducts.domain.model

import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * productPairs holds products two at a time, and the second item of a pair may be null.
 */
data class SubcategoryProductsViewState(
    val categoryName: String = "",
    val goodsCount: Int = 0,
    val brands: List<BrandInSearchModel> = emptyList(),
    override val isLoading: Boolean = false,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = false,
    override val filterCount:Int = 0,
    override val topBanners:List<BaseBannerModel> = emptyList(),
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    override val currentSort: ProductSortType = ProductSortType.Default,
    override val appliedFilters: List<AppliedFilterVT> = emptyList(),
): ProductListViewState()
