/*
 * Immutable state for the category info screen: a loading flag, the category's name and URL, and
 * lists of brands, needs subcategories, subcategories, banners and three product ratings.
 */
package ru.renrevia.domain.category.categoryinfo

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.category.BrandModel
import ru.renrevia.domain.category.SubcategoryNeedsModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

@Immutable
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
    val banners: List<AdvInfoModel>
)
