/*
 * Immutable state of the subcategory goods screen; its defaults describe the first frame, with
 * loading shown, no rows, and a subcategory banner type not yet marked as set.
 */
package ru.renrevia.domain.category.subcategory

import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam

data class SubcategoryGoodsViewState(
    val categoryUrl: String = "",
    val categoryName: String = "",
    val parentCategoryName: String = "",
    val isShowLoading: Boolean = true,
    val isScrollToTop: Boolean = false,
    val goodsCount: Int = 0,
    val viewTypes: List<SubcategoryGoodsVT> = emptyList(),
    val bannerType: BannerTypeModel = BannerTypeModel(BannerTypeParam.SubCategory),
    val isBannerTypeSet: Boolean = false,
    val filterCount: Int = 0,
    val sortText: String = "",
) {
    /**
     * Recomputed from filterCount on each read, so it cannot fall out of step with it.
     */
    val isFilterCountVisible: Boolean get() = filterCount > 0
}
