/*
 * Shows a fixed-size, rounded, bordered box that holds a centred text field with a number keyboard
 * and a four-character limit. The field keeps its own text state. A collector passes each new text
 * out through onChange, so the caller learns about edits but does not drive the field's text after
 * the first composition.
 */
package ru.renrevia.androidApp.ui.components.textinputs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import kotlinx.coroutines.flow.collectLatest
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun CodeTextInput(
    modifier: Modifier,
    value: String,
    onChange: (String) -> Unit,
) {
    // Created with remember and no keys, so value is read only on the first composition; later
    // values from the caller are not written into the field.
    val state = rememberTextFieldState(value)
    // Reports every text change of the field to onChange
    LaunchedEffect(state) {
        // snapshotFlow also emits the starting text, so onChange receives the seed value once at
        // start, and after that only texts that differ from the previous one.
        snapshotFlow { state.text.toString() }.collectLatest { onChange(it) }
    }
    // The clip and the border use the same 6dp shape, so the background fits inside the outline of
    // the 268dp square.
    Box(
        modifier = modifier
            .size(268.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(BorderStroke(1.dp, RenreviaTheme.colors.outline), RoundedCornerShape(6.dp))
            .background(RenreviaTheme.colors.surface)
            .padding(vertical = 16.dp)
    ) {
        // maxLength(4) rejects any edit that would make the text longer than four characters;
        // nothing here filters out non-digits, since the Number keyboard is only a request to the
        // input method.
        BasicTextField(
            state = state,
            modifier = Modifier.fillMaxWidth(1f),
            textStyle = RenreviaTheme.typography.body24SemiBold.copy(
                letterSpacing = 1.4.em,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            inputTransformation = InputTransformation.maxLength(4),
        )
    }
}
