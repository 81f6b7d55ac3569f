/*
 * Draws the placeholder for an empty favorites list: an illustration above a message, both
 * centered horizontally, with the caller's modifier setting the size of the area.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.mainfavorites.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyFavListItem(modifier: Modifier) {
    // Arrangement.Center only moves the pair vertically when the caller's modifier gives the
    // column more height than its content, for example fillMaxSize; otherwise the column just
    // wraps the image, the 22 dp gap and the text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_empty_favorites),
            contentDescription = "Favorite list is empty",
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(id = R.string.empty_favorites_list),
            style = RenreviaTheme.typography.headline,
            color = RenreviaTheme.colors.textPrimary,
        )
    }
}
