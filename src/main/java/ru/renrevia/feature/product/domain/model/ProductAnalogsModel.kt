/*
 * Analogs carousel state: the list type now shown, the tab types in display order and the products
 * of the shown list.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.core.domain.model.ShortProductModel

data class ProductAnalogsModel(
    val currentListType: AnalogType,
    val carouselTabsTypes: List<AnalogType>,
    val productList: List<ShortProductModel>,
)
