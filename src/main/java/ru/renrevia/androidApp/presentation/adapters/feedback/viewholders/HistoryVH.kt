/*
 * Fills one row of the feedback history list from a FeedbackHistoryVT.History: unread badge,
 * category icon and title, creation date and an optional number, with taps reporting the entry's
 * uid.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback.viewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FeedbackHistoryItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.feedback.viewtype.FeedbackHistoryVT
import ru.renrevia.utils.recycler.BaseHolder

class HistoryVH(view: View) : BaseHolder<FeedbackHistoryVT>(view) {
    private val binding by viewBinding { FeedbackHistoryItemBinding.bind(it.itemView) }

    override fun onCreateViewItem(content: FeedbackHistoryVT) {
        val history = content as FeedbackHistoryVT.History

        with(binding) {
            // The badge shows only for a positive count; at 0 its text is still set to "0" but
            // hidden.
            countUnread.setVisible(history.countUnread > 0)
            countUnread.text = history.countUnread.toString()

            root.setOnClickListener { history.onClick(history.uid) }
            categoryImage.setImageResource(history.icon)
            categoryTitle.text = history.title
            date.text = history.created

            val orderNum = "№ ${history.feedbackNum}"
            // A null or empty number hides the label, so a text such as "№ null" is never visible.
            feedbackNum.setVisible(!history.feedbackNum.isNullOrEmpty())
            feedbackNum.text = orderNum
        }
    }
}
