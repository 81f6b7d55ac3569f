/*
 * Shows the phone-change alert for the date carried in its route, and goes back one step in
 * navigation when the alert is dismissed.
 */
package ru.renrevia.androidApp.feature.editprofile.presentation.screen

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneAlert
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun ChangePhoneAlertScreen(alert: Route.ChangePhoneAlert) {
    ChangePhoneAlert(alert.dateWhenCanChangePhone) {
        CommonNavigator.navigateBack()
    }
}
