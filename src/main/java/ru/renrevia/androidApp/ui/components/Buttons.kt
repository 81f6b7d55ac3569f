package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.rememberDebouncedClick

/**
 * Shared by all five buttons: onClick is wrapped by rememberDebouncedClick using debounceTime
 * (default 500), height is only a minimum, and resting elevation is zeroed.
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
    // The wrapper, not onClick itself, is handed to Button, so every click from this button goes
    // through the debounce.
    val clickWithDebounce = rememberDebouncedClick(debounceTime, onClick)

    Button(
        modifier = modifier.heightIn(min = height),
        onClick = clickWithDebounce,
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.primary,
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
 * Unlike the square variants, the pill and tertiary buttons have no default modifier, so callers
 * must always pass one.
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
            containerColor = RenreviaTheme.colors.secondary,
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
            containerColor = RenreviaTheme.colors.tertiary,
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
            containerColor = RenreviaTheme.colors.primary,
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
            containerColor = RenreviaTheme.colors.compactButton,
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
