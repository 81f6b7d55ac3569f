/*
 * Shows the contacts-permission-denied sheet. Closing only pops the sheet, while the main button
 * pops it and then opens the app's system settings, so the invite screen's resume check can pick
 * up any change made there.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import ru.renrevia.androidApp.feature.invitefriend.presentation.view.ContactPermissionDeniedView

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.openSettings

@Composable
fun ContactsPermissionDeniedScreen() {
    val context = LocalContext.current

    val openSettingsAction = remember(context) {
        { CommonNavigator.navigateBack(); context.openSettings() }
    }

    ContactPermissionDeniedView(
        onCloseClick = remember { { CommonNavigator.navigateBack() } },
        onButtonClick = openSettingsAction
    )
}
