/*
 * Immutable state for the all-categories screen: a loading flag and the categories to show.
 */
package ru.renrevia.domain.category.categorieslist

import androidx.compose.runtime.Immutable
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

@Immutable
data class AllCategoriesListViewState(
    val isLoading: Boolean,
    val listCategories: List<CategoryCatalogModel>,
)
