/*
 * Renders the user's own chat message with its text, an optional date and a nested list of
 * attachments. Each bind fills the text views, then setDataInFileAdapter wires the inner
 * RecyclerView to this holder's AttachmentFileAdapter and a flexbox layout, and passes it the
 * attachments wrapped as FileVT.AttachFile.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback.viewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.renrevia.androidApp.databinding.FeedbackDialogMessageOwnItemBinding
import ru.renrevia.androidApp.presentation.adapters.feedback.AttachmentFileAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.base.view.BaseDividerDecorator
import ru.renrevia.domain.feedback.viewtype.FeedbackChatVT
import ru.renrevia.domain.feedback.viewtype.FileVT
import ru.renrevia.utils.recycler.BaseHolder

class MessageOwnVH(private val view: View) : BaseHolder<FeedbackChatVT>(view) {
    private val binding by viewBinding { FeedbackDialogMessageOwnItemBinding.bind(it.itemView) }

    private val defaultMargin = 2
    /**
     * Created once per holder and reused on every bind, so the remove-then-add below always deals
     * with the same instance.
     */
    private val decorator by lazy {
        BaseDividerDecorator.create(
            view.context,
            defaultMargin,
            defaultMargin,
            defaultMargin
        )
    }
    private val adapter by lazy { AttachmentFileAdapter() }

    override fun onCreateViewItem(content: FeedbackChatVT) {
        val data = content as FeedbackChatVT.MessageOwn

        with(binding) {

            dateTv.text = data.message.created

            dateTv.setVisible(data.showDate)

            messageTv.text = data.message.text

            setDataInFileAdapter(data)
        }
    }

    private fun setDataInFileAdapter(content: FeedbackChatVT.MessageOwn) {
        with(binding) {
            // Removing first keeps one copy of the decoration when a recycled holder is bound
            // again; adding alone would stack extra spacing on each rebind.
            filesRecycler.removeItemDecoration(decorator)
            filesRecycler.addItemDecoration(decorator)

            filesRecycler.adapter = adapter
            // Items run left to right from the start edge and wrap onto a new line when a row is
            // full.
            filesRecycler.layoutManager = FlexboxLayoutManager(view.context).also {
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
                it.justifyContent = JustifyContent.FLEX_START
            }

            adapter.updateList(content.message.attachments.map { FileVT.AttachFile(it) })
        }
    }
}
