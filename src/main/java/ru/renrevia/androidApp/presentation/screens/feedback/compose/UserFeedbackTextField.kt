/*
 * Shows a multi-line, fixed-height input for feedback text, with a hint and a border that animates
 * between two theme colours as focus changes. The caller controls the text: edits are only
 * forwarded through onValueChange, and the field shows new text once the caller passes it back as
 * textFeedback. Focus changes set isFocused, which drives the border colour, and the hint sits in
 * the same box over the field while the text is empty.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun FeedbackTextField(
    textFeedback: String,
    hint: String,
    // Not used; the text field is always enabled
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    // Keyed on textFeedback, so each new value from the caller replaces this state. Nothing else
    // writes to it, so typed characters appear only after the caller sends them back.
    var stateTextFeedback by remember(textFeedback) {
        mutableStateOf(textFeedback)
    }
    var isFocused by remember {
        mutableStateOf(false)
    }
    // Animates toward inputActive while the field has focus and back to inputNormal when focus is
    // lost.
    val animateBorderColor by animateColorAsState(
        targetValue =
            if (isFocused) {
                RenreviaTheme.colors.inputActive
            } else {
                RenreviaTheme.colors.inputNormal
            },
        label = "Feedback border animation",
    )
    // Clip and border come before padding, so the 2dp border follows the outer edge and the 12dp
    // and 16dp insets apply to the content inside it.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 2.dp,
                    color = animateBorderColor,
                    shape = RoundedCornerShape(8.dp),
                ).padding(
                    horizontal = 12.dp,
                    vertical = 16.dp,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        BasicTextField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(215.dp)
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    },
            value = stateTextFeedback,
            onValueChange = { onValueChange(it) },
            enabled = true,
            textStyle =
                RenreviaTheme.typography.bodyLarge.copy(
                    color = RenreviaTheme.colors.textBody,
                ),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            singleLine = false,
            cursorBrush = SolidColor(RenreviaTheme.colors.textBody),
        )
        // The hint overlaps the field at the top-start corner and disappears as soon as the
        // displayed text has any character, including a space.
        if (stateTextFeedback.isEmpty()) {
            Text(
                text = hint,
                color = RenreviaTheme.colors.textHint,
                style = RenreviaTheme.typography.bodyLarge,
            )
        }
    }
}
