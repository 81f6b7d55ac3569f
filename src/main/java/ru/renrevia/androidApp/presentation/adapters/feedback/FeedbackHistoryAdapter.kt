/*
 * Lists feedback history as title rows and history entries. It maps each subtype to a code, a
 * layout and a holder in the same way as the other feedback adapters. It also supplies its own
 * item-identity check, which matches entries by uid.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.feedback.viewholders.HistoryVH
import ru.renrevia.androidApp.presentation.adapters.feedback.viewholders.TitleVH
import ru.renrevia.domain.feedback.viewtype.FeedbackHistoryVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class FeedbackHistoryAdapter : BaseAdapter<FeedbackHistoryVT>() {

    companion object {
        private const val TITLE_VIEW_TYPE = 1
        private const val INFO_VIEW_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Any subtype other than HistoryTitle and History throws.
        return when (items.currentList[position]) {
            is FeedbackHistoryVT.HistoryTitle -> TITLE_VIEW_TYPE
            is FeedbackHistoryVT.History -> INFO_VIEW_TYPE
            else -> throw Exception("ViewType not found")
        }
    }

    override fun isItemsTheSame(oldItem: FeedbackHistoryVT, newItem: FeedbackHistoryVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // A title matches any other title, and a History entry matches only a History with an
        // equal uid. Every other pair never matches. For example, two entries with equal uids
        // count as the same item even when their other fields differ, while a title and an entry
        // never do.
        return when (oldItem) {
            is FeedbackHistoryVT.HistoryTitle -> newItem is FeedbackHistoryVT.HistoryTitle
            is FeedbackHistoryVT.History -> newItem is FeedbackHistoryVT.History &&
                    oldItem.uid == newItem.uid
            else -> false
        }

    }

    override fun getLayout(viewType: Int): Int = when (viewType) {
        TITLE_VIEW_TYPE -> R.layout.feedback_list_title_item
        INFO_VIEW_TYPE -> R.layout.feedback_history_item
        else -> throw Exception("Layout not found")
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<FeedbackHistoryVT> = when (viewType) {
        TITLE_VIEW_TYPE -> TitleVH(view)
        INFO_VIEW_TYPE -> HistoryVH(view)
        else -> throw Exception("Holder not found")
    }
}
