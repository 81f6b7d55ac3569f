/*
 * Shows a bordered info row with a delivery icon and one sentence built from a
 * CartViewType.DeliveryInfo. The sentence joins a plain prefix, the item count in the accent
 * color, the city, the delivery date in subtitle style and a fixed closing phrase.
 * formatDeliveryDate turns the ISO instant string into a relative word for near days, or a Russian
 * day-and-month text for others. Both functions are composables because they read string
 * resources, so they can only run during composition.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.datetime.daysUntil
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.cart.cart.CartViewType

/**
 * Sentence parts are appended in order into a single annotated string, so each part's style
 * applies only to its own span.
 */
@Composable
fun CartDeliveryInfo(modifier: Modifier, viewType: CartViewType.DeliveryInfo) {
    Row(
        modifier = modifier
            .border(1.dp, RenreviaTheme.colors.outline, RoundedCornerShape(5.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_delivery_info),
            contentDescription = "Delivery info"
        )
        Spacer(Modifier.size(12.dp))
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.free))
                withStyle(
                    RenreviaTheme.typography.subtitle.toSpanStyle().copy(
                        color = RenreviaTheme.colors.accent
                    )
                ) {
                    // The count both picks the plural form and fills the placeholder, so 1 and 5
                    // items can use different word forms.
                    val deliveryCount = viewType.deliveryCount
                    append(pluralStringResource(R.plurals.item, deliveryCount, deliveryCount))
                }
                append(
                    stringResource(R.string.delivery_city, viewType.cityName)
                )
                withStyle(
                    RenreviaTheme.typography.subtitle.toSpanStyle()
                ) {
                    // The date text is lowercased so that a capitalised resource word reads
                    // correctly mid-sentence.
                    append(
                        formatDeliveryDate(viewType.deliveryDate).lowercase()
                    )
                }
                // Spaces are added here by hand around the joining word, because the two resources
                // are concatenated directly.
                append(
                    " " + stringResource(R.string.and) + " " + stringResource(R.string.up_to_3000r)
                )
            },
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * The input must be empty or an instant string that Instant.parse accepts; a malformed string
 * makes the parse throw, and nothing here catches it.
 */
@Composable
fun formatDeliveryDate(date: String): String {
    // Empty input returns the same text as a date that falls today.
    if (date.isEmpty()) return stringResource(R.string.today)

    // The clock is read on every call, with no caching, so the relative word can change when the
    // screen recomposes after midnight.
    val now = Clock.System.now()
    val parsedDate = Instant.parse(date)

    // Counts calendar days between today and the date in the device time zone. A date later today
    // gives 0, and one tomorrow gives 1.
    val timeZone = TimeZone.currentSystemDefault()
    // Only the date parts are compared, so a delivery 23:50 today seen at 00:10 still counts as 0,
    // and times within a day are ignored.
    val daysDiff = now.toLocalDateTime(timeZone).date
        .daysUntil(parsedDate.toLocalDateTime(timeZone).date).toLong()

    return when (daysDiff) {
        // 0 reads as today and 1 as tomorrow. Any other value, past dates included, falls through
        // to the formatted date.
        0L -> stringResource(R.string.today)
        1L -> stringResource(R.string.tomorrow)
        // A difference of 2 has its own resource; only 3 or more days, or negative values, reach
        // the formatter.
        2L -> stringResource(R.string.after_tomorrow)
        else -> {
            // The same time zone as the day count is used, so the printed day agrees with the
            // computed difference.
            val localDateTime = parsedDate.toLocalDateTime(timeZone)
            // The pattern gives a two-digit day and the full month name, with the Russian locale
            // fixed whatever the device locale is.
            val formatter = DateTimeFormatter.ofPattern("dd MMMM").withLocale(Locale("ru", "RU"))
            formatter.format(localDateTime.toJavaLocalDateTime())
        }
    }
}
