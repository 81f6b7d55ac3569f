/*
 * Lays out the product photo disclaimer as one Compose column on the theme surface colour, with
 * only the top corners rounded. All text comes from string resources, and colours and type styles
 * come from RenreviaTheme, except the handle's lightGrey. The composable holds no state of its
 * own. The single onClose callback is shared by the close icon and the bottom button, and it is
 * the only way a tap leaves the composable.
 */
package ru.renrevia.androidApp.feature.product.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.lightGrey

/**
 * Static sheet body: a drag handle, a title row with a close icon, three bulleted paragraphs and a
 * centred button; the icon and the button call onClose.
 */
@Composable
fun ProductPhotoDisclaimerDialog(onClose: () -> Unit = {}) {
    // Clip comes before background, so the surface colour is cut to the rounded top corners.
    // Padding comes after background, so the 16dp side margins are painted as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                ),
            )
            .background(RenreviaTheme.colors.surface)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Drag handle: align overrides the column's Start alignment to centre it. The 4dp top
        // padding is applied before the 38 by 4 dp size, and the CircleShape background rounds the
        // pill's ends.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
                .size(
                    width = 38.dp,
                    height = 4.dp,
                )
                .background(
                    color = lightGrey,
                    shape = CircleShape,
                ),
        )
        // Fixed vertical gaps separate the blocks: 22dp under the handle, 12dp between blocks and
        // 32dp at the bottom.
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.product_photo_disclaimer_title),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textPrimary,
            )
            // The weighted spacer takes all width left after the title and the icon, which pushes
            // the close icon to the row's right edge.
            Spacer(Modifier.weight(1f))
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(24.dp),
            ) {
                // A null contentDescription gives the close image no spoken label of its own.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Rows align to the top, so the 8dp top padding moves the 4dp dot down beside the
            // first line of text rather than leaving it at the row's top edge. The same bullet
            // layout is repeated for all three paragraphs.
            Image(
                painter = painterResource(R.drawable.ic_bullet),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(4.dp),
            )
            // This 10dp gap sets the indent of each paragraph from its bullet. Changing it in one
            // row only would misalign the three paragraphs.
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.product_photo_disclaimer_first),
                style = RenreviaTheme.typography.bodySmall,
                color = RenreviaTheme.colors.textPrimary,
            )
        }
        Spacer(Modifier.height(12.dp))
        // The second bullet row matches the first in layout and differs only in its string
        // resource.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bullet),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(4.dp),
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.product_photo_disclaimer_second),
                style = RenreviaTheme.typography.bodySmall,
                color = RenreviaTheme.colors.textPrimary,
            )
        }
        Spacer(Modifier.height(12.dp))
        // The third bullet row also matches, with its own string resource.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bullet),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(4.dp),
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.product_photo_disclaimer_third),
                style = RenreviaTheme.typography.bodySmall,
                color = RenreviaTheme.colors.textPrimary,
            )
        }
        Spacer(Modifier.height(12.dp))
        // Centred despite the column's Start alignment. This button calls the same onClose as the
        // close icon, so both taps behave the same.
        Button(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            onClick = onClose,
        ) {
            Text(text = stringResource(R.string.product_photo_disclaimer_button))
        }
        // Bottom margin that keeps the button clear of the sheet's lower edge.
        Spacer(Modifier.height(32.dp))
    }
}
