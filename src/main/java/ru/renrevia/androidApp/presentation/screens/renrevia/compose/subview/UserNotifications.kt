/*
 * Shows the user's notifications as a vertical list with 16dp side padding and 4dp gaps. It shows
 * nothing when the list is empty. Each item is matched by its runtime subtype to a dedicated card.
 * Subtypes not listed fall back to UnknownNotificationCard, so every notification still renders.
 * All cards get the same isCompact flag and report taps through onNotificationClick with the item
 * itself.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview.notifications.PersonalPromocodeNotificationCard
import ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview.notifications.UnknownNotificationCard
import ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview.notifications.UserOrderNotificationCard
import ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview.notifications.UserOrderReviewNotificationCard
import ru.renrevia.domain.renrevia.models.BaseNotification
import ru.renrevia.domain.renrevia.models.OrderNotification
import ru.renrevia.domain.renrevia.models.PersonalPromocodeNotification
import ru.renrevia.domain.renrevia.models.RateOrderNotification

@Composable
fun UserNotifications(
    modifier: Modifier,
    isCompact: Boolean,
    notifications: List<BaseNotification>,
    onNotificationClick: (BaseNotification) -> Unit
) {
    // With an empty list no LazyColumn is composed, so the caller's modifier takes no space at
    // all.
    if (notifications.isNotEmpty()) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // No key lambda is passed, so items are tracked by their position in the list.
            itemsIndexed(notifications) { index, item ->
                when(item){
                    is OrderNotification -> UserOrderNotificationCard(item, isCompact){
                        onNotificationClick(item)
                    }
                    is RateOrderNotification -> UserOrderReviewNotificationCard(item, isCompact){
                        onNotificationClick(item)
                    }
                    is PersonalPromocodeNotification -> PersonalPromocodeNotificationCard(item, isCompact){
                        onNotificationClick(item)
                    }
                    else -> UnknownNotificationCard(item, isCompact){
                        // Unrecognised notifications also forward clicks, so the caller's handler
                        // must accept any BaseNotification subtype.
                        onNotificationClick(item)
                    }
                }
            }
        }
    }
}
