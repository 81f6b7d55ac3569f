/*
 * Renders one media slot of a horizontal product card: a photo, or a video in the large layout
 * only. MediaContentView chooses the subview by content type and passes onVideoClick on to it as
 * the advertising-label click handler. Each subview overlays a clickable ad label in the
 * bottom-end corner when ad info qualifies.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.ui.components.MediaPlayerView
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.hasAdvertiserOrToken

@Composable
fun MediaContentView(
    photos: ProductMediaContent,
    isLarge: Boolean,
    onContentClick: (ProductMediaContent) -> Unit,
    onVideoClick: (AdvInfoModel) -> Unit
) {
    // Reports the shown content once, when it enters the composition
    LaunchedEffect(Unit) {
        // The key is Unit, so the effect does not restart on recomposition; a different photos
        // value passed while this stays in the composition is not reported again.
        onContentClick(photos)
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // There is no else branch, so any other content type leaves the box empty.
        when {
            photos is ProductMediaContent.PhotoContent -> {
                PhotoContentView(photos, onVideoClick)
            }

            photos is ProductMediaContent.VideoContent -> {
                // With isLarge false, video content draws nothing, only the empty box.
                if (isLarge) {
                    VideoContentView(photos, onVideoClick)
                }
            }
        }
    }
}

@Composable
fun PhotoContentView(
    content: ProductMediaContent.PhotoContent,
    onAdvClick: (AdvInfoModel) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ProductPhotoView(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            url = content.url
        )
        // The label appears only when advInfo is non-null and hasAdvertiserOrToken() returns true.
        // A click hands back that same adv instance.
        content.advInfo?.takeIf { it.hasAdvertiserOrToken() }?.let { adv ->
            AdvertisingLabel(
                modifier = Modifier.Companion
                    .padding(4.dp)
                    .align(Alignment.BottomEnd),
                onClick = { onAdvClick(adv) }
            )
        }
    }
}

@Composable
fun VideoContentView(
    content: ProductMediaContent.VideoContent,
    onAdvClick: (AdvInfoModel) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the player to the Box without taking part in measuring it. Crop
        // fills the slot and trims any overflow.
        MediaPlayerView(
            modifier = Modifier
                .padding(4.dp)
                .matchParentSize(),
            url = content.videoUrl,
            previewUrl = content.previewUrl,
            contentScale = ContentScale.Crop
        )
        content.advInfo?.takeIf { it.hasAdvertiserOrToken() }?.let { adv ->
            AdvertisingLabel(
                modifier = Modifier.Companion
                    .padding(4.dp)
                    .align(Alignment.BottomEnd),
                onClick = { onAdvClick(adv) }
            )
        }
    }
}
