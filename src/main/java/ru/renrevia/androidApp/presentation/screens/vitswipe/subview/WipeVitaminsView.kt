/*
 * Renders a header that combines a pluralized count string with a formatted date, then a second
 * line with the date only when one exists. The date string is parsed as an ISO-8601 instant, moved
 * to the device's current time zone and cached with remember, so parsing reruns only when date
 * changes.
 */
package ru.renrevia.androidApp.presentation.screens.vitswipe.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.Instant

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun WipeVitaminsView(
    modifier: Modifier,
    date: String?,
    count: Int
) {
    // Date is shown as e.g. "05 марта" in the device's time zone
    val formattedDate = remember(date) {
        // Null or empty input yields an empty string, which also hides the second line below.
        if (date.isNullOrEmpty()) {
            ""
        } else {
            // Conversion uses the local zone, so an instant late in a UTC day can show as the next
            // day where the offset is positive.
            val dateTime: LocalDateTime = Instant.parse(date).toLocalDateTime(TimeZone.currentSystemDefault())
            val formatter = DateTimeFormatter.ofPattern("dd MMMM").withLocale(Locale("ru", "RU"))
            formatter.format(dateTime.toJavaLocalDateTime())
        }
    }

    Column(modifier = modifier) {
        // count both picks the plural form and fills the format argument.
        val countText = pluralStringResource(R.plurals.wipe_vits_left, count, count)
        // formattedDate may be empty here, and the header template is still filled with it.
        val headerText = stringResource(R.string.wipe_list_header, countText, formattedDate)

        Text(
            text = headerText,
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.text
        )

        if (formattedDate.isNotEmpty()) {
            Spacer(modifier = Modifier.size(18.dp))
            Text(
                text = stringResource(R.string.wipe_bottom_header, formattedDate),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.text
            )
        }
    }
}
