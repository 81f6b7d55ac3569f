/*
 * Draws one small round dot per pager page, with the current page's dot in the theme's grey and
 * the rest in the given color, animating each color change. PagerDotIndicator lays the dots in a
 * row. PagerDot reads the pager's current page itself, so paging recolors the dots without the
 * caller passing the page.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun PagerDotIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    color: Color = RenreviaTheme.colors.iconSeparator
) {
    // With zero or one page no Row is composed, so the modifier's size and padding take no space.
    if (pagerState.pageCount > 1) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(pagerState.pageCount) {
                // Keying by index keeps each dot's color animation with the same page when the
                // page count changes.
                key(it) {
                    PagerDot(it, pagerState, color)
                }
            }
        }
    }
}

@Composable
fun PagerDot(
    page: Int,
    pagerState: PagerState,
    color: Color
) {
    // Only the dot whose index equals currentPage is highlighted: on page 2 of 4, the third dot is
    // grey.
    val currentColor = if (pagerState.currentPage == page) RenreviaTheme.colors.iconGrey else color
    val animatedColor by animateColorAsState(
        targetValue = currentColor,
        label = ""
    )
    // Padding comes first, so each dot is a 6dp circle in a 14dp slot and three pages make a 42dp
    // row; clipping before the background makes it round.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .clip(CircleShape)
            .background(animatedColor, RectangleShape)
            .size(6.dp)
    )
}
