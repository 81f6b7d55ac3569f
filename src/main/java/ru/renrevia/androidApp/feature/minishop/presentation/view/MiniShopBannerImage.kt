/*
 * Draws a small rounded mini-shop banner, loaded asynchronously with Coil and optionally overlaid
 * with an advertising label. MiniShopBannerImage guards against an empty URL and delegates to
 * BannerImageContent. BannerImageContent stacks the cropped image and the label in a Box. Tapping
 * the label reports true through the shared onClick callback.
 */
package ru.renrevia.androidApp.feature.minishop.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.feature.core.domain.model.AdvModel

@Composable
fun MiniShopBannerImage(modifier: Modifier, bannerUrl: String, model: AdvModel?, onClick: (Boolean) -> Unit) {
    // An empty URL renders nothing at all, not even the 80 dp box.
    if (bannerUrl.isNotEmpty()) {
        BannerImageContent(modifier, bannerUrl, model) { onClick(it) }
    }
}

@Composable
fun BannerImageContent(modifier: Modifier, bannerUrl: String, model: AdvModel?, onClick: (Boolean) -> Unit) {
    // The clip comes after size, so the 8 dp corners apply to the fixed 80 dp square that the
    // image fills.
    Box(modifier = modifier.size(80.dp).clip(RoundedCornerShape(8.dp))) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(bannerUrl)
                .crossfade(true)
                .build(),
            contentDescription = "MiniShop banner",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The label is shown only for banners marked as advertising
        if (model?.takeIf { it.isVisible } != null) {
            // Declared after the image, so it is drawn on top of it, pinned to the Box's top-end
            // corner.
            AdvertisingLabel(
                modifier = Modifier
                    .padding(top = 2.dp, end = 2.dp)
                    .align(Alignment.TopEnd),
                onClick = { onClick(true) },
            )
        }
    }
}
