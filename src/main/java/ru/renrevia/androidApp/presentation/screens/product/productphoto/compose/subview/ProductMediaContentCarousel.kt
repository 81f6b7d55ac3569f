/*
 * Shows a product's gallery as a horizontally swiped pager whose pages are either pinch-zoomable
 * photos or video players, each with an optional advertising label underneath. Each photo page
 * keeps its own scale and pan and reports its scale upward through onZoom. The carousel stores
 * that value in a shared scale state and forwards it to onZoomingImage. Swiping is allowed only
 * while that scale is at most 1 and there is more than one item, so a zoomed photo can be panned
 * without turning the page.
 */
package ru.renrevia.androidApp.presentation.screens.product.productphoto.compose.subview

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
import ru.renrevia.androidApp.utils.compose.handleZoomGesture
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.banners.isVisible
import ru.renrevia.domain.product.models.GalleryMediaContent

@Composable
internal fun ProductMediaContentCarousel(
    modifier: Modifier,
    pagerState: PagerState,
    mediaContent: List<GalleryMediaContent>,
    onZoomingImage: (Float) -> Unit,
    onAvdClick: (AdvInfoModel) -> Unit
) {
    // Holds the scale most recently reported by a photo page; 1 means unzoomed.
    val scaleState = remember {
        mutableFloatStateOf(1f)
    }
    // Keyed on mediaContent because the lambda reads that list, so the derived value is rebuilt
    // when the list changes; for example, scale 2.5 blocks swiping for any list, and a single item
    // blocks it even at scale 1.
    val userScrollEnabled by remember(mediaContent) {
        derivedStateOf { scaleState.floatValue <= 1f && mediaContent.size > 1 }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = userScrollEnabled,
    ) { page ->
        when (val content = mediaContent.getOrNull(page)) {
            is GalleryMediaContent.Photo -> {
                ProductPhotoView(
                    photo = content,
                    onZoom = {
                        scaleState.floatValue = it
                        onZoomingImage(it)
                    },
                    onAdvClick = onAvdClick
                )
            }

            is GalleryMediaContent.Video -> {
                // Video pages report no scale, so the shared scale keeps whatever value a photo
                // page last reported.
                ProductVideoView(modifier, content, onAvdClick)
            }

            // A page index past the end of mediaContent yields null and renders an empty page
            // rather than throwing.
            null -> Unit
        }
    }
}

@Composable
private fun ProductPhotoView(
    photo: GalleryMediaContent.Photo,
    onAdvClick: (AdvInfoModel) -> Unit,
    onZoom: (Float) -> Unit
) {
    // Scale and pan are remembered per photo page, so they survive recomposition while that page
    // stays composed.
    val scaleState = remember {
        mutableFloatStateOf(1f)
    }
    val offsetState = remember {
        mutableStateOf(Offset.Zero)
    }

    // Also runs on first composition with the value 1, so a newly composed photo resets the
    // carousel's shared scale.
    LaunchedEffect(scaleState.floatValue) {
        onZoom(scaleState.floatValue)
    }

    val containerModifier = Modifier
        .pointerInput(Unit) {
            // Each gesture step multiplies the scale by the zoom factor and clamps it to 1..3; for
            // example, 2 × 2 gives 3, and 2 × 0.4 gives 1, which also zeroes the pan offset.
            handleZoomGesture(this) { zoom, pan ->
                scaleState.floatValue = (scaleState.floatValue * zoom)
                    .coerceIn(1f, 3f)

                // Pan offsets add up across gestures while zoomed, and reset at 1x.
                offsetState.value = if (scaleState.floatValue > 1f) offsetState.value + pan else Offset.Zero
            }
        }
        .graphicsLayer {
            // Scale and translation are applied at draw time, so the image keeps its 328dp layout
            // box and only its drawn content grows and moves.
            scaleX = scaleState.floatValue
            scaleY = scaleState.floatValue
            translationX = offsetState.value.x
            translationY = offsetState.value.y
        }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // containerModifier starts the chain, so gestures and the transform affect only the
            // image and not the label below it.
            AsyncImage(
                model = photo.photoUrl,
                contentDescription = "Product photo",
                modifier = containerModifier
                    .fillMaxWidth()
                    .height(328.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )
            // The label appears only when advInfo is non-null and isVisible returns true; tapping
            // it passes that ad info to onAdvClick.
            photo.advInfo?.takeIf { it.isVisible() }?.let { adv ->
                AdvertisingLabel(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 8.dp),
                    onClick = { onAdvClick(adv) }
                )
            }
        }
    }
}
