/*
 * Renders a single-line numeric range input that keeps its own editable text and reports it to the
 * caller only when the keyboard is dismissed. The external value is copied into the field whenever
 * it changes while the field is unfocused. One focus flag is updated by the text field's focus
 * callback and read by both the sync effect and a global layout listener on the hosting view. When
 * that listener sees the keyboard hidden while the field is focused, it clears focus and emits the
 * current text.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun RangeFilterTextInput(
    modifier: Modifier,
    maxLength: Int,
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
) {
    val focusManager: FocusManager = LocalFocusManager.current

    // The field owns its text apart from value, so typing does not call onValueChange on each
    // keystroke.
    val fieldState: TextFieldState = rememberTextFieldState()
    val view: View = LocalView.current

    // Written by onFocusChanged and the layout listener. When the listener clears it, the sync
    // effect restarts and resets the field to value if the two still differ at that point.
    var isFocused: Boolean by remember { mutableStateOf(value = false) }

    // Sync the external value into the field only while the user is not editing it
    LaunchedEffect(key1 = value, key2 = isFocused) {
        if (!isFocused) {
            val fieldValue: String = fieldState.text.toString()
            // Comparing first avoids resetting the text and cursor when they already match, e.g.
            // field "500" and value "500".
            if (fieldValue != value) {
                fieldState.setTextAndPlaceCursorAtEnd(text = value)
            }
        }
    }

    // Keeps the latest callback without re-registering the listener, since the effect below is
    // keyed only on view.
    val currentOnValueChange: (String) -> Unit by rememberUpdatedState(onValueChange)
    DisposableEffect(key1 = view) {
        // Focus is passed as getter and setter lambdas and the callback as its latest value, so the
        // listener, registered once per view, reads current state rather than a value captured at
        // registration.
        val listener: ViewTreeObserver.OnGlobalLayoutListener =
            view.focusEffectListener(
                focusManager = focusManager,
                fieldState = fieldState,
                onValueChange = { currentOnValueChange(it) },
                isFocused = { isFocused },
                onIsFocusedChange = { isFocused = it },
            )

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            // Removing the listener on dispose or view change stops it from acting on a field that
            // has left composition.
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }



    OutlinedTextField(
        state = fieldState,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { state ->
                isFocused = state.isFocused
            },
        textStyle = RenreviaTheme.typography.body.copy(
            color = RenreviaTheme.colors.text
        ),
        inputTransformation = InputTransformation.maxLength(maxLength),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        label = {
            Text(text = label)
        },
        lineLimits = TextFieldLineLimits.SingleLine,
        shape = RoundedCornerShape(
            size = 6.dp
        ),
        colors = OutlinedTextFieldDefaults.colors(),
    )
}

/**
 * Layout listener: when the keyboard has closed while the field still has focus, the focus is
 * cleared and the typed text is reported once.
 */
private fun View.focusEffectListener(
    focusManager: FocusManager,
    fieldState: TextFieldState,
    onValueChange: (String) -> Unit,
    isFocused: () -> Boolean,
    onIsFocusedChange: (Boolean) -> Unit,
) = ViewTreeObserver.OnGlobalLayoutListener {
    // Missing root insets count as the keyboard being hidden.
    val imeVisible = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    // The focus check makes the report fire once: the flag is cleared first, so later layout
    // passes with the keyboard still hidden do nothing.
    if (!imeVisible && isFocused()) {
        onIsFocusedChange(false)
        focusManager.clearFocus()
        onValueChange(fieldState.text.toString())
    }
}
