/*
 * Shows the placeholder for an empty notification list: a top-aligned, horizontally centred column
 * with an illustration, then a centred headline and a smaller hint-coloured description. Fixed
 * spacers set the vertical rhythm: 46dp above the image, 50dp between the image and the text
 * block, and 14dp between the two texts. The caller's modifier goes only to the outer column, so
 * the caller decides its size and placement.
 */
package ru.renrevia.androidApp.presentation.screens.notification.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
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
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(46.dp))
        // Modifier order matters here: the 48dp horizontal padding comes first, so width(212)
        // fixes the image's own width at 212dp inside it. The following fillMaxWidth can only fill
        // that 212dp bound, so the whole element takes 308dp.
        Image(
            painter = painterResource(R.drawable.ic_profile_not_authorized),
            contentDescription = "Sad cat icon",
            modifier = Modifier.padding(horizontal = 48.dp)
                .width(212.dp).fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(50.dp))
        // The inner 40dp horizontal padding narrows the text block relative to the outer column,
        // so long strings wrap inside it; TextAlign.Center then centres each wrapped line.
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.no_notification),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.body1,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = stringResource(R.string.notification_description),
                color = RenreviaTheme.colors.hint,
                style = RenreviaTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
    }
}
