/*
 * Defines the sealed set of list items for an orders screen: a banner, an active-orders title,
 * active orders, a history header and history orders. Each item pairs its data with the click
 * lambdas its row calls back into. Three types override onComparison to decide when an old and a
 * new item are the same entry, while TopOrderBanner and ActiveOrderTitle keep BaseViewType's own
 * behaviour.
 */
package ru.renrevia.domain.orders.viewtypes

import androidx.annotation.DrawableRes
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.domain.orders.OrderModel

sealed class OrdersViewType : BaseViewType() {

    data class TopOrderBanner(val banner: AdsBannerModel) : OrdersViewType()

    data class ActiveOrderTitle(val title: String) : OrdersViewType()

    data class ActiveOrder(
        val order: OrderModel,
        val retentionPhrase: String,
        val onReceiveClick: (OrderModel) -> Unit,
        val onRepeatClick: (String) -> Unit,
        val onDeleteClick: (String, Boolean) -> Unit,
        val onOrderClick: (String) -> Unit
    ) : OrdersViewType() {
        /**
         * Returns false unless both items are ActiveOrder, so an ActiveOrder and a HistoryOrder
         * sharing an order id never match.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newData = (_newItem as? ActiveOrder) ?: return false
            val oldData = (_oldItem as? ActiveOrder)
                ?: return false
            // Matches on id alone: an order with id "42" whose status or retentionPhrase changed
            // still counts as the same entry.
            return newData.order.id == oldData.order.id
        }
    }

    data class HistoryTitle(
        val text: String,
        @DrawableRes val icon: Int,
        val rotation: StateFlow<Float>,
        val onClick: () -> Unit
    ) : OrdersViewType() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newData = (_newItem as? HistoryTitle) ?: return false
            val oldData = (_oldItem as? HistoryTitle)
                ?: return false
            // Matches on text alone, so a new icon, rotation flow or onClick lambda does not
            // change the item's identity.
            return newData.text == oldData.text
        }
    }

    data class HistoryOrder(
        val order: OrderModel,
        val onRepeatClick: (String) -> Unit,
        val onOrderClick: (String) -> Unit
    ) : OrdersViewType() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newData = (_newItem as? HistoryOrder) ?: return false
            val oldData = (_oldItem as? HistoryOrder)
                ?: return false
            // Uses the same id-only rule as ActiveOrder.
            return newData.order.id == oldData.order.id
        }
    }


}
