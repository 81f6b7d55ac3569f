/*
 * Draws a rounded card about turning roubles into vits: an illustration, a fixed caption from
 * resources, then the caller's text. When isBuyWithDopVits is true, a centred row with a
 * primary-coloured label and an expand icon is added below the text, and tapping it calls
 * onHowBuyAction. The caller's modifier is applied before the background and padding, so any size
 * or outer padding set there sits outside the coloured card.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * text is shown as given under the fixed caption. onHowBuyAction defaults to a no-op and can only
 * be reached when isBuyWithDopVits is true, so passing it without the flag has no effect.
 */
@Composable
fun CopyVitsView(
    modifier: Modifier = Modifier,
    text: String,
    isBuyWithDopVits: Boolean = false,
    onHowBuyAction: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.img_rouble_to_vit),
            contentDescription = "Rouble to vit",
            modifier = Modifier
                .padding(top = 23.dp)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(Modifier.size(31.dp))

        Text(
            text = stringResource(R.string.title_copy_vits_text),
            color = RenreviaTheme.colors.descriptionText,
            style = RenreviaTheme.typography.caption
        )

        Spacer(Modifier.size(14.dp))

        Text(
            text = text,
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.detailsSpecifications
        )

        // Without the flag, both the 14 dp spacer and the row are left out, so the card ends after
        // the text with only the 6 dp bottom spacer.
        if (isBuyWithDopVits) {
            Spacer(Modifier.size(14.dp))

            // Because clickableEnabled gets enabled = true, the whole row is the tap target, label
            // and icon together, and not the text alone.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickableEnabled(
                        enabled = true,
                        onClick = {
                            onHowBuyAction()
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.title_how_to_buy_text),
                    color = RenreviaTheme.colors.primary,
                    style = RenreviaTheme.typography.detailsSpecifications
                )

                Spacer(Modifier.size(4.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_expand_more),
                    contentDescription = "Show how to hoard",
                    tint = RenreviaTheme.colors.primary,
                    modifier = Modifier.size(14.dp)
                )
            }
        }

        Spacer(Modifier.size(6.dp))
    }
}
