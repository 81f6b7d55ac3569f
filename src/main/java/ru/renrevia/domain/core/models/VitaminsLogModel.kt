/*
 * Holds one vitamins log entry as ready-to-show strings, an event type and an amount color.
 * onComparison treats two items as the same only when both are VitaminsLogModel.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.base.BaseViewType
import ru.renrevia.data.core.model.vitamins.VitaminsEventType

data class VitaminsLogModel(
    val eventTime: String,
    val date: String,
    val description: String,
    val amountText: String,
    val eventType: VitaminsEventType,
    val invitedUserId: String,
    val wasIncludedToTotalBalance: String,
    val reviewedItemId: String,
    val vitAmountColor: Int,
) : BaseViewType() {
    /**
     * Returns false if either item is another type; otherwise uses data-class equality, so every
     * constructor property, including vitAmountColor, must match.
     */
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val newItem = (_newItem as? VitaminsLogModel) ?: return false
        val oldItem = (_oldItem as? VitaminsLogModel) ?: return false
        return oldItem == newItem
    }
}
