/*
 * Renders the notifications feed as a lazy column in which date headers and notification rows are
 * interleaved from one mixed list. Each header turns its epoch-second timestamp into a day count
 * against the device's current date and a Russian-locale day-and-month string, adding a today or
 * yesterday label when one applies. Notification rows are drawn by NotificationsItemView and pass
 * their events out through onEvent.
 */
package ru.renrevia.androidApp.feature.notification.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

import ru.renrevia.feature.notification.domain.model.NotificationsItem

@Composable
fun DateHeader(createdAt: Long) {
    // Counts whole calendar days between the timestamp's local date and today in the device zone.
    // Both values here are remembered per createdAt, so a header that stays composed past midnight
    // keeps the count taken when it was first composed.
    val daysAgo = remember(createdAt) {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        // createdAt is read as seconds since the epoch, so a timestamp on a later day than today
        // gives a negative count.
        val date = Instant.ofEpochSecond(createdAt).atZone(zone).toLocalDate()
        ChronoUnit.DAYS.between(date, today)
    }
    val dateString = remember(createdAt) {
        val formatter = SimpleDateFormat("dd MMMM", Locale.forLanguageTag("ru-RU"))
        // Date takes milliseconds, hence the multiplication: for example, createdAt 1000 becomes
        // 1000000 ms.
        formatter.format(Date(createdAt * 1000))
    }
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .clip(shape = CircleShape)
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only 0 and 1 get a relative label. A count of 2 or more, or a negative one, falls to
        // null and shows just the formatted date.
        val ago = when (daysAgo) {
            0L -> R.string.time_today
            1L -> R.string.time_yesterday
            else -> null
        }
        if (ago != null) {
            Text(
                text = stringResource(ago),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body,
            )
            // The 10 dp divider sits between the relative label and the date as a short separator,
            // and appears only when a label is shown.
            HorizontalDivider(
                modifier = Modifier
                    .size(10.dp),
                color = RenreviaTheme.colors.divider,
                thickness = 1.dp,
            )
        }
        Text(
            text = dateString,
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body,
        )
    }
}

@Composable
fun NotificationsList(
    modifier: Modifier,
    topPadding: Dp,
    list: List<NotificationsItem>,
    onEvent: (NotificationsItem.Notification) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 25.dp,
            top = topPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both item kinds expose uniqueKey. Keys must be distinct across the whole list, since
        // LazyColumn rejects duplicate keys, and they let rows keep their state when items move.
        val key = { item: NotificationsItem ->
            when (item) {
                is NotificationsItem.DateHeader -> item.uniqueKey
                is NotificationsItem.Notification -> item.uniqueKey
            }
        }
        items(list, key = key) {
            // The when has no else branch, so it compiles only while it covers every kind of
            // NotificationsItem. A new kind must be handled here.
            when (it) {
                is NotificationsItem.DateHeader -> DateHeader(it.dateTimestamp)
                is NotificationsItem.Notification -> NotificationsItemView(Modifier.fillMaxWidth(), it, onEvent)
            }
        }
    }
}
