package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.product.ReviewType

@Serializable
sealed class Route {

    /**
     * Null means the route reports no analytics page.
     */
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    data class DeleteReview(
        val reviewId: String,
        val type: ReviewType,
        val openingSourceKey: String,
    ) : Route() {
        // Declared in the body so that equals, hashCode and toString leave them out.
        val className: String = DeleteReview::class.simpleName ?: "Unknown"
        // Unlike the other routes, this one is mutable and starts null, so the page can be set
        // after construction. Because it lives in the body, it stays out of equals and hashCode.
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object DeleteUser : Route() {
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object DeleteUserEmail : Route() {
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object Discounts : Route() {
        override val analyticsPage: AnalyticsInfoPages?
            get() = AnalyticsInfoPages.MAIN_DISCOUNTS
    }

    @Serializable
    data class DetailOrderInfo(
        val id: String? = null,
        val archiveOrderId: String? = null,
    ) : Route() {
        // Declared in the body so that equals, hashCode and toString leave them out.
        val className: String = DetailOrderInfo::class.simpleName ?: "Unknown"
        /**
         * Narrows the type to non-null, so this route always reports ORDER_INFO.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ORDER_INFO
    }

}
