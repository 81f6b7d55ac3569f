/*
 * Draws a non-interactive rounded card warning that vitamins will be wiped: a centered image, a
 * bold title and a grey description, stacked from top to bottom. The caller supplies only a
 * modifier, so size and placement are set outside, and the card sends no events back.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun VitsWillWipeView(modifier: Modifier) {
    // Background precedes padding, so the rounded tint spans the whole card. The content sits 10dp
    // in from the sides and 8dp from the top and bottom.
    Column(
        modifier
            .background(
                color = RenreviaTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no size or contentScale given, the image is drawn at the drawable's own size. Only
        // its horizontal position is set.
        Image(
            painter = painterResource(id = R.drawable.bg_vits_will_erase),
            contentDescription = "Vits will wipe",
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
        )

        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.vits_to_wipe_top_title),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body12Bold
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.vits_to_wipe_description),
            color = RenreviaTheme.colors.textGrey,
            style = RenreviaTheme.typography.bodyMedium
        )

        // The 4dp spacer plus the 8dp bottom padding leaves 12dp under the description.
        Spacer(Modifier.height(4.dp))

    }
}
