/*
 * Immutable snapshot of everything the search-results screen renders: the query, loading and
 * paging flags, sorting, filter count and chips, banners, products and brands. Product rows are
 * pairs of two MainProductModel items, and a separate horizontal list has its own type enum.
 */
package ru.renrevia.domain.search.searchresult

import androidx.compose.runtime.Stable
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

@Stable
data class SearchViewState(
    val query: String,
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val filterCount: Int,
    val productPairs: List<Pair<MainProductModel, MainProductModel>>,
    val currentSort: ProductSortType,
    val banners: List<AdvInfoModel>,
    val throughBanners: List<BaseBannerModel>,
    val suggestion: String?,
    val goodsCount: Int,
    val appliedFilters: List<AppliedFilterVT>,
    val horizontalListGoods: List<ShortProductModel>,
    val horizontalListType: HorizontalSearchListTypeEnum,
    val brands: List<BrandInSearchModel>,
)
