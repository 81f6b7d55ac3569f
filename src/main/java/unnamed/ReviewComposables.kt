/*
 * Renders a list of reviews in Compose and provides the date and string helpers it uses. The list
 * screen has pull-to-refresh and a write bar at the bottom. Each item shows a header, author and
 * rating, body text, and then either a reply block or a note. Each long text keeps two remembered
 * flags: one for expanded, one for whether the three-line layout overflowed. A show-more button
 * appears only while collapsed and overflowing, and nothing here collapses the text again. Dates
 * go through formatRelativeTime, which calls unitsSince and formatDate to parse ISO instants and
 * sort the age into time buckets.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Puts WebContentView inside the app scaffold. The back action always passes true to onBack, and a
 * null content goes to WebContentView unchanged.
 */
@Composable
fun showWebContent(
    title: String,
    content: WebPageContent?,
    onBack: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // The WebView instance is kept across recompositions
    val webView = remember { WebView(context) }

    AppScaffold(
        title = title,
        onBack = { onBack(true) }
    ) {
        WebContentView(webView = webView, content = content)
    }
}

/**
 * Shows a titled card whose text is cut to three lines until the user expands it.
 * animateContentSize makes the height change animate when the line limit is lifted.
 */
@Composable
fun showExpandableText(text: String) {
    var isExpanded by remember { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current

    // Modifier order matters here. The first padding stays outside the rounded background, and the
    // last padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .background(colors.surfaceContainer, RoundedCornerShape(16.dp))
            .animateContentSize()
            .fillMaxWidth()
            .padding(14.dp)
    ) {
        Text(
            text = stringResource(2131886175),
            color = colors.accent,
            style = typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            onTextLayout = { hasOverflow = it.hasVisualOverflow },
            style = typography.bodyMedium
        )
        if (!isExpanded && hasOverflow) {
            ShowMoreButton(onClick = { isExpanded = true })
        }
    }
}

/**
 * Lays out the list screen. A pull-to-refresh box fills the area, and a write bar is overlaid at
 * the bottom.
 */
@Composable
fun showRatingControl(
    state: ReviewsState,
    onAction: (ReviewsAction) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // The same flag drives the bar's visibility and is passed to ReviewsList, so the list knows
    // when the bar is covering its bottom.
    val showWriteButton = state.reviewCount > 0 && !state.isRefreshing
    // Measured height of the bottom bar, passed on to the list
    var bottomBarHeight by remember { mutableStateOf(0.dp) }

    // Clicking anywhere in the Box that isn't handled by a child clears focus from any focused
    // field.
    Box(
        modifier = Modifier
            .clickable(onClick = { focusManager.clearFocus() })
            .fillMaxSize()
            .background(LocalAppColors.current.surfaceContainer, RectangleShape)
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        PullRefreshBox(
            isRefreshing = state.isRefreshing,
            modifier = Modifier.fillMaxSize(),
            style = RefreshIndicatorStyle.Default,
            header = { ReviewsHeader(state, onAction) },
            isLoading = state.isLoading,
            onRefresh = { onAction(ReviewsAction.Refresh) },
            content = { ReviewsList(state, showWriteButton, onAction, bottomBarHeight) }
        )
        // onGloballyPositioned turns the bar's pixel height into dp using the current density. For
        // example, 168 px at density 2.625 gives 64.dp. Writing the state recomposes ReviewsList
        // with the new height. The enter and exit offsets of { it } slide the bar by exactly its
        // own height.
        AnimatedVisibility(
            visible = showWriteButton,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { bottomBarHeight = with(density) { it.size.height.toDp() } },
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            WriteReviewBar(state, onAction)
        }
    }
}

/**
 * Shows progress toward a target. When the target is completed, it shows one line with current and
 * target formatted by formatFlexAmount. Otherwise it shows the labels in a wrapping row and an
 * animated bar.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showProgressIndicator(
    modifier: Modifier,
    progress: FlexSetProgress,
    titleStyle: TextStyle = LocalAppTypography.current.titleMedium,
    labelStyle: TextStyle = LocalAppTypography.current.titleMedium,
    valueStyle: TextStyle = LocalAppTypography.current.bodyMedium
) {
    Column(modifier = modifier) {
        val isCompleted = progress.isCompleted
        val target = progress.target
        val current = progress.current
        if (isCompleted) {
            Text(
                text = stringResource(2131886601, formatFlexAmount(current), formatFlexAmount(target)),
                color = LocalAppColors.current.textPrimary,
                style = titleStyle
            )
        } else {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.Center
            ) {
                FlexSetLabels(progress, labelStyle, valueStyle)
            }
            // The ratio is clamped to 0..1, and a target of zero or less gives 0, so there is no
            // division by zero. For example, 30 of 120 gives 0.25, and 150 of 120 gives 1.25,
            // which is clipped to 1. animateFloatAsState moves smoothly between successive ratios.
            val animatedProgress = animateFloatAsState(
                targetValue = if (target <= 0.0) 0f else (current / target).toFloat().coerceIn(0f, 1f),
                label = "flexSetProgress"
            )
            val colors = LocalAppColors.current
            // A zero gap and an empty stop indicator draw the bar as one plain filled track.
            // Clipping the 10.dp height with a 5.dp radius rounds both ends fully.
            LinearProgressIndicator(
                progress = { animatedProgress.value },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(10.dp)
                    .clip(RoundedCornerShape(5.dp)),
                color = colors.progress,
                trackColor = colors.cardBackground,
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp,
                drawStopIndicator = {}
            )
        }
    }
}

/**
 * Builds one review's body in three parts. First a header row with the relative date and the
 * action icons. Then the avatar with the author and stars. Then the text or a placeholder.
 */
@Composable
fun showReviewCard(
    review: Review,
    onDelete: (Review) -> Unit,
    onEdit: (Review) -> Unit
) {
    var isExpanded by remember { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            val text = review.text
            val dateText = formatRelativeTime(review.createdAt)
            if (dateText != null) {
                Text(
                    text = dateText,
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.labelSmall
                )
            }
            // isOwn is nullable, so the edit icon appears only for an explicit true. Both null and
            // false hide it.
            if (review.isOwn == true) {
                Image(
                    painter = painterResource(2131231188),
                    contentDescription = "Edit review",
                    modifier = Modifier.size(24.dp).clickableWithScale(onClick = { onEdit(review) })
                )
            }
            Image(
                painter = painterResource(2131231179),
                contentDescription = "Delete review",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clickableWithScale(onClick = { onDelete(review) })
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The clip comes first, so the gray fill covers the rounded 50.dp box and the image
            // sits 2.dp inside it, leaving a gray frame.
            RemoteImage(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.Gray)
                    .padding(2.dp),
                url = review.avatarUrl ?: "",
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
                val authorName = review.authorName
                if (authorName != null) {
                    Text(
                        text = authorName,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = LocalAppColors.current.textTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalAppTypography.current.titleMedium
                    )
                }
                val rating = review.rating
                if (rating != null) {
                    RatingStars(rating = rating.toInt(), starSize = 20.dp)
                }
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        val text = review.text
        // Null and empty text both show the placeholder, and the next check is the exact opposite.
        // So exactly one of the two Texts is emitted.
        if (text.isNullOrEmpty()) {
            Text(
                text = stringResource(2131887387),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium
            )
        }
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                color = LocalAppColors.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                onTextLayout = { hasOverflow = it.hasVisualOverflow },
                style = LocalAppTypography.current.bodyMedium
            )
        }
    }
    // This button is emitted after the Column, so the caller's layout places it. In
    // showReviewItem, that puts it below the whole card, inside the item's Column.
    if (!isExpanded && hasOverflow) {
        ShowMoreButton(onClick = { isExpanded = true })
    }
}

/**
 * Wraps a review card as a rounded, clickable item. A reply, when present, takes the place of the
 * note: the note appears only when there is no reply and the note is not empty.
 */
@Composable
fun showReviewItem(
    modifier: Modifier,
    review: Review,
    onClick: (Review) -> Unit,
    onDelete: (Review) -> Unit,
    onEdit: (Review) -> Unit
) {
    val reply = review.reply

    // clickable comes before background and padding, so the tap area covers the whole card,
    // padding included.
    Column(
        modifier = modifier
            .clickable(onClick = { onClick(review) })
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {
        showReviewCard(
            review = review,
            onDelete = onDelete,
            onEdit = onEdit
        )

        val note = review.note
        if (reply != null) {
            showProfileHeader(reply)
        }

        if (reply == null && !note.isNullOrEmpty()) {
            showExpandableText(note)
        }
    }
}

/**
 * Renders a reply in a rounded surface card. It shows the author and relative date if present,
 * then a fixed caption that is always shown, then reply text that can be expanded with the same
 * three-line overflow pattern.
 */
@Composable
fun showProfileHeader(reply: ReviewReply) {
    var isExpanded by remember { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .background(AppTheme.colors.surfaceContainer, RoundedCornerShape(16.dp))
            .animateContentSize()
            .fillMaxWidth()
            .padding(14.dp)
    ) {
        val author = reply.author
        val text = reply.text
        if (author != null) {
            Text(
                text = author,
                color = AppTheme.colors.accent,
                style = AppTheme.typography.titleMedium
            )
        }

        val dateText = formatRelativeTime(reply.date)
        if (dateText != null) {
            Text(
                text = dateText,
                modifier = Modifier.padding(top = 4.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.labelSmall
            )
        }

        Text(
            text = stringResource(2131886163),
            modifier = Modifier.padding(top = 6.dp),
            color = AppTheme.colors.textHint,
            style = AppTheme.typography.labelSmall
        )

        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                modifier = Modifier.padding(top = 9.dp),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                onTextLayout = { hasOverflow = it.hasVisualOverflow },
                style = AppTheme.typography.bodyMedium
            )
        }

        if (!isExpanded && hasOverflow) {
            ShowMoreButton(onClick = { isExpanded = true })
        }
    }
}

/**
 * Formats an ISO-8601 instant with the given pattern. If parsing or the pattern fails, it logs the
 * exception and returns an empty string.
 */
fun formatDate(isoDate: String, pattern: String): String {
    return try {
        // Formatted in the device time zone, the same zone unitsSince uses for day counts.
        val localDateTime = Instant.parse(isoDate).toLocalDateTime(TimeZone.currentSystemDefault())
        // The locale is fixed to ru-RU, so month names from a pattern like "dd MMMM yyyy" do not
        // follow the device language.
        val formatter = DateTimeFormatter.ofPattern(pattern).withLocale(Locale.forLanguageTag("ru-RU"))
        formatter.format(localDateTime.toJavaLocalDateTime())
    } catch (e: Exception) {
        AppLog.error(e)
        ""
    }
}

/**
 * Returns null for a null or empty date, and callers then skip the date Text. Older dates are
 * checked by calendar days first. One day back gives a resource with the time, and more days give
 * the full date and time. Younger dates fall through to the minute and hour buckets. For example,
 * 40 minutes earlier on the same day gives the minutes plural with 40. An unparseable or future
 * date gives counts of zero or less, so it lands in the under-15-minutes branch.
 */
@Composable
fun formatRelativeTime(date: String?): String? {
    if (date.isNullOrEmpty()) return null

    // Each count is remembered per date. An item on screen therefore keeps its bucket until the
    // date argument changes or the item leaves composition.
    val days = remember(date) { unitsSince(date, DateTimeUnit.DAY) }
    val time = remember(date) { formatDate(date, "HH:mm") }
    val fullDate = remember(date) { formatDate(date, "dd MMMM yyyy") }

    if (days > 0L) {
        return if (days == 1L) {
            stringResource(2131887551, time)
        } else {
            stringResource(2131886365, fullDate, time)
        }
    }

    val minutes = remember(date) { unitsSince(date, DateTimeUnit.MINUTE) }
    val hours = remember(date) { unitsSince(date, DateTimeUnit.HOUR) }

    if (minutes < 15L) {
        return stringResource(2131887389)
    }
    if (minutes < 60L) {
        // The first integer picks the plural form, and minutes is also passed as the format
        // argument.
        return pluralStringResource(2131755037, minutes.toInt(), minutes)
    }
    if (hours < 60L) {
        return pluralStringResource(2131755020, hours.toInt(), hours)
    }
    return stringResource(2131887506, time)
}

/**
 * Counts whole units from the given instant to now. An unparseable input is logged and gives 0,
 * and an instant in the future gives a negative count.
 */
fun unitsSince(date: String, unit: DateTimeUnit): Long {
    val now = Clock.System.now()
    val then = try {
        Instant.parse(date)
    } catch (e: Exception) {
        AppLog.error(e)
        return 0L
    }

    // Date-based units count calendar boundaries, time-based units count elapsed time
    return if (unit is DateTimeUnit.DateBased) {
        val today = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
        then.toLocalDateTime(TimeZone.currentSystemDefault()).date.until(today, unit).toLong()
    } else {
        then.until(now, unit, TimeZone.UTC)
    }
}

/**
 * Replaces each "%s" in order with the next argument, and copies any other % sequence literally.
 * With template "a %s b %s", args (1) give "a 1 b %s", and args (1, 2, 3) give "a 1 b 2 [3]". The
 * initial capacity only presizes the builder, at 16 characters per argument.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    val builder = StringBuilder(template.length + args.size * 16)
    var argIndex = 0
    var templateStart = 0
    while (argIndex < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(lenientToString(args[argIndex]))
        // Skipping the two characters of "%s" makes the next search start after the placeholder
        // just filled.
        templateStart = placeholderStart + 2
        argIndex++
    }
    // Whatever template is left is appended, including any placeholders that had no argument.
    builder.append(template, templateStart, template.length)

    // Arguments without a placeholder are appended in square brackets
    if (argIndex < args.size) {
        var separator = " ["
        while (argIndex < args.size) {
            builder.append(separator)
            builder.append(lenientToString(args[argIndex]))
            argIndex++
            separator = ", "
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Turns any value into a string without letting its toString abort the formatting. Null gives
 * "null". If toString throws an Exception, it logs a warning and returns a marker with the class
 * name, identity hash and exception class inside angle brackets. Errors are not caught.
 */
fun lenientToString(value: Any?): String {
    if (value == null) {
        return "null"
    }
    return try {
        value.toString()
    } catch (e: Exception) {
        val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e
            )
        "<" + objectToString + " threw " + e.javaClass.name + ">"
    }
}
