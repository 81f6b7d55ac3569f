package ru.renrevia.androidApp.utils

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows the dialog layout [layoutId] with [message] and an OK button that runs [onPositiveClick].
 */
fun Context.showMaterialDialog(layoutId: Int, message: String?, onPositiveClick: () -> Unit = {}) {
    MaterialAlertDialogBuilder(this)
        .setView(layoutId)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPositiveClick() }
        .show()
}

fun showMaterialDialog(context: Context, layoutId: Int, message: String?) =
    context.showMaterialDialog(layoutId, message)
