/*
 * Shows a banner's media as a rounded, clickable video in a full-width box, with an optional
 * advertising label in the top-right corner. The box height comes from the caller or, by default,
 * from the banner image's proportions scaled to the window width. The video, its preview and the
 * click and info actions all come from the same model.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.BannerImage
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.create

@Composable
fun BannerVideoView(
    model: BaseBannerModel,
    height: Dp? = null,
) {
    val density = LocalDensity.current
    // Window width converted to dp, minus 32; for example, a 1080 px window at density 3 gives 360
    // − 32 = 328.
    val imageWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp().value - 32 } // minus horizontal padding on both sides
    // Keeps the image's proportions: a 1200×600 image at width 328 gives 328 × 600 / 1200 = 164. A
    // zero image width falls back to a square box instead of dividing by zero.
    val imageHeight = if (model.getImage().width != 0)
                        imageWidth * model.getImage().height / model.getImage().width
                      else imageWidth
   Box(
       modifier = Modifier
               .fillMaxWidth()
               .height(height ?: imageHeight.dp),
       contentAlignment = Alignment.Center) {
       MediaPlayerView(
           modifier = Modifier
                   .matchParentSize()
                   .clip(RoundedCornerShape(8.dp))
                   .clickableEnabled(remember(model) { { model.onClick() } }),
           url = model.getImage().url,
           previewUrl = (model.response.imageSize?.create(model.response.mediaContentWebp) ?: BannerImage()).url,
           repeatMode = 2,
       )
       model.getAdvModel()?.run {
           if (!isVisible) return@run
           AdvertisingLabel(
               onClick = remember(model) { { model.openAdvInfo() } },
               modifier = Modifier
                   .align(Alignment.TopEnd)
                   .padding(start = 0.dp, top = 2.dp, end = 2.dp, bottom = 0.dp),
           )
       }
   }
}
