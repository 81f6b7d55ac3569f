/*
 * Draws one bound of a range filter: a hint label and a single-line number field capped at
 * maxLength characters. The field takes the external value only while unfocused, so recompositions
 * don't overwrite what the user is typing. When the soft keyboard hides while the field is
 * focused, focus is cleared and the typed text goes to onActionDone. Focus also drives the
 * animated border color.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview

import android.view.ViewTreeObserver

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun RangeFilterTextInput(
    modifier: Modifier,
    maxLength: Int,
    value: String,
    hint: String,
    onActionDone: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val textFieldState = rememberTextFieldState()
    val localView = LocalView.current
    // Shared by the sync effect, the layout listener and the border color, and set only by
    // onFocusChanged on the text field.
    val isFocused = remember { mutableStateOf(false) }

    // Copy the external value into the field while the user is not editing it
    LaunchedEffect(value, isFocused.value) {
        // Skipping while focused keeps an edit in progress. Because the effect restarts on focus
        // loss, the field falls back to value if the parent did not adopt the typed text.
        if (!isFocused.value) {
            // Writing only on a real difference avoids moving the cursor to the end for no reason.
            if (textFieldState.text.toString() != value) {
                textFieldState.setTextAndPlaceCursorAtEnd(value)
            }
        }
    }

    // Closing the keyboard while the field is focused finishes the input
    DisposableEffect(localView) {
        // Global layout fires on many passes, not just keyboard changes. For example, the keyboard
        // hides, a pass sees the IME gone and the field focused, so focus is cleared and the text
        // reported. Once focus is cleared, later passes fail the focus check.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val isKeyboardVisible = ViewCompat.getRootWindowInsets(localView)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            if (!isKeyboardVisible && isFocused.value) {
                focusManager.clearFocus()
                // The text is read when the callback runs, so the current field contents are
                // reported, not the value passed in.
                onActionDone(textFieldState.text.toString())
            }
        }
        localView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener stops callbacks after the composable leaves composition or the
        // view changes.
        onDispose {
            localView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    val selectedColor = if (isFocused.value) {
        RenreviaTheme.colors.inputActive
    } else {
        RenreviaTheme.colors.inputNormal
    }
    // Fades between the two theme colors instead of switching at once when focus changes.
    val colorState = animateColorAsState(selectedColor, label = "border color animation")

    Row(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(2.dp, colorState.value, RoundedCornerShape(6.dp))
            .padding(start = 12.dp, end = 10.dp)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = hint,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        // The maxLength transformation rejects edits past the limit. KeyboardType.Number only
        // picks the keyboard layout and does not filter the characters entered.
        BasicTextField(
            state = textFieldState,
            modifier = Modifier
                .padding(start = 6.dp)
                .fillMaxWidth()
                .onFocusChanged { isFocused.value = it.isFocused },
            inputTransformation = InputTransformation.maxLength(maxLength),
            textStyle = RenreviaTheme.typography.body.copy(color = RenreviaTheme.colors.textPrimary),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            lineLimits = TextFieldLineLimits.SingleLine,
            cursorBrush = SolidColor(RenreviaTheme.colors.textPrimary)
        )
    }
}
