/*
 * Bundles a price, a product id, an optional typeKey and an AnalyticsInfoPages value; as a plain
 * class, it compares by identity.
 */
package ru.renrevia.domain.core.models.tmprepomodels

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class FixPriceProductTmpModel(
    val price: Double,
    val productId: String,
    val typeKey: String?,
    val page: AnalyticsInfoPages
)
