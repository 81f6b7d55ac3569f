/*
 * Five composables that each wrap a Material Button with a fixed 38dp height, no elevation and the
 * theme's b2 label style, differing only in corner radius, colours and, for one, padding. Each one
 * takes the same parameters and follows the same flow. The isEnable flag drives both the Button's
 * enabled state and the label colour, so the disabled background and disabled text always switch
 * together. The isLoading flag only swaps the label for a spinner; it does not disable the button.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Pill-shaped primary button that uses the theme's buttonPrimary background and buttonPrimaryText
 * label colour.
 */
@Composable
fun RoundButtonDark(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    onClick: () -> Unit = {}
) {
    // When enabled is false, Button takes disabledBackgroundColor from these colours, so isEnable
    // alone decides which background is shown.
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = RenreviaTheme.colors.buttonPrimary,
        disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled
    )

    // The radius is larger than half the height, so the corners are scaled down to fit. At 38dp
    // height each corner becomes 19dp, which gives fully round ends.
    val shape = RoundedCornerShape(25.dp)

    // The height is added after the caller's modifier, so callers set width and placement but get
    // the fixed height. A null elevation removes the pressed and resting shadow.
    Button(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        enabled = isEnable,
        elevation = null,
        shape = shape,
        colors = colors
    ) {
        // While loading, the 20dp white spinner replaces the text. onClick can still fire unless
        // isEnable is false as well.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp
            )
        } else {
            // The text colour is picked here rather than through ButtonColors content colours, so
            // the enabled and disabled text tones come straight from the theme.
            val textColor =
                if (isEnable) RenreviaTheme.colors.buttonPrimaryText else RenreviaTheme.colors.buttonDisabledText
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.b2
            )
        }
    }
}

/**
 * Pill-shaped button like RoundButtonDark, but with the buttonSecondary background and
 * buttonSecondaryText label. The spinner stays white on this background too.
 */
@Composable
fun RoundButtonLight(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    onClick: () -> Unit = {}
) {
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = RenreviaTheme.colors.buttonSecondary,
        disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled
    )

    val shape = RoundedCornerShape(25.dp)

    Button(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        enabled = isEnable,
        elevation = null,
        shape = shape,
        colors = colors
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp
            )
        } else {
            val textColor =
                if (isEnable) RenreviaTheme.colors.buttonSecondaryText else RenreviaTheme.colors.buttonDisabledText
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.b2
            )
        }
    }
}

/**
 * Same as RoundButtonDark except for a 6dp corner radius, which gives a rectangle with slightly
 * rounded corners instead of a pill.
 */
@Composable
fun SquareButtonDark(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    onClick: () -> Unit = {}
) {
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = RenreviaTheme.colors.buttonPrimary,
        disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled
    )

    val shape = RoundedCornerShape(6.dp)

    Button(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        enabled = isEnable,
        elevation = null,
        shape = shape,
        colors = colors
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp
            )
        } else {
            val textColor =
                if (isEnable) RenreviaTheme.colors.buttonPrimaryText else RenreviaTheme.colors.buttonDisabledText
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.b2
            )
        }
    }
}

/**
 * Square button on the backgroundSecondary surface colour with the secondary label colour. It is
 * the only variant here that overrides the content padding.
 */
@Composable
fun SquareButtonLight(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    onClick: () -> Unit = {}
) {
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = RenreviaTheme.colors.backgroundSecondary,
        disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled
    )

    val shape = RoundedCornerShape(6.dp)

    // contentPadding narrows the horizontal inset to 4dp and removes the vertical padding, which
    // leaves more of the 38dp height and the width for the label than the default padding would.
    Button(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        enabled = isEnable,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp)
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp
            )
        } else {
            val textColor =
                if (isEnable) RenreviaTheme.colors.buttonSecondaryText else RenreviaTheme.colors.buttonDisabledText
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.b2
            )
        }
    }
}

/**
 * Square button in the theme's alert colours. A disabled alert button looks the same as any other
 * disabled variant because it shares buttonDisabled and buttonDisabledText.
 */
@Composable
fun SquareButtonAlert(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    onClick: () -> Unit = {}
) {
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = RenreviaTheme.colors.buttonAlertBackground,
        disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled
    )

    val shape = RoundedCornerShape(6.dp)

    Button(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        enabled = isEnable,
        elevation = null,
        shape = shape,
        colors = colors
    ) {
        // The spinner does not use the alert colours; it is white and 20dp, like every variant in
        // this file.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp
            )
        } else {
            val textColor =
                if (isEnable) RenreviaTheme.colors.buttonAlertText else RenreviaTheme.colors.buttonDisabledText
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.b2
            )
        }
    }
}
