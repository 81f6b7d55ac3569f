/*
 * Owns the SnackbarHostState that AppSnackbarHost draws from and shows one AppSnackbar at a time
 * on the given scope. Each show cancels the previous request before it launches a new showSnackbar
 * call. A performed action on either favorites kind is turned into a MainEvent for the caller.
 */
package ru.renrevia.androidApp.ui.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.MainEvent

class AppSnackbarController(
    val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope
) {
    private var job: Job? = null

    fun show(
        snackbar: AppSnackbar,
        onAction: (MainEvent) -> Unit = {}
    ) {
        // Cancelling the earlier job ends its suspended showSnackbar call, so the new request
        // replaces it instead of queuing behind it.
        job?.cancel()

        job = scope.launch {
            val result = snackbarHostState.showSnackbar(
                visuals = AppSnackbarVisuals(snackbar)
            )
            // Dismiss close buttons end with Dismissed, so this branch is reached only through
            // data.performAction().
            if (result == SnackbarResult.ActionPerformed) {
                when (snackbar) {
                    is AppSnackbar.FavoritesListSuccess -> onAction(MainEvent.OpenFavList(snackbar.model))
                    AppSnackbar.FavoritesSuccess -> onAction(MainEvent.OpenAddToFavListDialog)
                    else -> {}
                }
            }
        }
    }

    fun dismiss() {
        snackbarHostState.currentSnackbarData?.dismiss()
    }

    /** Drops the pending snackbar and dismisses the shown one. */
    fun clear() {
        job?.cancel()
        dismiss()
    }
}

@Composable
fun rememberAppSnackbarController(): AppSnackbarController {
    val scope = rememberCoroutineScope()
    // Keyed on the scope, so the controller and its host state survive recomposition.
    return remember(scope) { AppSnackbarController(SnackbarHostState(), scope) }
}
