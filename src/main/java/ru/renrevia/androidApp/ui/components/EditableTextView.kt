/*
 * Shows a titled text value that switches between a read-only, tappable row and an inline
 * single-line editor. TextInfo owns a changingName flag and animates between the two views.
 * Tapping the row in EditableTextRow sets the flag. The editor in TextInput reports its text
 * through a callback that forwards it to onValueChange and clears the flag. TextInput decides when
 * to report by tracking focus: both the keyboard action and losing focus clear its keepFocus flag,
 * and that change triggers the report.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.enableTransformGestures

/**
 * Renders the value with an edit icon and an animated help line below it. A blank value is shown
 * as a hint placeholder in regular weight; any other value is shown in bold primary color.
 */
@Composable
fun EditableTextRow(
    text: String,
    helpText: String?,
    defaultHelpText: String?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val textColor = if (text.isBlank()) RenreviaTheme.colors.textHint else RenreviaTheme.colors.textPrimary
    val displayText = text.ifBlank { stringResource(R.string.enter_name) }
    val textStyle = if (text.isBlank()) RenreviaTheme.typography.bodyRegular else RenreviaTheme.typography.bodyBold
    // helpText acts as an error message: when it is present the help line turns red, and otherwise
    // defaultHelpText is shown in the secondary color. The color change animates separately from
    // the text crossfade below.
    val helpTextColor = if (!helpText.isNullOrEmpty()) RenreviaTheme.colors.textRed
    else RenreviaTheme.colors.textSecondary
    val helpTextColorAnimated by
    animateColorAsState(helpTextColor, label = "help text color animation")
    Column(
        Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .clip(RoundedCornerShape(4.dp))
            .enableTransformGestures(enabled),
    ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(enabled = enabled, onClick = remember(onClick) { { onClick() } }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    displayText,
                    modifier = Modifier.weight(1f, false),
                    color = textColor,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle
                )
                Icon(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(18.dp),
                    painter = painterResource(2131231186), contentDescription = "Edit user info",
                    tint = RenreviaTheme.colors.iconTint
                )
            }
            // The error text wins over the default help. If both are null, the AnimatedContent
            // target is null and the Text shows an empty string.
            val inputText = helpText ?: defaultHelpText
            AnimatedContent(
                inputText,
                label = "help text animation",
                transitionSpec = { fadeIn(tween()).togetherWith(fadeOut(tween())) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
            ) {
                Text(
                    text = it.orEmpty(),
                    color = helpTextColorAnimated,
                    fontSize = 12.sp
                )
            }
    }
}

@Composable
fun TextInfo(
    title: String,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    helpText: String? = null,
    enabled: Boolean,
    errorText: String? = null,
    titleColor: Color = RenreviaTheme.colors.textDefault,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    // Holds which view is shown. It resets to false each time the editor reports, so every commit
    // returns to the read-only row.
    var changingName: Boolean by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = titleColor,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(Modifier.height(3.dp))
        AnimatedContent(
            targetState = changingName, transitionSpec = {
                if (targetState) {
                    slideInHorizontally { h -> -h } + fadeIn() togetherWith
                            slideOutHorizontally { h -> h } + fadeOut()
                } else {
                    slideInHorizontally { h -> h } + fadeIn() togetherWith
                            slideOutHorizontally { h -> -h } + fadeOut()
                }
            },
            label = "Text info content animation",
        ) { changing ->
            if (changing) TextInput(
                text,
                maxLines,
                helpText,
                keyboardOptions,
            ) {
                // The value is forwarded before edit mode ends, so the row recomposes with
                // whatever text the caller stores.
                onValueChange(it)
                changingName = false
            }
            else EditableTextRow(
                text,
                errorText,
                helpText,
                enabled
            ) {
                changingName = true
            }
        }
    }
}

@Composable
fun TextInput(
    initialValue: String,
    maxLines: Int,
    label: String?,
    keyboardOptions: KeyboardOptions,
    onImeActionPerformed: (String) -> Unit,
) {
    // Mirrors whether the text field is focused. The keyboard action also sets it to false, so
    // both ways of finishing an edit lead into the same effect below.
    val keepFocus: MutableState<Boolean> = remember { mutableStateOf(false) }
    val stateField = rememberTextFieldState(initialValue)
    val focusRequester = remember { FocusRequester() }
    // Requests focus once when the editor enters composition, so the field is ready for typing as
    // soon as it appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Reports the entered text once the field is no longer focused
    LaunchedEffect(keepFocus.value) {
        // The effect restarts each time the flag changes. Only the false branch reports, so
        // gaining focus calls nothing.
        if (!keepFocus.value) {
            onImeActionPerformed(stateField.text.toString())
        }
    }
    // Extra spacing is needed only when no label follows the field. For example, a null label
    // gives 10 dp of bottom padding. A label such as "Name" gives 0, and the label's own 6 dp top
    // padding separates it from the field instead.
    val bottomPadding = if (label.isNullOrEmpty()) 10f else 0f
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding.dp)
    ) {
        OutlinedTextField(
            state = stateField,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .focusRequester(focusRequester)
                .onFocusChanged { keepFocus.value = it.isFocused },
            textStyle = RenreviaTheme.typography.bodyRegular.copy(color = RenreviaTheme.colors.textDefault),
            trailingIcon = {
                if (stateField.text.isNotEmpty()) {
                    // The clear button is shown only while the field holds text. Tapping it
                    // empties the field's state without reporting anything to the caller.
                    IconButton(onClick = { stateField.clearText() }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            lineLimits = TextFieldLineLimits.SingleLine,
            keyboardOptions = keyboardOptions,
            onKeyboardAction = KeyboardActionHandler { keepFocus.value = false },
            inputTransformation = if (maxLines != Int.MAX_VALUE) InputTransformation.maxLength(
                maxLines
            ) else null,
            shape = RoundedCornerShape(8.dp),
            colors = textInputColors(),
            contentPadding = PaddingValues(12.dp, 8.dp),
        )
        // The label is shown below the field in secondary caption style whenever it is non-null.
        if (label != null) Text(
            label,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
            modifier = Modifier.padding(top = 6.dp)
        )
    }
}
