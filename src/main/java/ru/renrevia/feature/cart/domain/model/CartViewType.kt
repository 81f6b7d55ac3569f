/*
 * Rows of the cart screen list. Each row has a key identifying it and a type naming its kind,
 * taken from the class's simple name.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.AnnouncementModel
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel


sealed class CartViewType {
    abstract val key: String
    abstract val type: String

    /**
     * The key combines class name, product id and position, so one product at two positions yields
     * distinct keys; for example, id 42 at index 3 gives CartProduct_42_idx_3.
     */
    class CartProduct(val isSelected: Boolean, val product: CartProductModel, index: Int) :
        CartViewType() {
        override val key: String =
            "${this::class.simpleName}_${product.id}_idx_$index"
        override val type = CartProduct::class.java.simpleName

        /**
         * The single-argument form is unselected at index 0, so two such rows for one product
         * share a key.
         */
        constructor(product: CartProductModel) : this(false, product, 0)
    }

    class CartDeferredProduct(val isDeferred: Boolean, val product: CartProductModel, index: Int) :
        CartViewType() {
        override val key: String =
            "${this::class.simpleName}_${product.id}_idx_$index"
        override val type = CartDeferredProduct::class.java.simpleName

        /**
         * The index is fixed at 0 here, so the key depends only on the product id.
         */
        constructor(product: CartProductModel, isDeferred: Boolean) : this(isDeferred, product, 0)
    }

    class CartBanners(val banners: List<BaseBannerModel>) : CartViewType() {
        override val key: String = CartBanners::class.java.simpleName
        override val type = CartBanners::class.java.simpleName
    }

    data class DeliveryInfo(
        val cityName: String,
        val deliveryDate: String,
        val autoDestCount: Int,
    ) : CartViewType() {
        /**
         * autoDestCount is left out of the key, so rows differing only in that count share a key,
         * while data-class equality still compares all three fields.
         */
        override val key: String = "${this::class.simpleName}_${cityName}_$deliveryDate"
        override val type = DeliveryInfo::class.java.simpleName
    }

    /**
     * Objects like this and the carousels below use a constant key, so keys stay unique only with
     * at most one row of each such kind per list.
     */
    object Weekends : CartViewType() {
        override val key: String = Weekends::class.java.simpleName
        override val type = Weekends::class.java.simpleName
    }

    object DeferredProductsTitle : CartViewType() {
        override val key: String = DeferredProductsTitle::class.java.simpleName
        override val type = DeferredProductsTitle::class.java.simpleName
    }

    class Announcement(val announcement: AnnouncementModel) : CartViewType() {
        /**
         * The key varies with the announcement id, so several announcements can appear without
         * clashing.
         */
        override val key: String = "${Announcement::class.simpleName}_${announcement.id}"
        override val type = Announcement::class.java.simpleName
    }

    object EmptyCart : CartViewType() {
        override val key: String = EmptyCart::class.java.simpleName
        override val type = EmptyCart::class.java.simpleName
    }

    object ClearCart : CartViewType() {
        override val key: String = ClearCart::class.java.simpleName
        override val type = ClearCart::class.java.simpleName
    }

    class RecommendedCarousel(val items: List<ShortProductModel>) : CartViewType() {
        override val key: String = RecommendedCarousel::class.java.simpleName
        override val type: String = RecommendedCarousel::class.java.simpleName
    }

    class RecentlyCarousel(val items: List<ShortProductModel>) : CartViewType() {
        override val key: String = RecentlyCarousel::class.java.simpleName
        override val type: String = RecentlyCarousel::class.java.simpleName
    }
}
