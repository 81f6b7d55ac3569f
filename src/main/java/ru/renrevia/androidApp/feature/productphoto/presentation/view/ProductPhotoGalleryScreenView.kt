/*
 * Shows product media full-screen: a pager carousel fed by the collected StateFlow, a close
 * button, a disclaimer and, when there is more than one preview, a preview strip that slides away
 * while the user zooms. Page changes go back out through onEvent as OnMediaSelected. Preview taps
 * write startIndex and bump previewClicks, and that makes the first effect scroll the pager. The
 * carousel's scale callback drives alpha, and visible derives from alpha to show or hide the
 * strip.
 */
package ru.renrevia.androidApp.feature.productphoto.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.product.domain.model.PhotoGalleyViewState
import ru.renrevia.feature.productphoto.domain.model.PhotoGalleryScreenEvent

@Composable
fun ProductPhotoGalleryScreenView(
    flow: StateFlow<PhotoGalleyViewState>,
    onEvent: (PhotoGalleryScreenEvent) -> Unit
) {
    val state by flow.collectAsMutableState()
    // Seeded once from the first state. Since remember has no key, later changes to
    // state.startIndex never reach it; only preview taps change it.
    val startIndex = remember { mutableIntStateOf(state.startIndex) }
    // Only ever incremented. Its value means nothing; it matters only as a changing effect key.
    val previewClicks = remember { mutableIntStateOf(0) }
    // Only ever set to 0f or 1f, through onScaleChanged, and starts visible at 1f.
    val alpha = remember { mutableFloatStateOf(1f) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every write to
    // alpha.
    val visible by remember { derivedStateOf { alpha.floatValue > 0f } }

    // initialPage comes from the state at first composition. The pageCount lambda reads state on
    // each call, so the page count follows the current list size.
    val pagerState = rememberPagerState(
        initialPage = state.startIndex,
        pageCount = { state.mediaContent.size }
    )
    // Re-runs on every preview tap, so tapping the already-selected preview again also scrolls.
    LaunchedEffect(startIndex.intValue, previewClicks.intValue) { pagerState.scrollToPage(startIndex.intValue) }
    // Runs on first composition and on every page change, whether it comes from a swipe or from
    // the scroll effect above.
    LaunchedEffect(pagerState.currentPage) {
        // getOrNull sends no event when currentPage is out of range, for example when mediaContent
        // is empty.
        state.mediaContent.getOrNull(pagerState.currentPage)?.let {
            onEvent(PhotoGalleryScreenEvent.OnMediaSelected(it))
        }
    }

    // safeDrawing insets keep the carousel and the overlaid controls clear of system bars and
    // cutouts.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // Any scale above 1f hides the strip, and scale 1f or below shows it. For example, a scale
        // of 1.5 gives alpha 0f, so visible becomes false and the strip slides out.
        ProductMediaContentCarousel(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            mediaContent = state.mediaContent,
            onAdvClick = { onEvent(PhotoGalleryScreenEvent.OpenAdvDialog(it)) },
            onScaleChanged = { alpha.floatValue = if (it > 1f) 0f else 1f }
        )

        CloseDialogButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
        ) {
            onEvent(PhotoGalleryScreenEvent.OnCloseClick)
        }
        // animateContentSize animates the column's height as the strip enters or leaves, so the
        // disclaimer moves smoothly.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .animateContentSize()
        ) {
            DisclaimerText { onEvent(PhotoGalleryScreenEvent.OpenDisclaimer) }
            // With zero or one preview there is nothing to navigate, so only the disclaimer is
            // shown.
            if (state.previewPhotos.size > 1) {
                // Both transitions are linear and last 150 ms. The exit offset lambda returns the
                // strip's full height, so it slides down out of view.
                AnimatedVisibility(
                    visible = visible,
                    modifier = Modifier.fillMaxWidth(),
                    enter = slideInVertically(tween(durationMillis = 150, easing = LinearEasing)),
                    exit = slideOutVertically(tween(durationMillis = 150, easing = LinearEasing)) { it },
                    content = {
                        MediaContentNavigatePanel(
                            pagerState = pagerState,
                            viewState = state,
                            onPreviewClick = {
                                startIndex.intValue = it
                                previewClicks.intValue++
                            },
                            smallScreen = false
                        )
                    }
                )
            }
        }
    }

}

/** The preview strip; a tap on a preview selects its page. */
@Composable
private fun MediaContentNavigatePanel(
    pagerState: PagerState,
    viewState: PhotoGalleyViewState,
    onPreviewClick: (Int) -> Unit,
    smallScreen: Boolean,
) {
    // smallScreen chooses 8 dp or 16 dp of vertical padding. The gallery screen always passes
    // false.
    PhotoPreviewTab(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(vertical = if (smallScreen) 8.dp else 16.dp),
        photos = viewState.previewPhotos,
        pagerState = pagerState,
        onPreviewTabClick = onPreviewClick,
    )
}
