/*
 * Draws a row of small pill-shaped dots, one per pager page, with the current page's dot wider and
 * fully opaque. pagerIndicator reads the page count and lays out the row. Each indicatorDot
 * watches the shared PagerState on its own to work out whether it is the active one. Size and
 * alpha changes are animated, so a move to another page shows as one dot shrinking and fading
 * while another widens.
 */
package ru.renrevia.androidApp.presentation.screens.onboarding.subview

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * derivedStateOf turns currentPage into a true or false value, so a dot recomposes only when its
 * active flag flips, not on every page change.
 */
@Composable
private fun indicatorDot(index: Int, pagerState: PagerState) {
    val isActive by remember(index, pagerState) {
        derivedStateOf { pagerState.currentPage == index }
    }
    // Moves between 0.5 and 1 instead of jumping, so inactive dots are drawn at half opacity.
    val alpha by animateFloatAsState(
        targetValue = if (isActive) 1f else 0.5f,
        label = "Alpha animation",
    )
    val width = if (isActive) 12.dp else 4.dp
    // The 4dp height with a circle clip rounds the ends into a pill. animateContentSize animates
    // the width change between 4dp and 12dp.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(
                color = RenreviaTheme.colors.primary.copy(alpha = alpha),
                shape = RectangleShape,
            )
            .height(4.dp)
            .width(width)
            .animateContentSize()
    )
}

@Composable
fun pagerIndicator(modifier: Modifier, pagerState: PagerState) {
    val dotCount = pagerState.pageCount
    // With zero or one page, nothing is drawn, though the caller's modifier and padding are
    // dropped with it.
    if (dotCount > 1) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // key(index) ties each dot's animation state to its page index. With 3 pages on page
            // 1, the widths are 4, 12 and 4dp plus two 2dp gaps, so the row is 24dp wide.
            repeat (dotCount) { index ->
                key(index) {
                    indicatorDot(index, pagerState)
                }
            }
        }
    }
}
