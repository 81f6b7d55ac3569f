package ru.renrevia.domain.search.searchresult

import androidx.compose.runtime.Stable
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.banners.AdvInfoModel

@Stable
data class SearchViewState(
    val query: String,
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val filterCount: Int,
    val productPairs: List<ShouldSubscribeGroupVT>,
    val currentSort: ProductSortType,
    val banners: List<AdvInfoModel>,
    val throughBanners: List<ThroughAdv>,
    val suggestion: String?,
    val goodsCount: Int,
    val appliedFilters: List<AppliedFilterVT>,
    val horizontalListGoods: List<ShortProductModelVT>,
    val horizontalListType: HorizontalSearchListTypeEnum,
    val brands: List<BrandInSearchVT>,
)
