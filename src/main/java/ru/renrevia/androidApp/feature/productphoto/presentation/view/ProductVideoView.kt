/*
 * Shows one gallery video in a vertically centred column. The column holds a player with a preview
 * image and, below it, an end-aligned advertising label when the video carries adv info that has
 * an advertiser or token. Tapping the label hands that AdvInfoModel to onEvent and nothing else.
 */
package ru.renrevia.androidApp.feature.productphoto.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.ui.components.MediaPlayerView
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.hasAdvertiserOrToken
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent

@Composable
fun ProductVideoView(
    modifier: Modifier,
    video: GalleryMediaContent.Video,
    onEvent: (AdvInfoModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        // The fixed 328 dp height with ContentScale.Fit keeps the whole frame visible, with empty
        // bands when the aspect ratio differs.
        MediaPlayerView(
            modifier = Modifier
                .fillMaxWidth()
                .height(328.dp),
            url = video.url,
            previewUrl = video.previewUrl,
            contentScale = ContentScale.Fit,
        )
        // The label is skipped both when advInfo is null and when it has neither advertiser nor
        // token.
        video.advInfo?.let { advInfo ->
            if (advInfo.hasAdvertiserOrToken()) {
                AdvertisingLabel(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 8.dp)
                ) {
                    // Passes the same advInfo that made the label appear, so the caller can open
                    // details for it.
                    onEvent(advInfo)
                }
            }
        }
    }
}
