/*
 * Presents a RateOrderNotification as a card fixed at 290 by 118dp, with 10dp corners, 2dp
 * elevation and the theme's card background. The model is forwarded whole to
 * NotificationCardContent, which draws everything inside the card.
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
import ru.renrevia.domain.renrevia.models.RateOrderNotification

import unnamed.NotificationCardContent

@Composable
fun UserOrderReviewNotificationCard(
    orderModel: RateOrderNotification,
    enabled: Boolean,
    onNotificationClick: () -> Unit
) {
    // The enabled flag is handed to conditionalClickable together with the click lambda, which
    // calls onNotificationClick with no arguments.
    Card (
        modifier = Modifier
            .size(width = 290.dp, height = 118.dp)
            .conditionalClickable(enabled) { onNotificationClick() },
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.cardBackground)
    ) {
        NotificationCardContent(orderModel)
    }
}
