/*
 * Supplies cart rows to a list adapter by turning each CartVT subtype into a view type number,
 * then turning that number into both a view holder and a layout resource. getItemViewType,
 * onCreateViewHolder and getItemLayout must agree on every number. A number missing from
 * onCreateViewHolder or getItemLayout ends in a thrown exception. areItemsTheSame tells a diff
 * which old and new rows stand for the same entry.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartAnnouncementViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartCarouselViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartDeferredItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartDeferredTitleViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartDeliveryViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartEmptyViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartProductTitleVT
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartProductViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartRecentlyViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.CartRecommendedViewHolder
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CartAdapter : BaseAdapter<CartVT>() {

    /**
     * This when has no else branch, so it must cover every CartVT subtype. Adding a subtype fails
     * to compile until it is given a number here. No branch uses the numbers 8 to 11.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CartVT.Empty -> 1
            is CartVT.Announcement -> 2
            is CartVT.DeliveryInfo -> 3
            is CartVT.ProductDeferredText -> 6
            is CartVT.CartDeferredProduct -> 7
            is CartVT.ProductAmountText -> 5
            is CartVT.CartProduct -> 4
            is CartVT.CarouselBanner -> 12
            is CartVT.RecentlyCarousel -> 13
            is CartVT.RecommendedCarousel -> 14
        }
    }

    /**
     * Example: CartProduct maps to 4 in getItemViewType, which yields CartProductViewHolder here
     * and item_cart_product in getItemLayout.
     */
    override fun onCreateViewHolder(view: View, viewType: Int): BaseHolder<CartVT> {
        return when (viewType) {
            1 -> CartEmptyViewHolder(view)
            2 -> CartAnnouncementViewHolder(view)
            3 -> CartDeliveryViewHolder(view)
            4 -> CartProductViewHolder(view)
            5 -> CartProductTitleVT(view)
            6 -> CartDeferredTitleViewHolder(view)
            7 -> CartDeferredItemViewHolder(view)
            12 -> CartCarouselViewHolder(view)
            13 -> CartRecentlyViewHolder(view)
            14 -> CartRecommendedViewHolder(view)
            else -> throw Exception("ERROR in CartAdapter: holder for $viewType not found")
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_empty
            2 -> R.layout.item_cart_announcement
            3 -> R.layout.item_cart_delivery_info
            4 -> R.layout.item_cart_product
            5 -> R.layout.item_cart_product_title
            6 -> R.layout.item_cart_product_deferred_title
            7 -> R.layout.item_cart_deferred_product
            12 -> R.layout.item_carousel_banner
            13 -> R.layout.item_recently_carosel
            14 -> R.layout.item_recommended_carousel
            else -> throw Exception("ERROR in CartAdapter: layout for $viewType not found")
        }
    }

    /**
     * Product and deferred product rows match when their model ids are equal. Carousel banner,
     * recently viewed and announcement rows match any row of the same subtype whatever their data.
     * Empty, delivery info, title and recommended carousel rows always return false, so a diff
     * never treats them as the same entry.
     */
    override fun areItemsTheSame(oldItem: CartVT, newItem: CartVT): Boolean {
        super.areItemsTheSame(oldItem, newItem)
        return when {
            oldItem is CartVT.CartDeferredProduct && newItem is CartVT.CartDeferredProduct -> oldItem.model.id == newItem.model.id
            oldItem is CartVT.CartProduct && newItem is CartVT.CartProduct -> oldItem.model.id == newItem.model.id
            oldItem is CartVT.CarouselBanner && newItem is CartVT.CarouselBanner -> true
            oldItem is CartVT.RecentlyCarousel && newItem is CartVT.RecentlyCarousel -> true
            oldItem is CartVT.Announcement && newItem is CartVT.Announcement -> true
            else -> false
        }
    }
}
