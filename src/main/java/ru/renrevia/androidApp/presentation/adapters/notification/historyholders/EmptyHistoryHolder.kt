/*
 * Binds the placeholder row shown when the notification history has nothing in it, setting its
 * label from an EmptyHistory item.
 */
package ru.renrevia.androidApp.presentation.adapters.notification.historyholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.EmptyNotificationsHistoryItemBinding
import ru.renrevia.data.notification.HistoryViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class EmptyHistoryHolder(containerView: View) : BaseHolder<HistoryViewTypes>(containerView) {

    private val binding: EmptyNotificationsHistoryItemBinding by viewBinding()

    override fun onCreateViewItem(content: HistoryViewTypes) {
        (content as HistoryViewTypes.EmptyHistory).run {
            binding.historyEmptyTv.setText(emptyHistoryLabel)
        }

    }
}
