package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

/**
 * Serialized polymorphically, so each subclass is encoded under its serial name, which by default
 * is its fully qualified name; renaming or moving a subclass changes the encoded route.
 */
@Serializable
sealed class Route {

    @Serializable
    data object SurveyDialog : Route() {
        /**
         * simpleName is null only for anonymous or local classes, so the "Unknown" fallback never
         * applies to these named types; renaming a type changes this string.
         */
        override val className: String = SurveyDialog::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object SurveySuccess : Route() {
        override val className: String = SurveySuccess::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data class VendorSearch(
        val vendor: String
    ) : Route() {
        override val className: String = VendorSearch::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.SEARCH_VENDOR
    }

    @Serializable
    data object VitaminsWipe : Route() {
        override val className: String = VitaminsWipe::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object WaitListGoods : Route() {
        override val className: String = WaitListGoods::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = AnalyticsInfoPages.WAIT_LIST
    }

    @Serializable
    data object Weekends : Route() {
        override val className: String = Weekends::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data class YandexMap(
        val isBackButtonVisible: Boolean
    ) : Route() {
        override val className: String = YandexMap::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.MAP
    }
}
