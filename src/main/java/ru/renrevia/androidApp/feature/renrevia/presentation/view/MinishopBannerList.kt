package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import ru.renrevia.androidApp.ui.components.BannerVideoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.PosterTypeEnum
import ru.renrevia.feature.core.domain.model.BaseBannerModel

@Composable
fun MinishopBannerView(
    modifier: Modifier,
    banner: BaseBannerModel
) {
    // Keyed on banner, so trackShown fires once each time this view enters composition or a
    // different banner is passed into the same slot, not on recomposition.
    LaunchedEffect(banner) {
        banner.trackShown()
    }

    Box(
        modifier = modifier.clip(RoundedCornerShape(4.dp))
    ) {

        // A null type falls back to Image, so every type except Video renders as a static image.
        when (banner.response.type ?: PosterTypeEnum.Image) {
            PosterTypeEnum.Video -> {
                BannerVideoView(
                    model = banner,
                    height = 160.dp
                )
            }
            else -> {
                Box(
                    modifier = Modifier.fillMaxWidth(1f)
                ) {
                    // FillBounds stretches the image to fill the box without keeping its aspect
                    // ratio.
                    AsyncImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize()
                            .clip(RoundedCornerShape(4.dp))
                            .clickableEnabled(banner::onClick),
                        model = banner.getImage().url,
                        contentDescription = "Content Banner",
                        contentScale = ContentScale.FillBounds,
                    )
                    // Компонент с иконкой Ad поверх баннера
                    if (banner.getAdvModel()?.isVisible == true) {
                        // The remembered click lambdas below capture banner. Keying on the banner
                        // and the ad token drops them when either changes, so the label does not
                        // keep calling the earlier banner.
                        key(banner, banner.getAdvModel()?.subTitle) {
                            val onAdvClick: () -> Unit = remember { { banner.openAdvInfo() } }
                            AdvertisingLabel(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(end = 2.dp, top = 2.dp),
                                onClick = remember { { onAdvClick() } },
                            )
                        }
                    }
                }
            }
        }
    }
}
