/*
 * Draws a fixed rounded banner about goods that carry extra vits: a full-width illustration, a
 * caption and a description, all taken from resources. It takes no data or callbacks, so its
 * content changes only with the resources. The caller's modifier is applied before the background
 * and padding.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun GoodsDopVitsBanner(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // fillMaxWidth stretches the image across the column inside the 12 dp horizontal padding,
        // instead of centring it at its own size.
        Image(
            painter = painterResource(R.drawable.ic_goods_with_dop_vits),
            contentDescription = "Goods with dop vits",
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.size(10.dp))
        Text(
            text = stringResource(R.string.title_from_certain_otcs_text),
            color = RenreviaTheme.colors.descriptionText,
            style = RenreviaTheme.typography.caption
        )
        Spacer(Modifier.size(14.dp))
        Text(
            text = stringResource(R.string.desc_vits_rouble_text),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.detailsSpecifications
        )
        // This spacer adds to the 8 dp vertical padding below the last text.
        Spacer(Modifier.size(6.dp))
    }
}
