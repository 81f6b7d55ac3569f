/*
 * Draws one review card for a list: a creation time with edit and delete icons, a title from
 * autoDestName, a good or bad verdict from the rating, and the review text clamped to three lines
 * with an expand button. The two private String extensions parse the created timestamp with
 * Instant.parse. elapsedSince picks the wording, and formatDateTime supplies the clock and date
 * strings, both in the device time zone. Two remembered flags, expanded and hasOverflow, are
 * updated by text layout and by the expand button. Every click is reported through a callback that
 * receives the same totals object.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.subview

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ExpandTextButton
import ru.renrevia.androidApp.utils.bounceClickable
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.userreviews.model.ReviewWithAutoDestTotals
import ru.renrevia.utils.events.logError

@Composable
fun PharmacyReviewListItem(
    modifier: Modifier,
    totals: ReviewWithAutoDestTotals,
    onItemClick: (ReviewWithAutoDestTotals) -> Unit,
    onDeleteClick: (ReviewWithAutoDestTotals) -> Unit,
    onEditClick: (ReviewWithAutoDestTotals) -> Unit,
) {
    // Only the expand button changes this, and only to true; nothing here collapses the text
    // again.
    var expanded by remember { mutableStateOf(false) }
    // Set from the clamped layout and never cleared, so once overflow is seen the flag sticks.
    var hasOverflow by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .clickableEnabled { onItemClick(totals) }
            .background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val createdAt = totals.created
            if (!createdAt.isNullOrEmpty()) {
                // Keyed on createdAt, so these values are computed once and the relative wording
                // does not advance while the item stays composed with the same timestamp.
                val days = remember(createdAt) { createdAt.elapsedSince(DateTimeUnit.DAY) }
                val time = remember(createdAt) { createdAt.formatDateTime("HH:mm") }
                // The full month name comes out in Russian because formatDateTime fixes the ru-RU
                // locale.
                val date = remember(createdAt) { createdAt.formatDateTime("dd MMMM yyyy") }

                val createdAtText = when {
                    // Days come from device time zone calendar dates, so "yesterday" changes at
                    // local midnight. The time and date strings use the same time zone. A future
                    // timestamp gives zero or negative days and falls through to the relative
                    // branch.
                    days > 0 -> if (days == 1L) {
                        // Exactly one calendar day back uses the "yesterday" wording with the
                        // clock time; two or more days show the full date and time.
                        stringResource(R.string.reviews_time_format_yesterday, time)
                    } else {
                        stringResource(R.string.reviews_time_format_date_format, date, time)
                    }
                    else -> {
                        // This branch is reached only when the review shares today's local date. A
                        // negative elapsed time also satisfies minutes < 15.
                        val minutes = remember(createdAt) { createdAt.elapsedSince(DateTimeUnit.MINUTE) }
                        // Minutes and hours are true elapsed durations, truncated. For example,
                        // 09:00 read at 11:30 the same day gives 150 minutes and 2 hours, so the
                        // hours plural is used.
                        val hours = remember(createdAt) { createdAt.elapsedSince(DateTimeUnit.HOUR) }
                        when {
                            minutes < 15L -> stringResource(R.string.reviews_time_format_just_now)
                            // The Int count selects the plural form and the Long fills the format
                            // argument; 42 minutes gives the form for 42.
                            minutes < 60L -> pluralStringResource(
                                R.plurals.reviews_time_format_minutes_ago,
                                minutes.toInt(),
                                minutes,
                            )

                            hours < 60L -> pluralStringResource(
                                R.plurals.reviews_time_format_hours_ago,
                                hours.toInt(),
                                hours,
                            )

                            else -> stringResource(R.string.reviews_time_format_date_format_time_only, time)
                        }
                    }
                }

                // weight(1f) pushes the icons to the far end of the row; with no creation time,
                // the icons sit at the start.
                Text(
                    text = createdAtText,
                    modifier = Modifier.weight(1f),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.textSecondary
                )
            }
            // editable is nullable and only an explicit true shows the edit icon, while the delete
            // icon is always shown.
            if (totals.editable == true) {
                Image(
                    painter = painterResource(R.drawable.button_edit),
                    contentDescription = "Edit review",
                    modifier = Modifier
                        .size(24.dp)
                        .bounceClickable {
                            onEditClick(totals)
                        }
                )
            }
            // The start padding keeps an 8.dp gap from the date text or from the edit icon.
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = "Delete review",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .bounceClickable {
                        onDeleteClick(totals)
                    }
            )
        }
        Spacer(Modifier.height(2.dp))

        val pharmacyName = totals.autoDestName
        if (!pharmacyName.isNullOrEmpty()) {
            Text(
                text = pharmacyName,
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary,
            )
        }

        val rating = totals.rating
        if (rating != null) {
            // If rating is fractional, toInt drops the fraction, so 2.9 becomes 2 and counts as
            // bad, while 3.0 counts as good.
            val avgRating = rating.toInt()
            Spacer(Modifier.size(6.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(
                        if (avgRating <= 2) {
                            R.drawable.dislike_big
                        } else {
                            R.drawable.like_big
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    text = stringResource(
                        if (avgRating <= 2) {
                            R.string.reviews_rating_bad
                        } else {
                            R.string.reviews_rating_good
                        }
                    ),
                    modifier = Modifier.padding(start = 4.dp),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.textSecondary,
                )
            }
        }

        Spacer(Modifier.size(10.dp))

        val reviewText = totals.review
        // A null or empty review shows a prompt instead, and hasOverflow stays false, so no expand
        // button appears.
        if (reviewText.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.reviews_rating_leave_text),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textSecondary,
            )
        }
        if (!reviewText.isNullOrEmpty()) {
            // Collapsed text is clamped to three lines with an ellipsis; expanding removes the
            // limit.
            val maxLines = if (expanded) Int.MAX_VALUE else 3
            Text(
                text = reviewText,
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textBody,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow) {
                        hasOverflow = true
                    }
                }
            )
        }
        // Once expanded, the button disappears for good, because expanded is never reset.
        if (!expanded && hasOverflow) {
            ExpandTextButton(
                modifier = Modifier,
                clickAction = {
                    expanded = true
                },
            )
        }
    }
}

/**
 * Parses the string as an instant, converts it to device-local time and formats it with the given
 * java.time pattern. On any failure the error is logged and an empty string is returned.
 */
private fun String.formatDateTime(formatString: String): String {
    return try {
        val instant = Instant.parse(this)
        // The same zone is used in elapsedSince for calendar days, so the printed date matches the
        // "yesterday" decision.
        val localDateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        val dateTimeFormatter = DateTimeFormatter.ofPattern(formatString)
            .withLocale(Locale.forLanguageTag("ru-RU"))

        dateTimeFormatter.format(localDateTime.toJavaLocalDateTime())
    } catch (e: Exception) {
        logError(exception = e)
        ""
    }
}

// Date-based units count calendar days between the device time zone dates; unparsable input yields 0.
private fun String.elapsedSince(unit: DateTimeUnit): Long {
    // The clock is read on each call, so the day, minute and hour counts for one item come from
    // slightly different instants.
    val now = Clock.System.now()
    val instant = try {
        Instant.parse(this)
    } catch (e: Exception) {
        logError(exception = e)
        // An unparsable timestamp returns 0 for every unit, so the card falls into the "just now"
        // wording.
        return 0
    }

    return if (unit is DateTimeUnit.DateBased) {
        val today = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
        val thatDate = instant.toLocalDateTime(TimeZone.currentSystemDefault()).date
        // For example, a review at 23:50 local time read at 00:10 the next day counts as one day,
        // although only 20 minutes have passed.
        thatDate.until(today, unit)
    } else {
        // For time-based units the count is independent of the zone, so UTC simply gives the plain
        // duration, truncated; 59 minutes 59 seconds counts as 59 minutes.
        instant.until(
            other = now,
            unit = unit,
            timeZone = TimeZone.UTC
        )
    }
}
