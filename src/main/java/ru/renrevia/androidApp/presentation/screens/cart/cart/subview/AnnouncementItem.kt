/*
 * Renders a cart announcement as a card with an icon, a title and a body. The body is HTML
 * converted to plain text, with phone numbers turned into underlined clickable links.
 * AnnouncementCard owns two saved flags, expanded and overflow, and passes them down through
 * AnnouncementItem and AnnouncementContent to LinkifiedText. LinkifiedText reports back whether
 * the collapsed text is cut off at DEFAULT_MAX_LINES. That report decides whether tapping the card
 * toggles it and whether a faded strip and a "more" row are laid over the bottom of the text.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

import android.text.Html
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.utils.PHONE_REGEX
import unnamed.DataProcessingLinkListener

/**
 * Stateless layout: the icon, an 8dp gap, then the content, which is weighted to fill the rest of
 * the row width. The expanded flag and the overflow callback are passed through unchanged, so the
 * caller must hold that state.
 */
@Composable
fun AnnouncementItem(
    modifier: Modifier,
    model: AnnouncementModel,
    expanded: Boolean,
    onTextLayout: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
    ) {

        AnnouncementImage()

        Spacer(modifier = Modifier.width(8.dp))

        AnnouncementContent(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            model = model,
            expanded = expanded,
            onTextLayout = onTextLayout
        )
    }
}

@Composable
private fun AnnouncementImage() {
    Image(
        modifier = Modifier.size(23.dp),
        painter = painterResource(R.drawable.ic_charity),
        contentDescription = "Cart announcement image",
    )
}

@Composable
private fun AnnouncementContent(
    modifier: Modifier,
    model: AnnouncementModel,
    expanded: Boolean,
    onTextLayout: (Boolean) -> Unit
) {

    // Keyed on model.text, so the HTML is parsed only when the text changes. Trimming removes
    // leading and trailing whitespace, such as newlines that fromHtml can leave after block tags,
    // which would otherwise take up some of the visible lines.
    val parsedText = remember(model.text) {
        Html.fromHtml(model.text, Html.FROM_HTML_MODE_LEGACY)
            .trim()
            .toString()
    }

    Column(modifier = modifier) {

        Text(
            text = model.title,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )

        Spacer(modifier = Modifier.height(4.dp))

        LinkifiedText(text = parsedText, onTextLayout = onTextLayout, expanded = expanded)
        // The collapse row is appended below the full text only when expanded. While collapsed,
        // the card draws its own overlay row instead.
        if (expanded) {
            ShowMoreRow()
        }
    }
}

/**
 * Holds the expand and overflow state, and animates size changes when maxLines switches between
 * collapsed and unbounded.
 */
@Composable
fun AnnouncementCard(
    modifier: Modifier,
    announcementModel: AnnouncementModel,
) {
    // rememberSaveable keeps both flags across configuration changes and recreation.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Starts false and is set from the first collapsed text layout, so the card is not tappable
    // until that layout reports overflow.
    var hasOverflow by rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = modifier
            .clickable(enabled = hasOverflow) {
                // Tapping only toggles the card when the collapsed text was cut off, so short
                // announcements never expand.
                isExpanded = !isExpanded
            }
            .clip(RoundedCornerShape(10.dp))
            .background(
                color = RenreviaTheme.colors.background
            )
            .padding(
                vertical = 10.dp,
                horizontal = 16.dp
            )
            .animateContentSize()
    ) {
        AnnouncementItem(
            modifier = Modifier.fillMaxWidth(),
            model = announcementModel,
            expanded = isExpanded,
            onTextLayout = { hasOverflow = it }
        )

        // Box stacks its children, so the gradient and the row are drawn on top of the bottom edge
        // of the text rather than below it.
        if (!isExpanded && hasOverflow) {
            GradientDivider(modifier = Modifier.align(Alignment.BottomStart))
            HideRow(
                modifier = Modifier
                    .padding(start = 28.dp)
                    .align(Alignment.BottomStart),
                expanded = isExpanded
            )
        }
    }
}

@Composable
private fun LinkifiedText(text: String, onTextLayout: (Boolean) -> Unit,  expanded: Boolean) {
    // Keyed on text. findAll returns a lazy sequence, so the matches are found again each time the
    // annotated string is built.
    val phones = remember(text) { PHONE_REGEX.findAll(text) }
    val context = LocalContext.current
    val annotated = buildAnnotatedString {
        var lastIndex = 0
        // Match ranges are inclusive and in order. For example, in "Call 12345 now" a match at
        // 5..9 appends "Call ", then the link "12345", then sets lastIndex to 10.
        phones.forEach { match ->
            append(text.substring(lastIndex, match.range.first))
            // Each phone match becomes a clickable link with the accent colour and an underline.
            // Taps are handled by a listener remembered per context and match.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "phone",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = RenreviaTheme.colors.accent,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = remember(context, match) { DataProcessingLinkListener(context, match) }
                )
            ) {
                append(match.value)
            }
            lastIndex = match.range.last + 1
        }
        // Appends any text after the last match. If there were no matches, the whole text is
        // appended here.
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }

    Text(
        text = annotated,
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.body,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { textLayoutResult ->
            // Overflow is only tracked while collapsed
            if (!expanded) {
                onTextLayout(textLayoutResult.hasVisualOverflow)
            }
        },
        maxLines = if (expanded) {
            // Unbounded while expanded, so the full text shows. No overflow is reported in this
            // state, so hasOverflow stays true and the card can still be tapped to collapse.
            Int.MAX_VALUE
        } else {
            // Collapsed height. hasVisualOverflow becomes true once the text needs more lines than
            // this.
            DEFAULT_MAX_LINES
        }
    )
}

/**
 * A chevron that turns 180 degrees and moves 2dp lower when expanded.
 */
@Composable
private fun ExpandArrow(expanded: Boolean) {
    Icon(
        modifier = Modifier
            .offset(y = if (expanded) 2.dp else 0.dp)
            .padding(start = 2.dp)
            .size(16.dp)
            .rotate(if (expanded) 180f else 0f),
        painter = painterResource(id = R.drawable.ic_chevron_down_v2),
        tint = RenreviaTheme.colors.accent,
        contentDescription = ""
    )
}

/**
 * An 18dp strip along the bottom of the card, filled with the background colour fading
 * horizontally from 0.2 to 0.8 alpha, laid over the cut-off text.
 */
@Composable
private fun GradientDivider(modifier: Modifier) {
    val backgroundColor = RenreviaTheme.colors.background
    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .height(18.dp)
                .background(
                    Brush.horizontalGradient(
                        colors = listOf(
                            backgroundColor.copy(alpha = 0.2f),
                            backgroundColor.copy(alpha = 0.4f),
                            backgroundColor.copy(alpha = 0.6f),
                            backgroundColor.copy(alpha = 0.8f)
                        )
                    )
                )
        )
    )
}

/**
 * Shown under the full text while expanded, with the chevron turned up.
 */
@Composable
private fun ShowMoreRow() {
    Row(
        modifier = Modifier.padding(top = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.cart_announcement_hide),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body
        )
        ExpandArrow(true)
    }
}

/**
 * Has a solid background, so the text underneath is hidden behind the label and chevron.
 */
@Composable
private fun HideRow(modifier: Modifier, expanded: Boolean) {
    val backgroundColor = RenreviaTheme.colors.background
    Row(
        modifier = modifier
            .then(
                Modifier
                    .padding(
                        horizontal = 2.dp
                    )
                    .background(
                        color = backgroundColor
                    )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.cart_announcement_show_more),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body
        )
        ExpandArrow(expanded = expanded)
    }
}

/**
 * Number of body lines shown while the card is collapsed.
 */
private const val DEFAULT_MAX_LINES = 2
