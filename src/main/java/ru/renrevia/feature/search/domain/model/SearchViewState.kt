package ru.renrevia.feature.search.domain.model

import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * productPairs, banners and throughBanners are List<Any>, so no element type is checked at compile
 * time and readers must test each item's type.
 */
data class SearchViewState(
    val query: String,
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val filterCount: Int,
    val productPairs: List<Any>,
    val currentSort: ProductSortType,
    val banners: List<Any>,
    val throughBanners: List<Any>,
    val suggestion: String?,
    val goodsCount: Int,
    val appliedFilters: List<AppliedFilterVT>,
    val horizontalListGoods: List<ShortProductModel>,
    val horizontalListType: HorizontalSearchListTypeEnum,
    val brands: List<BrandInSearchModel>
)
