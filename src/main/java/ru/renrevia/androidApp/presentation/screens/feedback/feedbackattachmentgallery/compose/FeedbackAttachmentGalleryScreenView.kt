/*
 * Shows feedback attachments full screen as a swipeable pager, with a close button in the top
 * corner and a page indicator at the bottom. View state comes from the given StateFlow, and the
 * pager's page count reads its attachment list. The carousel reports an alpha value through a
 * callback, and that value decides whether the indicator is visible. Close clicks and carousel
 * events are all passed to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose.components.AttachmentContentCarousel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.feedback.models.feedbackgallery.FeedbackGalleryViewState

@Composable
internal fun FeedbackAttachmentGalleryScreenView(
    viewStateFlow: StateFlow<FeedbackGalleryViewState>,
    obtainEvent: (FeedbackGalleryEvent) -> Unit
) {
    // Reads of viewState below go through this delegate, so the layout reflects whatever state it
    // currently holds.
    val viewState by viewStateFlow.collectAsMutableState()

    // remember reads viewState.startIndex only on first composition, so later changes to it in the
    // state are not picked up here.
    val startIndex = remember { viewState.startIndex }
    // Starts at 1 so the indicator is visible before the carousel reports any value.
    val alpha = remember { mutableFloatStateOf(1f) }
    val scope = rememberCoroutineScope()
    // The indicator is shown only while the content is not scaled
    val showIndicator by remember {
        // Only an exact 1f counts, and readers recompose only when the result flips: alpha moving
        // from 0.8 to 0.6 leaves it false and triggers nothing.
        derivedStateOf {
            alpha.floatValue == 1f
        }
    }

    // initialPage is used only when the pager state is first created, while the pageCount lambda
    // re-reads the list, so a changed attachment count reaches the pager.
    val pagerState = rememberPagerState(
        initialPage = viewState.startIndex,
        pageCount = { viewState.attachments.size }
    )

    // Runs once: on first composition it scrolls to the page the pager already starts on.
    // Indicator clicks scroll the pager directly.
    LaunchedEffect(startIndex) {
        pagerState.scrollToPage(startIndex)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.scrim, shape = RectangleShape)
            .safeDrawingPadding()
    ) {

        // Arguments are positional: the first lambda stores the reported alpha, the second
        // forwards carousel events unchanged.
        AttachmentContentCarousel(
            Modifier.fillMaxSize(),
            pagerState,
            viewState.attachments,
            { alpha.floatValue = it },
            { obtainEvent(it) }
        )

        // Declared after the carousel, so it is drawn over it in the Box.
        CloseDialogButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = 16.dp,
                    end = 16.dp
                ),
            onClose = { obtainEvent(FeedbackGalleryEvent.CloseScreen) }
        )

        // With zero or one attachment no indicator is built at all.
        if (viewState.attachments.size > 1) {
            // Both transitions take 150 ms, but entry only fades in, while exit slides the
            // indicator down by its full height.
            AnimatedVisibility(
                visible = showIndicator,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 32.dp),
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 150,
                        easing = LinearOutSlowInEasing
                    )
                ),
                exit = slideOutVertically(
                    animationSpec = tween(
                        durationMillis = 150,
                        easing = LinearOutSlowInEasing
                    ),
                    targetOffsetY = { it }
                )
            ) {
                // scrollToPage jumps without animation, and the coroutine runs in a scope that is
                // cancelled when this composable leaves composition.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageCount = viewState.attachments.size,
                    onPageClick = { scope.launch { pagerState.scrollToPage(it) } }
                )
            }
        }
    }
}
