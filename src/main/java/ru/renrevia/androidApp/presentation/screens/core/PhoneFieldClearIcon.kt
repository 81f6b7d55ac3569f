/*
 * Draws a fixed 24 dp clear icon, tinted with the theme's grey icon colour and described as
 * "Clear" for accessibility. It takes no parameters and handles no clicks itself.
 */
package ru.renrevia.androidApp.presentation.screens.core

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun PhoneFieldClearIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_clear),
        contentDescription = "Clear",
        tint = RenreviaTheme.colors.iconGrey,
        modifier = Modifier.size(24.dp)
    )
}
