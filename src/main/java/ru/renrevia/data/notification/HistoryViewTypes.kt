/*
 * Defines the row kinds of a notification history list: an empty-history placeholder with its
 * label, and a push row carrying its model, a flag for showing the date and a click callback.
 */
package ru.renrevia.data.notification

import ru.renrevia.base.BaseViewType

sealed class HistoryViewTypes : BaseViewType() {

    data class EmptyHistory(val emptyHistoryLabel: String) : HistoryViewTypes()

    data class PushItem(
        val model: PushItemModel,
        val isShowDate: Boolean,
        val onPushClick: (
            messageType: String,
            campaignId: String,
            action: String,
            actionId: String,
            title: String,
            url: String,
        ) -> Unit
    ) : HistoryViewTypes() {

        // Элементы считаются одинаковыми, если у обоих совпадает actionId
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // If either side is not a PushItem, the two are never treated as the same item.
            val newItem = _newItem as? PushItem ?: return false
            val oldItem = _oldItem as? PushItem ?: return false
            return oldItem.model.actionId == newItem.model.actionId
        }
    }
}
