/*
 * Renders the notification section of the settings screen from a SettingsScreenViewState and
 * reports every user action back through onEvent as a SettingsScreenEvent, keeping no state of its
 * own. A header and a description sit above the bot subscription list, then six switch rows each
 * bound to one boolean of the state, then a bulk on/off button. Every control shows the state as
 * it is given, so what the user sees changes only after the event handler produces a new state.
 * While isLoading is set, the switches and the bulk button are disabled and the bot list is not.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.settings.domain.model.SettingsScreenEvent
import ru.renrevia.feature.settings.domain.model.SettingsScreenViewState

@Composable
internal fun NotificationsContent(
    state: SettingsScreenViewState,
    onEvent: (SettingsScreenEvent) -> Unit,
) {
    // Modifier is immutable, so each chain built from this value below starts empty and the uses
    // do not affect one another.
    val modifier = Modifier
    // Switches and the bulk button are disabled while the state is loading
    val elementsEnabled = !state.isLoading

    // Only the bottom corners get the 20dp rounding, so the top edge of the background stays
    // square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp,
                ),
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        Divider(color = RenreviaTheme.colors.divider)

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(R.string.settings_notifications_header),
            modifier = modifier,
            color = RenreviaTheme.colors.textTitle,
            style = RenreviaTheme.typography.title,
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(R.string.settings_notifications_description),
            modifier = modifier,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )

        Spacer(modifier = Modifier.height(18.dp))

        // Both bot flags are read straight from the state, and the list's callback reports which
        // bot was tapped and whether it should be linked.
        BotSubscriptionsList(
            orderSubscription = state.isTelegramBotSigned,
            localNotification = state.isMaxBotSigned,
            ontStatusSubscriptionClick = { bot, link ->
                onEvent(if (link) SettingsScreenEvent.OpenBotClick(bot) else SettingsScreenEvent.UnsubscribeBotClick(bot))
            },
        )

        Spacer(modifier = Modifier.height(18.dp))

        NotificationItem(
            title = stringResource(R.string.settings_notifications_item_deals),
            message = stringResource(R.string.settings_notifications_item_deals_description),
        ) {
            // The switch is controlled: checked always comes from the state and the lambda only
            // sends the requested value, so the toggle moves only once PromotionEmailChange leads
            // to a new state with promotionEmail changed.
            Switch(
                checked = state.promotionEmail,
                onCheckedChange = { onEvent(SettingsScreenEvent.PromotionEmailChange(it)) },
                enabled = elementsEnabled,
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        NotificationItem(
            title = stringResource(R.string.settings_notifications_item_benefits),
            message = stringResource(R.string.settings_notifications_item_benefits_description),
        ) {
            // As above, this switch shows vitsWipeMessageEmail and sends the requested value in
            // VitsWipeMessagesEmailChange.
            Switch(
                checked = state.vitsWipeMessageEmail,
                onCheckedChange = { onEvent(SettingsScreenEvent.VitsWipeMessagesEmailChange(it)) },
                enabled = elementsEnabled,
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        NotificationItem(
            title = stringResource(R.string.settings_notifications_item_profile),
            message = stringResource(R.string.settings_notifications_item_profile_description),
        ) {
            Switch(
                checked = state.serviceMessagesEmail,
                onCheckedChange = { onEvent(SettingsScreenEvent.ServiceMessagesEmailChange(it)) },
                enabled = elementsEnabled,
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        NotificationItem(
            title = stringResource(R.string.settings_notifications_item_promotions),
            message = stringResource(R.string.settings_notifications_item_promotions_description),
        ) {
            Switch(
                checked = state.promotionSms,
                onCheckedChange = { onEvent(SettingsScreenEvent.PromotionSmsChange(it)) },
                enabled = elementsEnabled,
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        NotificationItem(
            title = stringResource(R.string.settings_notifications_item_push),
            message = stringResource(R.string.settings_notifications_item_push_description),
        ) {
            // The push row is bound to orderReviewNotification and reports through
            // OrderReviewChange.
            Switch(
                checked = state.orderReviewNotification,
                onCheckedChange = { onEvent(SettingsScreenEvent.OrderReviewChange(it)) },
                enabled = elementsEnabled,
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        NotificationItem(
            title = stringResource(R.string.settings_notifications_item_support),
            message = stringResource(R.string.settings_notifications_item_support_description),
        ) {
            Switch(
                checked = state.satisfactionEmail,
                onCheckedChange = { onEvent(SettingsScreenEvent.SatisfactionEmailChange(it)) },
                enabled = elementsEnabled,
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        // The label and the click handler test the same hasNoFlags value, so the button offers to
        // turn everything on only when no flag is set and otherwise offers to turn everything off.
        val buttonText = if (state.hasNoFlags) {
            stringResource(R.string.settings_turn_on_all_notifications)
        } else {
            stringResource(R.string.settings_turn_off_all_notifications)
        }

        // remember keyed on state and onEvent rebuilds the lambda whenever either changes, so a
        // click reads the current hasNoFlags and not the value from an earlier composition.
        Button(
            onClick = remember(state, onEvent) {
                {
                    // Turning everything on is sent as a direct event, while turning everything
                    // off only sends ShowTurnOffNotificationDialog and leaves the actual
                    // switch-off to whatever handles that event.
                    if (state.hasNoFlags) {
                        onEvent(SettingsScreenEvent.TurnOnAllNotification)
                    } else {
                        onEvent(SettingsScreenEvent.ShowTurnOffNotificationDialog)
                    }
                }
            },
            modifier = modifier
                .height(37.dp)
                .fillMaxWidth(),
            enabled = elementsEnabled,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(RenreviaTheme.colors.buttonPrimary),
            elevation = ButtonDefaults.buttonElevation(0.dp),
        ) {
            Text(text = buttonText)
        }

        // Bottom spacing inside the rounded background, so the button does not sit against its
        // rounded edge.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
