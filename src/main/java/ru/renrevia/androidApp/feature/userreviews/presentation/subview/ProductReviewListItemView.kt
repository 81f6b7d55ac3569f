/*
 * Renders a user's product review as a card in Jetpack Compose and turns ISO-8601 timestamps into
 * relative labels in the device's time zone. ReviewCard lays out ReviewItemContent, which holds
 * the date, the edit and delete icons, the product row and the review text. Below that it shows
 * either ReviewResponseView for a response or ExpandableText for the aruResponse text. Each text
 * block is clamped to three lines and learns from its own layout whether it overflows, and that
 * drives a one-way expand button. Timestamps go through formatRelativeTime, which combines
 * elapsedUnits counts with formatDate strings.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.subview

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.RatingStars
import ru.renrevia.androidApp.utils.bounceClickable
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.userreviews.model.ReviewResponse
import ru.renrevia.domain.userreviews.model.ReviewWithItemTotals
import ru.renrevia.utils.events.logError

/**
 * Shows a labelled text block clamped to three lines. The expand button appears only after a
 * layout pass reports overflow. Once pressed, the text stays expanded, because nothing sets
 * isExpanded back to false.
 */
@Composable
fun ExpandableText(reviewText: String) {

    var isExpanded by remember { mutableStateOf(false) }
    // canExpand starts false, so the button is absent on the first frame and only shows after
    // onTextLayout has run for the clamped text.
    var canExpand by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .background(
                color = RenreviaTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .animateContentSize()
            .fillMaxWidth()
            .padding(14.dp)
    ) {
        Text(
            text = stringResource(R.string.review_text_label),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.titleSmall
        )

        Spacer(modifier = Modifier.height(8.dp))

        // When expanded, maxLines becomes Int.MAX_VALUE, so hasVisualOverflow turns false and
        // canExpand drops; the button is already hidden by isExpanded. animateContentSize on the
        // column animates the height change.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            style = RenreviaTheme.typography.bodyLarge,
            text = reviewText,
            color = RenreviaTheme.colors.secondaryText,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { textLayout ->
                canExpand = textLayout.hasVisualOverflow
            },
        )

        if (!isExpanded && canExpand) {
            ExpandTextButton { isExpanded = true }
        }
    }
}

/**
 * Draws the header row, the product row and the review text with the same three-line clamp and
 * one-way expand as ExpandableText. It emits two siblings, its Column and an optional button, so
 * the button lands wherever the caller's layout puts the next child.
 */
@Composable
fun ReviewItemContent(
    review: ReviewWithItemTotals,
    onDeleteClick: (ReviewWithItemTotals) -> Unit,
    onEditClick: (ReviewWithItemTotals) -> Unit
) {
    var isExpanded by remember { mutableStateOf(false) }
    var canExpand by remember { mutableStateOf(false) }

    val reviewText = review.review

    Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {

        //Дата и кнопки
        Row(Modifier.fillMaxWidth()) {
            // A null or empty created value yields null and no Text is emitted. Nothing then takes
            // the weight, so the icons sit at the start of the row instead of the end.
            review.created.formatRelativeTime()?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    style = RenreviaTheme.typography.labelSmall,
                    text = it,
                    color = RenreviaTheme.colors.tertiaryText
                )
            }

            // Edit is offered only when editable is exactly true; null hides it. Delete is always shown.
            if (review.editable == true) {
                Image(
                    modifier = Modifier
                        .size(24.dp).bounceClickable(onClick = {
                            onEditClick(review)
                        }),
                    painter = painterResource(id = R.drawable.ic_edit),
                    contentDescription = "Edit review"
                )
            }

            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp).bounceClickable(onClick = {
                        onDeleteClick(review)
                    }),
                painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = "Delete review"
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        //Фото, наименование и рейтинг
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null preview is passed on as an empty string.
            ProductPhotoView(
                url = review.preview ?: "",
                modifier = Modifier
                    .size(50.dp)
                    .border(
                        width = 2.dp,
                        color = Color.Transparent,
                        shape = RoundedCornerShape(6.dp)
                    ),
                scale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                review.itemName?.let {
                    Text(
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = RenreviaTheme.typography.titleSmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = RenreviaTheme.colors.hint,
                        text = it
                    )
                }

                // The rating is drawn only when present and is converted to Float for RatingStars.
                review.rating?.let {
                    RatingStars(
                        rating = it.toFloat(),
                        starSize = 20.dp
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(12.dp))

        //текст отзыва
        if (reviewText.isNullOrEmpty())
            // Null and empty review text both show the placeholder string. The block below handles
            // the opposite case, so exactly one of the two appears.
            Text(
                style = RenreviaTheme.typography.bodyLarge,
                text = stringResource(R.string.review_empty_text),
                color = RenreviaTheme.colors.tertiaryText,
            )

        if (!reviewText.isNullOrEmpty()) {
            // onTextLayout only runs for this non-empty text, so a review without text keeps
            // canExpand false and never shows the button.
            Text(
                style = RenreviaTheme.typography.bodyLarge,
                text = reviewText,
                color = RenreviaTheme.colors.secondaryText,
                maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayout ->
                    canExpand = textLayout.hasVisualOverflow
                },
            )
        }
    }

    // Placed after the column, in the caller's layout
    if (!isExpanded && canExpand) {
        ExpandTextButton { isExpanded = true }
    }
}

/**
 * clickableEnabled is applied before background and padding, so the click area covers the whole
 * padded surface of the card.
 */
@Composable
fun ReviewCard(
    modifier: Modifier,
    review: ReviewWithItemTotals,
    onClick: ((ReviewWithItemTotals) -> Unit),
    onDeleteClick: (ReviewWithItemTotals) -> Unit,
    onEditClick: ((ReviewWithItemTotals) -> Unit)
) {

    Column(
        modifier = modifier.clickableEnabled(onClick = {
            onClick(review)
        }).background(
            color = RenreviaTheme.colors.surface,
            shape = RoundedCornerShape(10.dp)
        ).padding(16.dp, 14.dp)
    ) {
        ReviewItemContent(
            review = review,
            onDeleteClick = onDeleteClick,
            onEditClick = onEditClick
        )

        val response = review.response

        // A response replaces the ExpandableText block below; when there is a response, aruResponse is never
        // shown.
        if (response != null) {
            ReviewResponseView(response)
        }

        val reviewText = review.aruResponse

        // An empty aruResponse is treated like a missing one, so no empty panel is drawn.
        if (response == null && !reviewText.isNullOrEmpty()) {
            ExpandableText(reviewText)
        }
    }
}

/**
 * Shows the author, the relative time, a fixed label and the response text in a rounded panel. The
 * label is always drawn, even when the text is null or empty. The author and time lines drop out
 * when their values are absent.
 */
@Composable
fun ReviewResponseView(response: ReviewResponse) {
    var isExpanded by remember { mutableStateOf(false) }
    var canExpand by remember { mutableStateOf(false) }

    val responseText = response.text

    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .background(
                color = RenreviaTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .animateContentSize()
            .fillMaxWidth()
            .padding(14.dp)
    ) {
        //Ответ
        response.authorName?.let {
            Text(
                text = it,
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.titleSmall
            )
        }

        response.created.formatRelativeTime()?.let {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = it,
                color = RenreviaTheme.colors.tertiaryText,
                style = RenreviaTheme.typography.labelSmall
            )
        }

        //Текст ответа на отзыв
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = stringResource(R.string.review_response_label),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.labelSmall
        )

        // With null or empty text this Text is not composed, onTextLayout never fires, and
        // canExpand stays false, so no button appears.
        if (!responseText.isNullOrEmpty()) {
            Text(
                modifier = Modifier.padding(top = 9.dp),
                text = responseText,
                color = RenreviaTheme.colors.secondaryText,
                maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayout ->
                    canExpand = textLayout.hasVisualOverflow
                },
                style = RenreviaTheme.typography.bodyLarge
            )
        }

        if (!isExpanded && canExpand) {
            ExpandTextButton { isExpanded = true }
        }
    }
}

/**
 * Parses rawDate as an ISO-8601 instant, converts it to the device's current zone and formats it
 * with a java.time pattern and the Russian locale. As a result, month names from "dd MMMM yyyy"
 * come out in Russian.
 */
fun formatDate(rawDate: String, pattern: String): String {
    return try {
        val instant = Instant.parse(rawDate)
        val localDateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        DateTimeFormatter.ofPattern(pattern)
            .withLocale(Locale.forLanguageTag("ru-RU"))
            .format(localDateTime.toJavaLocalDateTime())
    } catch (e: Exception) {
        // Any parse or format failure, including an invalid pattern, is logged and yields an empty
        // string instead of throwing into the composable caller.
        logError(e)
        ""
    }
}

/**
 * Checks earlier calendar days first, then seconds and minutes within the same local date; from 60
 * minutes up to the date boundary it shows the time only. For example, a timestamp 150 seconds old
 * on today's date gives days 0, seconds 150 and minutes 2, so the minutes plural is used with 2.
 */
@Composable
fun String?.formatRelativeTime(): String? {
    // Null or empty input returns null, which callers use to skip their Text.
    if (this.isNullOrEmpty()) return null
    // Each count and string is remembered, keyed on the timestamp string. They are computed once
    // per string while in composition and do not advance as the clock moves on.
    val days = remember(this) {
        elapsedUnits(this, DateTimeUnit.DAY)
    }
    val formattedTime = remember(this) {
        formatDate(this, "HH:mm")
    }
    val formattedDate = remember(this) {
        formatDate(this, "dd MMMM yyyy")
    }
    // A day count of 1 means the previous device-zone date, shown as "yesterday" with the local
    // time. Earlier dates get the full date and time.
    if (days > 0) {
        return if (days == 1L)
            stringResource(R.string.review_yesterday, formattedTime)
        else
            stringResource(R.string.review_date_time, formattedDate, formattedTime)
    }

    // Seconds and minutes are only computed when the stored date is not before today. A future
    // instant gives negative counts, which fall into the just-now branch.
    val seconds = remember(this) {
        elapsedUnits(this, DateTimeUnit.SECOND)
    }
    val minutes = remember(this) {
        elapsedUnits(this, DateTimeUnit.MINUTE)
    }

    // An unparseable string gets 0 from elapsedUnits for every unit, so it also lands here as just
    // now; formatDate has returned empty strings for it.
    if (seconds < 15L)
        return stringResource(R.string.review_just_now)
    if (seconds < 60)
        // The count is passed both as the plural quantity, as an Int, and as the format argument,
        // as a Long.
        return pluralStringResource(
            R.plurals.review_seconds_ago,
            seconds.toInt(),
            seconds
        )
    if (minutes < 60)
        return pluralStringResource(
            R.plurals.review_minutes_ago,
            minutes.toInt(),
            minutes
        )
    // Reached for 60 minutes or more on the same local date, where only the time of day is shown.
    return stringResource(R.string.review_date_only, formattedTime)
}

/**
 * Counts whole units from the given instant to now. A parse failure is logged and reported as 0,
 * which callers cannot tell apart from no elapsed time. For time-based units such as SECOND and
 * MINUTE, Instant.until gives whole units, so 119 seconds gives 1 minute. The UTC zone argument
 * does not change time-based results.
 */
fun elapsedUnits(dateTimeText: String, units: DateTimeUnit): Long {
    // now is read once, before parsing, so both branches measure up to the same moment.
    val now = Clock.System.now()
    val given = try {
        Instant.parse(dateTimeText)
    } catch (e: Exception) {
        logError(e)
        return 0L
    }

    // DAY is date-based, so this counts device-zone calendar-date boundaries crossed, not 24-hour
    // spans. For example, 23:50 to 00:10 the next day gives 1 after only 20 minutes.
    return if (units is DateTimeUnit.DateBased) {
        // Calendar dates in the device zone
        val dateTimeNow = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
        val dateTimeGiven = given.toLocalDateTime(TimeZone.currentSystemDefault()).date

        // LocalDate.until gives the whole number of days between the two dates, negative when the
        // given date is later.
        dateTimeGiven.until(dateTimeNow, units)
    } else
        given.until(now, units, TimeZone.UTC)
}
