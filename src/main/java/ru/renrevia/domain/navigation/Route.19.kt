package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {
    companion object {
    }

    @Serializable
    object SelectCity : Route() {
        init {
            SelectCity::class.simpleName
        }

        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data class SelectUserBirthday(
        val birthday: String?,
        val gender: GenderEnum,
        val userName: String
    ) : Route() {
        /**
         * simpleName is nullable in Kotlin reflection, hence the fallback.
         */
        val className: String = SelectUserBirthday::class.simpleName ?: "Unknown"
        /**
         * Kept in the body, so equals, hashCode and copy ignore it; a copied route starts again
         * with null.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class SearchHistory(
        val query: String? = null,
        val withNavigation: Boolean,
        val pageType: String
    ) : Route() {
        val className: String = SearchHistory::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class Search(
        val query: String,
        val filters: String? = null,
        val withProfit: Boolean = false,
        val withPrice: Boolean = false
    ) : Route() {
        val className: String = Search::class.simpleName ?: "Unknown"
        /**
         * Read-only and fixed to SEARCH, unlike the assignable pages of other routes.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.SEARCH
    }

}
