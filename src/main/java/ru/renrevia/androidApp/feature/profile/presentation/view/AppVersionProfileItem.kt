/*
 * Shows the app version as a single caption line in secondary text color, inset 16dp on each side
 * and 20dp below the item above it.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AppVersionProfileItem() {
    Text(
        text = stringResource(id = R.string.app_version, stringResource(id = R.string.app_version_name)),
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.caption,
    )
}
