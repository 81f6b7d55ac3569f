/*
 * An immutable snapshot of what the search screen shows. Because it is a data class, updates are
 * new instances and equal states compare equal.
 */
package ru.renrevia.feature.search.domain.model

import ru.renrevia.domain.search.HorizontalSearchListTypeEnum
import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * There are no defaults, so every field must be supplied, and suggestion is the only nullable one.
 * productPairs stores main products two to a Pair, so an odd count cannot be held without a second
 * item.
 */
data class SearchViewState(
    val query: String,
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val filterCount: Int,
    val productPairs: List<Pair<MainProductModel, MainProductModel>>,
    val currentSort: ProductSortType,
    val banners: List<BaseBannerModel>,
    val throughBanners: List<BaseBannerModel>,
    val suggestion: String?,
    val goodsCount: Int,
    val appliedFilters: List<AppliedFilterVT>,
    val horizontalListGoods: List<ShortProductModel>,
    val horizontalListType: HorizontalSearchListTypeEnum,
    val brands: List<BrandInSearchModel>
)
