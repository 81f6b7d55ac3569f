/*
 * Holds the subcategory product list screen state, overriding the shared fields of
 * ProductListViewStateAndroid and adding the category name, goods count and applied filters.
 */
package ru.renrevia.domain.category.models.subcategoryproducts

import ru.renrevia.domain.core.appliedfilters.AppliedFilterModel
import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid
import ru.renrevia.domain.core.models.banners.BaseBannerModel

data class SubcategoryProductsViewStateAndroid(
    val categoryName: String = "",
    val goodsCount: Int = 0,
    override val isLoading: Boolean = true,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val filterCount: Int = 0,
    override val topBanners: List<BaseBannerModel> = emptyList(),
    override val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    override val currentSort: SortTypes = SortTypes.Popular,
    val appliedFilters: List<AppliedFilterModel> = emptyList()
): ProductListViewStateAndroid()
