/*
 * Draws a small alert card with a title, a subtitle and a centered close row made of text plus a
 * chevron. Tapping that row calls onCloseClick. The view holds no state, so the caller decides
 * when it is shown and what closing does.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun SingleResultAlertView(modifier: Modifier, onCloseClick: () -> Unit) {
    // The shadow is drawn first and the background after it, both with the same 10dp corners, so
    // the shadow follows the card's outline. The shadow is black at 20% alpha, with a 4dp radius,
    // shifted 2dp down.
    Column(
        modifier = modifier
            .dropShadow(
                RoundedCornerShape(10.dp),
                Shadow(
                    radius = 4.dp,
                    color = Color.Black.copy(alpha = 0.2f),
                    offset = DpOffset(0.dp, 2.dp)
                )
            )
            .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(10.dp))
            .padding(14.dp)
    ) {
        Text(
            text = stringResource(R.string.product_card_single_alert_title),
            style = RenreviaTheme.typography.headline,
            color = RenreviaTheme.colors.textSecondary
        )
        // There are 4dp between the title and the subtitle, and 9dp before the close row.
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = stringResource(R.string.product_card_single_alert_subtitle),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.size(9.dp))
        // Only this row reacts to taps, through clickableEnabled; align centers it horizontally
        // within the column.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickableEnabled(onClick = { onCloseClick() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.product_card_single_alert_close),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textAccent
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The second argument is the content description that accessibility services read for
            // the chevron.
            Image(painterResource(R.drawable.ic_right_gray_chevron), "Close single alert result")
        }
    }
}
