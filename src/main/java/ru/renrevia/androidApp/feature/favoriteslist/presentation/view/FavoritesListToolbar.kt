/*
 * Draws the favorites list's top bar: a 56 dp row with a back button, the screen title and a
 * search-icon button pushed to the far end. Both buttons only forward taps to the callbacks the
 * caller passes in, so the toolbar keeps no state of its own.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun Toolbar(
    navigateBackClick: () -> Unit,
    actionClick: () -> Unit
) {
    // The fixed 56 dp height matches the top padding Content gives the loading placeholder, since
    // this row is drawn over the list area.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start padding is set on the icon inside the button, so it shifts the glyph within
        // the button's area.
        IconButton(onClick = navigateBackClick) {
            Icon(
                modifier = Modifier.padding(start = 16.dp),
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null
            )
        }
        Text(
            text = stringResource(R.string.favorites_screen_toolbar),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.text
        )
        // The weighted spacer takes all leftover width, which pushes the search button to the end
        // edge whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        // Content wires this callback to OnOptionsClick.
        IconButton(onClick = actionClick) {
            Icon(
                modifier = Modifier.padding(end = 16.dp),
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null
            )
        }
    }
}
