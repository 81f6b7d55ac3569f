/*
 * Draws one notification row: an icon picked by notification type, sitting at the bottom edge,
 * next to a rounded, tappable bubble. The bubble holds the title, an optional "start:end" index
 * label and the body. The caller owns the outer Row modifier. Tapping the bubble hands the same
 * Notification back through onItemClick; the icon is not part of the tappable area.
 */
package ru.renrevia.androidApp.presentation.screens.notification.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.notification.NotificationType.*
import ru.renrevia.domain.notification.NotificationsItem.Notification

@Composable
fun NotificationsItemView(
    modifier: Modifier,
    notification: Notification,
    onItemClick: (Notification) -> Unit) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Used as an expression, this when must cover every NotificationType constant, so adding a
        // constant to the enum stops compilation until it gets a drawable here. Some types share
        // an icon, such as CREATED and ORDER_STATUS_CHANGED.
        val icon = when (notification.type) {
            NEW_BLOG -> R.drawable.ic_notification_cook
            ACCEPTED_ORDER -> R.drawable.ic_notification_walking_boy
            CREATED, ORDER_STATUS_CHANGED -> R.drawable.ic_notifications_truck
            REJECTED -> R.drawable.ic_notifications_broken_club
            SMS -> R.drawable.ic_notifications_phone
            ORDER_DELAY -> R.drawable.ic_notifications_clock_without_time
            RVCH, NO_ALTERNATIVES -> R.drawable.ic_notifications_plus_basket
            SUCCESS -> R.drawable.ic_notifications_plus_medicine
            QR -> R.drawable.ic_notifications_omc
            CANCELED -> R.drawable.ic_notifications_banana_peel
            DELIVERED -> R.drawable.ic_notifications_delivered
            PPP -> R.drawable.ic_notifications_prescription
            REFUND -> R.drawable.ic_notifications_coin
            MARKETING -> R.drawable.ic_notifications_flying_money
            LOYALTY -> R.drawable.ic_bonus_program_selected
        }
        // align(Alignment.Bottom) overrides the Row's top alignment for the icon only, so it lines
        // up with the bubble's bottom edge. The 8dp end padding separates it from the bubble.
        Image(
            painter = painterResource(icon),
            contentDescription = "Notification icon",
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(end = 8.dp)
        )
        // The order of modifiers is deliberate. The clip comes before the click handler and the
        // background, so the fill is drawn inside the 8dp rounded corners. The padding comes last,
        // so the 14dp inset lies within the filled, tappable area.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(8.dp))
                .clickable({ onItemClick(notification) })
                .background(color = RenreviaTheme.colors.background)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title all the width the index label leaves, so the label
                // stays at the row's end. A null title renders as an empty string, which keeps the
                // row's layout.
                Text(
                    text = notification.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = RenreviaTheme.colors.secondaryText,
                    style = RenreviaTheme.typography.body1
                )
                // The label shows only when both indexes are non-null. Each is zero-padded to at
                // least two digits, so startIndex 9 and endIndex 5 give "09:05", and 12 and 30
                // give "12:30".
                if (notification.endIndex != null && notification.startIndex != null)
                    Text(
                    text = "${notification.startIndex.toString().padStart(2, '0')}:${notification.endIndex.toString().padStart(2, '0')}",
                    modifier = Modifier
                        .padding(start = 8.dp),
                    color = RenreviaTheme.colors.accent,
                    style = RenreviaTheme.typography.caption,
                )
            }
            // A null body renders as an empty string, so the bubble keeps its spacedBy(12.dp) gap
            // below the title.
            Text(
                text = notification.body ?: "",
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}
