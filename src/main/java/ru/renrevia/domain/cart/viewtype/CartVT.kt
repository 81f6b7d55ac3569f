/*
 * Defines the cart screen's list items as one sealed hierarchy: each subclass holds the data for
 * one kind of row, plus the click lambdas that the row hands back to its owner. Every item extends
 * BaseViewType. CartProduct, CartDeferredProduct and RecentlyCarousel override onComparison so
 * that item identity depends only on chosen fields. Data-class equality would also compare the
 * callback fields.
 */
package ru.renrevia.domain.cart.viewtype

import java.util.ArrayList

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.domain.core.models.DeliveryInfoModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel

import unnamed.CarouselClickCallback
import unnamed.FavoriteClickCallback
import unnamed.ProductClickCallback

/**
 * Because the class is sealed, a when over CartVT can be exhaustive, so adding a subclass forces
 * every such when to handle it.
 */
sealed class CartVT : BaseViewType() {

    /**
     * Every field has a default, so Announcement() is valid with no model, no weekend list and a
     * no-op weekend click.
     */
    data class Announcement(
        val announcementModel: AnnouncementModel? = null,
        val weekendModels: List<*>? = null,
        val onWeekendClick: Function0<*> = {}
    ) : CartVT()

    data class Empty(
        val icon: Int,
        val title: String,
        val subtitle: String,
    ) : CartVT()

    /**
     * The text row also carries the clear-cart action, so whoever builds this row must supply that
     * handler.
     */
    data class ProductAmountText(
        val text: String,
        val onClearCartClick: Function0<*>
    ) : CartVT()

    data class ProductDeferredText(
        val text: String
    ) : CartVT()

    data class CarouselBanner(
        val model: CarouselBlockModel
    ) : CartVT()

    /**
     * Most callbacks receive the CartProductModel or a value, so one handler can serve every
     * product row.
     */
    data class CartProduct(
        val model: CartProductModel,
        val isLastBackgroundDown: Boolean,
        val onProductClick: ProductClickCallback,
        val plusClick: Function1<CartProductModel, *>,
        val minusClick: Function1<CartProductModel, *>,
        val subscribeClick: Function1<Boolean, *>,
        val unsubscribeClick: Function1<Boolean, *>,
        val onCheckboxClick: Function1<Boolean, *>,
        val onDeleteClick: Function1<CartProductModel, *>,
        val changeAmountClick: Function2<CartProductModel, Int, *>,
        val infoPrDiscClick: Function1<Int, *>,
        val addToFavClick: FavoriteClickCallback,
        val deleteFromFavClick: FavoriteClickCallback,
    ) : CartVT() {
        // Same item when the model and the background flag match
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // The safe casts return false when either item is another subtype, so a row that
            // changes from CartProduct to CartDeferredProduct never counts as the same item. The
            // parameters arrive new first, then old.
            val oldItem =_oldItem as? CartProduct ?: return false
            val newItem =_newItem as? CartProduct ?: return false
            // Callbacks are ignored here, so rebuilding the lambdas does not break the match. If
            // the model is equal but isLastBackgroundDown flips from true to false, the result is
            // false and the row counts as a different item.
            return oldItem.model == newItem.model && oldItem.isLastBackgroundDown == newItem.isLastBackgroundDown
        }
    }

    /**
     * Has the same shape and comparison as CartProduct, minus the amount, plus/minus and
     * discount-info callbacks.
     */
    data class CartDeferredProduct(
        val model: CartProductModel,
        val isLastBackgroundDown: Boolean,
        val onProductClick: ProductClickCallback,
        val subscribeClick: Function1<Boolean, *>,
        val unsubscribeClick: Function1<Boolean, *>,
        val onCheckboxClick: Function1<Boolean, *>,
        val onDeleteClick: Function1<CartProductModel, *>,
        val addToFavClick: FavoriteClickCallback,
        val deleteFromFavClick: FavoriteClickCallback,
    ) : CartVT() {
        // Same item when the model and the background flag match
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldItem =_oldItem as? CartDeferredProduct ?: return false
            val newItem =_newItem as? CartDeferredProduct ?: return false
            return oldItem.model == newItem.model && oldItem.isLastBackgroundDown == newItem.isLastBackgroundDown
        }
    }

    data class DeliveryInfo(
        val model: DeliveryInfoModel
    ) : CartVT()

    data class RecentlyCarousel(
        val goods: ArrayList<CartProductModel>,
        val addToCartClick: CarouselClickCallback,
        val selectProductClick: CarouselClickCallback,
        val openProductClick: CarouselClickCallback,
        val subscribeClick: CarouselClickCallback,
        val unsubscribeClick: CarouselClickCallback,
        val onMediaSelected: CarouselClickCallback,
        val onAdvInfoClick: CarouselClickCallback,
    ) : CartVT() {
        /**
         * Identity rests only on goods. List equality is element by element, so two lists with
         * equal models in the same order match, while a reordered list does not.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem =_newItem as? RecentlyCarousel ?: return false
            val oldItem =_oldItem as? RecentlyCarousel ?: return false
            return newItem.goods == oldItem.goods
        }
    }

    /**
     * With no onComparison override, comparison for this item falls to whatever BaseViewType
     * defines.
     */
    data class RecommendedCarousel(
        val goods: List<CartProductModel>,
        val addToCartClick: CarouselClickCallback,
        val openProductClick: CarouselClickCallback,
        val selectProductClick: CarouselClickCallback,
        val subscribeClick: CarouselClickCallback,
        val unsubscribeClick: CarouselClickCallback,
        val openAllRecommendedClick: Function0<*>,
        val onMediaSelected: CarouselClickCallback,
        val onAdvInfoClick: CarouselClickCallback,
    ) : CartVT()

    data class AdsProductBanner(
        val model: AdsBannerModel
    ) : CartVT()

    /**
     * Both banner models are required, so this item always carries exactly two.
     */
    data class AdsSmallBanners(
        val bannerOne: AdsBannerModel,
        val bannerTwo: AdsBannerModel
    ) : CartVT()

    data class ProductCreatives(
        val listProducts: List<ProductCreativeVT>
    ) : CartVT()

    /**
     * The click listener is nullable and defaults to null, so a view binding it must handle the
     * missing case.
     */
    data class CartGift(
        val id: String,
        val text: String,
        val actionText: String,
        val selected: Boolean,
        val onGiftBtnClickListener: ((String) -> Unit)? = null
    ) : CartVT()
}
