/*
 * Draws the inside of the notification cards: a shared text block with title, text and date, and
 * three per-type contents that place it. Only the order content adds anything: a photo strip to
 * the right of the texts when the notification has photo previews.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.renrevia.domain.model.BaseNotification
import ru.renrevia.feature.renrevia.domain.model.OrderNotification
import ru.renrevia.feature.renrevia.domain.model.PersonalPromocodeNotification

/**
 * Title, text and date of a notification card; the card itself takes the clicks.
 */
@Composable
private fun NotificationTexts(modifier: Modifier, notification: BaseNotification) {
    // Fixed line limits keep the cards of a list close in height. The title takes up to 2 lines
    // and the text up to 3, both ending in an ellipsis, and the date keeps to one line.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = notification.title,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.cardLabelText,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = notification.text,
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textPrimary,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )
        // No overflow is set, so a date too long for one line is clipped rather than ending in an
        // ellipsis.
        Text(
            text = notification.date,
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary,
            maxLines = 1
        )
    }
}

@Composable
fun OrderNotificationContent(notification: OrderNotification, onClick: () -> Unit, enabled: Boolean) {
    Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The texts take the width the photos leave, so the photos keep their own size, and long
        // titles wrap or end in an ellipsis instead of pushing the photos off the card.
        NotificationTexts(Modifier.weight(1f), notification)
        if (notification.photoPreview.isNotEmpty()) {
            OrderNotificationPhotos(notification.photoPreview)
        }
    }
}

@Composable
fun UnknownNotificationContent(notification: BaseNotification, onClick: () -> Unit, enabled: Boolean) {
    NotificationTexts(Modifier.padding(12.dp), notification)
}

@Composable
fun PersonalPromocodeContent(notification: PersonalPromocodeNotification, onClick: () -> Unit, enabled: Boolean) {
    NotificationTexts(Modifier.padding(12.dp), notification)
}
