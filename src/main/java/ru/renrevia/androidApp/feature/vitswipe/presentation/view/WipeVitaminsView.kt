/*
 * Shows how many vitamins will be wiped and when. wipeDate is parsed as an ISO instant, moved into
 * the device's time zone and formatted as a day and Russian month name. That date and a pluralised
 * vitamin count fill the title string, and a second line repeating the date appears only when a
 * date exists.
 */
package ru.renrevia.androidApp.feature.vitswipe.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@OptIn(ExperimentalTime::class)
@Composable
fun WipeVitaminsView(
    modifier: Modifier,
    wipeDate: String?,
    vitBalance: Int
) {
    // Wipe date as day and month name in Russian, empty when no date is set
    val formattedDate = remember(wipeDate) {
        // Null and empty strings both give an empty result. A non-empty string that Instant.parse
        // cannot read throws during composition.
        wipeDate?.takeIf { it.isNotEmpty() }?.let { dateString ->
            val instant = Instant.parse(dateString)
            // Converting to the system zone can move the day: an instant just before midnight UTC
            // may show as the next day locally.
            val localDateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
            // A fixed ru-RU locale keeps the month name in Russian whatever the device language
            // is.
            DateTimeFormatter
                .ofPattern("dd MMMM")
                .withLocale(Locale.forLanguageTag("ru-RU"))
                .format(localDateTime.toJavaLocalDateTime())
        } ?: ""
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // vitBalance both selects the plural form and fills its placeholder. The title still
        // renders, with an empty date slot, when formattedDate is empty.
        Text(
            text = stringResource(
                R.string.wipe_s_bonuses_and_add_money,
                pluralStringResource(R.plurals.vitamins_count, vitBalance, vitBalance),
                formattedDate
            ),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.title
        )

        if (formattedDate.isNotEmpty()) {
            Spacer(modifier = Modifier.size(18.dp))
            Text(
                text = stringResource(R.string.bonuses_available_until, formattedDate),
                color = RenreviaTheme.colors.accent,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
