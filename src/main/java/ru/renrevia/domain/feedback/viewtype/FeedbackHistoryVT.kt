/*
 * View types for the feedback history list: a header row with a rotation flow and click callback,
 * and one row per thread. The thread row's comparison ignores its icon and callback.
 */
package ru.renrevia.domain.feedback.viewtype

import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.base.BaseViewType

sealed class FeedbackHistoryVT : BaseViewType() {
    data class HistoryTitle(
        val id: Int = 1,
        val rotation: StateFlow<Float>,
        val onClick: () -> Unit,
    ) : FeedbackHistoryVT() {
        /**
         * Returns true for any pair, whatever their types or fields.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean = true
    }

    data class History(
        val uid: String,
        val created: String,
        val feedbackNum: String?,
        val icon: Int,
        val title: String,
        val countUnread: Int,
        val onClick: (String) -> Unit,
    ) : FeedbackHistoryVT() {
        /**
         * Compares only uid, created, title and countUnread, so changes to feedbackNum, icon or
         * onClick alone do not count as a content change.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? History ?: return false
            val oldItem = _oldItem as? History ?: return false

            return newItem.uid == oldItem.uid &&
                    newItem.created == oldItem.created &&
                    newItem.title == oldItem.title &&
                    newItem.countUnread == oldItem.countUnread
        }
    }
}
