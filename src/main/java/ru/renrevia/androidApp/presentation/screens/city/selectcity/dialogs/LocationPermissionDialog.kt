/*
 * Shows a modal that asks the user to grant location permission, as a Dialog wrapping a scrollable
 * card. Each button and the dismiss action become a SelectCityEvent through obtainEvent.action, so
 * the caller drives visibility through its event handling rather than through local state.
 * Dismissing and pressing cancel both build ShowLocationPermissionDialog(state = false). The yes
 * button gives action a block that names that same close event and then RequestLocationPermission.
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
fun LocationPermissionDialog(obtainEvent: (SelectCityEvent) -> Unit) {
    Dialog(
        onDismissRequest = obtainEvent.action { ShowLocationPermissionDialog(state = false) },
    ) {
        LocationPermissionCard(obtainEvent)
    }
}

@Composable
fun LocationPermissionCard(obtainEvent: (SelectCityEvent) -> Unit) {
    Card(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16),
        backgroundColor = RenreviaTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            RenreviaTheme.typography.h5.TextView(Strings.SelectCity.askLocationPermissionTitle)
            Vspacer16()
            RenreviaTheme.typography.subtitle1.TextView(Strings.SelectCity.askLocationPermissionBody)
            Vspacer16()
            // Cancel is placed first and yes second; both labels are uppercased at runtime from
            // the common strings.
            Row {
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.cancel.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        onClick = obtainEvent.action { ShowLocationPermissionDialog(state = false) },
                    )
                Hspacer16()
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.yes.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        onClick =
                            obtainEvent.action {
                                ShowLocationPermissionDialog(state = false)
                                RequestLocationPermission
                            },
                    )
            }
        }
    }
}
