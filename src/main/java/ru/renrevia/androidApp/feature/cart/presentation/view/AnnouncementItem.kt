/*
 * Renders a cart announcement card in Compose: a title, body text stripped of HTML with phone
 * numbers turned into tappable call links, and a show/hide control. AnnouncementCard owns two
 * saved flags, expanded and isOverflowed. It passes expanded down through AnnouncementItem and
 * AnnouncementText to LinkifiedText. LinkifiedText reports back through the callback whether the
 * two-line collapsed text overflows, and that report is what the card stores in isOverflowed. The
 * "show" hint and its gradient are overlaid only while collapsed and overflowing; the "hide" hint
 * sits under the text once expanded.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import android.content.Intent
import android.text.Html
import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AnnouncementModel
import ru.renrevia.utils.PHONE_REGEX

/**
 * Places the icon, an 8dp gap and the text, which takes the remaining width through weight(1f).
 * onExpandToggle is passed through unchanged, and AnnouncementCard uses it to receive the overflow
 * flag rather than to toggle anything.
 */
@Composable
fun AnnouncementItem(
    modifier: Modifier,
    model: AnnouncementModel,
    expanded: Boolean,
    onExpandToggle: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
    ) {
        CartAnnouncementIcon()
        Spacer(modifier = Modifier.width(8.dp))
        AnnouncementText(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            model = model,
            expanded = expanded,
            onExpandToggle = onExpandToggle
        )
    }
}


@Composable
fun CartAnnouncementIcon() {
    Image(
        painter = painterResource(R.drawable.ic_cart_announcement),
        contentDescription = "Cart announcement image",
        modifier = Modifier.size(23.dp)
    )
}

@Composable
fun AnnouncementText(
    modifier: Modifier,
    model: AnnouncementModel,
    expanded: Boolean,
    onExpandToggle: (Boolean) -> Unit
) {
    // toString drops every span, so any HTML styling or links are lost and only plain text reaches
    // LinkifiedText. trim removes leading and trailing whitespace, such as newlines left by block
    // tags. Keying remember on model.text means the HTML is parsed again only when the text
    // changes.
    val cleanedText = remember(model.text) {
        Html.fromHtml(model.text, Html.FROM_HTML_MODE_LEGACY)
            .trim()
            .toString()
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.title,
            style = RenreviaTheme.typography.typography300,
            color = RenreviaTheme.colors.mainText
        )

        Spacer(modifier = Modifier.height(4.dp))

        LinkifiedText(
            text = cleanedText,
            expanded = expanded,
            onToggleExpand = onExpandToggle,
        )

        // The collapsed-state hint is not drawn here; AnnouncementCard overlays it on the bottom
        // of the card instead.
        if (expanded) {
            ExpandHint()
        }
    }
}

@Composable
fun LinkifiedText(
    text: String,
    expanded: Boolean,
    onToggleExpand: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // linkColor is captured when the annotated string is built, and that string is rebuilt only
    // when text changes.
    val linkColor = RenreviaTheme.colors.mainEventsColor

    // Phone numbers found in the text become clickable links
    val annotated = remember(text) {
        // Walks the matches in order, with lastIndex marking where the previous match ended. For
        // "Call 123 now" with a match at 5..7, the builder appends "Call ", then the link "123",
        // sets lastIndex to 8, and finally appends the tail " now".
        val builder = AnnotatedString.Builder()
        var lastIndex = 0

        val linkStyle = SpanStyle(
            color = linkColor,
            textDecoration = TextDecoration.Underline
        )

        // findAll yields non-overlapping matches in ascending order, so lastIndex never exceeds
        // the next match's start and the substring bounds stay valid.
        PHONE_REGEX.findAll(text).forEach { matchResult ->
            builder.append(text.substring(lastIndex, matchResult.range.first))
            // pushLink returns the index that pop later uses to close exactly this annotation.
            val linkIndex = builder.pushLink(
                LinkAnnotation.Clickable(
                    tag = "phone",
                    styles = TextLinkStyles(style = linkStyle),
                    linkInteractionListener = {
                        val intent = Intent(Intent.ACTION_CALL).apply {
                            // ACTION_CALL places the call directly and needs the CALL_PHONE
                            // permission. Without that permission, or with no handler,
                            // startActivity throws, and the failure is only logged. The matched
                            // text goes into the tel: URI as it stands.
                            data = "tel:${matchResult.value}".toUri()
                        }
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Log.e("Call_Error", e.message.toString())
                        }
                    }
                )
            )

            // The finally block closes the link even if append throws, so later text never
            // inherits an open link span.
            try {
                builder.append(matchResult.value)
            } finally {
                builder.pop(linkIndex)
            }

            // range.last is inclusive, so adding 1 points just past the match.
            lastIndex = matchResult.range.last + 1
        }

        // When nothing matched, lastIndex is still 0 and the whole text is appended here. An empty
        // text appends nothing.
        if (lastIndex < text.length) {
            builder.append(text.substring(lastIndex))
        }

        builder.toAnnotatedString()
    }

    // While collapsed, every layout pass reports to onToggleExpand whether the text overflows, and
    // AnnouncementCard stores that in isOverflowed. Once expanded, maxLines is lifted and nothing
    // is reported, so isOverflowed keeps its last value.
    Text(
        text = annotated,
        color = RenreviaTheme.colors.text,
        style = RenreviaTheme.typography.typography300,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expanded) Int.MAX_VALUE else 2,
        onTextLayout = {
            if (!expanded) onToggleExpand(it.hasVisualOverflow)
        }
    )
}


/**
 * Shows the "hide" label with the arrow flipped, since this hint appears only when expanded.
 */
@Composable
fun ExpandHint() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(top = 6.dp)
    ) {
        Text(
            text = stringResource(R.string.hide),
            style = RenreviaTheme.typography.typography300,
            color = RenreviaTheme.colors.mainEventsColor
        )
        ExpandArrow(
            expanded = true
        )
    }
}

/**
 * When expanded, the arrow rotates 180 degrees and shifts 2dp down. The empty contentDescription
 * supplies no spoken label for the icon.
 */
@Composable
fun ExpandArrow(
    expanded: Boolean,
) {
    Icon(
        painter = painterResource(R.drawable.ic_arrow),
        contentDescription = "",
        modifier = Modifier
            .offset(y = if (expanded) 2.dp else 0.dp)
            .padding(start = 2.dp)
            .size(16.dp)
            .rotate(if (expanded) 180f else 0f),
        tint = RenreviaTheme.colors.mainEventsColor
    )
}


@Composable
fun AnnouncementCard(
    modifier: Modifier,
    model: AnnouncementModel
) {
    // rememberSaveable keeps both flags across configuration changes. They are not keyed on model,
    // so a new model at this position inherits the old state.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var isOverflowed by rememberSaveable { mutableStateOf(false) }

    // isOverflowed is passed alongside the toggle lambda, so the card's click handling depends on
    // whether the collapsed text overflowed. The padding comes before animateContentSize, so the
    // height change when maxLines is lifted animates inside the padding.
    Box(
        modifier = modifier
            .clickableEnabled({ expanded = !expanded }, isOverflowed)
            .clip(RoundedCornerShape(10.dp))
            .background(color = RenreviaTheme.colors.bg)
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .animateContentSize()
    ) {
        AnnouncementItem(
            modifier = Modifier.fillMaxWidth(),
            model = model,
            expanded = expanded,
            onExpandToggle = { isOverflowed = it }
        )

        // Both overlays are aligned to the bottom-start of the Box, so they sit on top of the last
        // visible line of the collapsed text.
        if (!expanded && isOverflowed) {
            GradientDivider(
                modifier = Modifier.align(Alignment.BottomStart)
            )

            CollapseHint(
                modifier = Modifier
                    .padding(start = 28.dp)
                    .align(Alignment.BottomStart),
                expanded = expanded
            )
        }
    }
}

/**
 * The bg-coloured background hides the text underneath the label. Here expanded is always false,
 * so the arrow stays unrotated.
 */
@Composable
fun CollapseHint(
    modifier: Modifier,
    expanded: Boolean
) {
    Row(
        modifier = modifier.then(
            Modifier
                .padding(horizontal = 2.dp)
                .background(
                    color = RenreviaTheme.colors.bg,
                    shape = RectangleShape
                )
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.show),
            style = RenreviaTheme.typography.typography300,
            color = RenreviaTheme.colors.mainEventsColor
        )
        ExpandArrow(expanded = expanded)
    }
}

/**
 * A left-to-right, 18dp-tall gradient goes from 20% to 80% of the background's opacity, fading the
 * truncated line toward the "show" hint.
 */
@Composable
fun GradientDivider(modifier: Modifier) {
    val gradientColors = listOf(
        RenreviaTheme.colors.bg.copy(alpha = 0.2f),
        RenreviaTheme.colors.bg.copy(alpha = 0.4f),
        RenreviaTheme.colors.bg.copy(alpha = 0.6f),
        RenreviaTheme.colors.bg.copy(alpha = 0.8f),
    )

    val gradientBrush = Brush.horizontalGradient(colors = gradientColors)

    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .height(18.dp)
                .background(brush = gradientBrush)
        )
    )
}
