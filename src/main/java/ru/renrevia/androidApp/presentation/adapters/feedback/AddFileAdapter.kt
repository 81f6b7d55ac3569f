/*
 * Feeds a list of FileVT items into two row kinds: an add-file entry and a file preview.
 * getItemViewType picks an integer code from the item's subtype. getLayout and createHolder both
 * switch on that same code, so all three mappings must stay in step when a subtype is added.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.feedback.viewholders.AddFileVH
import ru.renrevia.androidApp.presentation.adapters.feedback.viewholders.PreviewFileVH
import ru.renrevia.domain.feedback.viewtype.FileVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AddFileAdapter : BaseAdapter<FileVT>() {

    companion object {
        private const val ADD_FILE_VIEW_TYPE = 1
        private const val PREVIEW_FILE_VIEW_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Any FileVT subtype other than AddFile and PreviewFile, such as AttachFile, throws here.
        return when (items.currentList[position]) {
            is FileVT.AddFile -> ADD_FILE_VIEW_TYPE
            is FileVT.PreviewFile -> PREVIEW_FILE_VIEW_TYPE
            else -> throw Exception("ViewType not found")
        }
    }

    override fun getLayout(viewType: Int): Int = when (viewType) {
        ADD_FILE_VIEW_TYPE -> R.layout.feedback_add_file_item
        PREVIEW_FILE_VIEW_TYPE -> R.layout.feedback_item_file
        else -> throw Exception("Layout not found")
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<FileVT> = when (viewType) {
        ADD_FILE_VIEW_TYPE -> AddFileVH(view)
        PREVIEW_FILE_VIEW_TYPE -> PreviewFileVH(view)
        else -> throw Exception("Holder not found")
    }
}
