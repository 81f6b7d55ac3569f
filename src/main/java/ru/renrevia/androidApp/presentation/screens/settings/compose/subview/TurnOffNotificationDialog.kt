/*
 * Shows a modal bottom sheet with three `NotificationItem` blocks, each ending in a full-width
 * Disable button. Dismissing the sheet with a swipe or an outside tap sends `ON_DISMISS` through
 * `obtainEvent`, and so does each of the three buttons. The sheet keeps no selection of its own.
 * It stays shown as long as it is composed, so the caller has to stop composing it in response to
 * `ON_DISMISS`.
 */
package ru.renrevia.androidApp.presentation.screens.settings.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TurnOffNotificationDialog(
    obtainEvent: (SettingsBottomSheetEvent) -> Unit,
) = ModalBottomSheet(
    containerColor = RenreviaTheme.colors.background,
    sheetState = rememberModalBottomSheetState(),
    onDismissRequest = {
        obtainEvent(ON_DISMISS)
    },
    dragHandle = {
        Text(
            stringResource(R.string.notifications_management),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
    },
    contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
) {
    // The background comes before the padding, so the 20dp padding on every side lies inside the
    // panel with its 20dp rounded corners. `fillMaxWidth` still makes the column span the sheet
    // width.
    Column(
        modifier = Modifier
            .background(color = RenreviaTheme.colors.background, shape = RoundedCornerShape(20.dp))
            .padding(all = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.notifications_management),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(24.dp))
        NotificationItem(
            title = stringResource(R.string.pharmacy_in_cities),
            description = stringResource(R.string.turn_on_the_notification_for_all)
        ) {
            // This 18dp spacer adds to the 12dp gap that `NotificationItem` already places before
            // its content, giving 30dp between the description and the button.
            Spacer(modifier = Modifier.height(18.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The button sends nothing but `ON_DISMISS`, the same event as swiping the sheet
                // away, so pressing it takes the same path as any other dismissal.
                Button(
                    onClick = { obtainEvent(ON_DISMISS) },
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp)
                ) {
                    Text(
                        text = stringResource(R.string.disable),
                        color = RenreviaTheme.colors.buttonLabel,
                        fontWeight = FontWeight.Bold,
                        fontSize = 10.sp
                    )
                }
            }
        }
        // The second and third blocks repeat the first block's layout: an 18dp spacer, a
        // start-aligned row and a full-width 42dp button that sends `ON_DISMISS`.
        NotificationItem(
            title = stringResource(R.string.information_from_the_settings),
            description = stringResource(R.string.settings_line)
        ) {
            Spacer(modifier = Modifier.height(18.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = { obtainEvent(ON_DISMISS) },
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp)
                ) {
                    Text(
                        text = stringResource(R.string.disable),
                        color = RenreviaTheme.colors.buttonLabel,
                        fontWeight = FontWeight.Bold,
                        fontSize = 10.sp
                    )
                }
            }
        }
        NotificationItem(
            title = stringResource(R.string.several_settings),
            description = stringResource(R.string.notification_settings_line)
        ) {
            Spacer(modifier = Modifier.height(18.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = { obtainEvent(ON_DISMISS) },
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp)
                ) {
                    Text(
                        text = stringResource(R.string.disable),
                        color = RenreviaTheme.colors.buttonLabel,
                        fontWeight = FontWeight.Bold,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}
