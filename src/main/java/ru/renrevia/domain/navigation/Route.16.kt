package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.ProductSortType

// Navigation destinations, each carrying its own screen data and analytics page.
@Serializable
sealed class Route {
    /**
     * Null means the destination reports no analytics page.
     */
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    data class ProductSort(
        val sortType: ProductSortType,
        val openingSourceKey: String
    ) : Route() {
        // simpleName is nullable, hence the "Unknown" fallback.
        val className: String = ProductSort::class.simpleName ?: "Unknown"
        // Declared in the body rather than the constructor, so it is left out of equals, hashCode
        // and toString. It stays null until a caller assigns it.
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class ProvideEmailSuccess(
        val email: String
    ) : Route() {
        val className: String = ProvideEmailSuccess::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * A plain class, not a data class, so two instances with the same questionnaireId are not
     * equal.
     */
    @Serializable
    class Questionnaire(
        val questionnaireId: String
    ) : Route() {
        val className: String = Questionnaire::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object Profile : Route() {
        val className: String = Profile::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PROFILE
    }

    @Serializable
    data object ProfileEdit : Route() {
        val className: String = ProfileEdit::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data object ProvideEmail : Route() {
        val className: String = ProvideEmail::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }
}
