/*
 * Draws one compact brand card: a small logo on a white square, the R.string.brand label above the
 * brand name, and a trailing arrow. The card is a bordered, rounded Row whose click goes through
 * clickableEnabled with onClick. The logo is loaded asynchronously from model.photo with a
 * crossfade.
 */
package ru.renrevia.androidApp.ui.components.brandpage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel

@Composable
fun ShortBrandView(
    model: BrandInSearchModel,
    onClick: () -> Unit
) {
    // The border and the clip use the same 5.dp shape, so the outline matches the clipped
    // background. End padding is 0.dp because the trailing arrow brings its own 6.dp horizontal
    // padding, which gives the same 6.dp gap as at the start.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .border(1.dp, RenreviaTheme.colors.border, RoundedCornerShape(5.dp))
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .clickableEnabled(false, onClick = onClick)
            .padding(
                start = 6.dp,
                top = 6.dp,
                end = 0.dp,
                bottom = 6.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 30.dp white square keeps its size while the image loads or if loading fails.
        // It also shows white behind any transparent parts of the logo.
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(color = Color.White, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Crop fills the area left inside the 2.dp inner padding and cuts off the edges of
            // logos that are not square. The brand name doubles as the accessibility description.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.photo)
                    .crossfade(true)
                    .build(),
                contentDescription = model.name,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts are limited to one line with an ellipsis, so a long name is cut off
            // instead of making the card taller.
            Text(
                text = stringResource(id = R.string.brand),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = model.name,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // This arrow is decorative and has no content description. It is tinted with the border
        // colour to match the card's outline.
        Icon(
            painter = painterResource(
                id = R.drawable.legacy_arrow
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .size(12.dp),
            tint = RenreviaTheme.colors.border
        )
    }
}
