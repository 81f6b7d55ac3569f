/*
 * Shows the product card's banners as a horizontally paged strip of rounded images. The model's
 * scroller flow drives the paging and wraps to the first banner after the last. A tap hands that
 * page's banner to onClicks. The pager's page count reads the same banners list that the pages
 * index into.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.product.models.ProductCardVT

/** The card's banner carousel: one page per banner; each tick of the model's scroller flow turns to the next page. */
@Composable
fun CarouselBannerContent(content: ProductCardVT.CarouselBanner, onClicks: (BaseBannerModel) -> Unit) {
    val banners = content.model.banners
    // The page count is a lambda, so the pager follows banners.size on each read, while the
    // remembered state keeps the current page across recompositions.
    val pagerState = rememberPagerState { banners.size }
    // Keyed on the flow instance, so the collector restarts only when the model hands over a new
    // flow, and it is cancelled when the carousel leaves composition.
    LaunchedEffect(content.model.pagerScrollerFlow) {
        content.model.pagerScrollerFlow.collect {
            // The modulo wraps the pager: with 3 banners, page 2 gives (2 + 1) % 3 = 0. The empty
            // check keeps the size from being a zero divisor. Collect waits for the scroll
            // animation to finish before it takes the next tick.
            if (banners.isNotEmpty()) pagerState.animateScrollToPage((pagerState.currentPage + 1) % banners.size)
        }
    }
    // Paging by hand is allowed only with two or more banners.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 8.dp,
        userScrollEnabled = banners.size > 1
    ) { page ->
        val banner = banners[page]
        // Clipping comes before clickable, so the tap feedback stays inside the rounded corners.
        AsyncImage(
            model = banner.mediaContent.mediaContentUrl,
            contentDescription = banner.bannerName,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxWidth()
                .height(95.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClicks(banner) }
        )
    }
}
