/*
 * Shows a modal bottom sheet confirming that feedback was sent. SuccessFeedbackBottomSheet hosts
 * SuccessFeedbackContent, which renders a title row, an image, a sentence where the feedback
 * number and a copy icon form one tappable span that copies the number to the clipboard, then
 * either FeedbackHistoryLink or SuccessFooterText depending on isAuthorized, and an OK button. The
 * sheet holds no state of its own. closeClick is wired to dismissal, the close button and the OK
 * button alike, so hiding the sheet is left to the caller.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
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
import ru.renrevia.androidApp.ui.components.PrimaryButton as Buttons
import ru.renrevia.androidApp.ui.components.CloseDialogButton

/**
 * Swipe-down or scrim dismissal goes through onDismissRequest straight to closeClick, the same
 * callback the buttons use, so the caller handles every way of closing in one place.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuccessFeedbackBottomSheet(
    sheetState: SheetState,
    isAuthorized: Boolean,
    feedbackNumber: String,
    openFeedbackList: () -> Unit,
    closeClick: () -> Unit
) {
    // Zero window insets mean the content gets no system-bar padding, so the final 32dp spacer is
    // the only gap at the bottom of the sheet.
    ModalBottomSheet(
        onDismissRequest = closeClick,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle(color = RenreviaTheme.colors.gray) },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        SuccessFeedbackContent(isAuthorized, feedbackNumber, openFeedbackList, closeClick)
    }
}

@Composable
private fun SuccessFeedbackContent(
    isAuthorized: Boolean,
    feedbackNumber: String,
    openFeedbackList: () -> Unit,
    closeClick: () -> Unit
) {
    // Key linking the placeholder added by appendInlineContent to the entry in inlineContent; both
    // must use the same string or the copy icon will not be drawn.
    val inlineText = "feedbackNumInlineContent"
    // Context is read during composition because the click listener runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The placeholder is 24 by 24 in sp, so the icon scales with the user's font size, and it is
    // centred vertically on the text line.
    val inlineContent =
        mapOf(inlineText to InlineTextContent(
            placeholder = Placeholder(
                width = 24.sp, height = 24.sp, placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            ),
            children = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_copy),
                    contentDescription = "Copy"
                )
            })
        )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.success_feedback_list_title),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.title
            )
            // The weighted spacer takes the leftover width, pushing the close button to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f, true))
            CloseDialogButton(onClick = { closeClick() })
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Padding comes after background, so the faint circular tint covers the image plus 24dp on
        // each side and 30dp above and below.
        Image(
            painter = painterResource(R.drawable.ic_feedback_success),
            contentDescription = "Feedback Success",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    RenreviaTheme.colors.positive.copy(alpha = 0.05f),
                    shape = CircleShape
                )
                .padding(
                    horizontal = 24.dp,
                    vertical = 30.dp
                )
        )

        // Вставка изображения в текст
        Spacer(modifier = Modifier.height(16.dp))


        // Built in three parts, a plain prefix, the linked number with its icon, and a plain
        // suffix, with the spaces between them appended explicitly.
        val finalText = buildAnnotatedString {
            append(stringResource(R.string.success_feedback_list_ajsjdh))
            append(" ") // Добавляем пробел перед первой частью
            // The listener copies the raw feedbackNumber as plain text, not the formatted string
            // shown on screen.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "data processing",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = RenreviaTheme.colors.accent,
                            fontWeight = FontWeight.Bold
                        )
                    ),
                    linkInteractionListener = {
                        // Копируем номер в буфер обмена
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, feedbackNumber))
                    }
                ),
            ) {
                // feedbackNumber is passed as the format argument of the resource string.
                append(stringResource(R.string.success_feedback_nyesxo, feedbackNumber))
                append(" ") // Добавляем пробел перед второй частью
                // The icon sits inside the link span, so tapping the icon copies the number too.
                appendInlineContent(inlineText) // Вставляем иконку без пробелов
            }
            append(" ") // Добавляем пробел после второй части
            append(stringResource(R.string.success_feedback_statii)) // Третья часть текста
        }

        // inlineContent has to be passed here, or the placeholder reserved in finalText stays
        // empty.
        Text(
            text = finalText,
            Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.secondary,
            style = RenreviaTheme.typography.body,
            inlineContent = inlineContent
        )

        Spacer(modifier = Modifier.height(16.dp))
        // Authorized users get a tappable link to their feedback list; everyone else sees static
        // text.
        if (isAuthorized) {
            FeedbackHistoryLink(onClick = openFeedbackList)
        } else {
            SuccessFooterText()
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The OK button only calls closeClick, the same as the close button in the header.
        Buttons(
            text = stringResource(R.string.success_feedback_ok_button_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            onClick = { closeClick() }
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}


/**
 * Builds one centred sentence where only the middle resource string is a link; tapping it calls
 * onClick, and the text before and after it is not tappable.
 */
@Composable
private fun FeedbackHistoryLink(onClick: () -> Unit) {
    val annotatedLinkString = buildAnnotatedString {
        append(stringResource(R.string.success_feedback_list_HeLLO))

        val styles = TextLinkStyles(
            style = SpanStyle(
                color = RenreviaTheme.colors.accent,
                fontWeight = FontWeight.Bold
            )
        )
        withLink(LinkAnnotation.Clickable(tag = "feedback history", styles = styles, linkInteractionListener = { onClick() })) {
            append(stringResource(R.string.success_feedback_list_dkfd))
        }

        append(stringResource(R.string.success_feedback_list_caac))
    }

    Text(
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        text = annotatedLinkString,
        color = RenreviaTheme.colors.secondary,
        style = RenreviaTheme.typography.body
    )
}

/**
 * Static, non-interactive footer shown to users who are not authorized, styled like the history
 * link text.
 */
@Composable
private fun SuccessFooterText() {
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        text = stringResource(R.string.success_feedback_hi),
        color = RenreviaTheme.colors.secondary,
        style = RenreviaTheme.typography.body
    )
}
