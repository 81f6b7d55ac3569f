/*
 * Renders a feedback confirmation screen in Compose: a header row with a title and a close button,
 * an illustration, a centered message, a variable footer text and a bottom close button. The
 * middle of the message is a bold, link-colored span that shows the feedback number and copies it
 * to the clipboard when tapped. showHistoryLink decides whether FeedbackHistoryLink or
 * FeedbackInfoText is shown under the message. The header button and the bottom button both call
 * the same onCloseClick, so both exits behave the same.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton

@Composable
fun FeedbackSuccessScreen(
    showHistoryLink: Boolean,
    feedbackNumber: String,
    onHistoryClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    
    // The key "feedbackNumInlineContent" must match the id passed to appendInlineContent inside
    // the link span. If it does not, Text finds no entry for that slot. The Placeholder reserves a
    // 24 by 24 sp box that is centered vertically on the text line.
    val inlineContent = mapOf(
        "feedbackNumInlineContent" to InlineTextContent(
            Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.TextCenter)
        ) {
        }
    )
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.feedback),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            // A weighted spacer takes all the width the title leaves free, which pushes the close
            // button to the row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton(onClick = {
                onCloseClick.invoke()
            })
        }
        Spacer(modifier = Modifier.height(16.dp))
    
        // background comes before padding in the chain, so the circle tint covers the image plus
        // 24dp on each side and 30dp above and below. The tint is the accent color at 5% alpha.
        Image(
            painter = painterResource(id = R.drawable.feedback_success),
            contentDescription = "Feedback Success",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    color = RenreviaTheme.colors.accent.copy(alpha = 0.05f),
                    shape = CircleShape,
                )
                .padding(horizontal = 24.dp, vertical = 30.dp)
        )
    
        Spacer(modifier = Modifier.height(16.dp))
    
        // The context is read here during composition because the link listener runs later, on a
        // tap, where LocalContext cannot be read.
        val context = LocalContext.current
        Text(
            text = buildAnnotatedString {
                // The three resource strings are joined directly, so the explicit spaces here and
                // on either side of the link keep the segments from running together.
                append(stringResource(id = R.string.feedbackSuccessScreenMainText1))
                append(" ")
                // Tapping anywhere in this span, including the number text and the inline slot,
                // copies feedbackNumber as plain text with a null label to the system clipboard.
                // The listener does nothing else.
                withLink(
                    LinkAnnotation.Clickable(
                        "data processing",
                        linkInteractionListener = LinkInteractionListener {
                            // Copies the feedback number to the clipboard
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, feedbackNumber))
                        },
                        styles = TextLinkStyles(
                            SpanStyle(
                                color = RenreviaTheme.colors.link,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )
                ) {
                    // feedbackNumber is passed as the format argument, so the number appears
                    // inside the bold clickable span and not in the plain text around it.
                    append(stringResource(id = R.string.feedbackSuccessScreenMainText2, feedbackNumber))
                    append(" ")
                    // The inline slot is appended inside the withLink block, so the 24sp
                    // placeholder is also part of the tappable area.
                    appendInlineContent("feedbackNumInlineContent")
                }
                append(" ")
                append(stringResource(id = R.string.feedbackSuccessScreenMainText3))
            },
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            inlineContent = inlineContent,
            style = RenreviaTheme.typography.body
        )
    
        Spacer(modifier = Modifier.height(16.dp))
    
        // Only one of the two footer texts is ever shown, which keeps the spacing above and below
        // the same in both cases.
        if (showHistoryLink) {
            FeedbackHistoryLink(onHistoryClick)
        } else {
            FeedbackInfoText()
        }
        
        Spacer(modifier = Modifier.height(16.dp))
        
        PrimaryButton(
            text = stringResource(id = R.string.closeScreen),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onCloseClick
        )
        
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Builds one centered paragraph from three resource strings, where only the middle string is a
 * bold, link-colored span that calls onHistoryClick when tapped. No spaces are added between the
 * parts, so any spacing has to come from the strings themselves.
 */
@Composable
fun FeedbackHistoryLink(onHistoryClick: () -> Unit) {
    Text(
        text = buildAnnotatedString {
            append(stringResource(id = R.string.feedbackHistoryLinkText1))

            withLink(
                LinkAnnotation.Clickable(
                    "feedback history",
                    linkInteractionListener = LinkInteractionListener { onHistoryClick.invoke() },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = RenreviaTheme.colors.link,
                            fontWeight = FontWeight.Bold
                        )
                    )
                )
            ) {
                append(stringResource(id = R.string.feedbackHistoryLinkText2))
            }
    
            append(stringResource(id = R.string.feedbackHistoryLinkText3))
        },
        modifier = Modifier.fillMaxWidth(),
        color = RenreviaTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.body
    )
}

/**
 * Shows a static centered text in place of the history link when FeedbackSuccessScreen gets
 * showHistoryLink as false. It has no click handling.
 */
@Composable
fun FeedbackInfoText() {
    Text(
        text = stringResource(id = R.string.feedbackEntranceInfoText),
        modifier = Modifier.fillMaxWidth(),
        color = RenreviaTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.body,
    )
}
