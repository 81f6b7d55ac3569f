/*
 * Shows an alert about changing the city, laid out top to bottom: a title row with a close button,
 * two body texts, a pointer icon next to the given city name, and a full-width confirm button. The
 * one callback, onClose, reports how the alert ended: false when the close button is tapped and
 * true when the confirm button is tapped. Test tags on the root, title, city name and button let
 * UI tests find these nodes.
 */
package ru.renrevia.androidApp.feature.changecityprice.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton

/**
 * Holds no state of its own, so the caller decides when to show it and what to do with the Boolean
 * it gets.
 */
@Composable
fun ChangeCityPriceAlert(
    cityName: String,
    onClose: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("change_city_alert_root"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the row width left after the close button, so a long
            // title wraps rather than pushing the button out of view.
            Text(
                text = stringResource(R.string.alert_change_city_title),
                modifier = Modifier
                    .weight(1f)
                    .testTag("change_city_alert_title"),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )
            // Closing passes false, so the caller can tell a dismissal from a confirmation.
            CloseDialogButton(onClick = { onClose(false) })
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The resource named text_2 is placed above the one named text, so they read in this
        // order.
        Text(
            text = stringResource(R.string.alert_change_city_text_2),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary
        )
        Text(
            text = stringResource(R.string.alert_change_city_text),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is a fixed English string, not a string resource, so it is
            // the same in every locale.
            Icon(
                painter = painterResource(R.drawable.ic_trust_pointer),
                contentDescription = "City icon",
                modifier = Modifier,
                tint = RenreviaTheme.colors.iconSecondary
            )
            // The city name is shown exactly as passed; an empty string leaves only the icon
            // visible in this row.
            Text(
                text = cityName,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .testTag("change_city_alert_city_name"),
                style = RenreviaTheme.typography.accent,
                color = RenreviaTheme.colors.textPrimary
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // Confirming passes true; this button is the only place where the alert reports true.
        CompactButton(
            text = stringResource(R.string.alert_change_city_ok),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("change_city_alert_ok")
                .testTag("change_city_alert_ok"),
            onClick = { onClose(true) }
        )
        // The bottom gap of 32 dp is larger than the 22 dp gaps above it.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
