/*
 * Shows a horizontal strip of thumbnails driven by a photo pager's state. The selected thumbnail
 * comes from the pager's current page and is not stored here. Tapping a thumbnail reports its
 * index to the caller. The strip follows the pager's target page through AutoScrollToIndex.
 */
package ru.renrevia.androidApp.feature.productphoto.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.scroll.AutoScrollToIndex
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
internal fun PhotoPreviewTab(
  modifier: Modifier,
  photos: List<String>,
  pagerState: PagerState,
  onPreviewTabClick: (index: Int) -> Unit
) {
  val lazyListState = rememberLazyListState()
  // The index supplied is targetPage, not currentPage. During a swipe or an animated scroll, it is
  // the page the pager is heading to.
  AutoScrollToIndex(lazyListState) {pagerState.targetPage}

  LazyRow(
    state = lazyListState,
    horizontalArrangement = Arrangement.Center,
    modifier = modifier
  ) {
    // Keys are list positions, not URLs, so duplicate URLs in the list do not clash as keys.
    itemsIndexed(photos, key = { index, _ -> index }) { index, item ->
      PhotoPreviewThumbnail(
        item,
        isSelected = pagerState.currentPage == index,
        onClick = { onPreviewTabClick(index) },
      )
    }
  }
}


@Composable
private fun PhotoPreviewThumbnail(
  url: String,
  isSelected: Boolean,
  onClick: () -> Unit
) {
  Box(
    modifier = Modifier.padding(end = 6.dp)
      .size(68.dp),
    contentAlignment = Alignment.Center
  ) {
    // The click handler sits inside the image's 2 dp padding, so that margin does not react to
    // taps.
    AsyncImage(
      url,
      contentDescription = "Photo preview",
      modifier = Modifier
        .fillMaxSize()
        .background(Color.Transparent, shape = RectangleShape)
        .padding(2.dp)
        .clickableEnabled(onClick = onClick),
      contentScale = ContentScale.Crop
    )
    // Dims every thumbnail except the selected one. This overlay is drawn above the image at 50%
    // alpha, and at zero alpha for the current page.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .alpha(if (isSelected) 0f else 0.5f)
        .background(RenreviaTheme.colors.photoPreviewOverlay, shape = RectangleShape)
    )
  }
}
