/*
 * Wraps any notification the list does not recognise in a card with the same 290 dp width, 118 dp
 * minimum height, shape and colours as the other notification cards. Its enabled flag and onClick
 * go to both the card's click handling and UnknownNotificationContent.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.renrevia.domain.model.BaseNotification

@Composable
fun UnknownNotificationCard(
    notification: BaseNotification,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .width(290.dp)
            .heightIn(min = 118.dp)
            .fillMaxHeight()
            .clickableEnabled(
                onClick = onClick,
                enabled = enabled,
            ),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = RenreviaTheme.colors.background
        ),
        elevation = CardDefaults.cardElevation()
    ) {
        // The content receives the base notification type, because no more specific type is known
        // at this point.
        UnknownNotificationContent(
            notification = notification,
            onClick = onClick,
            enabled = enabled,
        )
    }
}
