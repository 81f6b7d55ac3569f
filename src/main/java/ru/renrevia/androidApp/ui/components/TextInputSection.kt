/*
 * Composes a caption, a bare single-line text field, an underline and an optional message below.
 * The field is controlled: it shows value, and a change appears only after the caller passes the
 * new text back through onValueChange. An error message colours both the underline and the message
 * red.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

/**
 * A titled one-line field over an underline of backgroundColor. It shimmers and takes no input
 * while loading, drops a change past maxLength, and shows errorMessage (red) or else
 * additionalMessage below.
 */
@Composable
fun TextInputSection(
    title: String,
    value: String,
    maxLength: Int = Int.MAX_VALUE,
    isLoading: Boolean = false,
    backgroundColor: Color,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    errorMessage: String? = null,
    additionalMessage: String? = null,
    onValueChange: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // The caption-style title sits above the field, 8dp apart.
        Text(text = title, color = RenreviaTheme.colors.textSecondary, style = RenreviaTheme.typography.caption)
        Spacer(Modifier.height(8.dp))
        // The caller's onValueChange runs only for text within maxLength. With maxLength 5 and
        // "abcde", typing "f" yields "abcdef" (6), which is dropped, so the field keeps "abcde".
        // Pasted text that is too long is rejected whole, not cut.
        BasicTextField(
            value = value,
            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).shimmer(showShimmer = isLoading),
            enabled = !isLoading,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            textStyle = RenreviaTheme.typography.subtitle.copy(color = RenreviaTheme.colors.textPrimary),
            cursorBrush = SolidColor(RenreviaTheme.colors.textPrimary),
        )
        Spacer(Modifier.height(4.dp))
        // The underline uses backgroundColor unless there is an error.
        HorizontalDivider(color = if (errorMessage != null) RenreviaTheme.colors.textRed else backgroundColor)
        (errorMessage ?: additionalMessage)?.let {
            // When both messages are set, the error message wins. The colour follows the same null
            // check, so red only ever goes with the error text.
            Text(
                text = it,
                color = if (errorMessage != null) RenreviaTheme.colors.textRed else RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption,
            )
        }
    }
}
