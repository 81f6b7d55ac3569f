/*
 * Immutable snapshot of what the category info screen shows, so any change means building a new
 * instance, for example with copy.
 */
package ru.renrevia.feature.category.domain.model

import ru.renrevia.feature.brandinfo.domain.model.BrandModel
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryNeedsModel

/**
 * isLoading sits beside the lists rather than replacing them, so the lists may hold data while
 * loading is true.
 */
data class CategoryInfoViewState(
    val isLoading: Boolean,
    val categoryName: String,
    val categoryUrl: String,
    val brandList: List<BrandModel>,
    val subcategoriesNeeds: List<SubcategoryNeedsModel>,
    val subcategoryList: List<CategoryCatalogModel>,
    val reviewMonthlyRatingGoods: List<ShortProductModel>,
    val buyMonthlyRatingGoods: List<ShortProductModel>,
    val viewMonthlyRatingGoods: List<ShortProductModel>,
    val banners: List<BaseBannerModel>,
)
