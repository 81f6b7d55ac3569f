/*
 * Shows a full-screen prompt laid out top to bottom: a title row with a close icon, a placeholder
 * map image, an explanation text and a centred action button. It holds no state. Each of its two
 * clickable elements only calls the single onAction callback, so the screen stays the same until
 * the caller reacts.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.maps.domain.model.MapOpenSettingsScreenEvent

/**
 * Prompt screen with two outcomes: the close icon sends Close, and the main button sends
 * OpenSettings. The caller decides what each action does.
 */
@Composable
fun OpenSettingsView(onAction: (MapOpenSettingsScreenEvent) -> Unit) {
    // statusBarsPadding comes before the horizontal padding so the title row starts below the
    // status bar. Start alignment places children at the left edge unless a child overrides it, as
    // the button below does.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        // The row fills the width, so the weighted title can push the close icon to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all the width the fixed-size IconButton leaves free. A
            // long title wraps onto more lines and does not push the icon off screen.
            Text(
                text = stringResource(R.string.menu_title),
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            // Only the event is emitted. The view does not dismiss itself.
            IconButton(onClick = { onAction(MapOpenSettingsScreenEvent.Close) }) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close button",
                    tint = RenreviaTheme.colors.textPrimary,
                )
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The 18dp padding adds to the column's 16dp, so the image sits 34dp from each screen
        // edge. With a fixed 190dp height, Crop fills the box and trims overflow instead of
        // leaving empty bands.
        Image(
            painter = painterResource(R.drawable.img_map_placeholder),
            contentDescription = "Map image",
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(190.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.open_settings_text),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(14.dp))
        // align(CenterHorizontally) overrides the column's start alignment. The button keeps its
        // content width.
        Button(
            onClick = { onAction(MapOpenSettingsScreenEvent.OpenSettings) },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // The label uses the theme's surface colour instead of the button's default content
            // colour.
            Text(
                text = stringResource(R.string.open_settings_action),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.surface,
            )
        }
        // The final spacer is the bottom margin.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
