/*
 * Immutable state for the category addition screen, holding brands, subcategory needs and subgroup
 * categories, each empty by default.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.category.BrandVT
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.domain.category.SubcategoryNeedsModel

data class CategoryAdditionScreenState(
    val brands:List<BrandVT> = listOf(),
    val subcategoryNeeds:List<SubcategoryNeedsModel> = listOf(),
    val subGroup:List<CatalogCategoryModel> = listOf()
)
