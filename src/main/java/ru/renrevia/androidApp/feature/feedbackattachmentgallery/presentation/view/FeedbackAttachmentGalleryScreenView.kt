/*
 * Shows a full-screen gallery of feedback attachments: a pager of attachments, a close button and,
 * when there are two or more attachments, a strip of previews that jumps to a page. View state
 * comes from a StateFlow, and user actions go out through onEvent as download or close events. A
 * preview tap stores the chosen index and bumps a tap counter, which restarts a LaunchedEffect
 * that scrolls the shared pager state. The value the carousel reports through onScaleChange drives
 * a local float that decides whether the preview strip is shown.
 */
package ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackGalleryScreenEvent
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackGalleryViewState

private const val ALPHA_SHOWN = 1f

@Composable
fun FeedbackAttachmentGalleryScreenView(
    flow: StateFlow<FeedbackGalleryViewState>,
    onEvent: (FeedbackGalleryScreenEvent) -> Unit,
) {
    val state by flow.collectAsMutableState()

    // Seeded from startIndex only on first composition; later changes to startIndex do not reset
    // it.
    val pageIndexState = remember { mutableIntStateOf(state.startIndex) }
    // Counts preview taps; the effect below explains why the index alone is not enough as a key.
    val previewTapCountState = remember { mutableIntStateOf(0) }
    val alphaState = remember { mutableFloatStateOf(ALPHA_SHOWN) }
    // Derived state, so the preview strip recomposes only when this boolean flips, not on every
    // change of the float.
    val isHintVisible by remember { derivedStateOf { alphaState.floatValue == ALPHA_SHOWN } }

    // The pageCount lambda reads the current state, so the pager follows a change in the number of
    // attachments.
    val pagerState = rememberPagerState(
        initialPage = state.startIndex,
        pageCount = { state.attachments.size },
    )

    // Keyed on the index and the preview tap count, so each tap scrolls the pager and cancels
    // any scroll still running.
    LaunchedEffect(key1 = pageIndexState.intValue, key2 = previewTapCountState.intValue) {
        // Without the counter, a tap on the preview whose index is already stored (after swiping
        // away from it) would leave both keys unchanged, and the pager would not move.
        pagerState.scrollToPage(pageIndexState.intValue)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .systemBarsPadding()
    ) {
        AttachmentCarousel(
            modifier = Modifier.fillMaxSize(),
            pagerState = pagerState,
            pages = state.attachments,
            onScaleChange = { value ->
                alphaState.floatValue = value.roundToInt().toFloat()
            },
            onPageClick = { attachment -> onEvent(FeedbackGalleryScreenEvent.DownloadClick(attachment)) }
        )

        CloseDialogButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            onClick = {
                onEvent(FeedbackGalleryScreenEvent.OnCloseClick)
            }
        )

        // The previews appear only with two or more attachments; a tap opens that page.
        if (state.attachments.size > 1) {
            AnimatedVisibility(
                visible = isHintVisible,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 32.dp),
                enter = slideInVertically(animationSpec = tween(150, easing = LinearEasing)),
                exit = slideOutVertically(
                    animationSpec = tween(150, easing = LinearEasing),
                    targetOffsetY = { fullHeight -> fullHeight },
                ),
            ) {
                // Gets the same pagerState as the carousel, which the effect above scrolls on each
                // tap.
                AttachmentPreviewTab(
                    modifier = Modifier.fillMaxWidth(),
                    pages = state.attachments,
                    pagerState = pagerState,
                    onClick = {
                        pageIndexState.intValue = it
                        previewTapCountState.intValue++
                    }
                )
            }
        }
    }
}
