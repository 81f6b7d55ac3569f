/*
 * Screen actions, each carrying the SortManager or AttributeManager for the view it opens.
 */
package ru.renrevia.domain.category

import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortManager

sealed class BrandInfoGoodsScreenAction {
    class OpenSort(val sortManager: SortManager) : BrandInfoGoodsScreenAction()
    class OpenAttributes(val attributeManager: AttributeManager) : BrandInfoGoodsScreenAction()
}
