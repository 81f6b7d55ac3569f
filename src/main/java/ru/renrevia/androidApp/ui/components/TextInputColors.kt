/*
 * Builds the outlined text field colors from the theme. Text and cursor keep the body color, and
 * the container keeps the primary background, in the focused, unfocused and error states alike.
 * Only the border color changes between the active, normal and error states. Colors not set here
 * keep the Material defaults.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun textInputColors(): TextFieldColors {
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = RenreviaTheme.colors.textBody,
        unfocusedTextColor = RenreviaTheme.colors.textBody,
        errorTextColor = RenreviaTheme.colors.textBody,
        focusedContainerColor = RenreviaTheme.colors.backgroundPrimary,
        unfocusedContainerColor = RenreviaTheme.colors.backgroundPrimary,
        errorContainerColor = RenreviaTheme.colors.backgroundPrimary,
        cursorColor = RenreviaTheme.colors.textBody,
        focusedBorderColor = RenreviaTheme.colors.inputActive,
        unfocusedBorderColor = RenreviaTheme.colors.inputNormal,
        errorBorderColor = RenreviaTheme.colors.inputError
    )
}
