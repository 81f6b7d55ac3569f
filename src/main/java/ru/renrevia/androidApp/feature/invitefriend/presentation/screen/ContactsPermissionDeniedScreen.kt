package ru.renrevia.androidApp.feature.invitefriend.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import ru.renrevia.androidApp.feature.invitefriend.presentation.view.ContactPermissionDeniedView

import unnamed.DismissAction
import unnamed.OpenSettingsAction

@Composable
fun ContactsPermissionDeniedScreen() {
    val context = LocalContext.current

    // Keyed on context so the action is rebuilt whenever the composition receives a different
    // context.
    val openSettingsAction = remember(context) {
        OpenSettingsAction(context, 1)
    }

    // The dismiss action has no key and is created once for this composition.
    ContactPermissionDeniedView(
        dismissAction = remember { DismissAction(26) },
        openSettingsAction = openSettingsAction
    )
}
