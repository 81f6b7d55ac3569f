/*
 * Drives the list shown after an order is created. Each CreatedOrderVT item maps to a view-type
 * constant, which selects a layout in getLayout and a holder in createHolder. The Lifecycle given
 * to the constructor is forwarded only to the middle-banner holder. One lazily built
 * AdsProductCreativeAdapter is handed to every product-creative holder.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder.AdsMiddleBannerVH
import ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder.AdsProductBannersVH
import ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder.CreatedOrderProductCreativeVH
import ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder.FloctoryGiftVH
import ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder.OrderHeaderVH
import ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder.ThanksTextVH
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CreatedOrderAdapter(private val lifecycle: Lifecycle) : BaseAdapter<CreatedOrderVT>() {

    /**
     * Built when the first product-creative holder is created, then reused. Every later
     * product-creative holder receives this same instance.
     */
    private val productCreativeAdapter by lazy { AdsProductCreativeAdapter() }

    /**
     * This is an exhaustive when with no else branch. A new CreatedOrderVT subtype needs a branch
     * here before the code compiles.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CreatedOrderVT.HeaderOrderInfo -> HEADER_VT
            is CreatedOrderVT.FlocktoryGift -> FLOCKTORY_GIFT_VT
            // ThanksOrderText is a single object, matched by equality, which is why there is no is
            // check.
            CreatedOrderVT.ThanksOrderText -> THANKS_TEXT_VT
            is CreatedOrderVT.AdsMiddleBanner -> ADS_MIDDLE_BANNER_VT
            is CreatedOrderVT.ProductCreative -> PRODUCT_CREATIVE_VT
            is CreatedOrderVT.AdsProductBanners -> ADS_PRODUCT_BANNERS_VT
        }

    /**
     * Any number that is not one of the companion constants reaches else and throws.
     */
    @LayoutRes
    override fun getLayout(viewType: Int): Int =
        when (viewType) {
            HEADER_VT -> R.layout.created_order_header
            FLOCKTORY_GIFT_VT -> R.layout.floctory_gift_item
            THANKS_TEXT_VT -> R.layout.created_order_thanks_text
            ADS_MIDDLE_BANNER_VT -> R.layout.created_order_middle_banner_carousel
            PRODUCT_CREATIVE_VT -> R.layout.created_order_product_creative
            ADS_PRODUCT_BANNERS_VT -> R.layout.created_order_ads_product_carousel
            else -> throw Exception("ERROR in CreatedOrderAdapter: layout for $viewType not found")
        }

    /**
     * This must cover the same constants as getLayout. AdsMiddleBannerVH is the only holder that
     * receives the adapter's lifecycle.
     */
    override fun createHolder(view: View, viewType: Int): BaseHolder<CreatedOrderVT> =
        when (viewType) {
            HEADER_VT -> OrderHeaderVH(view)
            FLOCKTORY_GIFT_VT -> FloctoryGiftVH(view)
            THANKS_TEXT_VT -> ThanksTextVH(view)
            ADS_MIDDLE_BANNER_VT -> AdsMiddleBannerVH(view, lifecycle)
            PRODUCT_CREATIVE_VT -> CreatedOrderProductCreativeVH(view, productCreativeAdapter)
            ADS_PRODUCT_BANNERS_VT -> AdsProductBannersVH(view)
            else -> throw Exception("ERROR in CreatedOrderAdapter: holder for $viewType not found")
        }

    /**
     * Values only need to be distinct.
     */
    private companion object {
        /**
         * The constants are declared out of numeric order: THANKS_TEXT_VT is 5 and
         * ADS_MIDDLE_BANNER_VT is 3. The when branches compare values only, so the order of
         * declaration does not matter.
         */
        const val HEADER_VT = 1
        const val FLOCKTORY_GIFT_VT = 2
        const val THANKS_TEXT_VT = 5
        const val ADS_MIDDLE_BANNER_VT = 3
        const val PRODUCT_CREATIVE_VT = 4
        const val ADS_PRODUCT_BANNERS_VT = 6
    }

}
