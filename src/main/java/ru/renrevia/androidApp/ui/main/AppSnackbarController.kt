package ru.renrevia.androidApp.ui.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppSnackbarController(
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope
) {
    private var job: Job? = null

    fun show(
        snackbar: AppSnackbar,
        onAction: () -> Unit
    ) {
        // Cancelling the previous job dismisses its snackbar and drops its onAction, so only the
        // latest request can call back.
        job?.cancel()

        job = scope.launch {
            val result = snackbarHostState.showSnackbar(
                visuals = AppSnackbarVisuals(snackbar)
            )
            // Dismissal or timeout skips the callback.
            if (result == SnackbarResult.ActionPerformed) {
                onAction()
            }
        }
    }
}
