/*
 * Brand goods screen state, defaulting to loading with nothing shown.
 */
package ru.renrevia.domain.category

data class BrandInfoGoodsViewState(
    val isLoading: Boolean = true,
    val brandInfo: BrandInfoModel? = null,
    val isScrollToTop: Boolean = false,
    val viewTypes: List<BrandItemsVT> = listOf(),
    val categories: List<BrandCategoryItem> = listOf(),
    val goodsCount: Int = 0,
    val filterCount: Int = 0,
    val sortText: String = ""
) {
    /**
     * Derived from filterCount, so 0 hides the count and 3 shows it.
     */
    val isFilterCountVisible: Boolean
        get() = filterCount > 0
}
