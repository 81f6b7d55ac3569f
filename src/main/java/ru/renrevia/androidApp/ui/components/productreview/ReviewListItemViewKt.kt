/*
 * Renders one entry of a product review list with Jetpack Compose: the customer's review, at most
 * one reply block, owner actions and a divider. ReviewListItem is the public entry point. It draws
 * ReviewItem and then picks RepresentativeReview or ExpandableReviewText for the reply. Each text
 * block keeps its own remembered expand flag and an overflow flag fed back from text layout, so
 * the "read more" button appears only after a clipped layout. Timestamps go through
 * formatRelativeDate, which uses String.getTime for elapsed days, minutes or hours and
 * formatDateTime for clock and calendar text in the Russian locale.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalTime::class)

package ru.renrevia.androidApp.ui.components.productreview

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ExpandTextButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.productreview.domain.model.ProductReviewModel
import ru.renrevia.feature.productreview.domain.model.RepresentativeReviewModel
import ru.renrevia.utils.events.logError

/**
 * Shield badge with a plain tooltip that opens when the icon is tapped. The tooltip state is
 * persistent, so the tooltip stays up until it is dismissed instead of timing out.
 */
@Composable
private fun BoughtFromUsTooltip() {
    val tooltipState = rememberTooltipState(isPersistent = true)
    // show() is a suspend function, so the click handler launches it in a scope tied to this
    // composition, and leaving composition cancels it.
    val scope = rememberCoroutineScope()

    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip {
                Text(text = stringResource(id = R.string.bought_from_us))
            }
        },
        state = tooltipState,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_shield_check),
            contentDescription = "Куплено в нашей аптеке",
            tint = RenreviaTheme.colors.accent,
            modifier = Modifier
                .size(16.dp)
                .clickableEnabled {
                    scope.launch { tooltipState.show(MutatePriority.Default) }
                }
        )
    }
}

/**
 * Draws the review body: author line, purchase badge, text, edit date and owner buttons. For the
 * owner, the author line is a bold prefix plus the formatted name, with no claim icon. For anyone
 * else it is the plain name with a claim icon, so only other people's reviews can be reported.
 * Every callback receives the same model the item was drawn from.
 */
@Composable
private fun ReviewItem(
    model: ProductReviewModel,
    onClaimClick: (ProductReviewModel) -> Unit,
    onEditClick: (ProductReviewModel) -> Unit,
    onDeleteClick: (ProductReviewModel) -> Unit,
) {
    // Nothing here sets this back to false, so an expanded review stays expanded for as long as
    // this state is remembered.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    // Written from onTextLayout, so it starts false on the first frame and turns true only after
    // the 3-line layout reports clipped text. The recomposition that follows shows the button.
    var needReadButton by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            if (model.isOwner) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.write_your_review))
                        }
                        append(stringResource(R.string.review_owner_name, model.fioOwner))
                    },
                    style = RenreviaTheme.typography.body12Normal,
                    color = RenreviaTheme.colors.body,
                    modifier = Modifier.weight(1f)
                )
            } else {
                Text(
                    text = model.fioOwner,
                    style = RenreviaTheme.typography.subtitle,
                    color = RenreviaTheme.colors.body,
                    modifier = Modifier.weight(1f)
                )
                Image(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(16.dp)
                        .clickableEnabled {
                            onClaimClick.invoke(model)
                        },
                    painter = painterResource(id = R.drawable.ic_info_triangle),
                    contentDescription = "Claim review"
                )
            }
        }

        // Flow layout spaced for several badges. It holds only the purchase badge, which is drawn
        // for every review without any check on the model.
        FlowRow(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            itemVerticalAlignment = Alignment.CenterVertically,
        ) {
            BoughtFromUsTooltip()
        }

        Spacer(modifier = Modifier.size(8.dp))

        // An empty review shows a fixed placeholder in the secondary colour. No layout callback
        // runs for it, so the overflow flag stays false and no expand button appears.
        if (model.review.isEmpty()) {
            Text(
                text = stringResource(R.string.empty_comment),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.secondary
            )
        } else {
            // Collapsed to 3 lines with an ellipsis. Expanding lifts the limit to Int.MAX_VALUE,
            // after which layout reports no overflow.
            Text(
                text = model.review,
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.body,
                maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { needReadButton = it.hasVisualOverflow },
            )
        }

        // Checking isExpanded hides the button in the same recomposition as the click, before the
        // unlimited layout clears the overflow flag.
        if (!isExpanded && needReadButton) {
            ExpandTextButton(clickAction = { isExpanded = true })
        }

        // Computed for every review but shown only to the owner. A null or empty editDate yields
        // null and hides the line.
        val formattedDate = formatRelativeDate(model.editDate)
        if (model.isOwner && formattedDate != null) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.edited_with_date, formattedDate),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.secondary
            )
        }

        // Owners always get the edit button, and delete is added only when editable is true. Both
        // sit at the right end of the row with a 38 dp minimum height.
        if (model.isOwner) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                Button(
                    onClick = { onEditClick.invoke(model) },
                    modifier = Modifier.heightIn(min = 38.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = "Edit comment"
                    )
                }

                if (model.editable) {
                    Button(
                        onClick = { onDeleteClick.invoke(model) },
                        modifier = Modifier.heightIn(min = 38.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_delete),
                            contentDescription = "Delete comment"
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reply card from a representative: author name, relative creation time when createdDate is
 * present, a fixed label and the reply text. The text uses the same 3-line expand pattern as
 * ReviewItem.
 */
@Composable
private fun RepresentativeReview(
    model: RepresentativeReviewModel
) {
    var isExpanded by remember {
        mutableStateOf(false)
    }
    var needReadButton by remember {
        mutableStateOf(false)
    }

    // Modifier order matters here. The top padding placed before background leaves a 12 dp gap
    // outside the rounded card, while the padding after fillMaxWidth insets the content 14 dp
    // inside it.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .background(RenreviaTheme.colors.surface, RoundedCornerShape(16.dp))
            .animateContentSize()
            .fillMaxWidth()
            .padding(14.dp)
    ) {
        Text(
            text = model.authorName,
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.title,
        )

        val purchaseDate = formatRelativeDate(model.createdDate)

        purchaseDate?.let {
            Text(
                text = it,
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.secondary,
                modifier = Modifier.padding(top = 4.dp)
            )
        }

        Text(
            text = stringResource(R.string.product_review_representative_label),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.accent,
            modifier = Modifier.padding(top = 5.dp)
        )

        Text(
            text = model.text,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.body,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { needReadButton = it.hasVisualOverflow },
            modifier = Modifier.padding(top = 9.dp)
        )

        if (!isExpanded && needReadButton) {
            ExpandTextButton(clickAction = { isExpanded = true })
        }
    }
}

/**
 * Card for a reply given only as a string: a fixed title resource above the text, with the same
 * collapse and expand handling as the other blocks.
 */
@Composable
private fun ExpandableReviewText(
    text: String
) {
    var isExpanded by remember {
        mutableStateOf(false)
    }
    var needReadButton by remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .background(RenreviaTheme.colors.surface, RoundedCornerShape(16.dp))
            .animateContentSize()
            .fillMaxWidth()
            .padding(14.dp)
    ) {
        Text(
            text = stringResource(R.string.represent_contact),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.title
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = text,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.body,
            modifier = Modifier.fillMaxWidth(),
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { needReadButton = it.hasVisualOverflow },
        )

        if (!isExpanded && needReadButton) {
            ExpandTextButton(clickAction = { isExpanded = true })
        }
    }
}

/**
 * Public entry point for one list row. The caller supplies the outer modifier, and isLast drops
 * the bottom divider on the final row.
 */
@Composable
fun ReviewListItem(
    modifier: Modifier,
    model: ProductReviewModel,
    isLast: Boolean,
    onClaimClick: (ProductReviewModel) -> Unit,
    onEditClick: (ProductReviewModel) -> Unit,
    onDeleteClick: (ProductReviewModel) -> Unit,
) {
    val representativeResponse = model.response

    Column(modifier = modifier) {
        ReviewItem(
            model = model,
            onClaimClick = onClaimClick,
            onEditClick = onEditClick,
            onDeleteClick = onDeleteClick
        )

        val aruResponse = model.aruResponse

        // At most one reply block is shown. A structured representative response wins, and
        // aruResponse is used only when response is null and aruResponse holds text. If both
        // exist, aruResponse is not shown.
        if (representativeResponse != null) {
            RepresentativeReview(model = representativeResponse)
        } else if (!aruResponse.isNullOrEmpty()) {
            ExpandableReviewText(text = aruResponse)
        }

        if (!isLast) {
            Divider(
                modifier = Modifier.padding(top = 18.dp),
                color = RenreviaTheme.colors.divider
            )
        }
    }
}

/**
 * Parses an ISO-8601 instant, moves it into the device time zone and formats it with a java.time
 * pattern. The locale is fixed to ru-RU, so month names come out in Russian whatever the device
 * language. Any failure is logged and yields an empty string instead of throwing.
 */
private fun formatDateTime(instant: String, pattern: String): String {
    return try {
        Instant.parse(instant)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .toJavaLocalDateTime()
            .format(DateTimeFormatter.ofPattern(pattern).withLocale(Locale.forLanguageTag("ru-RU")))
    } catch (e: Exception) {
        logError(e)
        ""
    }
}

/**
 * Turns an instant string into a short relative label, and returns null for null or empty input so
 * callers can skip the line. The counts and formatted parts are remembered per instant string. The
 * label is therefore recomputed when the string changes, not as the clock moves on.
 */
@Composable
private fun formatRelativeDate(instant: String?): String? {
    if (instant == null || instant.isEmpty()) {
        return null
    }
    // Calendar-day difference in the device zone. For example, a review from two local dates ago
    // gives 2 and the full date with the time.
    val epochDays = remember(instant) { instant.getTime(DateTimeUnit.DAY) }
    val time = remember(instant) { formatDateTime(instant, "HH:mm") }
    val date = remember(instant) { formatDateTime(instant, "dd MMMM yyyy") }

    // A positive day count means the local date differs. 1 gives "yesterday" with the time, and
    // anything larger gives the full date with the time.
    if (epochDays > 0) {
        return if (epochDays == 1L) {
            stringResource(id = R.string.yesterday_with_time, time)
        } else {
            stringResource(id = R.string.dated, date, time)
        }
    }

    // Elapsed counts are truncated toward zero and are negative when the instant lies in the
    // future.
    val epochMinutes = remember(instant) { instant.getTime(DateTimeUnit.MINUTE) }
    val epochHours = remember(instant) { instant.getTime(DateTimeUnit.HOUR) }

    // This is reached only on the same local day or with a non-positive day count. Under 15 minutes
    // counts as "now", which includes future and unparsable instants. 15–59 minutes uses the
    // minutes plural, then whole hours.
    return when {
        epochMinutes < 15 -> stringResource(id = R.string.now)
        epochMinutes < 60 -> pluralStringResource(
            id = R.plurals.minutes_ago,
            count = epochMinutes.toInt(),
            epochMinutes
        )

        // Reached from 60 minutes on. Hours are whole hours, so 90 minutes gives epochHours 1, and
        // 2 h 59 min reads as 2 hours.
        epochHours < 60 -> pluralStringResource(
            id = R.plurals.hours_ago,
            count = epochHours.toInt(),
            epochHours
        )

        else -> stringResource(id = R.string.today_with_time, time)
    }
}

/**
 * Counts whole units from the parsed instant to the current time. The result is positive for past
 * instants and negative for future ones. On a parse failure it logs the error and returns 0 for
 * every unit.
 */
private fun String.getTime(unit: DateTimeUnit): Long {
    // The clock is read once per call, so the day, minute and hour counts in formatRelativeDate
    // each use their own moment.
    val nowDate = Clock.System.now()
    val targetDate = try {
        Instant.parse(this)
    } catch (e: Exception) {
        logError(e)
        return 0L
    }
    // Day units count changes of device-zone calendar date, not 24-hour spans. A review at 23:50
    // local time read at 00:10 the next day counts as 1 day although only 20 minutes passed.
    return if (unit is DateTimeUnit.DateBased) {
        val nowDateTime = nowDate.toLocalDateTime(TimeZone.currentSystemDefault())
        val targetDateTime = targetDate.toLocalDateTime(TimeZone.currentSystemDefault())
        targetDateTime.date.until(nowDateTime.date, unit)
    } else {
        // Time-based units measure elapsed duration, so the zone passed here does not change the
        // result. For example, 125 minutes gives 125 in minutes and 2 in hours.
        targetDate.until(nowDate, unit, TimeZone.UTC)
    }
}
