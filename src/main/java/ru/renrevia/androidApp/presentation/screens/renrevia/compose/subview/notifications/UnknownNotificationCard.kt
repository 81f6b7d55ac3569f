/*
 * Shows a BaseNotification in a card with the same 290 by 118dp size, 10dp corners, 2dp elevation
 * and themed background as the other notification cards in this package. The body of the card is
 * NotificationCardContent, given the base model.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview.notifications

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.conditionalClickable
import ru.renrevia.domain.renrevia.models.BaseNotification

import unnamed.NotificationCardContent

@Composable
fun UnknownNotificationCard(
    model: BaseNotification,
    enabled: Boolean,
    onNotificationClick: () -> Unit
) {
    // The callback is attached only through conditionalClickable with the enabled flag; the card
    // adds no click behaviour of its own.
    Card (
        modifier = Modifier
            .size(width = 290.dp, height = 118.dp)
            .conditionalClickable(enabled) { onNotificationClick() },
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.cardBackground)
    ) {
        NotificationCardContent(model)
    }
}
