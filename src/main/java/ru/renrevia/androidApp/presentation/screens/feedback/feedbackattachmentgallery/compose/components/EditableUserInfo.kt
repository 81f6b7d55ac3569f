/*
 * Shows a titled value that can be edited in place. Tapping the read-only text swaps it, with a
 * cross-fade, for a single-line input field, and finishing the edit swaps back and passes the new
 * text to the caller. EditableUserInfo owns the flag that picks the view and the focus requester.
 * UserInfoText draws the value or a placeholder, an edit icon, an optional error and a loading
 * shimmer. UserTextInput keeps its own copy of the text and reports it when focus changes or Done
 * is pressed. The shown value always comes from textValue, so the caller must pass the committed
 * text back in for it to appear.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableWithHaptic
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun EditableUserInfo(
    title: String,
    textValue: String,
    maxLength: Int = Int.MAX_VALUE,
    error: String = "",
    isLoading: Boolean,
    onInfoChanged: (String) -> Unit
) {
    // Picks which branch AnimatedContent shows. It starts false, so the read-only text appears
    // first, and it is remembered so recomposition does not reset it.
    val isTextInputVisible = remember { mutableStateOf(false) }
    // A single requester is created here and handed to the input, so the field can take focus as
    // soon as it enters the composition.
    val requester = remember { FocusRequester() }

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.body,
        )

        Spacer(Modifier.height(3.dp))

        AnimatedContent(
            targetState = isTextInputVisible.value,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "Text info content animation"
        ) { isContentVisible ->
            if (isContentVisible) {
                UserTextInput(
                    text = textValue,
                    maxLength = maxLength,
                    requester = requester
                ) {
                    // The text is reported first and the view then flips back, so both committing
                    // paths of UserTextInput end in the read-only state.
                    onInfoChanged(it)
                    isTextInputVisible.value = false
                }
            } else {
                // The error is passed positionally, so it lands in UserInfoText's error parameter.
                UserInfoText(text = textValue, error, isLoading = isLoading) {
                    isTextInputVisible.value = true
                }
            }
        }
    }
}

@Composable
private fun UserInfoText(
    text: String,
    error: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Blank text, including whitespace-only text such as "  ", takes the disclaimer color, the
    // placeholder label and the regular weight. Any other text is shown as entered, in the accent
    // color and semibold.
    val textColor = if (text.isBlank()) {
        RenreviaTheme.colors.textDisclaimer
    } else {
        RenreviaTheme.colors.textAccent
    }
    val displayedText = text.ifBlank { stringResource(R.string.feedback_help_info_empty_label) }
    val textStyle = if (text.isBlank()) {
        RenreviaTheme.typography.body
    } else {
        RenreviaTheme.typography.bodySemiBold
    }
    // The minimum height keeps a 40dp area for the shimmer while loading, because nothing is drawn
    // inside the column then.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .shimmer(showShimmer = isLoading)
    ) {
        // While loading, no text and no click target are shown, so editing cannot be started.
        if (!isLoading) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithHaptic(false, onClick = { onClick() })
            ) {
                // Weight with fill = false lets long text shrink and end in an ellipsis after two
                // lines, which keeps the icon visible. Short text keeps its natural width, so the
                // icon sits right after it.
                Text(
                    text = displayedText,
                    modifier = Modifier.weight(1f, fill = false),
                    color = textColor,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle
                )
                Icon(
                    painterResource(R.drawable.ic_edit),
                    contentDescription = "Edit user info",
                    modifier = Modifier.padding(start = 4.dp),
                    tint = textColor
                )
            }

            // The error line only appears when the value is not loading, and only when the message
            // is non-empty.
            if (error.isNotEmpty()) {
                Text(
                    text = error,
                    modifier = Modifier.padding(top = 6.dp),
                    color = RenreviaTheme.colors.textRed,
                    style = RenreviaTheme.typography.caption
                )
            }
        }
    }
}

@Composable
private fun UserTextInput(
    text: String,
    maxLength: Int,
    requester: FocusRequester,
    onEditFinished: (String) -> Unit
) {
    val isFocused = remember { mutableStateOf(false) }
    // The selection is collapsed at text.length, so the cursor starts after the existing value. It
    // is remembered only once, so later changes to text do not reach an open field.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }

    // Keyed on Unit, so focus is requested once, when the input first appears.
    LaunchedEffect(Unit) { requester.requestFocus() }
    // Commit the entered text once the field loses focus
    LaunchedEffect(isFocused.value) {
        if (!isFocused.value) {
            onEditFinished(textFieldValue.value.text)
        }
    }

    // Edits that would exceed maxLength are dropped whole rather than truncated. With maxLength
    // 18, pasting 20 characters leaves the field unchanged. The default Int.MAX_VALUE imposes no
    // limit.
    BasicTextField(
        value = textFieldValue.value,
        onValueChange = { if (it.text.length <= maxLength) textFieldValue.value = it },
        singleLine = true,
        textStyle = RenreviaTheme.typography.body.copy(color = RenreviaTheme.colors.textBody),
        cursorBrush = SolidColor(RenreviaTheme.colors.textBody),
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                border = BorderStroke(2.dp, color = RenreviaTheme.colors.inputActive),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .focusRequester(requester)
            .onFocusChanged { state -> isFocused.value = state.isFocused },
        keyboardActions = KeyboardActions(
            onDone = { onEditFinished(textFieldValue.value.text) }
        )
    )
}

/**
 * Renders the read-only state with a sample phone number, no error and loading off.
 */
@Preview
@Composable
private fun EditableUserInfoPreview() {
    RenreviaTheme {
        EditableUserInfo(
            title = "Ваш телефон",
            textValue = "+7 900 000-00-00",
            maxLength = 18,
            error = "",
            isLoading = false
        ) {}
    }
}
