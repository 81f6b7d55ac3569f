/*
 * Sealed file-item view types: a click-only item, an attached file URL, and a preview holding a
 * URL plus a String callback.
 */
package ru.renrevia.domain.feedback.viewtype

import ru.renrevia.base.BaseViewType

sealed class FileVT: BaseViewType() {

    data class AddFile(val onClick: () -> Unit): FileVT()

    data class AttachFile(val fileUrl: String): FileVT()

    data class PreviewFile(
        val fileUrl: String,
        val onClick: (String) -> Unit,
    ): FileVT() {

        /**
         * Returns true only when both items are PreviewFile with equal fileUrl; the onClick lambda
         * is never compared.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return _newItem is PreviewFile && _oldItem is PreviewFile &&
                    _newItem.fileUrl == _oldItem.fileUrl
        }
    }
}
