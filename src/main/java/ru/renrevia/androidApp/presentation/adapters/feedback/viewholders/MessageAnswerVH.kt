/*
 * Renders a reply bubble in the feedback chat from FeedbackChatVT.MessageAnswer, showing its text
 * and creation date, with the date hidden unless the item's showDate flag is set.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback.viewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FeedbackDialogMessageAnswerItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.feedback.viewtype.FeedbackChatVT
import ru.renrevia.utils.recycler.BaseHolder

class MessageAnswerVH(view: View) : BaseHolder<FeedbackChatVT>(view) {
    private val binding by viewBinding { FeedbackDialogMessageAnswerItemBinding.bind(it.itemView) }

    override fun onCreateViewItem(content: FeedbackChatVT) {
        // Only MessageAnswer items may reach this holder; other FeedbackChatVT subtypes make the
        // cast throw.
        val data = content as FeedbackChatVT.MessageAnswer

        with(binding) {

            dateTv.text = data.message.created

            dateTv.setVisible(data.showDate)

            messageTv.text = data.message.text

        }
    }
}
