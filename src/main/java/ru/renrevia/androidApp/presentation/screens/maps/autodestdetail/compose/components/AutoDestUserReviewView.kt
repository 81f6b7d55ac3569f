/*
 * Renders one review in the auto-destination detail list as Compose UI: an author header with an
 * inline rating icon, relative timestamps, the review text with an expand/collapse toggle, and
 * owner-only actions. AutoDestUserReview lays out the item and reports actions only through
 * obtainEvent, passing the same model back inside ClaimReview, DeleteReview or EditReview.
 * ReviewOwnerTitle builds the header line. formatRelativeTime turns ISO instant strings into
 * labels by calling elapsed with successively coarser units and formatInstant for clock and
 * calendar text, all in the device's default time zone.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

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
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clikableUtils
import ru.renrevia.data.core.model.autodest.AutoDestReviewModel
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailScreenEvent

/**
 * isLast should be true only for the final item: it rounds the bottom corners and suppresses the
 * trailing divider.
 */
@Composable
fun AutoDestUserReview(
    model: AutoDestReviewModel,
    isLast: Boolean,
    obtainEvent: (AutoDestDetailScreenEvent) -> Unit
) {
    // isMore holds the user's expand choice, and isExtractable records that the collapsed text did
    // not fit in three lines; both are remembered per call site.
    var isMore by remember { mutableStateOf(false) }
    var isExtractable by remember { mutableStateOf(false) }
    // RoundedCornerShape(0) gives square corners, so only the last card in a stack shows a rounded
    // bottom edge.
    val shape = if (isLast) RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp) else RoundedCornerShape(0)

    // The background is applied before the padding, so the colored shape also covers the padded
    // area.
    Column(
        Modifier
            .background(RenreviaTheme.colors.background, shape)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    ) {
        ReviewOwnerTitle(model)
        // Time
        val created = model.created
        val review = model.review
        val isOwner = model.isOwner
        // An empty created string yields null, which skips both the spacer and the label; the
        // label is computed at composition and does not refresh on its own as time passes.
        val time = formatRelativeTime(created)
        if (time != null) {
            Spacer(Modifier.size(4.dp))
            Text(
                text = time,
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.primary,
            )
        }

        // Text
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth()) {
            // An empty review shows a placeholder resource in the muted primary color instead of
            // the body text.
            if (review.isEmpty()) {
                Text(
                    stringResource(2131952917),
                    modifier = Modifier.weight(1f),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.primary
                )
            } else {
                // Collapsed text is capped at three lines; when layout reports visual overflow,
                // isExtractable latches to true and the recomposition reveals the toggle row. It
                // is never cleared, so after expanding (where nothing overflows) and collapsing
                // again, the toggle still appears.
                Text(
                    text = review,
                    modifier = Modifier.weight(1f),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isMore) Int.MAX_VALUE else 3,
                    onTextLayout = {
                        if (it.hasVisualOverflow) isExtractable = true
                    }
                )
            }
            // Non-owners get a flag icon that sends ClaimReview with this model; owners get the
            // action buttons further down instead.
            if (!isOwner) {
                Image(
                    painter = painterResource(id = R.drawable.ic_autodest_review_flag),
                    contentDescription = "Claim review",
                    modifier = Modifier
                        .size(16.dp)
                        .clikableUtils(true) {
                            obtainEvent(AutoDestDetailScreenEvent.ClaimReview(model))
                        }
                )
            }
        }

        // The expand row appears only while collapsed and only after overflow was detected, so
        // reviews of three lines or fewer never get a toggle.
        if (!isMore && isExtractable) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clikableUtils(true) { isMore = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131952894),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.accent
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_item_right_arrow),
                    contentDescription = "Show more review",
                    tint = RenreviaTheme.colors.icon
                )
            }
        }

        // While expanded, the row switches to the collapse label and rotates the same arrow 180
        // degrees.
        if (isMore) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clikableUtils(true) { isMore = false },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131952210),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.accent
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_item_right_arrow),
                    contentDescription = "Show more review",
                    tint = RenreviaTheme.colors.icon,
                    modifier = Modifier.rotate(180f)
                )
            }
        }
        // Time
        val edited = formatRelativeTime(model.edited)?.lowercase()
        // The edit time is lowercased to sit inside the owner-only format string; an empty edited
        // value gives null and hides this line.
        if (isOwner) {
            if (edited != null) {
                Spacer(Modifier.size(6.dp))
                Text(
                    text = stringResource(2131953091, edited),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.primary,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }

            Row(
                modifier = Modifier.padding(top = 6.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The owner always gets delete, and gets edit only when the model is marked
                // editable; both buttons just forward the model through obtainEvent.
                Button(
                    onClick = { obtainEvent(AutoDestDetailScreenEvent.DeleteReview(model)) },
                    modifier = Modifier.height(38.dp),
                ) {
                    Text(text = "Удалить")
                }
                if (model.isEditable) {
                    Button(
                        onClick = { obtainEvent(AutoDestDetailScreenEvent.EditReview(model)) },
                        modifier = Modifier.height(38.dp),
                    ) {
                        Text(text = "Редактировать")
                    }
                }
            }

        }

        if (!isLast) {
            Divider(Modifier.padding(top = 10.dp), 1.dp, RenreviaTheme.colors.divider)
        }
    }
}

@Composable
fun ReviewOwnerTitle(model: AutoDestReviewModel) {
    // This key must match the key in the inlineContent map so that Text can find the composable
    // for the slot appended below.
    val autoDestRateIconId = "autoDestRateIconId"
    // A null owner or an empty fio falls back to a resource string and the muted primary color, so
    // unnamed authors look different from named ones.
    val ownerFio = model.owner?.fio ?: ""
    val name = ownerFio.ifEmpty { stringResource(2131952622) }
    val color: androidx.compose.ui.graphics.Color = if (ownerFio.isEmpty()) RenreviaTheme.colors.primary else RenreviaTheme.colors.text
    val customTextAnnotation = buildAnnotatedString {
        // For the viewer's own review, a prefix string precedes the bold formatted name; other
        // reviews show only the name.
        if (model.isOwner) {
            append(stringResource(2131953100))
            withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                append(stringResource(2131951756, name))
            }
        } else {
            withStyle(SpanStyle(color = color)) {
                append(name)
            }
        }
        // The space and the inline slot follow in both branches, so the rating icon always ends
        // the line.
        append(" ")
        appendInlineContent(autoDestRateIconId)
    }

    // The 24sp placeholder reserves room that scales with text size and is centered on the line;
    // AutoDestRateIcon is composed into it.
    val inlineContent = mapOf(
        Pair(
            autoDestRateIconId,
            InlineTextContent(
                Placeholder(
                    width = 24.sp,
                    height = 24.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                AutoDestRateIcon(model)
            }
        )
    )

    Text(
        text = customTextAnnotation,
        modifier = Modifier.fillMaxWidth(),
        style = RenreviaTheme.typography.title,
        color = RenreviaTheme.colors.text,
        inlineContent = inlineContent,
    )
}

/**
 * Converts the instant to wall time in the device zone and formats it with a Russian locale, so
 * MMMM gives a Russian month name; a string Instant.parse cannot read throws.
 */
@OptIn(ExperimentalTime::class)
fun formatInstant(date: String, pattern: String): String =
    Instant.parse(date)
        .toLocalDateTime(TimeZone.currentSystemDefault())
        .toJavaLocalDateTime()
        .format(DateTimeFormatter.ofPattern(pattern).withLocale(Locale("ru", "RU")))

// Relative label: seconds, then minutes, then hours, then today / yesterday / full date.
@Composable
fun formatRelativeTime(date: String): String? {
    // Only empty input is screened; a future date gives negative elapsed values and falls into the
    // first branch.
    if (date.isEmpty()) return null
    // The finest unit that still fits wins: 90 seconds fails both second checks and gives minutes
    // = 1, 5 hours gives the hour label, and 13 hours passes the hour check and reaches the day
    // logic.
    val seconds = elapsed(date, DateTimeUnit.SECOND)
    if (seconds < 15L) return stringResource(2131952920)
    // The plural form is chosen by seconds.toInt(), while the Long itself fills the format
    // argument.
    if (seconds < 60L) return pluralStringResource(2131820578, seconds.toInt(), seconds)
    val minutes = elapsed(date, DateTimeUnit.MINUTE)
    if (minutes < 60L) return pluralStringResource(2131820559, minutes.toInt(), minutes)
    val hours = elapsed(date, DateTimeUnit.HOUR)
    if (hours < 12L) return pluralStringResource(2131820555, hours.toInt(), hours)
    // day counts whole days between the two local date-times, not calendar dates: a review 30
    // hours old gives 1 even when it was written two calendar dates ago.
    val day = elapsed(date, DateTimeUnit.DAY)
    val time = formatInstant(date, "HH:mm")
    val dateStr = formatInstant(date, "dd MMMM yyyy")
    // Values 0 and 1 select the two short forms that carry only the clock time; anything older
    // adds the full date.
    return when (day) {
        0L -> stringResource(2131953039, time)
        1L -> stringResource(2131953090, time)
        else -> stringResource(2131951908, dateStr, time)
    }
}

@OptIn(ExperimentalTime::class)
fun elapsed(date: String, unit: DateTimeUnit): Long {
    // The clock is read again on every call, so each unit check in formatRelativeTime uses its own
    // now.
    val now = Clock.System.now()
    val instant = Instant.parse(date)
    return instant.until(now, unit, TimeZone.currentSystemDefault())
}
