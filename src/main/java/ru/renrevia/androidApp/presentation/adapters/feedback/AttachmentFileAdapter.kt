/*
 * Shows attachment rows with one layout and one holder for every item, so it needs no view type
 * override. Each bound item is cast to AttachFile. Its URL drives an image preview loaded by Coil,
 * and the same URL is split into an extension label and a bare file name.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FeedbackChatFileItemBinding
import ru.renrevia.domain.feedback.viewtype.FileVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AttachmentFileAdapter : BaseAdapter<FileVT>() {

    override fun getLayout(viewType: Int): Int = R.layout.feedback_chat_file_item

    override fun createHolder(view: View, viewType: Int): BaseHolder<FileVT> = AttachmentFileVH(view)

    class AttachmentFileVH(view: View) : BaseHolder<FileVT>(view) {

        private val binding: FeedbackChatFileItemBinding by viewBinding(FeedbackChatFileItemBinding::bind)

        override fun onCreateViewItem(content: FileVT) {
            // Any other FileVT subtype fails this cast with a ClassCastException.
            val file = content as FileVT.AttachFile
            with(binding) {
                // The request is only queued here, and the image is loaded into imagePreview
                // asynchronously.
                Coil.imageLoader(imagePreview.context).enqueue(
                    ImageRequest.Builder(imagePreview.context)
                        .data(file.fileUrl)
                        .target(imagePreview)
                        .build()
                )
                fileExtension.text = getFileExtension(file.fileUrl)
                fileDescription.text = getFileDescription(file.fileUrl)
            }
        }

        // For "docs/report.pdf" this yields ".pdf"; with no dot at all, the whole text is placed
        // after the dot.
        private fun getFileExtension(text: String): String = buildString {
            append(".")
            append(text.substringAfterLast("."))
        }

        // "docs/report.pdf" becomes "docs/report", then "report".
        private fun getFileDescription(text: String): String = text.substringBeforeLast(".")
            .substringAfterLast("/")

    }
}
