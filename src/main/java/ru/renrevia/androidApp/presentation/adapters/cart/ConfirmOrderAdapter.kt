/*
 * Drives the order-confirmation list. Each ConfirmOrderVT item is mapped to an integer view type,
 * getLayout turns that type into a layout resource, and createHolder turns it into a holder class.
 * isItemsTheSame decides which old and new items count as the same row. The three switches must
 * stay in step through the companion constants, because a type missing from getLayout or
 * createHolder throws. Three nested adapters are built lazily and kept for the life of this
 * adapter, so every photo-list or discounts row it creates gets the same instances.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.View
import androidx.annotation.LayoutRes
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.AuthStageVH
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.AutoDestDeliveryViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.CarouselBannerVH
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.ConfirmOrderButtonVH
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.PriceDiscountsVH
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.ProductCardViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.ProductPhotoListViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.ProductTitleViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.RecipeLabelViewHolder
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class ConfirmOrderAdapter : BaseAdapter<ConfirmOrderVT>() {

    /**
     * Built on first access. The one instance is then handed to every ProductPhotoListViewHolder,
     * so all photo-list rows are wired to the same adapter and its item list.
     */
    private val photosAdapter: PhotoListAdapter by lazy { PhotoListAdapter() }
    private val discountsAdapter: DiscountsAdapter by lazy { DiscountsAdapter() }
    /**
     * Passed together with discountsAdapter to each PriceDiscountsVH. Neither adapter is built
     * until a holder of that type is created.
     */
    private val promocodeAdapter: PromocodeAdapter by lazy { PromocodeAdapter() }

    override fun isItemsTheSame(oldItem: ConfirmOrderVT, newItem: ConfirmOrderVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Product cards match by product id, and city-delivery rows match by cityModel id. The
        // recipe label and the banner carousel match any item of the same kind. Every other pair
        // returns false, including two TitleProducts, two Discounts or two ConfirmButton items.
        return when {

            oldItem is ConfirmOrderVT.ProductCard && newItem is ConfirmOrderVT.ProductCard ->
                oldItem.product.id == newItem.product.id

            oldItem is ConfirmOrderVT.RecipeProductLabel && newItem is ConfirmOrderVT.RecipeProductLabel ->
                true

            // Example: old cityModel id 5 against new id 7 gives false. When both cityModels are
            // null, both sides are null, null == null holds, and the result is true.
            oldItem is ConfirmOrderVT.AutoDestDelivery && newItem is ConfirmOrderVT.AutoDestDelivery ->
                newItem.cityModel?.id == oldItem.cityModel?.id

            oldItem is ConfirmOrderVT.CarouselBanner && newItem is ConfirmOrderVT.CarouselBanner ->
                true

            else -> false

        }
    }

    /**
     * This when has no else branch, so it must cover every ConfirmOrderVT subtype. Adding a
     * subtype without a branch here stops compilation.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ConfirmOrderVT.AutoDestDelivery -> AUTO_DEST_DELIVERY
            is ConfirmOrderVT.TitleProducts -> PRODUCT_TITLE_VT
            is ConfirmOrderVT.ProductPhotosList -> PRODUCT_PHOTO_VT
            is ConfirmOrderVT.ProductCard -> PRODUCT_CARD_VT
            // There is no is check because RecipeProductLabel is a single object, matched by
            // equality rather than by type.
            ConfirmOrderVT.RecipeProductLabel -> RECIPE_LABEL_VT
            is ConfirmOrderVT.AuthStage -> AUTH_STAGE_VT
            is ConfirmOrderVT.Discounts -> PRICE_DISCOUNTS_VT
            is ConfirmOrderVT.ConfirmButton -> CONFIRM_BTN_VT
            is ConfirmOrderVT.CarouselBanner -> BANNER_CAROUSEL_VT
        }

    /**
     * Each branch must return a layout for a number produced by getItemViewType. Any other number
     * throws instead of falling back to a default.
     */
    @LayoutRes
    override fun getLayout(viewType: Int): Int =
        when (viewType) {
            AUTO_DEST_DELIVERY -> R.layout.confirm_order_autodest_delivery
            PRODUCT_TITLE_VT -> R.layout.confirm_order_product_title
            PRODUCT_PHOTO_VT -> R.layout.confirm_order_product_photos
            PRODUCT_CARD_VT -> R.layout.confirm_order_product_card_item
            RECIPE_LABEL_VT -> R.layout.confirm_order_recipe_label
            AUTH_STAGE_VT -> R.layout.confirm_order_auth_item
            PRICE_DISCOUNTS_VT -> R.layout.confirm_order_price_promocode
            CONFIRM_BTN_VT -> R.layout.confirm_order_button
            BANNER_CAROUSEL_VT -> R.layout.carousel_banners_item
            else -> throw Exception("ERROR in ConfirmOrderAdapter: layout for $viewType not found")
        }

    /**
     * This must list the same constants as getLayout, branch for branch. A constant added to one
     * switch but not the other throws at runtime.
     */
    override fun createHolder(view: View, viewType: Int): BaseHolder<ConfirmOrderVT> =
        when (viewType) {
            AUTO_DEST_DELIVERY -> AutoDestDeliveryViewHolder(view)
            PRODUCT_TITLE_VT -> ProductTitleViewHolder(view)
            PRODUCT_PHOTO_VT -> ProductPhotoListViewHolder(view, photosAdapter)
            PRODUCT_CARD_VT -> ProductCardViewHolder(view)
            RECIPE_LABEL_VT -> RecipeLabelViewHolder(view)
            AUTH_STAGE_VT -> AuthStageVH(view)
            PRICE_DISCOUNTS_VT -> PriceDiscountsVH(view, promocodeAdapter, discountsAdapter)
            CONFIRM_BTN_VT -> ConfirmOrderButtonVH(view)
            BANNER_CAROUSEL_VT -> CarouselBannerVH(view)
            else -> throw Exception("ERROR in ConfirmOrderAdapter: viewHolder for $viewType not found")
        }

    /**
     * These keys are shared by getItemViewType, getLayout and createHolder, so each must be unique
     * within this adapter. No type uses 6, and the gap has no effect.
     */
    private companion object {
        const val AUTO_DEST_DELIVERY = 1

        const val PRODUCT_TITLE_VT = 2
        const val PRODUCT_PHOTO_VT = 3
        const val PRODUCT_CARD_VT = 4

        const val RECIPE_LABEL_VT = 5

        const val AUTH_STAGE_VT = 7
        const val PRICE_DISCOUNTS_VT = 8

        const val CONFIRM_BTN_VT = 9
        const val BANNER_CAROUSEL_VT = 10
    }

}
