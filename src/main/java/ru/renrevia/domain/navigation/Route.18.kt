package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {
    @Serializable
    data class ReceivedOrder(
        val orderId: String,
        val vitsAmount: Int,
        val isCodeEntered: Boolean,
        val plannedVitaminsCredited: String
    ) : Route() {
        /**
         * Declared in the body, so it is serialized but ignored by equals and hashCode; "Unknown"
         * covers a null simpleName.
         */
        val className: String = ReceivedOrder::class.simpleName ?: "Unknown"

        /**
         * Outside the constructor, so copy() resets it to null and it never affects equality.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    // Экран отзыва на товар
    @Serializable
    data class ReviewProduct(
        val reviewId: String = "",
        val rating: Int = 0,
        val reviewText: String = "",
        val itemId: String? = null,
        val openingSourceKey: String,
    ) : Route() {
        val className: String = ReviewProduct::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null
    }

}
