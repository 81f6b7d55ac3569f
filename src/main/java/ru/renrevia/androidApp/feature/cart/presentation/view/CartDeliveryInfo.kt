/*
 * Composes one styled sentence about delivery and shows it next to a delivery icon inside a
 * bordered row. The sentence has a title, an accented plural count of days, the city, a relative
 * or formatted delivery date and a trailing from-and-time phrase. The date is computed inside
 * remember, keyed by the raw date string and the three localized day words. Parsing and clock
 * reads therefore happen only when those keys change. The finished sentence is cached the same way
 * from its parts.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.cart.domain.model.CartViewType

@OptIn(ExperimentalTime::class)
@Composable
fun CartDeliveryInfo(modifier: Modifier, info: CartViewType.DeliveryInfo) {
    val title = stringResource(R.string.cart_delivery_info_title)
    // autoDestCount is passed twice: once as the quantity that picks the plural form, and once as
    // the format argument printed in the text.
    val dayText = pluralStringResource(R.plurals.cart_city_dest_days, info.autoDestCount, info.autoDestCount)
    val citiText = stringResource(R.string.cart_city_title, info.cityName)
    // deliveryDate is parsed as an ISO-8601 instant; an empty string keeps the "today" word, and a
    // malformed non-empty value makes Instant.parse throw during composition.
    val dd = info.deliveryDate

    val today = stringResource(R.string.date_today)
    val tomorrow = stringResource(R.string.date_tomorrow)
    val dayAfter = stringResource(R.string.date_after_tomorrow)

    val date = remember(dd, today, tomorrow, dayAfter) {
        var dateText = today
        if (dd.isNotEmpty()) {
            val now = Clock.System.now()
            val toDate = Instant.parse(dd)
            // Calendar days between today and the delivery date in the device's time zone
            val tz = TimeZone.currentSystemDefault()
            // Local dates are compared, not elapsed time: for example, now at 23:30 on the 10th
            // and delivery at 00:10 on the 11th gives 1, so the result is "tomorrow" even though
            // less than an hour separates them.
            val daysshift = now.toLocalDateTime(tz).date.daysUntil(toDate.toLocalDateTime(tz).date).toLong()

            // 0 is today, 1 is tomorrow and 2 is the day after. A past date gives
            // a negative value and falls to the formatted date.
            dateText = when (daysshift) {
                0L -> today
                1L -> tomorrow
                2L -> dayAfter
                else -> DateTimeFormatter.ofPattern("dd MMMM")
                    .withLocale(Locale.forLanguageTag("ru-RU"))
                    .format(toDate.toLocalDateTime(tz).toJavaLocalDateTime())
            }
        }
        dateText
    }.lowercase()

    val from = stringResource(R.string.date_from)
    val deliveryTime = stringResource(R.string.cart_delivery_time)
    // Title, day text, city and date are appended with no separators, so any spacing between them
    // comes only from the resource strings; this suffix adds its own leading space.
    val suffix = " $from $deliveryTime"
    // The accent style copies bodyAccent with the accent colour, while the date style keeps
    // bodyAccent's own colour; toSpanStyle keeps only character-level attributes for use inside
    // the span.
    val accentStyle = RenreviaTheme.typography.bodyAccent.copy(color = RenreviaTheme.colors.accent).toSpanStyle()
    val dateStyle = RenreviaTheme.typography.bodyAccent.toSpanStyle()
    val annotatedString = remember(title, dayText, citiText, date, accentStyle, dateStyle) {
        buildAnnotatedString {
            append(title)
            withStyle(accentStyle) {
                append(dayText)
            }

            append(citiText)

            withStyle(dateStyle) {
                append(date)
            }

            append(suffix)
        }
    }

    // The border is drawn first and the padding is applied inside it, so the icon and text sit
    // 16dp in from the 5dp rounded outline.
    Row(
        modifier = modifier
            .border(1.dp, RenreviaTheme.colors.outline, RoundedCornerShape(5.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_delivery),
            contentDescription = "Delivery info"
        )
        Spacer(Modifier.size(12.dp))
        Text(
            text = annotatedString,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
    }
}
