/*
 * Holds one clear icon as a composable lambda value, so it can be passed to any slot expecting a
 * @Composable () -> Unit.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * painterResource is composable, so this lambda only runs inside a composition; the tint is read
 * from RenreviaTheme.colors then.
 */
val clearIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "Clear",
        modifier = Modifier.size(24.dp),
        tint = RenreviaTheme.colors.iconTint
    )
}
