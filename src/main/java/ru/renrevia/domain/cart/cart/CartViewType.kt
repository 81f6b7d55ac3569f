package ru.renrevia.domain.cart.cart

import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import unnamed.StringHelpers

/**
 * id tells items within one list apart. type is the same for every instance of a subclass.
 */
sealed class CartViewType {
    abstract val id: String
    abstract val type: String

    class DeliveryInfo(
        val cityName: String,
        val deliveryDate: String,
        val deliveryCount: Int
    ) : CartViewType() {
        /**
         * The id changes with city or date, e.g. "DeliveryInfo_Moscow_12.05". deliveryCount does
         * not affect it.
         */
        override val id: String = DeliveryInfo::class.simpleName + "_" + cityName + "_" + deliveryDate
        override val type: String = StringHelpers.className(DeliveryInfo::class.java)
    }

    class Announcement(val announcementModel: AnnouncementModel) : CartViewType() {
        override val id: String = Announcement::class.simpleName + "_" + announcementModel.id
        override val type: String = StringHelpers.className(Announcement::class.java)
    }

    /**
     * Singletons use the class name as id, so one per list keeps ids unique.
     */
    object Weekends : CartViewType() {
        override val id: String = StringHelpers.className(Weekends::class.java)
        override val type: String = StringHelpers.className(Weekends::class.java)
    }

    /**
     * The id ignores the banners, so two CartBanners rows share one id. The carousels below follow
     * the same rule.
     */
    class CartBanners(val banners: List<*>) : CartViewType() {
        override val id: String = StringHelpers.className(CartBanners::class.java)
        override val type: String = StringHelpers.className(CartBanners::class.java)
    }

    class CartProduct(
        val selected: Boolean,
        val product: CartProductModel,
        position: Int
    ) : CartViewType() {
        /**
         * Position defaults to 0, so two rows built this way for the same product share an id.
         */
        constructor(product: CartProductModel) : this(false, product, 0)

        /**
         * Position lets one product id appear more than once, e.g. product 77 at index 2 gives
         * "CartProduct_77_idx_2".
         */
        override val id: String = CartProduct::class.simpleName + "_" + product.id + "_idx_" + position
        override val type: String = StringHelpers.className(CartProduct::class.java)
    }

    class RecommendedCarousel(val products: List<*>) : CartViewType() {
        override val id: String = StringHelpers.className(RecommendedCarousel::class.java)
        override val type: String = StringHelpers.className(RecommendedCarousel::class.java)
    }

    class RecentlyCarousel(val products: List<*>) : CartViewType() {
        override val id: String = StringHelpers.className(RecentlyCarousel::class.java)
        override val type: String = StringHelpers.className(RecentlyCarousel::class.java)
    }

    object DeferredProductsTitle : CartViewType() {
        override val id: String = StringHelpers.className(DeferredProductsTitle::class.java)
        override val type: String = StringHelpers.className(DeferredProductsTitle::class.java)
    }

    class CartDeferredProduct(
        val selected: Boolean,
        val product: CartProductModel,
        position: Int
    ) : CartViewType() {
        /**
         * Position is fixed at 0, so the id depends only on the product id.
         */
        constructor(product: CartProductModel, selected: Boolean) : this(
            selected,
            product,
            0
        )

        override val id: String = CartDeferredProduct::class.simpleName + "_" + product.id + "_idx_" + position
        override val type: String = StringHelpers.className(CartDeferredProduct::class.java)
    }

    object ClearCart : CartViewType() {
        override val id: String = StringHelpers.className(ClearCart::class.java)
        override val type: String = StringHelpers.className(ClearCart::class.java)
    }

    object EmptyCart : CartViewType() {
        override val id: String = StringHelpers.className(EmptyCart::class.java)
        override val type: String = StringHelpers.className(EmptyCart::class.java)
    }
}
