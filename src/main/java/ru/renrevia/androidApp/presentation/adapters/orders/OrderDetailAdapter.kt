/*
 * Maps each order detail item to an integer view type, then maps each view type to a layout
 * resource and to a holder that binds that item. getItemViewType picks the constant from the
 * item's class. getLayout and createHolder then switch on the same constant, so the three when
 * blocks must stay in agreement. The holders shown here cast their item back to one subtype, so a
 * mismatched pairing would fail at bind time.
 */
package ru.renrevia.androidApp.presentation.adapters.orders

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.GiftProductOrderViewHolder
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.OrderAutoDestAddressHolder
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.OrderAutoDestInfoHolder
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.OrderDetailMapViewViewHolder
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.OrderPriceViewHolder
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.OrderRetentionDateHolder
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.ProductOrderViewHolder
import ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders.ReviewViewHolder
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class OrderDetailAdapter : BaseAdapter<OrderDetailViewType>() {

    /**
     * Each constant must stay distinct, because getLayout and createHolder tell item kinds apart
     * only by these values.
     */
    companion object {
        const val PRICE_VIEW_TYPE = 1
        const val MAP_VIEW_TYPE = 2
        const val AUTODEST_INFO_VIEW_TYPE = 3
        const val AUTODEST_ADDRESS_VIEW_TYPE = 4
        const val PRODUCT_VIEW_TYPE = 5
        const val ORDER_RETENTION_DATE = 6
        const val REVIEW_VIEW_TYPE = 7
        const val GIFT_PRODUCT_VIEW_TYPE = 8
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so the compiler requires a case for every subtype of
        // OrderDetailViewType. A new subtype needs a constant here and branches in getLayout and
        // createHolder; without those branches its rows get the address layout and holder.
        // position must be within currentList.
        return when (items.currentList[position]) {
            is OrderDetailViewType.OrderDetailPrice -> PRICE_VIEW_TYPE
            is OrderDetailViewType.OrderMapView -> MAP_VIEW_TYPE
            is OrderDetailViewType.OrderAutoDestInfo -> AUTODEST_INFO_VIEW_TYPE
            is OrderDetailViewType.OrderAutoDestAddress -> AUTODEST_ADDRESS_VIEW_TYPE
            is OrderDetailViewType.OrderProduct -> PRODUCT_VIEW_TYPE
            is OrderDetailViewType.OrderRetentionDate -> ORDER_RETENTION_DATE
            is OrderDetailViewType.Review -> REVIEW_VIEW_TYPE
            is OrderDetailViewType.GiftOrderProduct -> GIFT_PRODUCT_VIEW_TYPE
        }
    }

    // Any other view type, including AUTODEST_ADDRESS_VIEW_TYPE, falls back to the auto destination address
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            PRICE_VIEW_TYPE -> R.layout.order_bottom_price
            MAP_VIEW_TYPE -> R.layout.map_detail_order_item
            AUTODEST_INFO_VIEW_TYPE -> R.layout.order_autodest_info
            PRODUCT_VIEW_TYPE -> R.layout.product_in_order_item
            REVIEW_VIEW_TYPE -> R.layout.order_rate_pharmacy_item
            ORDER_RETENTION_DATE -> R.layout.order_detail_retention_date
            GIFT_PRODUCT_VIEW_TYPE -> R.layout.gift_product_in_order_item
            else -> R.layout.order_autodest_address
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<OrderDetailViewType> {
        // Each holder here must match the layout getLayout returned for the same viewType. For
        // example, viewType 8 inflates gift_product_in_order_item and builds
        // GiftProductOrderViewHolder, whose GiftProductInOrderItemBinding expects the views of
        // that layout.
        return when (viewType) {
            PRICE_VIEW_TYPE -> OrderPriceViewHolder(view)
            MAP_VIEW_TYPE -> OrderDetailMapViewViewHolder(view)
            AUTODEST_INFO_VIEW_TYPE -> OrderAutoDestInfoHolder(view)
            REVIEW_VIEW_TYPE -> ReviewViewHolder(view)
            PRODUCT_VIEW_TYPE -> ProductOrderViewHolder(view)
            ORDER_RETENTION_DATE -> OrderRetentionDateHolder(view)
            GIFT_PRODUCT_VIEW_TYPE -> GiftProductOrderViewHolder(view)
            else -> OrderAutoDestAddressHolder(view)
        }
    }

}
