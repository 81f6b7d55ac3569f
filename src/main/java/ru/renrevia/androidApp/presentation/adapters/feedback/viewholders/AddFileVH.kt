/*
 * Binds the add-file tile of a feedback file list, forwarding taps on the whole item to the item's
 * onClick lambda.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback.viewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FeedbackAddFileItemBinding
import ru.renrevia.domain.feedback.viewtype.FileVT
import ru.renrevia.utils.recycler.BaseHolder

class AddFileVH(view: View) : BaseHolder<FileVT>(view) {
    private val binding by viewBinding { FeedbackAddFileItemBinding.bind(it.itemView) }

    override fun onCreateViewItem(content: FileVT) {
        // Any FileVT other than AddFile makes this cast throw ClassCastException.
        val data = content as FileVT.AddFile

        binding.root.setOnClickListener {
            data.onClick()
        }
    }
}
