/*
 * Shows a horizontally paged strip of banners that advances on its own every five seconds, with a
 * row of dot indicators below it when there is more than one banner. One pager state drives three
 * things: the timed scroll loop, which page sends its show analytics, and which dot is
 * highlighted. Image banners load asynchronously into rounded, clickable boxes with an optional
 * overlay control, and every other poster type goes to BannerVideoView. A preview renders the
 * carousel with an empty list.
 */
package ru.renrevia.androidApp.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.renrevia.androidApp.components.subviews.HorizontalMoreView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickWithRipple
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.domain.core.models.banners.BaseBannerModel

@Composable
fun BannerCarousel(
    modifier: Modifier,
    banners: List<BaseBannerModel>,
    bannerHeight: Dp = 95.dp,
) {
    // The page count is a lambda, so the pager reads banners.size each time it needs it and
    // follows a changed list without building a new state.
    val pagerState = rememberPagerState(
        pageCount = { banners.size }
    )

    // Auto-scroll to the next banner every 5 seconds, wrapping around after the last one
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when the carousel enters composition and is not
        // restarted when banners change; the loop instead reads pageCount live on every pass.
        if (!isActive) return@LaunchedEffect
        delay(5000)
        while (true) {
            // Wraps to 0 from the last page, e.g. with 3 banners page 2 goes to 0. With one banner
            // the last index is 0, so it always targets page 0. With none it is -1, which also gives 0.
            val nextIndex = if (pagerState.currentPage >= pagerState.pageCount - 1) 0 else pagerState.currentPage + 1
            // animateScrollToPage suspends until the animation finishes, so each five-second wait
            // is counted from the end of a scroll, not from its start.
            pagerState.animateScrollToPage(nextIndex)
            if (!isActive) return@LaunchedEffect
            delay(5000)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Swiping is off for zero or one banner, but the auto-scroll loop above still runs and
        // keeps targeting page 0.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = banners.size > 1
        ) {
            // getOrNull draws nothing for a page index that falls outside the current list instead
            // of throwing.
            banners.getOrNull(it)?.let { banner ->
                if (pagerState.currentPage == it) {
                    // This call runs during composition of the settled current page only, so it
                    // can fire again whenever that page recomposes, not just once per showing.
                    banner.sendShowBannerAnalytics()
                }
                when (banner.type) {
                    PosterTypeEnum.Image -> {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // FillBounds stretches the image to the full width and bannerHeight,
                            // ignoring its own aspect ratio.
                            SubcomposeAsyncImage(
                                model = banner.mediaContent.mediaContentUrl,
                                contentDescription = "Content Banner",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .fillMaxWidth()
                                    .height(bannerHeight)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickWithRipple(onClick = {
                                        banner.onClick()
                                    }),
                                contentScale = ContentScale.FillBounds
                            )

                            // The overlay appears only when advModel is present and visible; a
                            // null advModel counts as hidden.
                            if (banner.advModel?.isVisible == true) {
                                HorizontalMoreView(
                                    modifier = Modifier.align(Alignment.TopEnd)
                                        .padding(top = 10.dp, end = 10.dp),
                                    onClick = banner::onAvdClick
                                )
                            }
                        }
                    }
                    else -> {
                        // Every poster type other than Image, including types added later, is
                        // shown by the video view at the same height.
                        BannerVideoView(
                            banner = banner,
                            bannerHeight
                        )
                    }
                }
            }
        }

        // The dots follow the same rule as swiping: they are drawn only when there are at least
        // two banners.
        if (banners.size > 1) {
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each banner gets one 6 dp dot with 4 dp padding, animating to iconGrey when its
                // index is the current page and to iconSeparator otherwise.
                banners.forEachIndexed { index, _ ->
                    val color by animateColorAsState(
                        targetValue = if (pagerState.currentPage == index) RenreviaTheme.colors.iconGrey
                        else RenreviaTheme.colors.iconSeparator,
                        label = ""
                    )
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(6.dp)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun BannerCarousel_Preview() {
    Surface {
        // With an empty list the pager has zero pages and no dots are drawn, so the preview shows
        // an empty column.
        BannerCarousel(
            modifier = Modifier,
            banners = emptyList()
        )
    }
}
