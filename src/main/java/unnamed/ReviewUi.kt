/*
 * Renders two Compose review views and the date helpers they use. ReviewItem shows an ActionState
 * as a title, a photo, a StatusBadge, a ReviewStatus, optional HTML body text and a fixed info
 * line, and passes corner-button taps back through onAction. ReviewCard shows a ReviewData with a
 * relative date header, edit and delete icons, a rating row and a comment that can be expanded. It
 * builds the header label from timeDistance and formatDate, which read the system clock and time
 * zone. The only state is remembered per composition: the image load state, whether the comment is
 * expanded and whether it overflows.
 */
package unnamed

import android.text.Html
import android.text.Spanned
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Lays out one action from top to bottom. The inner Box stacks the photo column and the optional
 * corner button, so the button sits over the top-right corner of the photo.
 */
@Composable
fun ReviewItem(state: ActionState, onAction: (Boolean) -> Unit) {
    // Holds the latest Coil painter state, written by AsyncImage's onState callback, so the layout
    // below can react while the image loads.
    val imageState = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    Column(
        Modifier.fillMaxWidth()
            .background(AppColorSchemes.indicatorStyle.current.background)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(4.dp))
        Text(text = state.title, modifier = Modifier.fillMaxWidth(), color = AppColorSchemes.indicatorStyle.current.textTitle, style = TypographyDefaults.localTypography.current.title)
        Spacer(Modifier.height(16.dp))
        Box(Modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(state.photo).crossfade(true).build(),
                    contentDescription = "Action photo", modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)),
                    onState = { imageState.value = it },
                    contentScale = ContentScale.FillWidth
                )
                // While the photo is still loading it has no height yet, so this extra 10dp keeps
                // the badge from sitting right under the title. The gap goes away once the state
                // leaves Loading.
                if (imageState.value is AsyncImagePainter.State.Loading) {
                    Spacer(Modifier.height(10.dp))
                }
                StatusBadge(state.status, state.statusText)
                Spacer(Modifier.height(12.dp))
                ReviewStatus(state.isApproved, state.isDisputed, state.statusNote)
            }
            // The corner button appears only when a reply exists. Tapping it always calls onAction
            // with true; nothing in this view calls it with false.
            if (state.reply != null) {
                CornerButton(
                    modifier = Modifier.padding(top = 2.dp, end = 2.dp).align(Alignment.TopEnd),
                    onClick = { onAction(true) }
                )
            }
        }
        if (!state.html.isEmpty()) {
            // Render only if HTML content is not empty
            Spacer(Modifier.height(18.dp))
            // Compact mode parses the HTML with single line breaks between block elements. The
            // Spanned result is then turned into an AnnotatedString, because Compose Text cannot
            // show a Spanned directly.
            val spannedText: Spanned = Html.fromHtml(state.html, Html.FROM_HTML_MODE_COMPACT)
            val annotatedString = toAnnotatedString(spannedText, false, true)
            Text(
                text = annotatedString,
                color = AppColorSchemes.indicatorStyle.current.textBody,
                style = TypographyDefaults.localTypography.current.body)
        }
        Spacer(Modifier.height(6.dp))
        // The info line is shown whatever the state holds, including when the HTML body is empty.
        val infoText:String = stringResource(id = R.string.info_text)
        Text(text = infoText,
            color = AppColorSchemes.indicatorStyle.current.textBody, style = TypographyDefaults.localTypography.current.body)
    }}

// Status badge whose background color follows the status
@Composable
fun StatusBadge(status: TextState, text:String) {
    // The color depends on the enum's declaration order, not on its names: positions 0 to 3 map to
    // success, warning, error and gray. Reordering or adding TextState entries changes the colors,
    // and any position beyond 3 throws.
    val indicatorColor = when (status.ordinal) {
        0 -> AppColorSchemes.indicatorStyle.current.statusSuccess
        1 -> AppColorSchemes.indicatorStyle.current.statusWarning
        2 -> AppColorSchemes.indicatorStyle.current.statusError
        3 -> Color.Gray
        else -> throw NoWhenBranchMatchedException()
    }
    // animateColorAsState fades the background when the status changes instead of switching it at
    // once.
    Box(Modifier.clip(RoundedCornerShape(15.dp)).background(animateColorAsState(
        targetValue = indicatorColor, label = "").value).padding(horizontal = 10.dp, vertical = 8.dp)) {
        // Only TextState.Yellow shows the fixed under-review message. Every other status inserts
        // the given text into the submitted message.
        Text(text = if (status == TextState.Yellow) stringResource(R.string.your_insights_are_under_review) else stringResource(R.string.your_insights_have_been_submitted,text),
        color = AppColorSchemes.indicatorStyle.current.textBody, style = TypographyDefaults.localTypography.current.caption
        )
    }
}

/**
 * Shows the approval outcome. An approval gets a check icon and a label, and a dispute line is
 * added only when the item is both approved and disputed. A non-approved item shows only a
 * disabled-color line, even if isDisputed is true.
 */
@Composable
fun ReviewStatus(isApproved: Boolean, isDisputed: Boolean, note: String) {
    if (isApproved) {
        // Если одобрен, отображаем иконку и сообщение с заметкой (если есть)
        Row(
            Modifier
        ) {
            Icon(
                painterResource(id = R.drawable.ic_check_small),
                contentDescription = null,
                Modifier.padding(top = 2.dp),
                tint = AppColorSchemes.indicatorStyle.current.success
            )
            Spacer(Modifier.width(4.dp))
            // An empty note picks the plain approved string. Any other note is formatted into
            // approved_with_note.
            val text = if (note.isEmpty()) stringResource(R.string.approved) else stringResource(R.string.approved_with_note, note)
            Text(
                text = text,
                color = AppColorSchemes.indicatorStyle.current.success, style = TypographyDefaults.localTypography.current.label
                )
        }
        // The 18dp start padding lines this text up under the label, past the icon and the 4dp
        // gap.
        if (isDisputed) {
            Spacer(Modifier.height(6.dp))
            Text(text = stringResource(id = R.string.dispute_supported),
                modifier = Modifier.padding(start = 18.dp), color = AppColorSchemes.indicatorStyle.current.textSecondary,
                style = TypographyDefaults.localTypography.current.caption
            )
        }
    } else  {
        // In this branch both isDisputed and the note are ignored.
        Text(text = stringResource(R.string.review_not_approved), color = AppColorSchemes.indicatorStyle.current.textDisabled, style = TypographyDefaults.localTypography.current.bodySmall )
            } }




/**
 * Displays a single review item inside a card with all details.
 *
 * @param modifier Modifier for the composable.
 * @param review The review data to display.
 * @param onCardClick Callback when the card is clicked.
 * @param onDelete Callback when the delete button is clicked.
 * @param onEdit Callback when the edit button is clicked.
 */
@Composable
fun ReviewCard(
    modifier: Modifier,
    review: ReviewData,
    onCardClick: (ReviewData) -> Unit,
    onDelete: (ReviewData) -> Unit,
    onEdit: (ReviewData) -> Unit,
) {
    // showFullComment only ever changes from false to true in this card, so once a comment is
    // expanded it stays expanded while the card remains in composition. isCommentOverflowing is
    // written from the comment's text layout.
    val showFullComment = remember { mutableStateOf(false) }
    val isCommentOverflowing = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .clickable { onCardClick(review) }
            .background(Theme.colors.cardBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .cardDecoration()
    ) {
        // Edit and Delete row
        Row(Modifier.fillMaxWidth()) {
            val date = review.createdAt
            val userDescription = review.description
            val comment = review.comment
            // The day count is taken in system-zone dates, and the clock time is formatted in the
            // same zone. "Yesterday" therefore follows the local calendar.
            val dateText: String? = if (!date.isNullOrEmpty()) {
                // These values are keyed on date, so they are computed once per date string. The
                // label stays as computed until the date changes or the card leaves composition.
                val days = remember(date) { timeDistance(date, DateTimeUnit.DAY) }
                val time = remember(date) { formatDate(date, "HH:mm") }
                val fullDate = remember(date) { formatDate(date, "dd MMMM yyyy") }
                // For example, a review created at 23:50 and viewed at 00:10 the next day has days
                // = 1 and shows "yesterday at 23:50", though only 20 minutes have passed.
                if (days > 0L) {
                    if (days == 1L) {
                        stringResource(R.string.yesterday_at, time)
                    } else {
                        stringResource(R.string.date_at, fullDate, time)
                    }
                } else {
                    val minutes = remember(date) { timeDistance(date, DateTimeUnit.MINUTE) }
                    val hours = remember(date) { timeDistance(date, DateTimeUnit.HOUR) }
                    // An unparsable date makes timeDistance return 0 for every unit, and a future
                    // date gives negative values, so both show "just now". For example, a review
                    // created 40 minutes ago on the same day gives minutes = 40, which is passed
                    // as both the plural count and the format argument.
                    if (minutes < 15L) {
                        stringResource(R.string.just_now)
                    } else if (minutes < 60L) {
                        pluralStringResource(R.plurals.minutes_ago, minutes.toInt(), minutes)
                    } else if (hours < 60L) {
                        pluralStringResource(R.plurals.hours_ago, hours.toInt(), hours)
                    } else {
                        stringResource(R.string.today_at, time)
                    }
                }
            } else {
                null
            }
            if (dateText != null) {
                Text(
                    text = dateText,
                    modifier = Modifier.weight(1.0f),
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.caption,
                )
            }
            // isEditable is nullable, so comparing it to true hides the edit icon for both null
            // and false. The delete icon after it is always shown.
            if (review.isEditable == true) {
                val editIcon = painterResource(
                    id = R.drawable.ic_edit,
                ); Image(
                    painter = editIcon,
                    contentDescription = "Edit review",
                    modifier = Modifier.size(24.dp).tappable(onClick = {
                        onEdit(review)
                    }))
            }; val deleteIcon = painterResource(
                id = R.drawable.ic_delete
            ); Image(
                painter = deleteIcon,
                contentDescription = "Delete review",
                modifier = Modifier.padding(start = 8.dp).size(24.dp).tappable(onClick = { onDelete(review) })
            )
            Spacer(Modifier.height(2.dp))
            if (!userDescription.isNullOrEmpty()) {
                Text(
                    text = userDescription,
                    color = Theme.colors.textPrimary,
                    style = Theme.typography.label,
                )
            }
        }
        // Vote Status Display
        review.rating?.let { voteStatus ->
            Spacer(Modifier.size(6.dp))
                // The thumb icon reflects whether the rating is positive
                val isPositive = voteStatus.toInt() > 2
                // isPositive is true only when the integer value is above 2. A rating of 3 shows
                // the filled thumb and the liked text, while 2 shows the empty thumb and the
                // analysed text.
                Row(
                    verticalAlignment = Alignment.CenterVertically  // Align the icon vertically with the text
                ) {
                    Image(
                        painter = painterResource(id = if (isPositive) R.drawable.ic_thumb_up_filled else  R.drawable.ic_thumb_up_empty),
                        contentDescription = null, // Decorative icon
                        modifier = Modifier.size(20.dp)
                    )
                    Text(
                        text = if (isPositive) stringResource(id = R.string.liked) else stringResource( id = R.string.analysed_your_request),
                        modifier = Modifier.padding(start = 4.dp),
                        color = if (isPositive) Theme.colors.textSecondary else Theme.colors.textSecondary,
                        style = Theme.typography.caption
                    )

            }
        }

        // Comment with Expandable Text
        Spacer(Modifier.size(10.dp))
        // A null comment and an empty one both fall back to the default phrase. The two if blocks
        // below are exact opposites, so only one of the texts is ever shown.
        val comment = review.comment
        // Show a default phrase when there is no comment
        if ((comment.isNullOrEmpty())) { Text(
            text = stringResource(id = R.string.submitted_request_likely),
            color = Theme.colors.textSecondary,
            style = Theme.typography.body
        ) // Show default comment phrase
        }
        if (! (comment.isNullOrEmpty())) {

        // The comment is capped at 3 lines with an ellipsis until it is expanded. Each layout
        // reports hasVisualOverflow back into isCommentOverflowing, which is what lets the
        // read-more button appear.
        Text(

            text = comment,
            color = Theme.colors.textBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (showFullComment.value) Int.MAX_VALUE else 3,
            onTextLayout = { textLayoutResult ->
                isCommentOverflowing.value = textLayoutResult.hasVisualOverflow
            },
            style = Theme.typography.body)
        }

        // The button shows up only after a layout has reported overflow. Expanding lifts the line
        // cap, so the next layout reports no overflow and the button stays hidden.
        if (!showFullComment.value && isCommentOverflowing.value) {
            ReadMoreButton(null) { showFullComment.value = true }
        }

    }
}

/**
 * Puts val1's IEEE-754 bits in the high 32 bits and val2's in the low 32 bits. For example, 1f
 * (0x3F800000) and 2f (0x40000000) give 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask is needed because toLong sign-extends negative raw bits. Without it, a negative
    // val2 such as -1f (0xBF800000) would fill the high half with ones and overwrite val1.
    return (v1 shl 32) or (v2 and 0xFFFFFFFF)
}

/**
 * Utility function to format the review time.
 */
fun formatDate(value: String, format: String): String {
    // Any failure inside the try, whether an unparsable instant or an invalid pattern, is reported
    // and turned into an empty string, so the caller never sees an exception.
    return try {
        // The value must be an ISO-8601 instant string. It is shown in the device's current time
        // zone, the same zone timeDistance uses for its day count.
        val date = Instant.parse(value).toLocalDateTime(TimeZone.currentSystemDefault())
        val pattern = DateTimeFormatter.ofPattern(format)
            .withLocale(Locale.forLanguageTag("ru-RU"))
        // The ru-RU locale controls localized fields, so a pattern such as "dd MMMM yyyy" gives
        // Russian month names whatever the device language.
        pattern.format(date.toJavaLocalDateTime())
    } catch (e: Exception) {
        reportException(e)
        "" // Return an empty string if parsing fails
    }
}

/**
 * Utility function to calculate the time distance between two dates.
 */
fun timeDistance(dateString: String, unit: DateTimeUnit): Long {
    // Current time
    val nowInstant = Clock.System.now()

    // The current instant is read before parsing, and the result counts from the input to now, so
    // past inputs give positive values and future inputs give negative ones.
    val inputInstant = try {

        Instant.parse(dateString)
    } catch (e: Exception) {
        reportException(e)
        // A parse failure is reported and returns 0 whatever the unit, which callers read as "no
        // time has passed".
        return 0L
    }
    // Compute difference based on the desired unit.
    if (unit is DateTimeUnit.DateBased) {
        // First truncate the instants to their date portions.
        val nowDate = nowInstant.toLocalDateTime(TimeZone.currentSystemDefault()).date
        val sendDate = inputInstant.toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Date-based units compare calendar dates only: an input at 23:50 and a now at 00:10 the
        // next day give 1 DAY. Time-based units instead count whole units between the instants,
        // where the zone makes no difference, so a gap from 10:00 to 11:59 gives 119 MINUTE and 1
        // HOUR.
        return sendDate.until(nowDate, unit)

    } else {
        // Use the full Instant methods:
        return inputInstant.until(nowInstant, unit, TimeZone.UTC)
    }

}
