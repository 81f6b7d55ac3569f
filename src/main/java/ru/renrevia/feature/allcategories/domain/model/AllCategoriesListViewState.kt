package ru.renrevia.feature.allcategories.domain.model

import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

/**
 * isLoading is kept apart from listCategories, so an empty list alone does not mean loading.
 */
data class AllCategoriesListViewState(
    val listCategories: List<CategoryCatalogModel>,
    val isLoading: Boolean
)
