package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    data class ProductFavoriteVariants(
        val id: String,
        val index: Int,
        val place: AnalyticsInfoPages,
        val additionalParam: String?,
    ) : Route() {

        val className: String = ProductFavoriteVariants::class.simpleName ?: "Unknown"

        // Declared in the body, so equals, hashCode and copy ignore it; copy() returns an instance
        // with this reset to null.
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class ProductFilters(
        val openingSourceKey: String,
        val ignoreWithProfitFilter: Boolean = false,
        val ignorePromoVitsFilter: Boolean = false,
        val ignoreCutPriceFilter: Boolean = false,
        val profitParam: Boolean = false,
        val priceParam: Boolean = false,
        val promoParam: Boolean = false,
        val cutPriceParam: Boolean = false,
    ) : Route() {

        val className: String = ProductFilters::class.simpleName ?: "Unknown"

        /**
         * As in ProductFavoriteVariants, equality ignores this and copy() resets it to null.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object ProductPhotoDisclaimer : Route() {

        /**
         * A getter with no backing field, so this is always null and is never serialized.
         */
        override val analyticsPage: AnalyticsInfoPages?
            get() = null

        val className: String = ProductPhotoDisclaimer::class.simpleName ?: "Unknown"
    }
}
