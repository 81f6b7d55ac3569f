package ru.renrevia.feature.allcategories.domain.model

import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

/**
 * isLoading is kept apart from categories, so an empty list alone does not mean loading.
 */
data class AllCategoriesListViewState(
    val categories: List<CategoryCatalogModel>,
    val isLoading: Boolean
)
