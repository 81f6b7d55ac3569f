package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {

    /**
     * Nullable so a route can start without a page and have one assigned later.
     */
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable()
    data class OrderSurvey(
        val orderNum: String
    ): Route() {
        // simpleName can be null, hence the fallback.
        val className: String = OrderSurvey::class.simpleName ?: "Unknown"
        // Mutable and declared outside the constructor, so it can be set after creation, is
        // ignored by equals and hashCode, and is null again on copy().
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable()
    data object OrdersList: Route(){
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.USER_HISTORY
        val className: String = OrdersList::class.simpleName ?: "Unknown"
    }

    @Serializable()
    data object OrdersArchive: Route(){
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.USER_HISTORY
        val className: String = OrdersArchive::class.simpleName ?: "Unknown"
    }

    @Serializable()
    data class PharmacyReview(
        val autoDestId: String,
        val rating: Int = 0,
        val textReview: String? = null,
        val reviewId: String? = null,
        val isStartAppReview: Boolean = false,
        val openingSourceKey: String
    ): Route() {
        val className: String = PharmacyReview::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }
}
