/*
 * Renders the push-notification section of the settings screen from one `SettingsScreenViewState`
 * snapshot. A heading and an explanation sit above six `NotificationItem` blocks. Each block holds
 * a `NotificationSwitchItem` whose `checked` value comes from one `viewState` flag and whose
 * toggles go through a handler obtained from `obtainEvent`. A final full-width button changes its
 * label according to `viewState.isAllNotificationDisabled()` and hands the current state to
 * `obtainEvent.onButtonClicked`. The composable keeps no state, so the switches change only when a
 * new `viewState` arrives after an event.
 */
package ru.renrevia.androidApp.presentation.screens.settings.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.settings.models.SettingsScreenViewState

@Composable
fun NotificationView(
    viewState: SettingsScreenViewState,
    obtainEvent: (SettingsEvent) -> Unit,
) {
    // The background is drawn before the padding, so the 16dp horizontal inset lies inside the
    // colored area. Only the bottom corners are rounded by 20dp, and the top corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // The divider sits inside the 16dp horizontal inset, so it spans the padded width rather
        // than the full screen width.
        Divider(
            color = RenreviaTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.pushMessages),
            modifier = Modifier,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.subtitle
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.for_detailed),
            modifier = Modifier,
            color = RenreviaTheme.colors.textTertiary,
            style = RenreviaTheme.typography.body
        )

        // Each of the six sections is preceded by the same 18dp spacer, so adding a section means
        // repeating the spacer-plus-item pair to keep the spacing even.
        Spacer(modifier = Modifier.height(18.dp))
        NotificationItem(
            title = stringResource(R.string.pharmacy_in_cities),
            description = stringResource(R.string.turn_on_notification)
        ) {
            NotificationSwitchItem(
                modifier = Modifier,
                text = stringResource(R.string.turn_on_pharmacy_in_cities),
                checked = viewState.isCityInfoPushEnable,
                onCheckedChange = obtainEvent.onCheckedUpdateCityInfoPush()
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        NotificationItem(
            title = stringResource(R.string.deferred_orders),
            description = stringResource(R.string.push_notification_about_deferred)
        ) {
            NotificationSwitchItem(
                modifier = Modifier,
                text = stringResource(R.string.turn_on_deferred_orders),
                checked = viewState.isOrderWaitingPushEnable,
                onCheckedChange = obtainEvent.onCheckedUpdateOrderWaitingPush()
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        NotificationItem(
            title = stringResource(R.string.reminders_second),
            description = stringResource(R.string.push_notification_about_reminder)
        ) {
            NotificationSwitchItem(
                modifier = Modifier,
                text = stringResource(R.string.turn_on_reminders),
                checked = viewState.isRemindersPushEnable,
                onCheckedChange = obtainEvent.onCheckedUpdateRemindersPush()
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        NotificationItem(
            title = stringResource(R.string.article_of_interest),
            description = stringResource(R.string.push_notification_about_article)
        ) {
            NotificationSwitchItem(
                modifier = Modifier,
                text = stringResource(R.string.turn_on_interesting_articles),
                checked = viewState.isNewsPushEnable,
                onCheckedChange = obtainEvent.onCheckedUpdateNewsPush()
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        NotificationItem(
            title = stringResource(R.string.information_from_the_settings),
            description = stringResource(R.string.push_notification_about_settings)
        ) {
            NotificationSwitchItem(
                modifier = Modifier,
                text = stringResource(R.string.turn_on_information_from_the_settings),
                checked = viewState.isCommonInfoPushEnable,
                onCheckedChange = obtainEvent.onCheckedUpdateCommonInfoPush()
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        NotificationItem(
            title = stringResource(2131952963),
            description = stringResource(2131952964)
        ) {
            // The switch mirrors `isLocalCityInfoPushEnable` and forwards toggles through its own
            // handler, just like the sections above.
            NotificationSwitchItem(
                modifier = Modifier,
                text = stringResource(R.string.turn_on_in_current_city),
                checked = viewState.isLocalCityInfoPushEnable,
                onCheckedChange = obtainEvent.onCheckedUpdateLocalCityInfoPush()
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        // The label is chosen on each recomposition. If `viewState.isAllNotificationDisabled()` is
        // true, the button shows `on_all_push`; otherwise it shows `off_all_push`.
        val buttonTitle =
            if (viewState.isAllNotificationDisabled()) stringResource(R.string.on_all_push) else stringResource(R.string.off_all_push)
        Button(
            onClick = { obtainEvent.onButtonClicked(viewState) },
            modifier = Modifier
                .height(37.dp)
                .fillMaxWidth(),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = RenreviaTheme.colors.primary)
        ) {
            Text(
                text = buttonTitle,
                color = RenreviaTheme.colors.buttonLabel,
                fontWeight = FontWeight.Bold,
                fontSize = 10.sp
            )
        }
        // The trailing 20dp spacer keeps the button clear of the panel's rounded bottom edge.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
