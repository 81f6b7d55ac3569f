/*
 * Shows the empty-favorites notice: an illustration with a secondary-colored subtitle 22dp below
 * it, centered in both directions within the bounds the caller's modifier gives.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyFavListItem(
    modifier: Modifier,
) {
    // The caller's modifier is the only source of size here, so the centering has a visible effect
    // only when that modifier gives the column more room than its content, for example
    // fillMaxSize.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The image sits in the same Column as the title, so the drawable's own size decides where
        // the text lands.
        Image(
            painter = painterResource(R.drawable.empty_favorites),
            contentDescription = "Favorite list is empty",
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.favorites_empty_title),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.subtitle,
        )
    }
}
