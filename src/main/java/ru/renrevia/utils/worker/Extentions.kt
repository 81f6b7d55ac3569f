/*
 * Extension helpers that schedule the app's background update work and show modal alert dialogs.
 * The dialog helpers build an AlertDialog from a string or a resource id and run the caller's
 * lambda only from the button that confirms or repeats. The URL-aware variant also sends link taps
 * inside the dialog to the app's own navigation graph instead of the system handler.
 */
package ru.renrevia.utils.worker

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.util.Linkify
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.renrevia.R
import ru.renrevia.screen.edrug.presentation.view.EdrugInfoActivity

/**
 * Enqueued as unique work with REPLACE, so each call cancels any pending or running UpdateWorker
 * under that name and starts a fresh one; the tag lets other code find it by tag.
 */
fun Context.restartBackgroundUpdateWork() {
    val request =
        OneTimeWorkRequest
            .Builder(UpdateWorker::class.java)
            .addTag(UpdateWorker.UNIQUE_NAME_TAG)
            .build()
    WorkManager
        .getInstance(this)
        .enqueueUniqueWork(
            UpdateWorker.UNIQUE_NAME,
            ExistingWorkPolicy.REPLACE,
            request
        )
}

/**
 * With no repeatAction there is a single dismiss button labelled good; with one, the button reads
 * cancel and a repeat button is added. It is not cancelable, so the user must press a button.
 */
fun Context.showServerErrorAlert(repeatAction: (() -> Unit)? = null) {
    AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.server_error_alert_message)
            .setNegativeButton(if (repeatAction == null) R.string.good else R.string.cancellation, null)
            .apply {
                if (repeatAction != null) {
                    setPositiveButton(R.string.repeat) { _, _ -> repeatAction() }
                }
            }
            .show()
}

/**
 * String overload; its button only dismisses the dialog.
 */
fun Context.showErrorAlert(error: String) {
        AlertDialog.Builder(this)
                .setMessage(error)
                .setPositiveButton(R.string.change_price_by_region_confirm) { _, _ -> }
                .show()
}

/**
 * Takes a string resource id; otherwise the same as the String overload.
 */
fun Context.showErrorAlert(error: Int) {
    AlertDialog.Builder(this)
            .setMessage(error)
            .setPositiveButton(R.string.change_price_by_region_confirm) { _, _ -> }
            .show()
}

/**
 * Cancelable by default, so back or an outside tap dismisses it without running action.
 */
fun Context.showCancelableErrorAlert(error: String, action: () -> Unit) {
    AlertDialog.Builder(this)
            .setMessage(error)
            .setPositiveButton(R.string.repeat) { _, _ -> action() }
            .setNegativeButton(R.string.cancellation, null)
            .show()
}

/**
 * Not cancelable, so action runs only when the single positive button is pressed.
 */
fun Context.showConfirmAlert(message: Int, action: () -> Unit) {
    AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.good) { _, _ -> action() }
            .setCancelable(false)
            .show()
}

fun Context.showConfirmAlert(message: String, action: () -> Unit) {
    AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.good) { _, _ -> action() }
            .setCancelable(false)
            .show()
}

fun Fragment.showConfirmAlertWithUrls(message: Int, action: () -> Unit) {
    // The HTML is parsed and trimmed, then wrapped in a SpannableString so Linkify can attach
    // spans for web links, emails and phone numbers.
    val text = SpannableString(Html.fromHtml(getString(message)).trim()).apply {
        Linkify.addLinks(this, Linkify.ALL)
    }
    var alertDialog: AlertDialog? = null
    // A detached fragment has no context, so no dialog is built and the later show and link setup
    // are skipped.
    alertDialog =     context?.let {
        AlertDialog.Builder(it).setMessage(text)
            .setPositiveButton(R.string.good) { _, _ -> action() }
            .setCancelable(false)
            .create()
    }

    // The dialog is shown before the lookup because its message TextView is only available once
    // the dialog is shown.
    alertDialog?.show()

    // Links in the message open inside the app's web view instead of a browser
    val textView = alertDialog?.findViewById<TextView>(android.R.id.message)
    textView?.apply {
        val method = BetterLinkMovementMethod.newInstance()
        // Every linked span, whatever its kind, goes to the web view destination with the span's
        // text as extra_url. Returning true marks the click as handled, and action is not called.
        method.setOnLinkClickListener { _, url ->
            findNavController().navigate(R.id.to_web_view, bundleOf("extra_url" to url))
            alertDialog?.dismiss()
            true
        }
        movementMethod = method
    }
}

fun Context.showEdrugInfo() {
    startActivity(Intent(this, EdrugInfoActivity::class.java))
}
