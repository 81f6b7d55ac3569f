package ru.renrevia.utils

import android.content.DialogInterface

/**
 * Tells the sort dialog's caller that the dialog was closed.
 */
class DialogCloseListener(private val onClose: () -> Unit) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        onClose()
    }
}
