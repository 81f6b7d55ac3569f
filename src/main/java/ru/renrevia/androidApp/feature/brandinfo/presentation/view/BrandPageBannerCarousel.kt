/*
 * Shows a horizontally paged strip of banner images with a dot indicator below, moving to the next
 * page every five seconds and wrapping to the first after the last. A boolean state gates the
 * auto-scroll loop: a lifecycle observer clears it on pause and restores it on resume, and the
 * LaunchedEffect keyed on that flag is cancelled and relaunched each time it flips. Each page is
 * drawn by BrandPageBanner, which loads the photo asynchronously and reports a tap only when the
 * banner has a non-blank link.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.androidApp.ui.components.PagerDotIndicator
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.brandinfo.domain.model.BrandPageBannerModel

@Composable
fun BrandPageBannerCarousel(
    modifier: Modifier,
    banners: List<BrandPageBannerModel>,
    onBannerClick: (BrandPageBannerModel) -> Unit = {},
) {
    // The page count is read through a lambda, so the pager follows the current list size; an
    // empty list gives zero pages.
    val pagerState = rememberPagerState(initialPage = 0) { banners.size }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts true only with two or more banners, so a single banner never auto-scrolls.
    var shouldAnimate by remember { mutableStateOf(banners.size > 1) }

    // Stops auto-scroll while the screen is paused. The observer is removed on dispose and added
    // again if the lifecycle owner changes or the list crosses one banner.
    DisposableEffect(lifecycleOwner, banners.size > 1) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    shouldAnimate = false
                }

                Lifecycle.Event.ON_RESUME -> {
                    // Recomputed rather than set to true, so resuming with one banner keeps
                    // auto-scroll off.
                    shouldAnimate = banners.size > 1
                }

                else -> {
                    // NO-OP
                }
            }
        }
        // A newly added observer is sent the events up to the lifecycle's current state, so on a
        // resumed screen it gets ON_RESUME at once and re-evaluates the flag.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(shouldAnimate) {
        // Returning here leaves no loop running while paused or with a single banner.
        if (shouldAnimate.not()) return@LaunchedEffect

        // The first banner stays for five seconds before the first move.
        delay(5.seconds)

        while (true) {
            // Wraps around: with three pages, page 2 is the last, so the next page is 0; from page
            // 0 it is 1.
            val nextPage = if (pagerState.currentPage >= pagerState.pageCount - 1) 0 else pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage)

            // Checked after the scroll, which suspends, so a pause during the animation ends the
            // loop before the next wait.
            if (shouldAnimate.not()) break

            delay(5.seconds)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Swiping is turned off for a single banner. Pages are keyed by banner id, and pager keys
        // must be unique, so the banners need distinct ids.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSize = PageSize.Fill,
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = banners.size > 1,
            key = { index -> banners[index].id },
        ) { index ->
            BrandPageBanner(
                modifier = Modifier,
                model = banners[index],
                onClick = { onBannerClick(banners[index]) },
            )
        }

        // Reads the same pager state, so the highlighted dot follows both swipes and auto-scroll.
        PagerDotIndicator(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    horizontal = 0.dp,
                    vertical = 8.dp,
                ),
            pagerState = pagerState,
        )
    }
}

@Composable
fun BrandPageBanner(
    modifier: Modifier,
    model: BrandPageBannerModel,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        val context = LocalContext.current

        // The clip comes before the click modifier, so the touch area and ripple keep the rounded
        // corners.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(model.photo)
                .crossfade(true)
                .build(),
            contentDescription = "Brand Banner",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .clickableEnabled(model.link.isNotBlank()) {
                    // Only reachable when the link is non-blank; the carousel turns this into
                    // onBannerClick with the matching banner.
                    onClick()
                },
        )
    }
}
