/*
 * Composable that passes the current context to the controller's d when that context is a
 * ComponentActivity; otherwise it reports an error through ErrorReporter.
 */
package dev.icerock.moko.permissions.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

import dev.icerock.moko.permissions.PermissionsController

import unnamed.ErrorReporter

@Composable
public fun PermissionsController.a() {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Keys restart the effect when the controller, owner or context changes, so d runs again for a
    // new activity.
    LaunchedEffect(this, owner, context) {
        if (context is ComponentActivity) {
            this@a.d(context)
        } else {
            ErrorReporter.report(context, " context is not instance of ComponentActivity")
        }
    }
}
