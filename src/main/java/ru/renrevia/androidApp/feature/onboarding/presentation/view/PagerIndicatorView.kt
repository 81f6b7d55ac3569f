/*
 * Draws one small rounded dot per pager page, but only when there are at least two pages. Each dot
 * reads the shared PagerState to decide whether it is active. An active dot is wider and fully
 * opaque, and the other dots are narrow and half transparent, with both changes animated.
 */
package ru.renrevia.androidApp.feature.onboarding.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun PagerIndicator(
    modifier: Modifier,
    state: PagerState
) {
    val pageCount = state.pageCount
    // With zero or one page, no row is composed at all.
    if (pageCount > 1) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            repeat(pageCount) {
                // Keying by index keeps each dot's remembered and animated state bound to its
                // position.
                key(it) {
                    PagerIndicatorDot(
                        index = it,
                        state = state
                    )
                }
            }
        }
    }
}

@Composable
internal fun PagerIndicatorDot(
    index: Int,
    state: PagerState
) {
    val isActive by remember(state, index) {
        derivedStateOf {
            // The method chain binds to index, so the dot is active when currentPage equals index
            // plus the offset fraction, rounded. With index 1 and offset 0.6 that is round(1.6) =
            // 2. derivedStateOf only signals a change when this boolean flips, not on every scroll
            // frame.
            state.currentPage == index
                .plus(state.currentPageOffsetFraction)
                .roundToInt()
        }
    }
    val alpha by animateFloatAsState(
        targetValue = if (isActive) 1f else 0.5f,
        label = "Alpha animation"
    )
    // The width jumps between 4 and 12 dp, and animateContentSize below turns that jump into an
    // animated resize.
    val width = if (isActive) 12.dp else 4.dp
    val dotBackground = RenreviaTheme.colors.primary.copy(alpha = alpha)
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color = dotBackground)
            .height(4.dp)
            .width(width)
            .animateContentSize()
    )
}
