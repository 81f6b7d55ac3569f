package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.badges.BadgeDialogType

@Serializable
sealed class Route {

    @Serializable
    class AutoDestPhotoGallery(
        /**
         * Currently visible position
         */
        val currentPosition: Int
    ) : Route() {

        /**
         * simpleName can be null for classes without a name; "Unknown" keeps the value non-null.
         */
        val className: String = AutoDestPhotoGallery::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        /**
         * Equality covers only currentPosition; the mutable analyticsPage and className are left
         * out, so setting analyticsPage never changes whether two gallery routes match.
         */
        override fun equals(other: Any?): Boolean {
            return other is AutoDestPhotoGallery &&
                this.currentPosition == other.currentPosition
        }

        /**
         * Hashes the same single field equals compares, so equal routes always hash alike.
         */
        override fun hashCode(): Int {
            return currentPosition.hashCode()
        }

        override fun toString(): String {
            return "AutoDestPhotoGallery(currentPosition=$currentPosition)"
        }
    }

    @Serializable
    class BadgeInfo(
        val type: BadgeDialogType
    ) : Route() {

        val className: String = BadgeInfo::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        override fun equals(other: Any?): Boolean {
            // Only type decides equality; two equal routes may still carry different analyticsPage
            // values.
            return other is BadgeInfo &&
                this.type == other.type
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "BadgeInfo(type=$type)"
        }
    }

    @Serializable
    data object BoughtBefore : Route() {

        /**
         * Fixed page, unlike the gallery and badge routes, whose page starts null and can be set
         * later.
         */
        override val analyticsPage: AnalyticsInfoPages
            get() = AnalyticsInfoPages.BOUGHT_BEFORE
        private val className = this::class.simpleName ?: "Unknown"
    }

    @Serializable
    class BrandInfoGoods(
        val brandUrl: String,

        val brandPageId: String? = null,

        val filterParam: String? = null,

        val profitParam: Boolean = false,

        val priceParam: Boolean = false
    ) : Route() {

        val className: String = BrandInfoGoods::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.BRAND

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return other is BrandInfoGoods && this.brandUrl == other.brandUrl &&
                this.brandPageId == other.brandPageId &&
                this.filterParam == other.filterParam &&
                this.profitParam == other.profitParam &&
                this.priceParam == other.priceParam
        }

        override fun hashCode(): Int {
            // Combines the five fields equals compares with the usual multiply-by-31 scheme; a
            // null brandPageId or filterParam adds 0.
            return (((brandUrl.hashCode() * 31 +
                (brandPageId?.hashCode() ?: 0)) * 31 +
                (filterParam?.hashCode() ?: 0)) * 31 +
                profitParam.hashCode()) * 31 +
                priceParam.hashCode()
        }

        override fun toString(): String {
            return "BrandInfoGoods(brandUrl=$brandUrl, brandPageId=$brandPageId, filterParam=$filterParam, profitParam=$profitParam, priceParam=$priceParam)"
        }
    }
}
