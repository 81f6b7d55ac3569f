/*
 * Holds the search result screen state as one immutable data class, in which every field has a
 * default, so a starting state can be built with no arguments and later states are made as copies.
 */
package ru.renrevia.domain.search.models.searchresult

import ru.renrevia.domain.core.appliedfilters.AppliedFilterModel
import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.search.HorizontalSearchListTypeEnum

/**
 * With the defaults, the screen starts out loading, with more products also marked as loading,
 * empty lists, Popular sort and an Unknown horizontal list type. In each product pair the second
 * item may be null, so a pair can hold one product.
 */
data class SearchViewStateAndroid(
    val query: String = "",
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val filterCount: Int = 0,

    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    val currentSort: SortTypes = SortTypes.Popular,
    val banners: List<BaseBannerModel> = emptyList(),


    val suggestion: String? = null,
    val goodsCount: Int = 0,
    val appliedFilters: List<AppliedFilterModel> = emptyList(),
    val horizontalListGoods: List<ShortProductModel> = emptyList(),
    val horizontalListType: HorizontalSearchListTypeEnum = HorizontalSearchListTypeEnum.Unknown,
)
