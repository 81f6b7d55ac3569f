package ru.renrevia.androidApp.ui.components

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Container and text colors match in every state, so only the border color tells focused,
 * unfocused and error apart.
 */
@Composable
fun textInputColors(): TextFieldColors {
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = RenreviaTheme.colors.g,
        unfocusedTextColor = RenreviaTheme.colors.g,
        errorTextColor = RenreviaTheme.colors.g,
        focusedContainerColor = RenreviaTheme.colors.a,
        unfocusedContainerColor = RenreviaTheme.colors.a,
        errorContainerColor = RenreviaTheme.colors.a,
        cursorColor = RenreviaTheme.colors.g,
        focusedBorderColor = RenreviaTheme.colors.K,
        unfocusedBorderColor = RenreviaTheme.colors.L,
        errorBorderColor = RenreviaTheme.colors.M
    )
}
