package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.AnnouncementModel
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

import unnamed.ClassNames

/**
 * Key must be unique among rows of one list; type is the same for every instance of a subclass.
 */
sealed class CartViewType {
    abstract val key: String
    abstract val type: String

    /**
     * Index is part of the key so repeated product ids still get distinct keys, e.g. id 15 at
     * index 2 gives CartProduct_15_idx_2.
     */
    class CartProduct(val isSelected: Boolean, val product: CartProductModel, index: Int) :
        CartViewType() {
        override val key: String =
            "${this::class.simpleName}_${product.id}_idx_$index"
        override val type = ClassNames.nameOf(CartProduct::class.java)

        /**
         * Always uses index 0, so two rows built this way for one product share a key.
         */
        constructor(product: CartProductModel) : this(false, product, 0)
    }

    class CartDeferredProduct(val isDeferred: Boolean, val product: CartProductModel, index: Int) :
        CartViewType() {
        override val key: String =
            "${this::class.simpleName}_${product.id}_idx_$index"
        override val type = ClassNames.nameOf(CartDeferredProduct::class.java)

        constructor(product: CartProductModel, isDeferred: Boolean) : this(isDeferred, product, 0)
    }

    /**
     * Key is the class name alone, so at most one such row per list keeps keys unique.
     */
    class CartBanners(val banners: List<BannerModel>) : CartViewType() {
        override val key: String = ClassNames.nameOf(CartBanners::class.java)
        override val type = ClassNames.nameOf(CartBanners::class.java)
    }

    /**
     * Equality covers all three fields, but the key uses only city and date, so an autoDestCount
     * change keeps the same key.
     */
    data class DeliveryInfo(
        val cityName: String,
        val deliveryDate: String,
        val autoDestCount: Int,
    ) : CartViewType() {
        override val key: String = "${this::class.simpleName}_${cityName}_$deliveryDate"
        override val type = ClassNames.nameOf(DeliveryInfo::class.java)
    }

    object Weekends : CartViewType() {
        override val key: String = ClassNames.nameOf(Weekends::class.java)
        override val type = ClassNames.nameOf(Weekends::class.java)
    }

    object DeferredProductsTitle : CartViewType() {
        override val key: String = ClassNames.nameOf(DeferredProductsTitle::class.java)
        override val type = ClassNames.nameOf(DeferredProductsTitle::class.java)
    }

    class Announcement(val announcement: AnnouncementModel) : CartViewType() {
        override val key: String = "${Announcement::class.simpleName}_${announcement.id}"
        override val type = ClassNames.nameOf(Announcement::class.java)
    }

    object EmptyCart : CartViewType() {
        override val key: String = ClassNames.nameOf(EmptyCart::class.java)
        override val type = ClassNames.nameOf(EmptyCart::class.java)
    }

    object ClearCart : CartViewType() {
        override val key: String = ClassNames.nameOf(ClearCart::class.java)
        override val type = ClassNames.nameOf(ClearCart::class.java)
    }

    class RecommendedCarousel(val items: List<ShortProductModel>) : CartViewType() {
        override val key: String = ClassNames.nameOf(RecommendedCarousel::class.java)
        override val type: String = ClassNames.nameOf(RecommendedCarousel::class.java)
    }

    class RecentlyCarousel(val items: List<ShortProductModel>) : CartViewType() {
        override val key: String = ClassNames.nameOf(RecentlyCarousel::class.java)
        override val type: String = ClassNames.nameOf(RecentlyCarousel::class.java)
    }
}
