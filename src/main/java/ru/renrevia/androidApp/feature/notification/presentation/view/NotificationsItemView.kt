/*
 * Renders one notification row: an icon chosen from the notification type, beside a rounded,
 * clickable card. The card holds the content text, an optional HH:MM time and the serverId line. A
 * tap on the card passes the same notification back through onClick. The icon sits outside the
 * card and is not part of the clickable area.
 */
package ru.renrevia.androidApp.feature.notification.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.notification.domain.model.NotificationsItem

@Composable
fun NotificationsItemView(
    modifier: Modifier,
    notification: NotificationsItem.Notification,
    onClick: (NotificationsItem.Notification) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon drawable chosen by the position of the notification type
        val iconResId = when (notification.type.ordinal) {
            // Each ordinal maps to a fixed integer handed to painterResource. Ordinals 1 and 16
            // share one value, as do 6 and 7. Any ordinal outside 0 to 16 throws
            // NoWhenBranchMatchedException. Because the choice depends on ordinal position, adding
            // or reordering type constants changes or breaks the icon shown.
            0 -> 2131231267
            1, 16 -> 2131231349
            2 -> 2131231256
            3 -> 2131231286
            4 -> 2131231216
            5 -> 2131231127
            6, 7 -> 2131231366
            8 -> 2131231178
            9 -> 2131231299
            10 -> 2131231149
            11 -> 2131231203
            12 -> 2131231135
            13 -> 2131231153
            14 -> 2131231240
            15 -> 2131231320
            else -> throw NoWhenBranchMatchedException()
        }
        // Bottom alignment keeps the icon level with the card's lower edge rather than its top,
        // and the 8 dp end padding separates it from the card.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = "Notification icon",
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(end = 8.dp)
        )
        // Clip comes before the click modifier and background, so the background is drawn inside
        // the 8 dp rounded corners. Padding comes last, so the 14 dp inset lies inside the
        // coloured area. spacedBy puts 12 dp between the top row and the serverId line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickableEnabled(onClick = {
                    onClick(notification)
                })
                .background(RenreviaTheme.colors.background)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the content all the width left after the time text, which keeps
                // the time at the row's end. Null content shows as an empty string.
                Text(
                    modifier = Modifier.weight(1f),
                    text = notification.content ?: "",
                    color = RenreviaTheme.colors.textTitle,
                    style = RenreviaTheme.typography.body,
                )
                val trainingHour = notification.hours
                val action = notification.minutes
                // The time appears only when both hours and minutes are non-null. Each is padded
                // to two digits, so hours 9 and minutes 5 give 09:05. Values that already have two
                // or more digits are left as they are, so 123 stays 123.
                if (action != null && trainingHour != null) {
                    val concatenatedString = "${trainingHour.toString().padStart(2, '0')}:${
                        action.toString().padStart(2, '0')
                    }"

                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = concatenatedString,
                        color = RenreviaTheme.colors.textTertiary,
                        style = RenreviaTheme.typography.subtitle,
                    )
                }

            }
            // serverId is shown as the card's last line, or as an empty line when it is null.
            Text(
                text = notification.serverId ?: "",
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.subtitle,
            )
        }
    }
}
