/*
 * Holds the brand detail screen state: brand info, categories, tags, products, chosen sort, filter
 * count and an empty-result flag. By default there is no brand, every list is empty, the filter
 * count is zero and the sort is Popular(true).
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.category.BrandCategoryVT
import ru.renrevia.domain.category.BrandInfoModel
import ru.renrevia.domain.category.TagVT
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType

data class BrandDetailScreenState(
    val brandInfo: BrandInfoModel? = null,
    val categories: List<BrandCategoryVT> = emptyList(),
    val tags: List<TagVT> = emptyList(),
    val products: List<MainProductViewType> = emptyList(),
    val sortType: SortType = SortType.Popular(true),
    val filterCount: Int = 0,
    val isEmptyResult: Boolean = false
)
