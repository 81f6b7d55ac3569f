/*
 * Bundles a product id and group id with a page type and a price-and-rest type, every field
 * defaulted.
 */
package ru.renrevia.domain.core.models.tmprepomodels

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

/**
 * As a data class it compares by value and supports copy with only some fields changed.
 */
data class ProductTmpModel (
    val id: String? = null,
    val groupId: String? = null,
    val isSingleSearch: Boolean = false,
    val pageType: AnalyticsInfoPages = AnalyticsInfoPages.PRODUCT,
    val type: PriceAndRestType = PriceAndRestType.Base,
    val typeKey: String? = null
)
