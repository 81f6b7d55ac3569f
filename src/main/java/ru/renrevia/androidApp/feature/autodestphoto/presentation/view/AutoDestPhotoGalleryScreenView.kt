/*
 * Renders a full-screen pager of photos from a view-state flow, with a close button and, when
 * there are several previews, a bar that slides in and out. Each page scales and moves its image
 * with transform gestures and reports its current scale upward. The scale passes through
 * GalleryPager, which turns paging off while a photo is zoomed in, and reaches the screen, where a
 * positive scale keeps the bar visible. A page index taken from the pager is fed back into a
 * scroll effect.
 */
package ru.renrevia.androidApp.feature.autodestphoto.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.detectCustomTransformGestures
import ru.renrevia.feature.autodestphoto.domain.model.AutoDestPhotoGalleryScreenEvent
import ru.renrevia.feature.autodestphoto.domain.model.AutoDestPhotoGalleryViewState

@Composable
fun AutoDestPhotoGalleryScreenView(
    flow: StateFlow<AutoDestPhotoGalleryViewState>,
    onAction: (AutoDestPhotoGalleryScreenEvent) -> Unit,
) {
    val state by flow.collectAsMutableState()
    // Remembered without a key, so a later change to startIndex in the state does not reset it.
    var pageIndexState by remember { mutableIntStateOf(state.startIndex) }
    // Latest scale reported by a page; 1 means unzoomed.
    var progressState by remember { mutableFloatStateOf(1f) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scale
    // change.
    val visibleState = remember { derivedStateOf { progressState > 0f } }

    // The pageCount lambda reads state.photos.size on demand, so the count follows new states
    // while the initial page is taken once.
    val pagerState = rememberPagerState(state.startIndex, pageCount = { state.photos.size })
    // Scrolls without animation each time pageIndexState changes; on first run it targets
    // startIndex, the page the pager already starts on.
    LaunchedEffect(pageIndexState) {
        pagerState.scrollToPage(pageIndexState)
    }

    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
    ) {
        // Feeds each reported page scale into progressState, which drives visibleState.
        GalleryPager(pagerState, state.photos) { progressState = it }

        CloseDialogButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            onClick = { onAction(AutoDestPhotoGalleryScreenEvent.CloseScreen) }
        )

        // The bar exists only with two or more previews; with one or none nothing is composed
        // here.
        if (state.previews.size > 1) {
            // Both directions take 150 ms; the exit lambda returns the full height, so the bar
            // slides fully downward out of view.
            AnimatedVisibility(
                modifier = Modifier.fillMaxWidth(),
                visible = visibleState.value,
                enter = slideInVertically(animationSpec = tween(150, easing = FastOutLinearInEasing)),
                exit = slideOutVertically(animationSpec = tween(150, easing = FastOutLinearInEasing)) { it },

                ) {
                pageIndexState = pagerState.currentPage
            }
        }
    }
}

/**
 * Paging is allowed only with more than one photo and a reported scale of at most 1, so a
 * zoomed-in photo does not swipe away.
 */
@Composable
fun GalleryPager(pagerState: PagerState, photos: List<String>, onProgress: (Float) -> Unit) {
    var progressState by remember { mutableFloatStateOf(1f) }
    // Keyed on photos, so a new list rebuilds the derived state while progressState keeps its
    // value.
    val enabled = remember(photos) {
        derivedStateOf { photos.size > 1 && progressState <= 1f }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        userScrollEnabled = enabled.value,
    ) { pageIndex ->
        AutoDestPhotoView(photos[pageIndex]) {
            // All pages write this one value, so the last page to report decides whether paging is
            // enabled.
            progressState = it
            onProgress(it)
        }
    }
}

@Composable
fun AutoDestPhotoView(photo: String, onProgress: (Float) -> Unit) {
    val progressState = remember { mutableFloatStateOf(1f) }
    val offsetState = remember { mutableStateOf(Offset(0f, 0f)) }

    // Keyed on the scale, so every change is reported upward, and the initial 1 is reported on
    // first composition.
    LaunchedEffect(progressState.floatValue) { onProgress(progressState.floatValue) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Scale compounds by multiplication, e.g. 1.0 × 1.5 = 1.5, then × 0.8 = 1.2; pan
                // deltas add up into the offset.
                detectCustomTransformGestures({ _, pan, zoom, _ -> progressState.floatValue *= zoom; offsetState.value += pan })
            }
            .graphicsLayer {
                // Applied in the graphics layer, so gesture changes redraw the image without a new
                // layout.
                scaleX = progressState.floatValue
                scaleY = progressState.floatValue
                translationX = offsetState.value.x
                translationY = offsetState.value.y
            },
    ) {
        // Loads the photo string with Coil into a band 328 dp high, fitted whole inside it with 16
        // dp side padding.
        AsyncImage(
            photo,
            "AutoDest photo",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(328.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.Fit,
        )
    }
}
