/*
 * Models each row the cart list can show as one sealed subtype, each with a string id and a type.
 * The type is the class's simple name, so every instance of a subtype shares it. The id is built
 * per row from the class name plus the fields that tell rows apart. Singleton, banner and carousel
 * rows get a fixed id, so a list holding two of the same kind has duplicate ids.
 */
package ru.renrevia.domain.cart.cart

import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.domain.core.models.cart.CartProductModel

sealed class CartViewType {
    /**
     * Computed once when the row is created, from the constructor values.
     */
    abstract val id: String
    abstract val type: String

    class DeliveryInfo(
        val cityName: String,
        val deliveryDate: String,
        val deliveryCount: Int
    ) : CartViewType() {
        /**
         * deliveryCount is left out of the id, so rows that differ only in count share it. For
         * example, city A and date B give DeliveryInfo_A_B.
         */
        override val id: String = DeliveryInfo::class.simpleName + "_" + cityName + "_" + deliveryDate
        override val type: String = DeliveryInfo::class.java.simpleName
    }

    class Announcement(val announcementModel: AnnouncementModel) : CartViewType() {
        override val id: String = Announcement::class.simpleName + "_" + announcementModel.id
        override val type: String = Announcement::class.java.simpleName
    }

    object Weekends : CartViewType() {
        override val id: String = Weekends::class.java.simpleName
        override val type: String = Weekends::class.java.simpleName
    }

    /**
     * The id ignores the banner contents, so it stays the same when the banners change.
     */
    class CartBanners(val banners: List<*>) : CartViewType() {
        override val id: String = CartBanners::class.java.simpleName
        override val type: String = CartBanners::class.java.simpleName
    }

    class CartProduct(
        val selected: Boolean,
        val product: CartProductModel,
        position: Int
    ) : CartViewType() {
        /**
         * A shortcut that marks the row unselected at position 0, so two such rows for the same
         * product get the same id.
         */
        constructor(product: CartProductModel) : this(false, product, 0)

        /**
         * The position keeps repeated products apart: product id 7 at position 2 gives
         * CartProduct_7_idx_2, and at position 3 gives CartProduct_7_idx_3.
         */
        override val id: String = CartProduct::class.simpleName + "_" + product.id + "_idx_" + position
        override val type: String = CartProduct::class.java.simpleName
    }

    class RecommendedCarousel(val products: List<*>) : CartViewType() {
        override val id: String = RecommendedCarousel::class.java.simpleName
        override val type: String = RecommendedCarousel::class.java.simpleName
    }

    class RecentlyCarousel(val products: List<*>) : CartViewType() {
        override val id: String = RecentlyCarousel::class.java.simpleName
        override val type: String = RecentlyCarousel::class.java.simpleName
    }

    object DeferredProductsTitle : CartViewType() {
        override val id: String = DeferredProductsTitle::class.java.simpleName
        override val type: String = DeferredProductsTitle::class.java.simpleName
    }

    class CartDeferredProduct(
        val selected: Boolean,
        val product: CartProductModel,
        position: Int
    ) : CartViewType() {
        /**
         * This constructor takes selected second, unlike the primary constructor, and always sets
         * the position to 0.
         */
        constructor(product: CartProductModel, selected: Boolean) : this(
            selected,
            product,
            0
        )

        /**
         * The id uses the same pattern as CartProduct but with a different prefix, so a product
         * shown both as a regular row and a deferred row gets two distinct ids.
         */
        override val id: String = CartDeferredProduct::class.simpleName + "_" + product.id + "_idx_" + position
        override val type: String = CartDeferredProduct::class.java.simpleName
    }

    object ClearCart : CartViewType() {
        override val id: String = ClearCart::class.java.simpleName
        override val type: String = ClearCart::class.java.simpleName
    }

    object EmptyCart : CartViewType() {
        override val id: String = EmptyCart::class.java.simpleName
        override val type: String = EmptyCart::class.java.simpleName
    }
}
