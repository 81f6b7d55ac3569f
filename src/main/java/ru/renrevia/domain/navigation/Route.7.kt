package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {
    @Serializable
    data class ClaimAdv(
        val bannerId: String
    ) : Route() {
        /**
         * simpleName is nullable in Kotlin, so the fallback keeps className non-null.
         */
        val className: String = ClaimAdv::class.simpleName ?: "Unknown"
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy; a copy() starts
         * again at null and must be set anew.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class CreateNewList(
        val isGoodsEmpty: Boolean
    ) : Route() {
        val className: String = CreateNewList::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class CreatedOrderInfo(
        val orderId: String,
        val orderNum: String,
        val plannedShippedDate: String?,
        val giftLink: String?
    ) : Route() {
        val className: String = CreatedOrderInfo::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object ConfirmOrder: Route() {
        val className: String = ConfirmOrder::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ORDER_CHECKOUT
    }

    @Serializable
    data object ContactsList: Route() {
        val className: String = ContactsList::class.simpleName ?: "Unknown"
        /**
         * Getter with no backing field, so this route never reports a page.
         */
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object CutPrice: Route() {
        val className: String = CutPrice::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CUT_PRICE
    }
}
