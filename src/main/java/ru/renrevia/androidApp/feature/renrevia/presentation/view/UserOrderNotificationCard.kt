/*
 * Wraps an order notification in a card that is 290 dp wide and at least 118 dp tall, using the
 * theme's background colour and the default card elevation. The same onClick and enabled flag
 * drive both the card's clickableEnabled modifier and OrderNotificationContent. fillMaxHeight lets
 * it match the other cards' heights in an intrinsic-height row.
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
import ru.renrevia.feature.renrevia.domain.model.OrderNotification

@Composable
fun UserOrderNotificationCard(
    notification: OrderNotification,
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
        // The content receives the same callback and enabled flag as the card, so both stay in the
        // same enabled state.
        OrderNotificationContent(
            notification = notification,
            onClick = onClick,
            enabled = enabled,
        )
    }
}
