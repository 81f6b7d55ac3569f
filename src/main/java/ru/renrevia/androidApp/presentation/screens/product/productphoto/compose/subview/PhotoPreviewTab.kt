/*
 * Shows a horizontal strip of photo thumbnails tied to a pager. The pager's current page marks
 * which thumbnail is selected and drives where the strip scrolls. A tap reports the thumbnail's
 * index to the caller. Each thumbnail loads its image from the given string with Coil and is
 * dimmed by an overlay unless it is selected.
 */
package ru.renrevia.androidApp.presentation.screens.product.productphoto.compose.subview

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun PhotoPreviewTab(
    modifier: Modifier,
    previews: List<String>,
    pagerState: PagerState,
    onPreviewClick: (Int) -> Unit
) {

    val listState = rememberLazyListState()
    // Keep the selected preview visible, with up to three previews before it
    LaunchedEffect(pagerState.currentPage) {
        // For example, page 2 gives index 0, and page 7 gives index 4, so thumbnails 4 to 6 come
        // before the selected one. The effect runs again each time currentPage changes and jumps
        // without animation.
        val index = if (pagerState.currentPage <= 3) 0 else pagerState.currentPage - 3
        listState.scrollToItem(index)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.Center
    ) {
        // Selection compares the list index with the pager page, so previews must be in the same
        // order as the pager's pages.
        itemsIndexed(items = previews) {index, preview ->
            PhotoPreviewItem(
                preview = preview,
                selected = pagerState.currentPage == index,
                onClick = { onPreviewClick(index) }
            )
        }
    }
}

@Composable
fun PhotoPreviewItem(preview: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(end = 6.dp)
            .size(68.dp)
    ) {
        // The click handler is on the image. The overlay drawn on top has no pointer handling, so
        // taps reach the image beneath it.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(2.dp)
                .clickableEnabled { onClick() },
            model = preview,
            contentDescription = "Photo preview",
            contentScale = ContentScale.Fit,
        )
        // Dims previews that are not selected
        Box(
            Modifier
                .fillMaxSize()
                .alpha(if (selected) 0f else 0.5f)
                .background(RenreviaTheme.colors.photoPreviewOverlay))
    }
}
