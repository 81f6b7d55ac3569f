package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {

    @Serializable
    data class BuyTogetherGoods(
        val productId: String
    ) : Route() {
        /**
         * Declared in the body, not the constructor, so it is outside equals, hashCode and copy().
         * The fallback applies only if simpleName is null.
         */
        val className: String = BuyTogetherGoods::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.BUY_TOGETHER
    }

    @Serializable
    data class CallUs(
        val phone: String?
    ) : Route() {
        val className: String = CallUs::class.simpleName ?: "Unknown"
        /**
         * Starts null and can be assigned after construction. As a body property it is outside
         * equals, hashCode and copy(), so a copied CallUs starts at null again.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object Cart : Route() {
        val className: String = Cart::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CART
    }

    @Serializable
    data object CartMerged : Route() {
        val className: String = CartMerged::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class CategoryAdditional(
        val categoryUrl: String,
        val uid: String? = null,
        val categoryName: String? = null
    ) : Route() {
        val className: String = CategoryAdditional::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CATEGORY
    }

    @Serializable
    data object CategoryList : Route() {
        val className: String = CategoryList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CATEGORY_LIST
    }
}
