/*
 * Renders one review card in Jetpack Compose, with an author line, a relative timestamp, review
 * text that folds to three lines, and controls that only the review's owner sees.
 * AutoDestUserReviewView lays out the card and sends claim, delete and edit events back through
 * onAction. ReviewOwnerTitle builds the author line, with an inline like or dislike icon from
 * AutoDestRatingLine. relativeDate turns an ISO instant string into a label from string resources,
 * asking unitsBetween for day, second and minute counts and formatDateTime for clock and date
 * text. Both helpers report parse failures to EventBus as a crash event and fall back to 0 or an
 * empty string.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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
import ru.renrevia.androidApp.ui.components.ExpandTextButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.AutoDestReviewModel
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/**
 * Card for one review. isLast rounds the bottom two corners by 10dp and suppresses the divider;
 * every other card gets square corners and a 1dp divider below. The fold state is held by remember
 * without a key, so it stays with this composition slot across recompositions even if a different
 * model is passed in.
 */
@Composable
fun AutoDestUserReviewView(
    model: AutoDestReviewModel,
    isLast: Boolean,
    onAction: (AutoDestDetailScreenEvent) -> Unit
) {
    // isExpanded lifts the three-line limit. The expand button sets it to true and the hide row
    // sets it back to false.
    var isExpanded by remember { mutableStateOf(false) }
    // canExpand only ever becomes true. It is set when the folded text overflows its three lines
    // and is never reset, so the expand button can reappear after the text is folded again, even
    // though the unfolded text no longer overflows.
    var canExpand by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.surface,
                shape = if (isLast) RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
                else RoundedCornerShape(0.dp)
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReviewOwnerTitle(model)
        // A null from relativeDate, which comes from an empty created string, drops both the
        // spacer and the date line.
        relativeDate(model.created)?.let { relativeDate ->
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = relativeDate,
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption1
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An empty review shows a placeholder string in the secondary colour. That branch has
            // no line limit and no layout callback, so canExpand stays false and no expand button
            // appears.
            if (model.review.isEmpty()) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.empty_review),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )
            } else {
                // weight(1f) gives the text the row's width minus the claim icon. Example: a
                // five-line review at maxLines 3 reports hasVisualOverflow, sets canExpand, and
                // the expand button appears below it.
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.review,
                    color = RenreviaTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.hasVisualOverflow) { canExpand = true }
                    },
                    maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                    style = RenreviaTheme.typography.body
                )

            }
            // Only other users' reviews can be claimed; the icon sends ClaimReview carrying the
            // whole model.
            if (!model.isOwner) {
                Image(
                    painter = painterResource(id = R.drawable.ic_review_allow),
                    modifier = Modifier.size(16.dp).clickableEnabled(
                        onClick = { onAction.invoke(AutoDestDetailScreenEvent.ClaimReview(model)) }
                    ),
                    contentDescription = "Claim review",
                )
            } else {}
        }

        // region expand text review button
        if (!isExpanded && canExpand) {
            // Shown only while the text is folded and has overflowed; its click sets isExpanded to
            // true.
            ExpandTextButton(clickAction = { isExpanded = !isExpanded })
        } else {}
        // endregion

        // region expanded data
        if (isExpanded) {
            // The hide row is the only way back to three lines. The down arrow is rotated 180
            // degrees so that it points up.
            Row(
                modifier = Modifier
                    .padding(top = 6.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                    .clickableEnabled(onClick = { isExpanded = !isExpanded }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.hide),
                    color = RenreviaTheme.colors.textLink,
                    style = RenreviaTheme.typography.caption1
                )
                Icon(
                    painter = painterResource(id = R.drawable.baseline_keyboard_arrow_down_16),
                    contentDescription = "Show more review",
                    modifier = Modifier.rotate(180f),
                    tint = RenreviaTheme.colors.iconSecondary,
                )
            }
        } else {}
        // endregion

        // region edited date for the owner's review
        val trimmedEdited = relativeDate(model.edited)?.lowercase()
        // relativeDate is called for every card, but the edited label appears only on the owner's
        // review and only when edited is non-empty. The label is lowercased before it is inserted
        // into review_edited.
        if (model.isOwner && trimmedEdited!=null) {
            // The 6dp spacer plus the text's 8dp top padding leave a 14dp gap above the edited
            // line.
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                modifier = Modifier.padding(top = 8.dp, start = 0.dp, end = 0.dp, bottom = 0.dp),
                text = stringResource(R.string.review_edited, trimmedEdited),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption1
            )
        } else {}
        // endregion

        // region buttons
        if (model.isOwner) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Delete is offered on every owned review; change is offered only when editable is
                // true. The row is end-aligned, so delete sits to the left of change.
                OutlinedButton(
                    modifier = Modifier.heightIn(min = 38.dp),
                    onClick = { onAction.invoke(AutoDestDetailScreenEvent.DeleteReview(model)) },
                    content = { Text(text = stringResource(R.string.delete), textAlign = TextAlign.Center) }
                )
                if (model.editable) {
                    OutlinedButton(
                        modifier = Modifier.heightIn(min = 38.dp),
                        onClick = { onAction.invoke(AutoDestDetailScreenEvent.EditReview(model)) },
                        content = { Text(text = stringResource(R.string.change), textAlign = TextAlign.Center) }
                    )
                } else {}
            }
        } else { }
        // endregion
        if (!isLast) {
            Divider(
                modifier = Modifier.padding(top = 10.dp, start = 0.dp, end = 0.dp, bottom = 0.dp),
                thickness = 1.dp,
                color = RenreviaTheme.colors.divider
            )
        } else {}
    }

}

/**
 * Author line. It uses the owner's fio, or the anonymous string in the secondary colour when owner
 * is null or its fio is empty. On the viewer's own review, a prefix string is followed by a bold
 * user_review_user_title that embeds the name; for other reviews the name alone is shown. In both
 * cases a space and a 24sp inline rating icon follow.
 */
@Composable
fun ReviewOwnerTitle(model: AutoDestReviewModel) {
    val owner = model.owner?.fio ?: ""
    val name = owner.ifEmpty { stringResource(id = R.string.anonymous) }
    val textColor = if (owner.isEmpty()) RenreviaTheme.colors.textSecondary
    else RenreviaTheme.colors.textPrimary
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = buildAnnotatedString {
            if (model.isOwner) {
                append(stringResource(R.string.user_self_review_user_title))
                withStyle(SpanStyle(color = textColor, fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.user_review_user_title, name))
                }
            } else {
                withStyle(
                    SpanStyle(
                        color = textColor,
                        fontWeight = null,
                    )
                ) {
                    append(name)
                }
            }
            append(" ")
            // This id must match the key in the inlineContent map below; that map supplies the
            // icon drawn in the placeholder.
            appendInlineContent(id = "autoDestRateIconId")
        },
        color = RenreviaTheme.colors.textPrimary,
        inlineContent = mapOf(
            Pair(
                "autoDestRateIconId",
                InlineTextContent(
                    Placeholder(
                        width = 24.sp,
                        height = 24.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {

                    // rating is converted to Float for the like threshold in AutoDestRatingLine.
                    AutoDestRatingLine(
                        score = model.rating.toFloat(),
                    )
                }
            )
        ),
        style = RenreviaTheme.typography.caption
    )
}

/**
 * Label for a review timestamp, or null for an empty string. Calendar days choose between
 * yesterday and a full date; within the same day, exact seconds and minutes choose the finer
 * wording.
 */
@Composable
fun relativeDate(dateTime: String): String? {
    if (dateTime.isEmpty()) return null
    // Days are counted between device-zone calendar dates, not 24-hour spans. A review created at
    // 23:50 and viewed at 00:10 device time gives days = 1 and shows "yesterday" after 20 minutes.
    // The time shown beside it is formatted in the device zone.
    val days = remember(dateTime) { unitsBetween(dateTime, DateTimeUnit.DAY) }
    // time and date are computed for every non-empty input, even when the chosen label ignores
    // them. An unparsable string yields an empty result here, but unitsBetween then returns 0, so
    // only the now label is shown.
    val time = remember(dateTime) { formatDateTime(dateTime, "HH:mm") }
    val date = remember(dateTime) { formatDateTime(dateTime, "dd MMMM yyyy") }
    // Zero or negative days lands here. This covers the same device-zone date, a future timestamp
    // (negative seconds, shown as "now"), and an unparsable string (unitsBetween returns 0, also
    // "now").
    if (days>0) {
        // Example: days = 1 gives yesterday with HH:mm; days = 5 gives the dd MMMM yyyy date with
        // HH:mm.
        return when (days) {
            1L -> stringResource(R.string.user_review_subtitle_yesterday, time)
            else -> stringResource(R.string.user_review_subtitle_date, date, time)
        }
    } else {
        // Because these are keyed on dateTime, sec and min keep the values from the first
        // composition of this string. Later recompositions with the same string reuse them rather
        // than reading the clock again.
        val sec = remember(dateTime) { unitsBetween(dateTime, DateTimeUnit.SECOND) }
        val min = remember(dateTime) { unitsBetween(dateTime, DateTimeUnit.MINUTE) }
        return when {
            // Example: sec = 42 gives the seconds plural for 42. sec = 200 gives min = 3 and the
            // minutes plural. sec = 7200 on the same date gives today with the time.
            sec < 15L -> stringResource(R.string.user_review_subtitle_regular_now)
            sec < 60L -> pluralStringResource(R.plurals.user_review_subtitle_regular_sec, sec.toInt(), sec)
            min < 60L -> pluralStringResource(R.plurals.user_review_subtitle_regular_min, min.toInt(), min)
            else -> stringResource(R.string.user_review_subtitle_regular_today, time)
        }
    }
}

// Calendar units are compared by device-zone dates, time units by the exact instants.
@OptIn(ExperimentalTime::class)
fun unitsBetween(dateTime: String, unit: DateTimeUnit): Long {
    val instantNow = Clock.System.now()
    val instantData = try {
        Instant.parse(dateTime)
    } catch (e: Exception) {
        EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
        // Returning 0 from inside the try expression exits the whole function, and relativeDate
        // reads 0 as the now case.
        return 0
    }
    // Counts are whole units truncated toward zero, so 119 seconds give 1 minute.
    return when (unit) {
        is DateTimeUnit.DateBased -> {
            val tnow = instantNow.toLocalDateTime(TimeZone.currentSystemDefault()).date
            val tthen = instantData.toLocalDateTime(TimeZone.currentSystemDefault()).date
            // until counts from then to now, so a review in the past gives a positive number.
            // Example: then on the 10th and now on the 12th gives 2 DAY units, whatever the hours.
            tthen.until(tnow, unit)
        }

        else -> instantData.until(instantNow, unit , TimeZone.UTC)
    }
}

/**
 * Formats an ISO instant with a java.time pattern. If parsing or formatting fails, it reports to
 * EventBus and returns an empty string.
 */
@OptIn(ExperimentalTime::class)
fun formatDateTime(dateTime: String, pattern: String): String {
    return try {
        // Formatting uses the device time zone, as unitsBetween does for calendar units.
        val instantData = Instant.parse(dateTime).toLocalDateTime(TimeZone.currentSystemDefault())
        // The locale is fixed to ru-RU regardless of the device locale, so MMMM gives Russian
        // month names.
        val formatter = DateTimeFormatter.ofPattern(pattern).withLocale(Locale.forLanguageTag("ru-RU"))
        val localDateTime = instantData.toJavaLocalDateTime()
        formatter.format(localDateTime)
    } catch (e: Exception) {
        EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
        ""
    }
}

/** The review's verdict as an icon: liked (4 or 5) or disliked. */
@Composable
private fun AutoDestRatingLine(score: Float) {
    // The cut-off is inclusive and has no upper bound: 4.0 and anything higher counts as liked,
    // while 3.9 counts as disliked.
    val liked = score >= 4f
    Icon(
        painter = painterResource(if (liked) R.drawable.ic_like_16dp else R.drawable.ic_dislike_16dp),
        contentDescription = null,
        tint = if (liked) RenreviaTheme.colors.positive else RenreviaTheme.colors.negative,
    )
}
