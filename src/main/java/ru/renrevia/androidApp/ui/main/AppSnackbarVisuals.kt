/*
 * Wraps an AppSnackbar as Material3 SnackbarVisuals, so a snackbar host can take its text, action
 * and duration from it.
 */
package ru.renrevia.androidApp.ui.main

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

class AppSnackbarVisuals(val snackbar: AppSnackbar) : SnackbarVisuals {
    /**
     * Only Message, Success and Dismiss.SimpleText supply text; any other variant shows an empty
     * message.
     */
    override val message: String
        get() = when (snackbar) {
            is AppSnackbar.Message -> snackbar.message
            is AppSnackbar.Success -> snackbar.message
            is AppSnackbar.Dismiss.SimpleText -> snackbar.message
            else -> ""
        }
    /**
     * A non-null label, set once at construction, adds an action button only for persistent
     * snackbars.
     */
    override val actionLabel: String? = if (snackbar.isPersistent) "action" else null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration = snackbar.duration
}
