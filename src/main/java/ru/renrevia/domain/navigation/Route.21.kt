package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.utils.managers.statictext.StaticTextEnum

@Serializable
sealed class Route {
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    data class SubcategoryGoods(
        val categoryName: String? = null,
        val categoryUrl : String?,
        val filterParam : String? = null,
        val profitParam : Boolean? = null,
        val priceParam : Boolean? = null
    ) : Route() {
        // Body property, so equals ignores it; "Unknown" applies only if reflection gives no
        // simple name.
        val className: String = SubcategoryGoods::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CATEGORY
    }

    @Serializable
    data class ShareCart(
        val key : String
    ) : Route() {
        val className: String = ShareCart::class.simpleName ?: "Unknown"
        /**
         * Mutable and declared in the body, so equals, hashCode and copy ignore it; a copied route
         * starts with null again.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object ShelfLifeVariant : Route() {
        val className: String = ShelfLifeVariant::class.simpleName ?: "Unknown"
        /**
         * A getter with no backing field, so this null is never stored or serialized.
         */
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data class StaticText(
        val type: StaticTextEnum
    ) : Route() {
        val className: String = StaticText::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.WEB_VIEW
    }
}
