/*
 * Shows a thumbnail loaded by Coil from fileUrl read as a local file path, with a close button
 * that passes that same path to the item's onClick.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback.viewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import java.io.File
import ru.renrevia.androidApp.databinding.FeedbackItemFileBinding
import ru.renrevia.domain.feedback.viewtype.FileVT
import ru.renrevia.utils.recycler.BaseHolder

class PreviewFileVH(view: View) : BaseHolder<FileVT>(view) {
    private val binding by viewBinding { FeedbackItemFileBinding.bind(it.itemView) }

    override fun onCreateViewItem(content: FileVT) {
        // Only PreviewFile items may reach this holder; any other FileVT makes the cast throw.
        val data = content as FileVT.PreviewFile

        with(binding) {
            close.setOnClickListener {
                data.onClick(data.fileUrl)
            }

            val file = File(data.fileUrl)
            previewIcon.load(file)
        }
    }
}
