/*
 * Shows a product's gallery as a horizontal pager of photos and videos, where photos can be
 * pinch-zoomed and panned. Each photo page keeps its own scale and offset and applies them through
 * a graphics layer. It reports every scale change upward, and the carousel copies that value into
 * the state that gates swiping, then forwards it to the caller. Photos whose adv info has an
 * advertiser or token also show an advertising label.
 */
package ru.renrevia.androidApp.feature.productphoto.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.utils.compose.detectCustomTransformGestures
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.hasAdvertiserOrToken
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent

@Composable
fun ProductMediaContentCarousel(
    modifier: Modifier,
    state: PagerState,
    mediaContent: List<GalleryMediaContent>,
    onAdvClick: (AdvInfoModel) -> Unit,
    onScaleChanged: (Float) -> Unit,
) {
    // One scale state is shared by all pages through the page content, so the pager's scroll gate
    // and the page content read the same value.
    val scale = remember { mutableFloatStateOf(1f) }
    // Keyed on mediaContent, so the derived state is rebuilt when the list changes. For example, a
    // single item or a scale of 1.5 disables swiping, while a scale of 1 with two items enables
    // it.
    val userScrollEnabled by remember(mediaContent) {
        derivedStateOf { scale.floatValue <= 1f && mediaContent.size > 1 }
    }

    HorizontalPager(
        state = state,
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = userScrollEnabled,
    ) { page ->
        when (val content = mediaContent.getOrNull(page)) {
            is GalleryMediaContent.Photo -> ProductPhotoView(content, onAdvClick) {
                // Recording the page's scale here is what stops swiping while a photo is zoomed,
                // so a pan gesture moves the image instead of turning the page.
                scale.floatValue = it
                onScaleChanged(it)
            }
            is GalleryMediaContent.Video -> ProductVideoView(modifier, content, onAdvClick)
            // A page index past the end of the list renders nothing, because getOrNull returns
            // null instead of throwing.
            null -> Unit
        }
    }
}

@Composable
fun ProductPhotoView(
    photo: GalleryMediaContent.Photo,
    onAdvClick: (AdvInfoModel) -> Unit,
    onScaleChanged: (Float) -> Unit
) {
    // Each photo keeps its own zoom and pan, and the carousel only ever sees the reported scale.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    // Keyed on the scale, so the callback runs with 1 on first composition and again after each
    // distinct scale value.
    LaunchedEffect(scale.floatValue) { onScaleChanged(scale.floatValue) }

    val dragModifier = Modifier
        .pointerInput(Unit) {
            // Zoom multiplies the scale and clamps it to 1..3, so 2.5 times a zoom of 1.5 gives
            // 3.75, stored as 3. Pan accumulates only while zoomed. Once the scale drops back to
            // 1, the offset resets to zero and the image recenters.
            detectCustomTransformGestures({ _, pan, zoom, _ ->
                scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 3f)
                offset.value = if (scale.floatValue > 1f) offset.value + pan else Offset.Zero
            })
        }

    // The transform is applied at draw time, so scaling and translation leave the 328 dp layout
    // slot unchanged.
    val modifier = dragModifier.graphicsLayer {
        scaleX = scale.floatValue
        scaleY = scale.floatValue
        translationX = offset.value.x
        translationY = offset.value.y
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AsyncImage(
                model = photo.photoUrl,
                contentDescription = "Product photo",
                modifier = Modifier
                    .then(modifier)
                    .fillMaxWidth()
                    .height(328.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )

            // The label's click passes this same adv info to onAdvClick.
            photo.advInfo?.let { advInfo ->
                if (advInfo.hasAdvertiserOrToken()) {
                    AdvertisingLabel(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 8.dp),
                        onClick = { onAdvClick(advInfo) }
                    )
                }
            }
        }
    }
}
