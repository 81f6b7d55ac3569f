package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {

    @Serializable
    class PrDiscount(
        val productId: String,
    ) : Route() {

        /**
         * simpleName can be null for anonymous or local classes; "Unknown" keeps this non-null.
         */
        val className: String = PrDiscount::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        /**
         * Equality and hash depend only on productId. analyticsPage is mutable and left out, so
         * setting it never changes equality or the hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrDiscount) return false

            if (productId != other.productId) return false

            return true
        }

        override fun hashCode(): Int {
            return productId.hashCode()
        }

        override fun toString(): String {
            return "PrDiscount(productId=$productId)"
        }


    }

    @Serializable
    class ProductCard(
        val id: String? = null,
        val groupId: String? = null,
        val isSingleSearch: Boolean = false,
        val pageType: AnalyticsInfoPages = AnalyticsInfoPages.PRODUCT,
        val pageTypeAddParam: String? = null,

        val placeType: String? = null,
        val index: Int = 0,

        val type: PriceAndRestType = PriceAndRestType.Base,
        val typeKey: String? = null,
        val indexType: String? = null,
    ) : Route() {

        val className: String = ProductCard::class.simpleName ?: "Unknown"

        /**
         * Always PRODUCT, whatever pageType was passed; pageType only feeds equals, hashCode and
         * toString here.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PRODUCT

        /**
         * Compares every constructor parameter. className and analyticsPage are the same for every
         * instance, so they add nothing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductCard) return false

            if (id != other.id) return false
            if (groupId != other.groupId) return false
            if (isSingleSearch != other.isSingleSearch) return false
            if (pageType != other.pageType) return false
            if (pageTypeAddParam != other.pageTypeAddParam) return false

            if (placeType != other.placeType) return false
            if (index != other.index) return false

            if (type != other.type) return false
            if (typeKey != other.typeKey) return false
            if (indexType != other.indexType) return false

            return true
        }

        /**
         * Must cover the same fields as equals: a field added to one belongs in the other. Null
         * fields hash as 0.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + isSingleSearch.hashCode()
            result = 31 * result + pageType.hashCode()
            result = 31 * result + (pageTypeAddParam?.hashCode() ?: 0)

            result = 31 * result + (placeType?.hashCode() ?: 0)
            result = 31 * result + index.hashCode()

            result = 31 * result + type.hashCode()
            result = 31 * result + (typeKey?.hashCode() ?: 0)
            result = 31 * result + (indexType?.hashCode() ?: 0)

            return result
        }

        override fun toString(): String {
            return "ProductCard(" +
                    "id=$id, " +
                    "groupId=$groupId, " +
                    "isSingleSearch=$isSingleSearch, " +
                    "pageType=$pageType, " +
                    "pageTypeAddParam=$pageTypeAddParam, " +
                    "placeType=$placeType, " +
                    "index=$index, " +
                    "type=$type, " +
                    "typeKey=$typeKey, " +
                    "indexType=$indexType)"
        }


    }
}
