/*
 * Builds the contents of the city dialogs from one private layout, which each public function
 * fills with its own strings and callbacks. A null body text drops the text line, and a null
 * dismiss label drops the second button, so a dialog has one or two buttons. The views that take a
 * single Boolean callback turn confirm and dismiss into true and false.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/** Contents of the select-city dialogs: a title, a text and one or two buttons. */
@Composable
private fun CityDialogContent(title: String, text: String?, confirm: String, dismiss: String?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title, color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.title)
        text?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp), color = RenreviaTheme.colors.textSecondary, style = RenreviaTheme.typography.body) }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
            // The dismiss button comes first in an end-aligned row, so confirm stays the rightmost
            // button.
            dismiss?.let { TextButton(onClick = onDismiss) { Text(text = it) } }
            TextButton(onClick = onConfirm) { Text(text = confirm) }
        }
    }
}

@Composable
internal fun WarningCardContent(onConfirm: () -> Unit, onDismiss: () -> Unit) = CityDialogContent(
    stringResource(R.string.labels_pick_city), stringResource(R.string.city_alert_message),
    stringResource(R.string.ok), stringResource(R.string.cancel), onConfirm, onDismiss
)

/**
 * The parameter order is onDismiss, then onConfirm, the reverse of WarningCardContent, so name the
 * arguments at call sites. cityName is shown as the body text.
 */
@Composable
internal fun ShowCityByLocationCardContent(cityName: String, onDismiss: () -> Unit, onConfirm: () -> Unit) = CityDialogContent(
    stringResource(R.string.find_city_by_location), cityName,
    stringResource(R.string.select_city_button_title), stringResource(R.string.cancel), onConfirm, onDismiss
)

/** Location is off for the app: true opens the app's settings, false closes the dialog. */
@Composable
internal fun LocationSettingView(onCitySelected: (Boolean) -> Unit) = CityDialogContent(
    stringResource(R.string.location_disabled), stringResource(R.string.location_disabled_description),
    stringResource(R.string.go_to_settings), stringResource(R.string.cancel), { onCitySelected(true) }, { onCitySelected(false) }
)

/**
 * Has one OK button and no body text. onDismiss is passed for both callbacks, but only the confirm
 * one can be reached, because the dismiss button is not drawn.
 */
@Composable
internal fun NotFoundCityView(onDismiss: () -> Unit) = CityDialogContent(
    stringResource(R.string.city_not_found), null, stringResource(R.string.ok), null, onDismiss, onDismiss
)

/** Asks for the location permission: true asks the system, false closes the dialog. */
@Composable
internal fun LocationPermissionView(onDismiss: (Boolean) -> Unit) = CityDialogContent(
    stringResource(R.string.permissions_title), stringResource(R.string.permissions_text),
    stringResource(R.string.permissions_action), stringResource(R.string.cancel), { onDismiss(true) }, { onDismiss(false) }
)
