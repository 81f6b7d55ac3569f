/*
 * Renders a feedback conversation in two row kinds, the user's own messages and answers, each with
 * its own layout and holder. The code returned by getItemViewType is the key that getLayout and
 * createHolder switch on. Own messages map to code 1, the own-message layout and MessageOwnVH, and
 * answers map to code 2, the answer layout and MessageAnswerVH.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.feedback.viewholders.MessageAnswerVH
import ru.renrevia.androidApp.presentation.adapters.feedback.viewholders.MessageOwnVH
import ru.renrevia.domain.feedback.viewtype.FeedbackChatVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class FeedbackChatAdapter : BaseAdapter<FeedbackChatVT>() {

    companion object {
        private const val OWN_VIEW_TYPE = 1
        private const val ANSWER_VIEW_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Any FeedbackChatVT subtype besides MessageOwn and MessageAnswer throws.
        return when (items.currentList[position]) {
            is FeedbackChatVT.MessageOwn -> OWN_VIEW_TYPE
            is FeedbackChatVT.MessageAnswer -> ANSWER_VIEW_TYPE
            else -> throw Exception("ViewType not found")
        }
    }

    override fun getLayout(viewType: Int): Int = when (viewType) {
        OWN_VIEW_TYPE -> R.layout.feedback_dialog_message_own_item
        ANSWER_VIEW_TYPE -> R.layout.feedback_dialog_message_answer_item
        else -> throw Exception("Layout not found")
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<FeedbackChatVT> = when (viewType) {
        OWN_VIEW_TYPE -> MessageOwnVH(view)
        ANSWER_VIEW_TYPE -> MessageAnswerVH(view)
        else -> throw Exception("Holder not found")
    }
}
