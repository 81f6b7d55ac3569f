/*
 * Renders one banner tile clipped to 4dp rounded corners, picking a video player or a cropped
 * image from the poster type in the banner's response. Shown tracking runs as an effect keyed on
 * the model, whatever branch is taken. In the image branch, a tap on the image calls the model's
 * onClick, and an advertising label whose tap calls openAdvInfo is overlaid when the ad model is
 * visible.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
    model: BaseBannerModel,
    width: Float,
) {
    // Keyed on model, so trackShown runs on each entry into composition and when a different
    // banner is passed into the same slot; the banner itself reports at most once.
    LaunchedEffect(model) {
        model.trackShown()
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
    ) {
        // A response with no type is treated as an image, so only an explicit Video type reaches
        // the video player.
        val posterTypeEnum = model.response.type ?: PosterTypeEnum.Image
        if (posterTypeEnum == PosterTypeEnum.Video) {
            // Only the model and the width converted to dp are passed on; this branch adds no
            // click modifier and no ad label here.
            BannerVideoView(
                model,
                width.dp
            )
        } else {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The image is centered in a full-size box, sized to its content and scaled with
                // Crop, then clipped again with the same 4dp shape before clickableEnabled is
                // applied.
                AsyncImage(
                    model = model.getImage().url,
                    contentDescription = "Content Banner",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize()
                        .clip(RoundedCornerShape(4.dp))
                        .clickableEnabled {
                            model.onClick()
                        },
                    contentScale = ContentScale.Crop
                )
                // A missing ad model counts as hidden.
                if (model.getAdvModel()?.isVisible == true) {
                    // Keying on the model and the ad token resets the remembered lambdas when
                    // either changes.
                    key(model, model.getAdvModel()?.subTitle) {
                        // The label's onClick is a second remembered lambda that calls this one,
                        // so both are rebuilt together when the key changes.
                        val openAdvInfo = remember { { model.openAdvInfo() } }
                        // Declared after the image inside the same box, so it is drawn on top,
                        // inset 2dp from the top-end corner.
                        AdvertisingLabel(modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 2.dp,end = 2.dp),
                            onClick = remember { { openAdvInfo() } })
                    }
                }
            }
        }
    }
}
