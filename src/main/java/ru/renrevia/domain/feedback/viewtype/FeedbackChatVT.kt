/*
 * View types for chat rows, split into the user's own messages and answers, each carrying the
 * message and a flag for showing its date.
 */
package ru.renrevia.domain.feedback.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.feedback.ChatMessage

sealed class FeedbackChatVT : BaseViewType() {
    data class MessageOwn(
        val message: ChatMessage,
        val showDate: Boolean
    ) : FeedbackChatVT() {
        /**
         * Rows match only when both are MessageOwn and every field, showDate included, is equal
         * under data-class equality.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? MessageOwn ?: return false
            val oldItem = _oldItem as? MessageOwn ?: return false

            return newItem == oldItem
        }
    }

    data class MessageAnswer(
        val message: ChatMessage,
        val showDate: Boolean
    ) : FeedbackChatVT() {
        /**
         * Uses the same full-equality rule as MessageOwn, but only for MessageAnswer pairs.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? MessageAnswer ?: return false
            val oldItem = _oldItem as? MessageAnswer ?: return false

            return newItem == oldItem
        }
    }
}
