/*
 * Draws the app's pill-shaped primary button from theme defaults, showing either a centred label
 * or, while loading, a small spinner in its place.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Every default is read from RenreviaTheme when the composable runs, so callers only pass what
 * differs. isLoading does not disable the button: clicks still reach onClick unless isEnable is
 * false.
 */
@Composable
fun ButtonMain(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    backgroundColor: Color = RenreviaTheme.colors.buttonPrimary,
    textColor: Color = RenreviaTheme.colors.buttonPrimaryText,
    textStyle: TextStyle = RenreviaTheme.typography.b2,
    disabledTextColor: Color = RenreviaTheme.colors.buttonDisabledText,
    shape: Shape = RoundedCornerShape(25.dp),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit = {},
) {
    // The 38dp height is appended after the caller's modifier. A null elevation removes the
    // shadow. The disabled background always comes from the theme, not from a parameter.
    Button(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        enabled = isEnable,
        elevation = null,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled
        ),
        contentPadding = contentPadding
    ) {
        // Loading replaces the label entirely rather than overlaying it.
        if (isLoading) {
            // The spinner is always white at 20dp, whatever textColor or enabled state is passed.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            // The label colour follows isEnable, switching to disabledTextColor when the button is
            // disabled.
            Text(
                text = text,
                color = if (isEnable) textColor else disabledTextColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}
