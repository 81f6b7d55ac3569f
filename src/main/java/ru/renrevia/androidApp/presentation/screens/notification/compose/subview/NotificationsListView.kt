/*
 * Renders notifications as a lazily composed vertical list, turning each entry into a
 * NotificationsItemView and passing every tap through the shared onItemClick. The caller sets the
 * top content padding as a float of dp. The sides and bottom are fixed at 16dp and 25dp, with 8dp
 * between items.
 */
package ru.renrevia.androidApp.presentation.screens.notification.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.domain.notification.NotificationsItem.Notification

@Composable
fun NotificationsListView(
    modifier: Modifier,
    paddingTop: Float,
    notifications: List<Notification>,
    onItemClick: (Notification) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = paddingTop.dp,
            end = 16.dp,
            bottom = 25.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keying by it.key keeps each item's state tied to its notification when the list changes.
        // The keys must be unique, because LazyColumn throws on duplicate keys. contentType by
        // type lets compositions be reused only between items of the same NotificationType.
        items(items = notifications,
            key = { it.key },
            contentType = { it.type }) { item ->
            NotificationsItemView(modifier = Modifier, notification = item, onItemClick = onItemClick)
        }
    }
}
