package ru.renrevia.domain.cart.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.cart.models.CreatedOrderInfoModel

sealed class CreatedOrderVT : BaseViewType() {
    object ThanksOrderText : CreatedOrderVT()

    data class HeaderOrderInfo(
        val orderInfo: CreatedOrderInfoModel,
        val openBotClick: () -> Unit,
        val changeEmailClick: () -> Unit,
        val enableNotifClick: () -> Unit
    ) : CreatedOrderVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // A different view type on either side yields false, so it never matches a
            // HeaderOrderInfo.
            val item1 = _newItem as? HeaderOrderInfo ?: return false
            val item2 = _oldItem as? HeaderOrderInfo ?: return false

            // Only orderInfo is compared; the click lambdas are ignored, so new callback instances
            // alone never make the items differ.
            return item1.orderInfo == item2.orderInfo
        }
    }

    data class FlocktoryGift(
        val timerText: String,
        val onRejectClick: () -> Unit,
        val onSelectClick: () -> Unit,
    ) : CreatedOrderVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val item1 = _newItem as? FlocktoryGift ?: return false
            val item2 = _oldItem as? FlocktoryGift ?: return false

            // Matched by timerText alone, so each change of the countdown text makes the items
            // differ.
            return item1.timerText == item2.timerText
        }
    }

}
