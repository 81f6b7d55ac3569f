/*
 * Shows brand banners as a horizontal pager with a dot indicator, advancing one page every five
 * seconds while the screen is resumed and there is more than one banner. A lifecycle observer
 * writes a shared boolean state: true on resume when there are several banners, false on pause. A
 * LaunchedEffect keyed on that state starts or cancels the scrolling loop. Each page is an image
 * that passes its banner model to the click callback, and it is clickable only when the banner's
 * link is not blank.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import ru.renrevia.androidApp.ui.components.PagerDotIndicator
import ru.renrevia.domain.category.brandinfo.BrandPageBannerModel

/**
 * Used as the pager's horizontal content padding, so the first and last pages are inset from the
 * screen edges.
 */
val bannerSpacing = 16.dp

@Composable
fun BrandPageBannerCarousel(
    modifier: Modifier,
    banners: List<BrandPageBannerModel>,
    onBannerClick: (BrandPageBannerModel) -> Unit = {}
) {
    // The page count is read from the banner list, so an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { banners.size })

    val lifecycleOwner = LocalLifecycleOwner.current

    // This has no remember key, so it keeps the value computed from the first list; after that,
    // only the lifecycle observer changes it.
    val autoScrollEnabled = remember {
        mutableStateOf(
            banners.size > 1
        )
    }

    // Registered again when the lifecycle owner changes or the list crosses one banner. The old
    // observer is removed first, so two loops never drive the same pager.
    DisposableEffect(lifecycleOwner, banners.size > 1) {
        // Auto-scroll only while the screen is resumed
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // An observer added while the owner is already resumed receives the catch-up
                // events up to ON_RESUME, so each re-registration re-evaluates the flag right
                // away.
                Lifecycle.Event.ON_RESUME -> autoScrollEnabled.value = banners.size > 1
                Lifecycle.Event.ON_PAUSE -> autoScrollEnabled.value = false
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on the flag: true to false cancels the running loop, and false to true starts a new
    // loop that waits a full 5000 ms first.
    LaunchedEffect(autoScrollEnabled.value) {
        if (!autoScrollEnabled.value) return@LaunchedEffect

        while (true) {
            delay(5000)
            // Wraps to the start. With 3 banners, page 2 meets 2 >= 3 - 1 and goes to page 0,
            // while page 0 goes to page 1.
            val nextPage = if (pagerState.currentPage >= pagerState.pageCount - 1) 0 else pagerState.currentPage + 1

            pagerState.animateScrollToPage(nextPage)
            // Also stops the loop right after a scroll if the screen was paused during the
            // animation.
            if (!autoScrollEnabled.value) break
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {

        // Swiping is turned off for a single banner. Banner ids serve as page keys and must be
        // unique, because lazy layouts reject duplicate keys.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = bannerSpacing),
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = banners.size > 1,
            key = {
                banners[it].id
            },
        ) { page ->
            BrandPageBanner(
                modifier = Modifier,
                model = banners[page],
                onClick = { onBannerClick(banners[page]) },
            )
        }

        // Reads the same pager state, so its dots follow both swipes and auto-scroll.
        PagerDotIndicator(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 8.dp),
            pagerState = pagerState
        )
    }
}

/**
 * Draws one banner image, rounded and scaled to fill the width.
 */
@Composable
fun BrandPageBanner(
    modifier: Modifier,
    model: BrandPageBannerModel,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The click is enabled only for a non-blank link, but the callback gets the whole model
        // from the caller, not the link.
        AsyncImage(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    enabled = model.link.isNotBlank(),
                    onClick = onClick
                ),
            contentDescription = "Brand Banner",
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.photo)
                .crossfade(true)
                .build(),
            contentScale = ContentScale.FillWidth,
        )
    }
}
