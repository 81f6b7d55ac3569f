package ru.renrevia.androidApp.utils

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import ru.renrevia.R

/**
 * Asks the user to sign in: [text] says why (the common prompt when none is given); the login
 * button runs [onTryAgain] (the caller opens sign-in and repeats its action), cancel only closes.
 */
fun Context.showAuthDialog(text: String? = null, onTryAgain: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(text ?: getString(R.string.auth_prompt))
        .setPositiveButton(R.string.auth_login_button) { _, _ -> onTryAgain() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/** The same dialog under the name the reviews screen calls. */
fun Context.showAuthErrorDialog(text: String, onTryAgain: () -> Unit) = showAuthDialog(text, onTryAgain)

/**
 * The same dialog, returned so the caller can tell whether it still shows; [cancellable] and
 * [cancelOnTouchOutside] decide whether back and a tap outside close it.
 */
fun Context.showAuthErrorDialog(
    text: String,
    onTryAgain: () -> Unit,
    cancellable: Boolean,
    cancelOnTouchOutside: Boolean
): Dialog = AlertDialog.Builder(this)
    .setMessage(text)
    .setCancelable(cancellable)
    .setPositiveButton(R.string.auth_login_button) { _, _ -> onTryAgain() }
    .setNegativeButton(R.string.cancel, null)
    .create()
    .apply {
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        show()
    }
