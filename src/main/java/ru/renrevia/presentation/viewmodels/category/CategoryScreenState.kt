/*
 * Category screen state holding the goods view types, empty by default.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.category.CategoryGoodsViewType

data class CategoryScreenState(
    val viewTypes: List<CategoryGoodsViewType> = emptyList(),
)
