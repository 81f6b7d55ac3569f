package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddToFavListButtonStateEnum

@Serializable
sealed class Route {
    /**
     * Null means the route reports no analytics page.
     */
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    data class ActionDetail(
        val discountUrl: String
    ) : Route() {
        // simpleName can be null, so "Unknown" is the fallback name.
        val className: String = ActionDetail::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ACTIONS
    }

    @Serializable
    data object ActionsList : Route() {
        val className: String = ActionsList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.LIST_PROMOTIONS
    }

    @Serializable
    data class AdvInfo(
        val title: String,
        val subTitle: String,
        val bannerId: String? = null
    ) : Route() {
        val className: String = AdvInfo::class.simpleName ?: "Unknown"
        /**
         * Declared as a var so callers can assign the page after construction. Body properties are
         * left out of data class equals, so two AdvInfo values with different pages still compare
         * equal.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object AboutUs : Route() {
        val className: String = AboutUs::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ABOUT_US
    }

    @Serializable
    data class AddGoodsToFavList(
        val btnState: AddToFavListButtonStateEnum,
        val listId: String
    ) : Route() {
        val className: String = AddGoodsToFavList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FAVORITES_LIST
    }

    @Serializable
    data object AddProductToFavList : Route() {
        val className: String = AddProductToFavList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }
}
