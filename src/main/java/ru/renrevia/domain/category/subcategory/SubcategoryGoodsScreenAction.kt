/*
 * Actions the subcategory goods screen is told to perform, each carrying the sort or attribute
 * manager the opened view needs.
 */
package ru.renrevia.domain.category.subcategory

import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortManager

sealed class SubcategoryGoodsScreenAction {
    class OpenSort(val sortManager: SortManager) : SubcategoryGoodsScreenAction()
    class OpenAttributes(val attributeManager: AttributeManager) : SubcategoryGoodsScreenAction()
}
