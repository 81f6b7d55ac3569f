/*
 * Shows a product's media as a horizontal pager of photo and video pages, with a placeholder image
 * when there is no media, a row of page dots, and a translucent notice over everything when the
 * product is unavailable. mediaContentCarouselView creates one PagerState and one LazyListState.
 * The pager and the dot row both read the pager's current page, and AutoScrollToIndex receives the
 * dot row's list state along with a lambda that returns that page. Page changes are reported
 * through onMediaClick, and advertising-label taps on any page go to onVideoClick.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.black
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.ui.components.MediaPlayerView
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.scroll.AutoScrollToIndex
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.hasAdvertiserOrToken

@Composable
fun mediaContentCarouselView(
    modifier: Modifier,
    isAvailable: Boolean,
    deliveryDateText: String,
    mediaContent: List<ProductMediaContent>,
    onMediaClick: (ProductMediaContent) -> Unit,
    onVideoClick: (AdvInfoModel) -> Unit
) {
    // pageCount is a lambda, so the pager reads mediaContent.size when it needs it; with an empty
    // list the count is zero, but the pager is not composed in that case.
    val pagerState = rememberPagerState(
        pageCount = { mediaContent.size }
    )

    val lazyListState = rememberLazyListState()
    // The same lazyListState is passed to pageIndicator below, so the row that AutoScrollToIndex
    // acts on is the dot row, driven by the pager's current page.
    AutoScrollToIndex(lazyListState) { pagerState.currentPage }

    // Reports the content shown on the current page whenever the page changes
    LaunchedEffect(pagerState.currentPage) {
        // The effect is keyed only on currentPage, so it also runs once on first composition and
        // reports page 0, but it does not rerun if the list changes while the page index stays the
        // same. getOrNull covers an empty list or a page index past the end, and in that case
        // nothing is reported.
        val currentContent = mediaContent.getOrNull(pagerState.currentPage)
        currentContent?.let { onMediaClick(it) }
    }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

            // With no media there is neither a pager nor dots, only the centred placeholder image.
            if (mediaContent.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(R.drawable.lupa),
                        contentDescription = "Empty product photo",
                    )
                }
            } else {
                // Swiping is possible only with more than one item and an available product; for
                // example, three items on an unavailable product stay fixed on the current page.
                // onVideoClick is the advertising callback for both photo and video pages.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    userScrollEnabled = mediaContent.size > 1 && isAvailable,
                    pageSpacing = 16.dp,
                ) { index ->
                    when (val content = mediaContent[index]) {
                        is ProductMediaContent.PhotoContent -> renderPhotoContent(content, onVideoClick)
                        is ProductMediaContent.VideoContent -> renderVideoContent(content, onVideoClick)
                    }
                }

                // Uses the same condition as userScrollEnabled, so dots appear only when the user
                // can swipe; a single item shows none.
                if (mediaContent.size > 1 && isAvailable) {
                    pageIndicator(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .heightIn(max = 60.dp)
                            .align(Alignment.BottomCenter),
                        pageCount = mediaContent.size,
                        pagerState = pagerState,
                        lazyListState = lazyListState
                    )

                }
            }
        }

        // This is composed after the inner Box, so the overlay is drawn on top of the pager and
        // dots and fills the whole outer Box.
        if (!isAvailable)
            descriptionText(deliveryDateText)
    }
}

/**
 * Insets the photo 14dp at the top, 22dp at the bottom and 16dp on each side. The advertising
 * label in the bottom-end corner appears only when advInfo is non-null and hasAdvertiserOrToken()
 * is true, and tapping it passes that same advInfo on.
 */
@Composable
fun renderPhotoContent(
    content: ProductMediaContent.PhotoContent,
    onAdvClick: (AdvInfoModel) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        ProductPhotoView(
            modifier = Modifier.fillMaxSize()
                .padding(top = 14.dp, bottom = 22.dp)
                .padding(horizontal = 16.dp),
            url = content.url,
        )
        content.advInfo?.takeIf { it.hasAdvertiserOrToken() }?.let { advInfo ->
            AdvertisingLabel(
                modifier = Modifier.align(Alignment.BottomEnd)
                    .padding(end = 3.dp, bottom = 3.dp),
                onClick = { onAdvClick(advInfo) },
            )
        }
    }
}

/**
 * Keeps its scroll position in the caller's lazyListState rather than its own, with 4dp gaps
 * between dots; the caller caps its height at 60dp and pins it to the bottom centre.
 */
@Composable
fun pageIndicator(
    modifier: Modifier,
    pageCount: Int,
    pagerState: PagerState,
    lazyListState: LazyListState
) {
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        pageIndicatorItems(
            pageCount = pageCount,
            pagerState = pagerState,
        )
    }
}

@Composable
fun descriptionText(text: String) {
    // alpha comes before background, so the white fill and both texts are drawn at 75% opacity and
    // the pager stays faintly visible underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(0.75f)
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Empty text shows only the generic notice, centred. Otherwise the notice is followed by
        // an 8dp gap and the given text in caption style.
        if (text.isEmpty()) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                color = black,
                style = RenreviaTheme.typography.body,
                text = stringResource(R.string.product_card_inaccurate_information)
            )
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    textAlign = TextAlign.Center,
                    color = black,
                    style = RenreviaTheme.typography.body,
                    text = stringResource(R.string.product_card_inaccurate_information)
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    color = black,
                    style = RenreviaTheme.typography.caption,
                    text = text
                )
            }
        }
    }
}

/**
 * matchParentSize gives the player the Box's size without letting it affect that size; the padding
 * applied before it insets it exactly as photos are inset, and Fit scaling keeps the whole frame
 * visible. The advertising label follows the same rule as on photo pages.
 */
@Composable
fun renderVideoContent(
    content: ProductMediaContent.VideoContent,
    onAdvClick: (AdvInfoModel) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        MediaPlayerView(
            modifier = Modifier
                .padding(top = 14.dp, bottom = 22.dp)
                .padding(horizontal = 16.dp)
                .matchParentSize(),
            url = content.videoUrl,
            previewUrl = content.previewUrl,
            contentScale = ContentScale.Fit
        )
        content.advInfo?.takeIf { it.hasAdvertiserOrToken() }?.let { advInfo ->
            AdvertisingLabel(
                modifier = Modifier.align(Alignment.BottomEnd)
                    .padding(end = 3.dp, bottom = 3.dp),
                onClick = { onAdvClick(advInfo) },
            )
        }
    }
}

/** One dot per page; the current page's dot is in the primary colour. */
private fun LazyListScope.pageIndicatorItems(pageCount: Int, pagerState: PagerState) {
    // Dot indices run from 0 until pageCount, and because currentPage is read inside each item,
    // the dots recompose on every page change; with 4 pages on page 2, the third 6dp dot takes the
    // primary colour.
    items(pageCount) { page ->
        Box(
            Modifier.size(6.dp).clip(CircleShape).background(
                if (pagerState.currentPage == page) RenreviaTheme.colors.primary else RenreviaTheme.colors.border
            )
        )
    }
}
