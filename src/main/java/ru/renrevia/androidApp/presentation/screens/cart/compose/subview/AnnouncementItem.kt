/*
 * Renders a cart announcement card: an icon beside a title and an HTML-derived body in which phone
 * numbers become tappable links that open the dialer. AnnouncementCard owns the expanded and
 * overflow state and passes it down through AnnouncementItem and AnnouncementContent to
 * PhoneLinkText. PhoneLinkText limits the body to two lines while collapsed and reports its layout
 * back up, so the card knows whether text was cut off. When collapsed and cut off, the card
 * overlays a fade and a row that expands it; when expanded, a button under the text collapses it
 * again.
 */
package ru.renrevia.androidApp.presentation.screens.cart.compose.subview

import android.content.Intent
import android.net.Uri
import android.text.Html
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.utils.PHONE_REGEX

/**
 * Stateless layout: the caller supplies the expanded flag and receives both expand changes and
 * text layout results, so the same state can drive the overlays drawn outside this row.
 */
@Composable
fun AnnouncementItem(
    model: AnnouncementModel,
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AnnouncementImage()
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives the text column all width left after the 23dp image and 8dp spacer, and
        // its own CenterVertically alignment overrides the row's Top alignment for this child
        // only.
        AnnouncementContent(
            model = model,
            isExpanded = isExpanded,
            onExpandedChange = onExpandedChange,
            onTextLayout = onTextLayout,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
private fun AnnouncementImage() {
    Image(
        painter = painterResource(id = R.drawable.image_announcement),
        contentDescription = "Cart announcement image",
        modifier = Modifier.size(23.dp)
    )
}

@Composable
private fun AnnouncementContent(
    modifier: Modifier,
    model: AnnouncementModel,
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    // Markup is parsed only when model.text changes; toString drops the spans Html.fromHtml
    // produced, so only plain characters reach PhoneLinkText, and trim removes leading and
    // trailing whitespace.
    val htmlText = remember(model.text) {
        val spannedText = Html.fromHtml(model.text, Html.FROM_HTML_MODE_LEGACY)
        spannedText.toString().trim()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = model.title,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.text
        )
        Spacer(modifier = Modifier.height(4.dp))

        PhoneLinkText(
            text = htmlText,
            onTextLayout = onTextLayout,
            expanded = isExpanded
        )

        // Only the expanded state shows this control; the collapsed state's expand control is
        // drawn by AnnouncementCard as an overlay.
        if (isExpanded) {
            ShowMoreButton(onClick = { onExpandedChange(false) })
        }
    }
}

@Composable
fun AnnouncementCard(
    announcementModel: AnnouncementModel
) {
    // hasOverflow is written only from collapsed layouts, because PhoneLinkText stops forwarding
    // them while expanded, so after collapsing again it still holds the last collapsed result.
    var expanded by remember { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }

    // Clip comes before the background so the fill takes the 10dp rounded corners, and
    // animateContentSize animates the height change between two lines and the full text.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.primary, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .animateContentSize()
    ) {
        AnnouncementItem(
            model = announcementModel,
            isExpanded = expanded,
            onExpandedChange = { expanded = it },
            onTextLayout = { layout -> hasOverflow = layout.hasVisualOverflow }
        )

        // The fade and the expand row are stacked at the bottom of the Box over the last visible
        // line, and only when the two-line layout actually overflowed.
        if (!expanded && hasOverflow) {
            GradientDivider(
                modifier = Modifier.align(Alignment.BottomStart)
            )
            CollapseRow(
                modifier = Modifier
                    .padding(start = 26.dp)
                    .align(Alignment.BottomStart),
                expanded = expanded,
                onClick = { expanded = true }
            )
        }
    }
}

@Composable
private fun PhoneLinkText(
    text: String,
    expanded: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    // Matches are recomputed only when the text changes; Regex.findAll yields non-overlapping
    // matches in ascending order, which the index bookkeeping below relies on.
    val phoneMatches = remember(text) {
        PHONE_REGEX.findAll(text)
    }

    val context = LocalContext.current

    // lastIndex marks the end of the text already appended. Example: for "Call 123 now" with a
    // match at 5..7, "Call " is appended, then "123" as a link, lastIndex becomes 8, and " now" is
    // added after the loop.
    val annotatedString = buildAnnotatedString {
        var lastIndex = 0

        phoneMatches.forEach { result ->
            // Добавляем текст до номера
            append(text.substring(lastIndex, result.range.first))

            // Each match gets its own clickable annotation, so tapping dials that exact number
            // rather than the first one found.
            val linkAnnotation = LinkAnnotation.Clickable(
                tag = "phone",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = RenreviaTheme.colors.accent,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = remember(context, result) {
                    // Opens the dialer with the tapped number
                    LinkInteractionListener {
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.value}")))
                    }
                }
            )

            // The try/finally closes the link scope even if the append throws, so later plain text
            // never inherits the link style.
            val linkIndex = pushLink(linkAnnotation)
            try {
                append(result.value)
            } finally {
                pop(linkIndex)
            }

            lastIndex = result.range.last + 1
        }

        // Добавляем оставшийся текст
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }

    // Collapsed text is capped at two lines and ends in an ellipsis; layout results are forwarded
    // only in that state, so overflow is always measured against the two-line limit.
    Text(
        text = annotatedString,
        style = RenreviaTheme.typography.body,
        color = RenreviaTheme.colors.subtitle,
        onTextLayout = { layoutResult -> if (!expanded) onTextLayout(layoutResult) },
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expanded) Int.MAX_VALUE else 2
    )
}

/**
 * The arrow is rotated 180 degrees when expanded; ShowMoreButton always passes true, while
 * CollapseRow's only call site runs while collapsed.
 */
@Composable
private fun ExpandArrowIcon(expanded: Boolean) {
    Icon(
        painter = painterResource(R.drawable.ic_layer_next),
        contentDescription = "",
        tint = RenreviaTheme.colors.accent,
        modifier = Modifier
            .padding(start = 6.dp)
            .size(16.dp)
            .rotate(if (expanded) 180f else 0f)
    )
}

/**
 * The primary color runs from 20% to 80% alpha across the default linear gradient, fading the
 * cut-off text into the card background beneath the expand row.
 */
@Composable
private fun GradientDivider(
    modifier: Modifier
) {
    val primaryColor = RenreviaTheme.colors.primary
    val gradient = Brush.linearGradient(
        colors = listOf(
            primaryColor.copy(alpha = 0.2f),
            primaryColor.copy(alpha = 0.4f),
            primaryColor.copy(alpha = 0.6f),
            primaryColor.copy(alpha = 0.8f),
        )
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(18.dp)
            .background(gradient)
    )
}

/**
 * Sits below the fully shown text and collapses the card, so its label is the collapse string.
 */
@Composable
private fun ShowMoreButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 6.dp)
            .clickable {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.common_collapse),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body
        )
        ExpandArrowIcon(expanded = true)
    }
}

/**
 * Its opaque primary background hides the text drawn behind it inside the Box, and tapping it
 * expands the card.
 */
@Composable
private fun CollapseRow(
    modifier: Modifier,
    expanded: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(horizontal = 2.dp)
            .background(RenreviaTheme.colors.primary, RectangleShape)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.app_cart_show_more_button),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body
        )
        ExpandArrowIcon(expanded = expanded)
    }
}
