/*
 * Renders one gallery video as a media player of fixed 328dp height, stacked in a column above an
 * optional advertising label. The player receives the video url and a preview url and fits its
 * content inside that box. When the video carries ad info that passes isVisible, a label is placed
 * at the end edge below the player. Tapping the label hands that same ad info to onAdvClick.
 */
package ru.renrevia.androidApp.presentation.screens.product.productphoto.compose.subview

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
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.banners.isVisible
import ru.renrevia.domain.product.models.GalleryMediaContent

@Composable
fun ProductVideoView(
    modifier: Modifier,
    model: GalleryMediaContent.Video,
    onAdvClick: (AdvInfoModel) -> Unit,
) {
    // The caller's modifier sizes this column; the carousel passes in its own pager modifier, and
    // the player and label are laid out inside it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        MediaPlayerView(
            modifier = Modifier
                .fillMaxWidth()
                .height(328.dp),
            url = model.url,
            previewUrl = model.previewUrl,
            contentScale = ContentScale.Fit
        )
        // A null advInfo, or one for which isVisible returns false, leaves the video with no
        // label.
        model.advInfo?.takeIf { it.isVisible() }?.let { adv ->
            AdvertisingLabel(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 8.dp),
                onClick = { onAdvClick(adv) }
            )
        }
    }
}
