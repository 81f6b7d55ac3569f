/*
 * A rounded surface-coloured card that stacks a full-width image, a title line and a caption line
 * from string resources, spaced vertically, for a caller to place with its own modifier.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun GoodsDopVitsBanner(modifier: Modifier) {
    // The caller's modifier comes first, then the background, then the padding, so the rounded
    // surface covers the 12dp/8dp inner padding; reversing background and padding would inset the
    // surface.
    Column(modifier
        .background(color = RenreviaTheme.colors.surface, shape = RoundedCornerShape(10.dp))
        .padding(horizontal = 12.dp, vertical = 8.dp),
        Arrangement.Top, Alignment.Start
    ) {
        // Fills the card's width inside the padding, so the image scales with whatever width the
        // caller gives.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.img_recs_vits_premium_popup),
            contentDescription = "Goods with dop vits",
        )
        Spacer(modifier = Modifier.size(10.dp))
        // Title in the theme's main text colour and title style.
        Text(
            text = stringResource(id = R.string.vits_banner_title_1),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.title,
        )
        Spacer(modifier = Modifier.size(14.dp))
        // Caption in the secondary text colour, so it reads below the title's weight.
        Text(
            text = stringResource(id = R.string.vits_banner_title_2),
            color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.caption,
        )
        // An empty Spacer with 6dp padding on every side takes 12dp of height, leaving bottom
        // space under the caption.
        Spacer(modifier = Modifier.padding(6.dp))
    }
}
