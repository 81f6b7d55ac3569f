/*
 * Lays out a user's notifications as a single horizontally scrolling row of cards. The card
 * composable is chosen from each notification's runtime type. Every card gets the shared enabled
 * flag and a no-argument lambda that passes that card's own notification back to the single
 * onClick callback.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.feature.renrevia.domain.model.BaseNotification
import ru.renrevia.feature.renrevia.domain.model.OrderNotification
import ru.renrevia.feature.renrevia.domain.model.PersonalPromocodeNotification
import ru.renrevia.feature.renrevia.domain.model.RateOrderNotification

@Composable
fun UserNotificationList(
    modifier: Modifier,
    enabled: Boolean,
    notifications: List<BaseNotification>,
    onClick: (BaseNotification) -> Unit
) {
    // An empty list emits nothing, so the caller's modifier and the horizontal padding take up no
    // space at all.
    if (notifications.isNotEmpty()) {
        // IntrinsicSize.Max sets the row to the tallest card's intrinsic height, and each card's
        // fillMaxHeight then stretches to match it. The padding follows horizontalScroll in the
        // chain, so it lies inside the scrolling content and scrolls along with the cards.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Max)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Type checks are tried in order. A notification matching none of the three known
            // types falls through to UnknownNotificationCard, so every entry in the list still
            // gets a card.
            notifications.forEach { notification ->
                when (notification) {
                    is OrderNotification -> {
                        UserOrderNotificationCard(
                            notification = notification,
                            enabled = enabled,
                            onClick = { onClick(notification) },
                        )
                    }
                    is RateOrderNotification -> {
                        UserOrderReviewNotificationCard(
                            notification = notification,
                            enabled = enabled,
                            onClick = { onClick(notification) },
                        )
                    }
                    is PersonalPromocodeNotification -> {
                        PersonalPromocodeCard(
                            notification = notification,
                            enabled = enabled,
                            onClick = { onClick(notification) },
                        )
                    }
                    else -> {
                        UnknownNotificationCard(
                            notification = notification,
                            enabled = enabled,
                            onClick = { onClick(notification) },
                        )
                    }
                }
            }
        }
    }
}
