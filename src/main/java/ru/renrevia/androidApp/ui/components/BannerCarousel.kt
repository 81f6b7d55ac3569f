/*
 * Renders a swipeable banner carousel with a page-dot indicator below it. The carousel
 * auto-advances every five seconds, but only while the host lifecycle is resumed and there is more
 * than one banner. Each page that becomes current is reported through trackShown. Every page is
 * drawn by ImageBanner, which sizes a clickable image from the window width and the image's aspect
 * ratio and can overlay an advertising label.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.delay
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.BaseBannerModel

@OptIn(ExperimentalFoundationApi::class, ExperimentalTime::class)
@Composable
fun BannerCarousel(
    modifier: Modifier,
    banners: List<BaseBannerModel>,
) {
    // The page count is read through a lambda, so the pager follows the current size of the list.
    val pagerState = rememberPagerState { banners.count() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember computes this only once, so it starts true only if there is more than one banner;
    // after that, only the lifecycle observer changes it.
    var isScrollable = remember { mutableStateOf(banners.count() > 1) }
    DisposableEffect(lifecycleOwner, banners.count() > 1) {
        // ON_RESUME enables scrolling only when there are several banners, ON_PAUSE always
        // disables it, and any other event keeps the current value.
        val observer = LifecycleEventObserver { _, event ->
            isScrollable.value = when {
                (event == Lifecycle.Event.ON_RESUME && banners.count() > 1) -> true
                (event == Lifecycle.Event.ON_PAUSE) -> false
                else -> isScrollable.value
            }
        }
        // A newly added observer receives catch-up events up to the owner's current state, so an
        // already resumed screen gets ON_RESUME right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer when the lifecycle owner changes, the banner count crosses one, or
        // the carousel leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Auto-scrolls to the next banner every 5 seconds while scrolling is enabled
    LaunchedEffect(key1 = isScrollable.value) {
        // Because the effect is keyed on the flag, each toggle restarts it; when the flag is
        // false, the effect ends without scheduling anything.
        if (!isScrollable.value) return@LaunchedEffect
        val timer = 5
        delay(timer.seconds)
        while (true) {
            // This wraps to the first page at the end: with pageCount 3, page 2 goes to 0 and page
            // 0 goes to 1.
            val currIndex = if (pagerState.currentPage >= pagerState.pageCount - 1) 0 else pagerState.currentPage + 1
            pagerState.animateScrollToPage(currIndex)
            // This stops the loop if scrolling was turned off while the animation was running.
            if (!isScrollable.value) return@LaunchedEffect
            delay(timer.seconds)
        }
    }

    // snapshotFlow emits the initial page and then each distinct change, so a banner is tracked on
    // first display and again every time it is revisited.
    LaunchedEffect(pagerState, banners) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            banners.getOrNull(page)?.trackShown()
        }
    }

    Column(
        modifier = modifier,
    ) {
        // Swiping is disabled when there is only one banner, and pages are keyed by each banner's
        // hashCode.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = (banners.count() > 1),
            key = { index -> banners[index].hashCode() },
        ) { page ->
            ImageBanner(modifier = Modifier, model = banners[page])
        }
        PagerDotIndicator(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            pagerState = pagerState
        )
    }
}

@Composable
fun ImageBanner(
    modifier: Modifier,
    model: BaseBannerModel,
) {
    val ctx = LocalContext.current
    val density = LocalDensity.current
    // This is the window container width converted from pixels to dp.
    val width = with(density) { LocalWindowInfo.current.containerSize.width.toDp() }

    // The ratio is height divided by width, and a zero width falls back to a square. For example,
    // a 1000×500 image in a 400dp window gives 0.5, and (400 − 32) × 0.5 = 184dp.
    val aspectRatio = if (model.getImage().width != 0) {
        model.getImage().height.toFloat() / model.getImage().width
    } else {
        1f
    }
    // The 32dp matches the pager's 16dp content padding on each side.
    val height = (width - 32.dp) * aspectRatio


    Box(
        modifier = modifier,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(ctx)
                .data(model.getImage().url)
                .allowHardware(false)
                .build(),
            contentDescription = "Content Banner",
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(1f)
                .height(height)
                .clip(RoundedCornerShape(8.dp))
                .clickableEnabled(
                    enabled = true,
                    onClick = { model.onClick() },
                ),
            contentScale = ContentScale.FillBounds
        )
        // The label appears only when an advertising model exists and is visible. Keying by
        // bannerId resets the label's composition state when the banner changes.
        model.getAdvModel()?.let {
            if (it.isVisible) {
                key(model.getAdvModel()?.bannerId) {
                    AdvertisingLabel(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 2.dp, end = 2.dp),
                        onClick = { model.openAdvInfo() }
                    )
                }
            }
        }
    }
}
