/*
 * Picks one of three notification layouts and holders for each item by its NotificationVT subtype.
 * getItemViewType maps the subtype to a private int, and getLayout and createHolder map that int
 * to a layout and an OrderVH, OtherVH or RateOrderVH. Any subtype or int outside these three
 * throws IllegalArgumentException instead of falling back to a default.
 */
package ru.renrevia.androidApp.presentation.adapters.renrevia

import android.view.View

import ru.renrevia.androidApp.R
import ru.renrevia.domain.renrevia.NotificationVT
import ru.renrevia.domain.renrevia.NotificationVT.OrderVT
import ru.renrevia.domain.renrevia.NotificationVT.RateOrderVT
import ru.renrevia.domain.renrevia.NotificationVT.UnknownVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class NotificationAdapter : BaseAdapter<NotificationVT>() {

    private companion object {
        const val ORDER_VT = 1
        const val OTHER_VT = 2
        const val RATE_ORDER_VT = 3
    }

    /**
     * The else branch means NotificationVT can hold values other than these three; such an item
     * makes this method throw as soon as the list asks for its type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.currentList[position]) {
            is OrderVT -> ORDER_VT
            is UnknownVT -> OTHER_VT
            is RateOrderVT -> RATE_ORDER_VT
            else -> throw IllegalArgumentException("ViewType in NotificationAdapter not found")
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            ORDER_VT -> R.layout.order_notification_item
            OTHER_VT -> R.layout.other_notification_item
            RATE_ORDER_VT -> R.layout.rate_order_notification_item
            else -> throw IllegalArgumentException("Layout in NotificationAdapter not found")
        }
    }

    /**
     * Each holder must match its layout from getLayout, since OrderVH and OtherVH bind their views
     * through binding classes generated for those layouts.
     */
    override fun createHolder(view: View, viewType: Int): BaseHolder<NotificationVT> {
        return when (viewType) {
            ORDER_VT -> OrderVH(view)
            OTHER_VT -> OtherVH(view)
            RATE_ORDER_VT -> RateOrderVH(view)
            else -> throw IllegalArgumentException("ViewHolder in NotificationAdapter not found")
        }
    }
}
