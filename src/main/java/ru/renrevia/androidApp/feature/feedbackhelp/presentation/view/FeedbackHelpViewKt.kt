/*
 * Builds the Compose form of the feedback-help screen. FeedbackHelpView wraps FeedbackHelpContent
 * in a scrolling column that clears focus on a tap. FeedbackHelpContent lays out name and contact
 * fields, an order section, the message field, a tone selector, attachments, action buttons and
 * the consent text. Every value it shows comes from a FeedbackHelpViewState flow, and every user
 * input goes out as a FeedbackHelpScreenEvent through onAction instead of changing state locally.
 * FeedbackHelpContent emits its children with no layout of its own, so it must be called inside a
 * vertical container such as the Column in FeedbackHelpView.
 */
@file:JvmName("FeedbackHelpViewKt")

package ru.renrevia.androidApp.feature.feedbackhelp.presentation.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.feature.feedback.presentation.view.AttachmentsList
import ru.renrevia.androidApp.feature.feedback.presentation.view.FeedbackTextField
import ru.renrevia.androidApp.feature.feedback.presentation.view.PersonalDataConsentText
import ru.renrevia.androidApp.feature.feedback.presentation.view.feedbackActionButtons
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.TextInfo
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpScreenEvent
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpViewState
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType

/**
 * Draws a pill-shaped toggle that holds one icon; it keeps no state of its own, so the caller
 * decides both the selected flag and what a click does.
 */
@Composable
fun MoodEmojiButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // The border is drawn in both states; when unselected it takes the surface colour, the same as
    // the background, so it blends in and the button does not change size.
    val strokeColor = if (selected) RenreviaTheme.colors.primary else RenreviaTheme.colors.surface

    // The caller's modifier comes first, so outer padding stays outside the clickable area. Clip
    // comes before the click handling and background so both follow the rounded shape, and padding
    // comes last so it sits inside the border. A 16 by 24 dp icon plus 12 dp side and 5 dp
    // vertical padding gives a 40 by 34 dp pill, so the 40 dp corner radius rounds the ends fully.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .clickableEnabled(
                        onClick = onClick,
                        showIndication = false
                    )
                    .background(RenreviaTheme.colors.surface)
                    .border(
                        border = BorderStroke(2.dp, strokeColor),
                        shape = RoundedCornerShape(40.dp)
                    )
                    .padding(
                        start = 12.dp,
                        top = 5.dp,
                        end = 12.dp,
                        bottom = 5.dp
                    )
            )
    ) {
        Image(
            modifier = Modifier.size(16.dp, 24.dp),
            contentDescription = "emoji mood label",
            painter = painterResource(iconRes)
        )
    }
}

/**
 * Emits the form fields in order, maps each input callback to one FeedbackHelpScreenEvent, and
 * never writes the state it reads.
 */
@Composable
fun FeedbackHelpContent(
    viewState: StateFlow<FeedbackHelpViewState>,
    onAction: (FeedbackHelpScreenEvent) -> Unit
) {
    // Every field shown below is read from the value collected from viewState.
    val state by viewState.collectAsMutableState()

    // A spacer with only top padding leaves a 16 dp gap in the surrounding column.
    Spacer(Modifier.padding(top = 16.dp))
    // The name is capped at 50 characters.
    TextInfo(
        title = stringResource(2131886538),
        text = state.userName,
        enabled = true,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
        onValueChange = { onAction(FeedbackHelpScreenEvent.UserNameChanged(it.take(50))) }
    )
    Spacer(Modifier.padding(top = 16.dp))

    // The hint under the contact field is shown only while the contact is not valid
    val contactHint = if (state.isEmailCorrect) "" else stringResource(2131886526)
    TextInfo(
        title = stringResource(2131886536),
        text = state.userEmail,
        errorText = contactHint,
        enabled = true,
        onValueChange = { onAction(FeedbackHelpScreenEvent.UserEmailChanged(it)) }
    )
    Spacer(Modifier.padding(top = 16.dp))

    Text(
        text = stringResource(2131886533),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.title
    )
    // The order section appears only when orders exist, while the heading above is always drawn.
    // With no selected order the section still gets the pair of SelectedOrderType.None and null,
    // so it never receives a null selection.
    if (state.ordersList.isNotEmpty()) {
        OrderInfoSection(state.selectedOrder ?: (SelectedOrderType.None to null), { onAction(FeedbackHelpScreenEvent.ChooseOrderClick) })
    }
    Spacer(Modifier.padding(top = 16.dp))

    // The two label texts sit side by side with no space between them.
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(2131887033),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.bodyBold
        )
        Text(
            text = stringResource(2131886534),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
    Spacer(Modifier.padding(top = 12.dp))

    FeedbackTextField(
        text = state.userFeedbackText,
        label = stringResource(2131886539),
        onValueChange = { onAction(FeedbackHelpScreenEvent.FeedbackTextChanged(it)) }
    )
    Spacer(Modifier.size(16.dp))

    // The selector only reports the tapped tone; the highlight changes after the state flow emits
    // the new tone.
    ResponseToneSelector(
        responseTone = state.responseTone,
        onToneSelected = { onAction(FeedbackHelpScreenEvent.ResponseToneSelected(it)) }
    )

    // The delete callback sends back only the attachment's file name, so the event identifies the
    // file by that name alone.
    if (state.attachments.isNotEmpty()) {
        AttachmentsList(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            state.attachments,
            { onAction(FeedbackHelpScreenEvent.DeleteFile(it.fileName)) }
        )
    }

    // The two callbacks are passed by position: the first sends SendButtonClick and the second
    // sends AttachmentButtonClick, so swapping them swaps the buttons' actions.
    feedbackActionButtons(
        Modifier.padding(top = 16.dp),
        state.isSendButtonEnabled,
        state.isSendButtonLoading,
        state.isAttachmentButtonEnabled,
        { onAction(FeedbackHelpScreenEvent.SendButtonClick) },
        { onAction(FeedbackHelpScreenEvent.AttachmentButtonClick) }
    )
    Spacer(Modifier.height(16.dp))

    PersonalDataConsentText({ onAction(FeedbackHelpScreenEvent.OpenDataProcessingInfo) })
    Spacer(Modifier.height(32.dp))
}

/**
 * Hosts the form in a full-size, scrollable column; topPadding lets the caller reserve space above
 * the content, and it defaults to zero.
 */
@Composable
fun FeedbackHelpView(
    viewState: StateFlow<FeedbackHelpViewState>,
    topPadding: Dp = 0.dp,
    onAction: (FeedbackHelpScreenEvent) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    // pointerInput sits before verticalScroll, so taps anywhere in the viewport are seen. The
    // paddings come after verticalScroll, so they belong to the scrolled content, and the
    // topPadding gap scrolls away with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .focusable(enabled = true)
            // Tapping outside the fields drops the keyboard focus
            .pointerInput(Unit) {
                // Keyed on Unit, so the tap detector is not restarted on recomposition.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .verticalScroll(scrollState)
            .padding(top = topPadding)
            .padding(horizontal = 16.dp)
    ) {
        FeedbackHelpContent(viewState, onAction)
    }
}

/**
 * Shows a label followed by a negative and a positive emoji button, highlighting the one that
 * equals responseTone.
 */
@Composable
fun ResponseToneSelector(
    responseTone: ResponseToneEnum,
    onToneSelected: (ResponseToneEnum) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131886537),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        // A weight with fill takes all the width left after the label and pushes both buttons to
        // the right end of the row.
        Spacer(Modifier.weight(1f, true))
        // Selection is by equality with the current tone, so at most one button is highlighted,
        // and a tone other than these two highlights neither. Tapping the button that is already
        // selected still sends the event.
        MoodEmojiButton(
            selected = responseTone == ResponseToneEnum.Negative,
            iconRes = 2131231110,
            onClick = { onToneSelected(ResponseToneEnum.Negative) }
        )
        MoodEmojiButton(
            modifier = Modifier.padding(start = 8.dp),
            selected = responseTone == ResponseToneEnum.Positive,
            iconRes = 2131231208,
            onClick = { onToneSelected(ResponseToneEnum.Positive) }
        )
    }
}
