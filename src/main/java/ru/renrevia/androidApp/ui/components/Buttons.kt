/*
 * A family of Material3 buttons that differ only in corner radius, container colour and padding,
 * and that all draw their label through one shared private content composable. Every variant wraps
 * onClick with rememberDebouncedClick before handing it to Button, uses heightIn so the height
 * works only as a minimum, sets resting elevation to zero and uses the theme's buttonDisabled
 * container when disabled. PrimaryButton and SecondaryButton delegate to the private FilledButton,
 * which adds a loading state that replaces the label with a spinner and drops clicks.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.rememberDebouncedClick

/**
 * Pill shape comes from a 25dp corner on the default 38dp height: RoundedCornerShape caps each
 * corner at half the shorter side, so here it gives 19dp, fully round ends. Modifier has no
 * default, so callers must always pass one.
 */
@Composable
fun PrimaryPillButton(
    text: String,
    modifier: Modifier,
    hasIcon: Boolean = false,
    enabled: Boolean = true,
    height: Dp = 38.dp,
    debounceTime: Long = 500L,
    onClick: () -> Unit,
) {
    // Button receives this wrapper, never onClick itself, so every press goes through the debounce
    // configured by debounceTime.
    val clickWithDebounce = rememberDebouncedClick(debounceTime, onClick)

    // heightIn(min) lets a long or large label make the button taller but never shorter than
    // height.
    Button(
        modifier = modifier.heightIn(min = height),
        onClick = clickWithDebounce,
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.buttonPrimary,
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        // The label colour follows the same enabled flag as Button, so text and container switch
        // to their disabled colours together.
        InternalButtonContent(
            enabled = enabled,
            hasIcon = hasIcon,
            text = text
        )
    }
}

/**
 * Identical to PrimaryPillButton except for the buttonSecondary container colour.
 */
@Composable
fun SecondaryPillButton(
    text: String,
    modifier: Modifier,
    hasIcon: Boolean = false,
    enabled: Boolean = true,
    height: Dp = 38.dp,
    debounceTime: Long = 500L,
    onClick: () -> Unit,
) {
    val clickWithDebounce = rememberDebouncedClick(debounceTime, onClick)

    Button(
        modifier = modifier.heightIn(min = height),
        onClick = clickWithDebounce,
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.buttonSecondary,
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        InternalButtonContent(
            enabled = enabled,
            hasIcon = hasIcon,
            text = text
        )
    }
}

/**
 * Same 6dp corners as the square buttons but filled with buttonCarousell, and, unlike them, it
 * requires a modifier.
 */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier,
    hasIcon: Boolean = false,
    enabled: Boolean = true,
    height: Dp = 38.dp,
    debounceTime: Long = 500L,
    onClick: () -> Unit,
) {
    val clickWithDebounce = rememberDebouncedClick(debounceTime, onClick)

    Button(
        modifier = modifier.heightIn(min = height),
        onClick = clickWithDebounce,
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.buttonCarousell,
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        InternalButtonContent(
            enabled = enabled,
            hasIcon = hasIcon,
            text = text
        )
    }
}

/**
 * PrimaryPillButton's colours with 6dp corners instead of the pill radius; here modifier may be
 * omitted.
 */
@Composable
fun PrimarySquareButton(
    text: String,
    modifier: Modifier = Modifier,
    hasIcon: Boolean = false,
    enabled: Boolean = true,
    height: Dp = 38.dp,
    debounceTime: Long = 500L,
    onClick: () -> Unit,
) {
    val clickWithDebounce = rememberDebouncedClick(debounceTime, onClick)

    Button(
        modifier = modifier.heightIn(min = height),
        onClick = clickWithDebounce,
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.buttonPrimary,
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        InternalButtonContent(
            enabled = enabled,
            hasIcon = hasIcon,
            text = text
        )
    }
}

/**
 * The only variant that overrides contentPadding (12dp sideways, 4dp vertically), so a short label
 * sits tighter than in the other buttons.
 */
@Composable
fun CompactButton(
    text: String,
    modifier: Modifier = Modifier,
    hasIcon: Boolean = false,
    enabled: Boolean = true,
    height: Dp = 38.dp,
    debounceTime: Long = 500L,
    onClick: () -> Unit,
) {
    val clickWithDebounce = rememberDebouncedClick(debounceTime, onClick)

    Button(
        modifier = modifier.heightIn(min = height),
        onClick = clickWithDebounce,
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.buttonChoosenTagBackground,
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
        ),
        contentPadding = PaddingValues(
            horizontal = 12.dp,
            vertical = 4.dp,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        InternalButtonContent(
            enabled = enabled,
            hasIcon = hasIcon,
            text = text
        )
    }
}

/**
 * The text of a button, with a trailing arrow when hasIcon; colours come from the button.
 */
@Composable
private fun InternalButtonContent(enabled: Boolean, hasIcon: Boolean, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The colour is set here from the enabled argument rather than taken from Button's content
        // colour, so callers must pass the same flag they give Button.
        Text(text = text, style = RenreviaTheme.typography.bodySemiBold, color = if (enabled) RenreviaTheme.colors.buttonPrimaryText else RenreviaTheme.colors.buttonDisabledText)
        // The arrow has no content description, so accessibility services announce only the text.
        if (hasIcon) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(20.dp))
    }
}

/**
 * The main action button: while isLoading it shows a progress circle instead of the text and
 * ignores clicks.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    height: Dp = 48.dp,
    onClick: () -> Unit,
) = FilledButton(text, modifier, isLoading, isEnabled, height, RenreviaTheme.colors.buttonPrimary, onClick)

/**
 * Same as PrimaryButton but filled with buttonSecondary.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    height: Dp = 48.dp,
    onClick: () -> Unit,
) = FilledButton(text, modifier, isLoading, isEnabled, height, RenreviaTheme.colors.buttonSecondary, onClick)

/**
 * Shared body of PrimaryButton and SecondaryButton; only containerColor differs between them.
 */
@Composable
private fun FilledButton(
    text: String,
    modifier: Modifier,
    isLoading: Boolean,
    isEnabled: Boolean,
    height: Dp,
    containerColor: androidx.compose.ui.graphics.Color,
    onClick: () -> Unit,
) {
    // The debounce window is fixed at 500 here; these two buttons expose no debounceTime
    // parameter.
    val clickWithDebounce = rememberDebouncedClick(500L, onClick)
    Button(
        modifier = modifier.heightIn(min = height),
        onClick = { if (!isLoading) clickWithDebounce() },
        enabled = isEnabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        if (isLoading) {
            // The spinner reuses the enabled text colour so it contrasts with the container in the
            // same way the label does.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = RenreviaTheme.colors.buttonPrimaryText, strokeWidth = 2.dp)
        } else {
            // hasIcon is always false, so these buttons never show the trailing arrow.
            InternalButtonContent(enabled = isEnabled, hasIcon = false, text = text)
        }
    }
}
