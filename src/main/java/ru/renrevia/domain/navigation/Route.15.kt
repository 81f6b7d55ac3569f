package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.ProductReviewSortDirection
import ru.renrevia.domain.core.filters.ProductReviewSortType

@Serializable
abstract class Route private constructor() {

    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    data class ProductSelector(
            val selectedProductId: String
    ) : Route() {
        // simpleName is null only for anonymous classes, so this holds "ProductSelector".
        val className: String = ProductSelector::class.simpleName ?: "Unknown"
        // Declared in the body, so equals, hashCode and copy ignore it, and a copy starts again at
        // null.
        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data class ProductReviewSort(
            val sortType: ProductReviewSortType,
            val sortDirection: ProductReviewSortDirection,
            val openingSourceKey: String
    ) : Route() {
        val className: String = ProductReviewSort::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data class ProductPhotoGallery(
            val currentPosition: Int
    ) : Route() {
        val className: String = ProductPhotoGallery::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

}
