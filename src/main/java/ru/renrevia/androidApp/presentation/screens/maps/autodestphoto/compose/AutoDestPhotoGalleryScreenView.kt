/*
 * Shows a full-screen gallery of photos that can be swiped between and zoomed, with a close button
 * and a page indicator over them. The view state is collected from the flow: its photos feed the
 * pager, and its start index sets both the first page and the shared current index. Each page
 * reports its zoom scale up the chain. The pager uses it to lock swiping, and this screen uses it
 * to hide the indicator. A change to the current index scrolls the pager to that page.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestphoto.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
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

import kotlin.math.max

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.maps.autodestphoto.AutoDestPhotoGalleryScreenEvent
import ru.renrevia.domain.maps.autodestphoto.AutoDestPhotoGalleryViewState

@Composable
fun AutoDestPhotoGalleryScreenView(
    viewStateFlow: StateFlow<AutoDestPhotoGalleryViewState>,
    obtainEvent: (AutoDestPhotoGalleryScreenEvent) -> Unit
) {
    val viewState = viewStateFlow.collectAsMutableState()
    val currentIndex = remember { mutableIntStateOf(viewState.value.startIndex) }
    val zoomState = remember { mutableFloatStateOf(1f) }
    // This is true only when the scale is exactly 1f. That value can come back after zooming
    // because the page view clamps the scale at 1f, so pinching out returns the indicator.
    val zoomableState by remember {
        derivedStateOf { zoomState.floatValue == 1f }
    }
    // The page count is read through a lambda, so it follows each new photo list that the flow
    // emits.
    val pagerState = rememberPagerState(
        initialPage = viewState.value.startIndex,
        pageCount = { viewState.value.photos.size }
    )

    // This runs again only when the index value changes, so setting the same index does not
    // scroll.
    LaunchedEffect(currentIndex.intValue) {
        pagerState.scrollToPage(currentIndex.intValue)
    }

    Box(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
    ) {
        // The most recent scale reported by any page overwrites the shared zoom state.
        AutoDestPhotoPager(pagerState, viewState.value.photos) {
            zoomState.floatValue = it
        }
        CloseDialogButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            onClick = {
                obtainEvent(AutoDestPhotoGalleryScreenEvent.CloseScreen)
            }
        )

        // The indicator depends on the number of previews, while the pages come from the photos
        // list.
        if (viewState.value.previews.size > 1)
            // The exit animation slides the indicator down by its own full height.
            AnimatedVisibility(
                visible = zoomableState,
                modifier = Modifier.fillMaxWidth(),
                enter = fadeIn(tween(150, easing = FastOutSlowInEasing)),
                exit = slideOutVertically(tween(150, easing = FastOutSlowInEasing)) { it },
            ) {
                AutoDestPhotoIndicatorContent(pagerState, viewState, currentIndex)
            }
    }
}

@Composable
fun AutoDestPhotoView(
    photo: String,
    onValueChange: (scale: Float) -> Unit
) {
    // The scale and offset belong to this page's composition, so each page keeps its own zoom.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    // This reports the initial 1f on the first composition and then each changed scale.
    LaunchedEffect(scale.floatValue) {
        onValueChange(scale.floatValue)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // The offset is kept in unscaled units and the layer multiplies it by the scale.
                // For example, with a width of 1000 and scale 2, x is clamped to ±250. That gives
                // a translation of ±500, so the scaled image's edge meets the container edge. At
                // scale 1 the bound is 0, so the offset snaps back to centre.
                detectTransformGestures(
                    onGesture = { _, pan, zoom, _ ->
                        val oldScale = scale.floatValue
                        val newScale = max(1f, scale.floatValue * zoom)

                        offset.value = (offset.value + pan / oldScale) * newScale / oldScale

                        scale.floatValue = newScale

                        // Keep the zoomed image inside the container bounds
                        offset.value = Offset(
                            x = offset.value.x.coerceIn(
                                -(size.width * (scale.floatValue - 1)) / 2 / scale.floatValue,
                                (size.width * (scale.floatValue - 1)) / 2 / scale.floatValue
                            ),
                            y = offset.value.y.coerceIn(
                                -(size.height * (scale.floatValue - 1)) / 2 / scale.floatValue,
                                (size.height * (scale.floatValue - 1)) / 2 / scale.floatValue
                            ),
                        )
                    }
                )
            }
            .graphicsLayer {
                // The graphics layer scales about the centre by default, which the symmetric clamp
                // bounds assume.
                scaleX = scale.floatValue
                scaleY = scale.floatValue

                translationX = offset.value.x * scale.floatValue
                translationY = offset.value.y * scale.floatValue
            }
    ) {
        // The transform applies to the whole box, so the gestures act on the full page and not
        // only on this 328dp image.
        AsyncImage(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(328.dp)
                .align(Alignment.Center),
            model = photo,
            contentDescription = "AutoDest photo",
            contentScale = ContentScale.Fit
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AutoDestPhotoPager(
    pagerState: PagerState,
    photos: List<String>,
    onScaleChange: (Float) -> Unit
) {
    val scale = remember { mutableFloatStateOf(1f) }
    // This is recomputed when the list changes. Swiping is allowed only when there are at least
    // two photos and the reported scale is exactly 1f.
    val scrollEnabled by remember(photos) {
        derivedStateOf { photos.size > 1 && scale.floatValue == 1f }
    }

    HorizontalPager(
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
        userScrollEnabled = scrollEnabled
    ) { index ->
        AutoDestPhotoView(photos[index]) {
            // The local scale is updated first, so the pager's scroll lock reacts alongside the
            // screen's callback.
            scale.floatValue = it
            onScaleChange(it)
        }
    }
}
