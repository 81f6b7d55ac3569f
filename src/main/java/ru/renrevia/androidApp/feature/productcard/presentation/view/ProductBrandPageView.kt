/*
 * Renders a tappable brand row for a product card, built from only the page's name and photo. The
 * row shows a logo loaded asynchronously from the photo, then the brand name with a localized
 * caption under it, then a trailing arrow icon. The brand name is also used as the logo's content
 * description. A tap calls onClick, which does nothing by default.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun ProductBrandPage(
    modifier: Modifier,
    page: ProductCardVT.BrandPage,
    onClick: () -> Unit = {},
) {
    val brandName = page.name
    // clickableEnabled comes before background and padding, so the tappable area is the whole row,
    // padding included. Only top padding is set, so there is no bottom gap.
    Row(
        modifier = modifier
            .clickableEnabled(onClick = onClick)
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The order clip, background, padding gives a white 40dp square with 2dp rounded corners.
        // The logo is then drawn inside a 2dp white margin, which leaves it 36dp.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(Color.White)
                .padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Fit keeps the logo's aspect ratio, so non-square logos leave white
            // space inside the box. crossfade fades the image in once it loads.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(page.photo)
                    .crossfade(true)
                    .build(),
                contentDescription = brandName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        // weight(1f) gives this column all the width left after the 40dp box, the icon and the two
        // 16dp gaps. This pushes the icon to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The brand name is cut to one line so a long name cannot make the row taller. The
            // caption below has no such limit.
            Text(
                text = brandName,
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 1,
            )
            Text(
                text = stringResource(R.string.product_brand_page_see_all),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textSecondary,
            )
        }
        // The icon is decorative, with no content description; the row's click handler carries the
        // action.
        Icon(
            painter = painterResource(R.drawable.ic_next),
            contentDescription = null,
            tint = RenreviaTheme.colors.iconTint,
        )
    }
}
