/*
 * Renders one banner card clipped to 4dp rounded corners and sends the banner's show analytics
 * once when the card enters composition. Video banners go to BannerVideoView at a fixed 160dp.
 * Every other type shows a cropped image that fills the card and passes taps to banner.onClick,
 * with an advertising label in the top-end corner when the banner carries a visible adv model.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.components.BannerVideoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.domain.core.models.banners.BaseBannerModel

@Composable
fun MinishopBannerView(
    modifier: Modifier,
    banner: BaseBannerModel,
) {
    // The Unit key runs this once per entry into composition. A new banner passed to the same
    // instance does not send analytics again.
    LaunchedEffect(Unit) {
        banner.sendShowBannerAnalytics()
    }
    // The same shape clips the outer box and the image, so both have matching corners.
    val shape = RoundedCornerShape(4.dp)

    Box(
        modifier = modifier.clip(shape)
    ) {
        when(banner.type){
            // Any type other than Video, not only image banners, falls through to the image
            // branch.
            PosterTypeEnum.Video -> BannerVideoView(banner, 160.dp)
            else -> Box(modifier = Modifier.fillMaxSize()){/*Банер Типа с Картинкой*/
                AsyncImage(
                    model = banner.mediaContent.mediaContentUrl,
                    contentDescription = "Content Banner",
                    modifier = Modifier.align(Alignment.Center).fillMaxSize().clip(shape).clickableEnabled(banner::onClick),
                    contentScale = ContentScale.Crop
                )
                // No label is drawn when advModel is null or not visible.
                banner.advModel?.let {
                    if (it.isVisible) key(banner, it.bannerId) {
                        // Recreated when the banner or the advertised banner changes
                        val onAdvClick = remember { { banner.onAvdClick() } }
                        AdvertisingLabel(
                            modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp, end = 2.dp),
                            onClick = remember { { onAdvClick() } },
                        )
                    }
                }
            }
        }
    }
}
