/*
 * Holds products for the chosen analog type and the types offered as tabs; @Immutable marks it
 * stable for Compose.
 */
package ru.renrevia.domain.product.models

import androidx.compose.runtime.Immutable

import ru.renrevia.domain.core.models.ShortProductModel

@Immutable
data class ProductAnalogsModel(
    val currentListType: AnalogType,
    val carouselTabsTypes: List<AnalogType>,
    val productList: List<ShortProductModel>,
)
