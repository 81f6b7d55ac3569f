/*
 * Maps informational routes to their screens and shows the permission-refused dialog, which works
 * with PermissionAlertHost's shared pendingCallback.
 */
package ru.renrevia.androidApp.navigation

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.PermissionAlertDialogContent
import ru.renrevia.androidApp.utils.permissions.PermissionAlertHost
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.androidApp.feature.aboutus.presentation.screen.AboutUsScreen
import ru.renrevia.androidApp.feature.article.presentation.screen.ArticleScreen
import ru.renrevia.androidApp.feature.statictext.presentation.screen.StaticTextScreen
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
internal fun AboutUsScreenAdapter(key: Route.AboutUs, csp: Any) {
    AboutUsScreen()
}

/** The view models take the route through parametersOf (viewModelOf resolves it from there). */
@Composable
internal fun ArticleScreenAdapter(key: Route.Article, csp: Any) {
    ArticleScreen(article = key)
}

@Composable
internal fun StaticTextScreenAdapter(key: Route.StaticText, csp: Any) {
    StaticTextScreen(text = key)
}

/** A refused permission: the button runs what the request host left (the app's settings page). */
@Composable
internal fun PermissionAlertScreenAdapter(key: Route.PermissionAlert, csp: Any) {
    // Clears the stored callback when the dialog leaves composition, whichever way it is closed,
    // so a callback left for one refusal cannot run from a later dialog.
    DisposableEffect(Unit) { onDispose { PermissionAlertHost.pendingCallback = null } }
    // Camera refusals get their own text, and any other permission string gets the general one.
    // With no stored callback the tap only navigates back; otherwise the callback runs first and
    // then the dialog is popped.
    PermissionAlertDialogContent(
        text = stringResource(if (key.permission == Manifest.permission.CAMERA) R.string.txt_camera_permission_denied else R.string.permissions_text),
        onClick = {
            PermissionAlertHost.pendingCallback?.invoke()
            CommonNavigator.navigateBack()
        },
    )
}
