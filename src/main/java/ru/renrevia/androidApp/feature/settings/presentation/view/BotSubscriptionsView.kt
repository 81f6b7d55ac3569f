/*
 * Renders the bot-linking section of the settings screen. BotSubscriptionsList draws a title and
 * two BotSubscriptionRow entries, each tied to one BotType and one boolean flag. A row shows an
 * icon, a label, an optional success mark, and either a link or an unlink button, chosen by that
 * flag. Every click goes up as a single (BotType, Boolean) callback, so the caller owns the linked
 * state and must pass new flags back in before a row changes.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import ru.renrevia.feature.settings.domain.model.BotType
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.rememberDebouncedClick

@Composable
fun BotSubscriptionRow(
    icon: Int,
    label: Int,
    success: Boolean,
    onIconClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // The buttons are debounced; the icon reacts immediately.
    val onClickIconDebounced: () -> Unit = rememberDebouncedClick(500L, onClick = onIconClick)
    // This wrapper is used only by the unlink IconButton. It gets the same 500L value that the
    // link wrapper above passes to rememberDebouncedClick.
    val onButtonClickDebounced: () -> Unit = rememberDebouncedClick(500L, onClick = onButtonClick)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping the image calls onIconClick directly rather than through the debounced wrapper,
        // and passes showIndication = false.
        Image(
            modifier = Modifier
                .size(18.dp)
                .clickableEnabled(
                    showIndication = false,
                    onClick = { onIconClick() }
                ),
            painter = painterResource(id = icon),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(id = label),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textPrimary
        )
        // The success mark uses the same flag that picks the unlink button below, so the mark and
        // the unlink button always appear together.
        if (success) Image(
            modifier = Modifier
                .padding(start = 6.dp)
                .size(16.dp),
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = null
        )
        // The weighted spacer takes all leftover width. This pushes the button to the row's end
        // while the icon, label and mark stay packed at the start.
        Spacer(modifier = Modifier.weight(1f))
        if (success) {
            IconButton(
                onClick = onButtonClickDebounced,
                content = { Text("Отвязать") }
            )
        } else {
            // The link button reuses the debounced icon callback. In BotSubscriptionsList it
            // reports true just as tapping the icon does, but through the debounce.
            Button(
                onClick = onClickIconDebounced,
                content = { Text("Привязать") }
            )
        }
    }
}

/**
 * A title followed by two rows. Each row passes its bot to the callback, with true for linking and
 * false for unlinking.
 */
@Composable
fun BotSubscriptionsList(
    orderSubscription: Boolean,
    localNotification: Boolean,
    ontStatusSubscriptionClick: (BotType, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.profile_bot_notification_title),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.textPrimary
        )
        // The Telegram row reflects orderSubscription. Its icon and link button send (Telegram,
        // true), and its unlink button sends (Telegram, false).
        BotSubscriptionRow(
            icon = R.drawable.ic_tg,
            label = R.string.profile_tg_notification_label,
            success = orderSubscription,
            onIconClick = { ontStatusSubscriptionClick(BotType.Telegram, true) },
            onButtonClick = { ontStatusSubscriptionClick(BotType.Telegram, false) }
        )
        // The Max row follows localNotification in the same way, sending (Max, true) to link and
        // (Max, false) to unlink.
        BotSubscriptionRow(
            icon = R.drawable.ic_omg,
            label = R.string.profile_omg_notification_label,
            success = localNotification,
            onIconClick = { ontStatusSubscriptionClick(BotType.Max, true) },
            onButtonClick = { ontStatusSubscriptionClick(BotType.Max, false) }
        )
    }
}
