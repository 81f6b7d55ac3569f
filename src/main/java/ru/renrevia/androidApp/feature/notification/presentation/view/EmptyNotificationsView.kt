/*
 * Draws the screen shown when there are no notifications: a picture below a fixed top gap, then a
 * centred headline and a secondary explanation, all stacked from the top and centred horizontally.
 * NotificationsHistoryView shows it at full size once loading has finished and the list is empty.
 * The caller's modifier sizes the outer column.
 */
package ru.renrevia.androidApp.feature.notification.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyNotificationsView(modifier: Modifier) {
    // Only the first gap uses this value. The gap below the image is a literal 50 dp, and the gap
    // between the texts is 14 dp.
    val spacerHeight = 46.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(spacerHeight))
        // Modifiers apply in order, so the 48 dp side padding comes first and the 212 dp width and
        // fill-width act on the space left inside that inset.
        Image(
            painter = painterResource(id = R.drawable.ic_sad_cat),
            contentDescription = "Sad cat icon",
            modifier = Modifier.padding(horizontal = 48.dp).width(212.dp).fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(50.dp))
        // The inner column adds 40 dp side padding so long strings wrap in a narrower area, and
        // TextAlign.Center centres each wrapped line.
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.text_notifications_nothing_found),
                color = RenreviaTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The explanation uses the secondary colour and the subtitle style, 14 dp below the
            // headline.
            Text(
                text = stringResource(id = R.string.explanation_text_notifications_empty),
                color = RenreviaTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.subtitle,
            )
        }
    }
}
