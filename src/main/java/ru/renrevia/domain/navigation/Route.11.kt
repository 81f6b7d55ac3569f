package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {
    /**
     * Null means the route has no analytics page of its own.
     */
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    object HowGetVitsNow : Route() {
        val className = HowGetVitsNow::class.simpleName
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object MyVitamins : Route() {

        val className = MyVitamins::class.simpleName
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.USER_VITS_ROOT
    }

    @Serializable
    data object MyVitsOrderInfo: Route() {
        val className = MyVitsOrderInfo::class.simpleName
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object Onboarding: Route() {
        val className = Onboarding::class.simpleName
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ONBOARDING
    }

    @Serializable
    data object GoodsWithDiscount: Route() {
        val className = GoodsWithDiscount::class.simpleName
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.DISCOUNT_GOODS
    }

    @Serializable
    object MonthlyPromocode: Route() {
        val className = MonthlyPromocode::class.simpleName

        override val analyticsPage: AnalyticsInfoPages? = null
    }
    @Serializable
    data class MayBeInteresting(
        val place: AnalyticsInfoPages
    ): Route(){
        /**
         * simpleName is nullable; the fallback makes this a non-null String, unlike the String?
         * className of the object routes.
         */
        val className: String = MayBeInteresting::class.simpleName ?: "Unknown"

        /**
         * Declared in the body, so it is left out of equals, hashCode and copy, and starts as null
         * whatever `place` holds.
         */
        override var analyticsPage: AnalyticsInfoPages? =null
    }

    @Serializable
    data object InviteFriends: Route() {
        val className = InviteFriends::class.simpleName

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.INVITE_FRIEND
    }

    @Serializable
    data object NotificationsHistory: Route() {
        val className = NotificationsHistory::class.simpleName

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.NOTIFICATIONS_LIST
    }

    @Serializable
    data class MiniShopGoods(
        val categoryUrl: String,
        val name: String? = null
    ): Route() {
        val className: String = MiniShopGoods::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.MINI_SHOPS
    }
}
