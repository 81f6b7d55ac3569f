/*
 * Maps each HistoryViewTypes item to a row type, layout and holder for the notification history
 * list. EmptyHistory uses type 0 with EmptyHistoryHolder and PushItem uses type 1 with
 * PushItemHolder. The companion constants tie getItemViewType to getLayout and createHolder, so a
 * new item kind needs a branch in all three.
 */
package ru.renrevia.androidApp.presentation.adapters.notification

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.notification.historyholders.EmptyHistoryHolder
import ru.renrevia.androidApp.presentation.adapters.notification.historyholders.PushItemHolder
import ru.renrevia.base.BaseViewType
import ru.renrevia.data.notification.HistoryViewTypes
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class NotificationHistoryAdapter : BaseAdapter<HistoryViewTypes>() {

    override fun getLayout(viewType: Int): Int = when (viewType) {
        EMPTY_HISTORY_TYPE -> R.layout.empty_notifications_history_item
        PUSH_HISTORY_ITEM -> R.layout.push_history_item
        else -> throw Exception("Layout not found")
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<HistoryViewTypes> =
        when (viewType) {
            EMPTY_HISTORY_TYPE -> EmptyHistoryHolder(view)
            PUSH_HISTORY_ITEM -> PushItemHolder(view)
            else -> throw Exception("Holder not found")
        }

    /**
     * Reads items.currentList, so position must lie within the list currently held, and any other
     * subtype throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (items.currentList[position] ) {
            is HistoryViewTypes.EmptyHistory -> EMPTY_HISTORY_TYPE
            is HistoryViewTypes.PushItem -> PUSH_HISTORY_ITEM
            else -> throw Exception("ViewType not found")
        }

    override fun isItemsTheSame(oldItem: HistoryViewTypes, newItem: HistoryViewTypes): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Two items count as the same only when they are equal; the super call's result is not
        // used.
        return newItem == oldItem
    }

    companion object {
        const val EMPTY_HISTORY_TYPE = 0
        const val PUSH_HISTORY_ITEM = 1
    }

}
