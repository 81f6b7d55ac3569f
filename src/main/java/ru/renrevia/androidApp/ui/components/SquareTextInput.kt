/*
 * Renders a labeled outlined text field whose text lives in a remembered TextFieldState that stays
 * in step with the caller both ways. An effect keyed on value pushes outside changes in, and a
 * snapshot flow reports every edit out through onChange. An optional length cap and the caller's
 * input transformation are merged into one. A helper line under the field shows the error text, or
 * else the supporting text, with animated color and content. TextInputIcon picks the trailing
 * icon's drawable and tint.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.placeCursorAtEnd
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.collectLatest

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun SquareTextInput(
    modifier: Modifier,
    value: String,
    label: String? = null,
    prefix: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    supportingText: String? = null,
    errorText: String? = null,
    iconType: TextInputIconType?,
    onIconClick: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    height: Float = 40f,
    singleLine: Boolean = true,
    onChange: ((String) -> Unit)? = null
) {
    // Created from value only on the first composition; later changes of value reach the field
    // through the effect below, not through this call.
    val state = rememberTextFieldState(value)

    // Push external value changes into the field state
    LaunchedEffect(value) {
        val txt = state.text.toString()
        // Writing only when the text differs keeps an echo of the user's own edit, passed back as
        // value, from rewriting the field and moving the cursor.
        if (txt != value) {
            state.edit {
                replace(0, length, value)
                placeCursorAtEnd()
            }
        }
    }

    // Lets the long-lived collector below call the newest callback without restarting when the
    // caller passes a new lambda.
    val currentOnChange by rememberUpdatedState(onChange)

    LaunchedEffect(state) {
        // The flow emits the current text once on start and then after each change, so onChange
        // also receives the initial text; collectLatest drops a pending delivery if newer text
        // arrives.
        snapshotFlow { state.text.toString() }.collectLatest {
            currentOnChange?.invoke(it)
        }
    }

    val name = "help text color animation"

    // Fades between the secondary and red colors; an empty error string counts as no error.
    val helpTexColor by animateColorAsState(
        targetValue = if (errorText.isNullOrEmpty()) {
            RenreviaTheme.colors.textSecondary
        } else {
            RenreviaTheme.colors.textRed
        },
        label = name
    )

    // Int.MAX_VALUE is the no-limit default, so no length transformation is built for it.
    val lines = if (maxLines == Int.MAX_VALUE) {
        null
    } else {
        InputTransformation.maxLength(maxLines)
    }

    // When both exist, the length cap runs before the caller's transformation; with only one, that
    // one is used, and with neither the field gets null.
    val transformation = inputTransformation
        ?.let { transformation ->
            lines?.let { it.then(transformation) } ?: transformation
        } ?: lines

    Column(modifier = modifier) {
        if (label != null) {
            Text(
                text = label,
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        OutlinedTextField(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = height.dp),
            textStyle = RenreviaTheme.typography.body.copy(
                color = RenreviaTheme.colors.textBody
            ),
            placeholder = prefix?.let { { Text(it) } },
            trailingIcon = iconType?.let {
                {
                    TextInputIcon(
                        iconType = iconType,
                        onClick = onIconClick
                    )
                }
            },
            isError = !errorText.isNullOrEmpty(),
            inputTransformation = transformation,
            outputTransformation = outputTransformation,
            keyboardOptions = keyboardOptions,
            lineLimits = if (singleLine) {
                TextFieldLineLimits.SingleLine
            } else {
                TextFieldLineLimits.Default
            },
            shape = RoundedCornerShape(6.dp),
            colors = textInputColors(),
            contentPadding = PaddingValues(
                start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp
            )
        )
        // A non-empty error wins, and an empty error falls back to the supporting text: errorText
        // "" with supportingText "Hint" shows "Hint" in the secondary color.
        val helperText = if (!errorText.isNullOrEmpty()) errorText else supportingText
        if (helperText != null) {
            Spacer(modifier = Modifier.height(8.dp))
            // Cross-fades whenever the message changes, such as when supporting text is swapped
            // for an error.
            AnimatedContent(
                targetState = helperText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "help text animation"
            ) {
                Text(
                    text = it,
                    color = helpTexColor
                )
            }
        }
    }
}

@Composable
fun TextInputIcon(
    iconType: TextInputIconType,
    onClick: () -> Unit
) {
    val iconRes = when (iconType) {
        TextInputIconType.ClearText -> R.drawable.ic_clear_text
        TextInputIconType.Search -> R.drawable.ic_search
        TextInputIconType.ExportCamera -> R.drawable.ic_export_camera
        TextInputIconType.SwiperDrag -> R.drawable.ic_swiper_drag
        // This type has no drawable, so the let below emits nothing and no button is shown.
        TextInputIconType.ExportCameraColored -> null
        // Both password states share one drawable, so the icon looks the same whichever is passed.
        TextInputIconType.ShowPassword, TextInputIconType.HidePassword -> R.drawable.ic_password_visibility_off
    }

    // Only ClearText uses the grey tint; every other type uses the primary icon color.
    val iconColor = when (iconType) {
        TextInputIconType.ClearText -> RenreviaTheme.colors.iconGrey
        else -> RenreviaTheme.colors.iconPrimary
    }

    iconRes?.let {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(24.dp)
        ) {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = iconColor
            )
        }
    }
}
