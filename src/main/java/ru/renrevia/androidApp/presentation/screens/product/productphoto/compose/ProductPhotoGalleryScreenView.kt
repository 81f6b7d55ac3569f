/*
 * Draws a full-screen product media pager with a close button on top and, at the bottom, a
 * disclaimer and an animated overlay for galleries with several previews. The view state is
 * collected from the flow. Each change of the pager's current page goes back through obtainEvent
 * as OnMediaSelected, and each change of startIndexState animates the pager to that page. A scale
 * state shared with the carousel's handler decides, through a derived state, whether the overlay
 * is shown.
 */
package ru.renrevia.androidApp.presentation.screens.product.productphoto.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.component1
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.presentation.screens.product.productphoto.compose.subview.DisclaimerText
import ru.renrevia.androidApp.presentation.screens.product.productphoto.compose.subview.ProductMediaContentCarousel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.photogallery.PhotoGalleryScreenEvent
import ru.renrevia.domain.product.photogallery.PhotoGalleyViewState
import unnamed.ButtonClickHandler
import unnamed.ContentTransformHandler
import unnamed.DerivedQueryLambda
import unnamed.EventLambda
import unnamed.GalleryOverlayContent
import unnamed.IndexSelectionHandler
import unnamed.VisibilityLambda

@Composable
fun ProductPhotoGalleryScreenView(
    viewStateFlow: StateFlow<PhotoGalleyViewState>,
    obtainEvent: (PhotoGalleryScreenEvent) -> Unit
) {

    // component1() is used below to read the current value, so every such read in composition
    // follows later updates.
    val state = viewStateFlow.collectAsMutableState()
    // Seeded once from the first collected startIndex; remember has no keys, so later startIndex
    // values in state do not reset it.
    val startIndexState = remember { mutableIntStateOf(state.component1().startIndex) }
    // Starts at 1f; onScaleChange and visibleState are both built from this same holder.
    val scaleState = remember { mutableFloatStateOf(1f) }
    // derivedStateOf notifies readers only when its result changes, so scale updates that keep the
    // same visibility cause no recomposition of the overlay.
    val visibleState = remember {
        derivedStateOf(VisibilityLambda(scaleState, 2))
    }

    // Rebuilt when the state holder changes; the pager reads its page count through this lambda.
    val pageCount = remember(state) {
        DerivedQueryLambda(state, 15)
    }

    // initialPage only matters when the pager state is first created; later jumps go through
    // startIndexState.
    val pagerState = rememberPagerState(
        initialPage = state.component1().startIndex,
        pageCount = pageCount
    )

    // A new index cancels any scroll still running and animates to the new page; on first
    // composition it targets the page already shown.
    LaunchedEffect(startIndexState.intValue) {
        pagerState.animateScrollToPage(startIndexState.intValue)
    }

    // getOrNull skips the event when the page has no media, e.g. page 3 with only 2 items.
    LaunchedEffect(pagerState.currentPage) {
        state.component1().mediaContent.getOrNull(pagerState.currentPage)?.let { mediaContent ->
            obtainEvent(PhotoGalleryScreenEvent.OnMediaSelected(mediaContent))
        }
    }
    val fillModifier = Modifier.fillMaxSize()
    val onScaleChange = remember {
        IndexSelectionHandler(scaleState, 2)
    }
    val onCarouselEvent = remember(obtainEvent) {
        EventLambda(4, obtainEvent)
    }
    Box(
        modifier = fillModifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape
            )
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        ProductMediaContentCarousel(
            fillModifier,
            pagerState,
            state.component1().mediaContent,
            onScaleChange,
            onCarouselEvent
        )
        val closeButtonModifier = Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 16.dp)
        val onCloseEvent = obtainEvent
        val onCloseClick = remember(onCloseEvent) {
            ButtonClickHandler(20, onCloseEvent)
        }
        CloseDialogButton(closeButtonModifier, onCloseClick)
        // animateContentSize animates the column's height as the overlay enters or leaves.
        val bottomModifier = Modifier.align(Alignment.BottomCenter).animateContentSize()
        Column(
            modifier = bottomModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val onDetailsClick = remember(obtainEvent) {
                ButtonClickHandler(21, obtainEvent)
            }
            DisclaimerText(onDetailsClick)
            // With zero or one preview, the column holds only the disclaimer.
            if (state.component1().previewPhotos.size > 1) {
                // Both transitions run 150 ms after a 2 ms delay with FastOutSlowInEasing.
                AnimatedVisibility(
                    visible = visibleState.value,
                    modifier = Modifier.fillMaxSize(1f),
                    enter = fadeIn(tween(150, 2, FastOutSlowInEasing)),
                    exit = slideOutVertically(
                        tween(150, 2, FastOutSlowInEasing),
                        remember { ContentTransformHandler(6) }
                    )
                ) {
                    GalleryOverlayContent(pagerState, state, startIndexState, 2)
                }
            }
        }
    }
}
