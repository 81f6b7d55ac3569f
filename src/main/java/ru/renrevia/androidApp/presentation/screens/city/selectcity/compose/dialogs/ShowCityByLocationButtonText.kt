/*
 * Works like the warning button label but shows the to_show string resource. Because it is a
 * RowScope lambda held in a top-level val, it can be passed as button content and is created only
 * once.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

internal val ShowCityByLocationButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.to_show),
        color = RenreviaTheme.colors.white,
        style = RenreviaTheme.typography.body,
    )
}
