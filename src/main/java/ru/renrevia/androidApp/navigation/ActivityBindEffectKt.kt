/*
 * Binds a moko PermissionsController to the hosting activity from within composition. If
 * LocalActivity is not a ComponentActivity, nothing is bound and only an error is logged.
 */
package ru.renrevia.androidApp.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.compose.BindEffect
import ru.renrevia.utils.logger.loge

@Composable
fun bindPermissionsEffect(controller: PermissionsController) {
    val activity = LocalActivity.current
    if (activity is ComponentActivity) {
        // Inside this scope, LocalContext is the activity itself rather than whatever context an
        // outer provider set.
        CompositionLocalProvider(
            LocalContext provides activity
        ) {
            BindEffect(controller)
        }
    } else
        loge { "ActivityBindEffect could not resolve a ComponentActivity from LocalActivity, permission binding was skipped" }
}
