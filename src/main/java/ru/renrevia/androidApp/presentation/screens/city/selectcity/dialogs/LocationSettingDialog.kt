/*
 * Shows a modal that asks the user to turn on the device location setting. It has the same
 * Dialog-plus-scrollable-card layout as the location permission prompt. All input flows out as
 * SelectCityEvent values through obtainEvent.action. Closing, either by dismiss or by cancel, maps
 * to ShowLocationSettingsDialog(state = false). The yes button's block names that close event and
 * then RequestLocationSetting.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun LocationSettingDialog(obtainEvent: (SelectCityEvent) -> Unit) {
    Dialog(
        onDismissRequest = obtainEvent.action { ShowLocationSettingsDialog(state = false) },
    ) {
        LocationSettingCard(obtainEvent)
    }
}

@Composable
fun LocationSettingCard(obtainEvent: (SelectCityEvent) -> Unit) {
    Card(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16),
        backgroundColor = RenreviaTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            RenreviaTheme.typography.h5.TextView(Strings.SelectCity.askLocationSettingTitle)
            Vspacer16()
            RenreviaTheme.typography.subtitle1.TextView(Strings.SelectCity.askLocationSettingBody)
            Vspacer16()
            // Cancel is on the left and yes is on the right, and both label texts are uppercased
            // on every recomposition.
            Row {
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.cancel.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        onClick = obtainEvent.action { ShowLocationSettingsDialog(state = false) },
                    )
                Hspacer16()
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.yes.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        onClick =
                            obtainEvent.action {
                                ShowLocationSettingsDialog(state = false)
                                RequestLocationSetting
                            },
                    )
            }
        }
    }
}
