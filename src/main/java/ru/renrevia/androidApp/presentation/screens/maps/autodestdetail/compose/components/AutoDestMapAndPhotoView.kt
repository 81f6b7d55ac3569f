/*
 * Shows the map and photos in viewState.previewsContent as a 210 dp horizontal pager with faded
 * side edges, plus a row of 68 dp thumbnails under it when there is more than one item. The pager
 * state is shared by both parts. Its current page decides which thumbnail gets the accent border
 * and where the thumbnail row scrolls. A thumbnail tap scrolls the pager to that index. Map pages
 * measure their box and request a map image in matching proportions, drawn in grayscale with a
 * marker in the middle. Photo pages report taps upward as an image click event carrying the page
 * index.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import kotlinx.coroutines.launch

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailViewState
import ru.renrevia.domain.maps.autodestdetail.AutoDestPhotoContent

/**
 * Lays out the pager and the thumbnail row in a column. Indices of previewsContent serve as page
 * numbers in both, so list order decides which thumbnail belongs to which page.
 */
@Composable
internal fun AutoDestMapAndPhotoView(
    viewState: AutoDestDetailViewState,
    obtainEvent: (event: AutoDestViewEvent) -> Unit,
) {
    val backgroundColor = RenreviaTheme.colors.background

    // Runs from solid background on the left to transparent. It is drawn over the pager's leftmost
    // 20 dp, so pages sliding off that side blend into the screen.
    val leftBrush = Brush.horizontalGradient(
        listOf(
            backgroundColor,
            backgroundColor.copy(alpha = 0.8f),
            backgroundColor.copy(alpha = 0.5f),
            backgroundColor.copy(alpha = 0.2f),
            Color.Transparent,
        )
    )

    // Mirrors leftBrush for the right edge, running from transparent up to 80% alpha of the
    // background.
    val rightBrush = Brush.horizontalGradient(
        listOf(
            Color.Transparent,
            backgroundColor.copy(alpha = 0.2f),
            backgroundColor.copy(alpha = 0.5f),
            backgroundColor.copy(alpha = 0.8f),
        )
    )

    val startPage = viewState.startPage
    val previewsContent = viewState.previewsContent

    // initialPage is only read when the state is first created. The page count is read through the
    // lambda from previewsContent.
    val pagerState = rememberPagerState(
        initialPage = startPage,
        pageCount = { viewState.previewsContent.size }
    )

    // Each tap on a preview scrolls the pager to it, also a repeated tap. Nothing scrolls it on
    // composition, so a restored pager keeps its page.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .height(210.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) { page ->
                val content = remember(page, viewState) { previewsContent[page] }

                // Animates whenever the item for this page changes with a new viewState. During
                // that transition the outgoing item is not equal to content, so its map marker
                // shows the unselected icon while the incoming one shows selected.
                AnimatedContent(content, label = "AutoDestMapAndPhotoScreen.AnimatedContent") {
                    when (it) {
                        is AutoDestPhotoContent.Map -> {
                            MapPhotoCard(
                                selected = it == content,
                                map = it
                            )
                        }

                        is AutoDestPhotoContent.Photo -> PhotoCard(
                            photo = it,
                            onClick = {
                                obtainEvent(AutoDestViewEvent.OnImageClicked(page))
                            }
                        )
                    }
                }
            }
            // Comes after the pager in the Box, so it is drawn on top of it. Its 210 dp height
            // matches the pager.
            Box(
                modifier = Modifier
                    .size(width = 20.dp, height = 210.dp)
                    .align(Alignment.BottomStart)
                    .background(leftBrush)
            )
            Box(
                modifier = Modifier
                    .size(width = 20.dp, height = 210.dp)
                    .align(Alignment.BottomEnd)
                    .background(rightBrush)
            )
        }

        // With a single item there is nothing to switch to, so no thumbnail row is shown.
        if (previewsContent.size > 1) {
            PhotoPreview(
                state = pagerState,
                onPageClick = { scope.launch { pagerState.scrollToPage(it) } },
                items = previewsContent
            )
        }
    }
}

/**
 * Map page: once its own size is measured, it asks the map URL for an image in the same
 * proportions.
 */
@Composable
private fun MapPhotoCard(
    selected: Boolean,
    map: AutoDestPhotoContent.Map
) {
    // Holds the box's pixel size. It is null until the first layout pass, so the first image
    // request goes out without a size parameter.
    val containerSizeCalculator = remember { mutableStateOf<IntSize?>(null) }
    // Remembered so the same callback goes to onGloballyPositioned on every recomposition. Writing
    // an equal IntSize into the state does not trigger a recomposition.
    val onSizeUpdater = remember {
        { coordinates: LayoutCoordinates -> containerSizeCalculator.value = coordinates.size }
    }

    // Requested map image size: 650 wide or 450 high, keeping the container's aspect ratio
    val (preferredWidth, preferredHeight) = remember(containerSizeCalculator.value) {
        // Example: a 1000x400 px box gives height650 = 260, which fits, so the request is 650x260.
        // A 300x400 px box gives height650 = 866, too high, so width450 = 337 and the request is
        // 337x450.
        containerSizeCalculator.value
            ?.let { (width, height) ->
                val height650 = (650.0 * 1.0 * height / width).toInt()

                val width450 = (450.0 * 1.0 * width / height).toInt()

                if (height650 <= 450) {
                    650 to height650
                } else {
                    width450 to 450
                }
            } ?: (null to null)
    }

    val mapUrl = remember(map.mapUrl, preferredWidth, preferredHeight) {
        // Appends the size with '&', so mapUrl must already carry a query string. Because the size
        // is a key, a new size builds a new URL and the image reloads.
        if (preferredWidth != null && preferredHeight != null) "${map.mapUrl}&size=$preferredWidth,$preferredHeight"
        else map.mapUrl
    }

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .onGloballyPositioned(onSizeUpdater)
    ) {
        // Saturation 0 renders the map in grayscale. Crop fills the box and trims whichever side
        // overflows.
        AsyncImage(
            model = mapUrl,
            contentDescription = "Map photo",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.colorMatrix(
                ColorMatrix().apply { setToSaturation(0f) }
            )
        )
        // Picks the marker from selected, which is false only for the outgoing item during an
        // AnimatedContent transition.
        Image(
            painter = painterResource(
                if (selected) R.drawable.ic_auto_dest_selected
                else R.drawable.ic_auto_dest_unselected
            ),
            contentDescription = "AutoDestIcon",
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp)
        )
    }
}

@Composable
private fun PhotoCard(
    photo: AutoDestPhotoContent.Photo,
    onClick: () -> Unit,
) {
    // Photo page: the whole image is the tap target. The white background, clipped to the same
    // rounded corners, shows wherever the image draws nothing.
    AsyncImage(
        model = photo.photo,
        contentDescription = "AutoDest photo photo",
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White, shape = RectangleShape)
            .clickable(onClick = { onClick() }),
        contentScale = ContentScale.Crop
    )
}

/**
 * Thumbnail row. It only reads the pager state and reports taps; moving the pager is left to
 * onPageClick.
 */
@Composable
private fun PhotoPreview(
    items: List<AutoDestPhotoContent>,
    state: PagerState,
    onPageClick: (page: Int) -> Unit,
) {
    val listState = rememberLazyListState()
    // Equals the 68 dp thumbnail size and is passed to FadingEdgesScrollableContent as its
    // distance.
    val distanceHack = 68.dp
    // Keyed on currentPage, so each page change, from a swipe or a thumbnail tap, restarts it.
    // Example: page 5 scrolls the row to item 2, leaving items 2 to 4 ahead of it. Pages 0 to 3
    // keep the row at its start.
    LaunchedEffect(state.currentPage) {
        // Keep a few previews before the current one visible
        val scrollIndex = if (state.currentPage <= 3) 0 else state.currentPage - 3
        listState.scrollToItem(scrollIndex)
    }

    FadingEdgesScrollableContent(
        state = listState,
        modifier = Modifier
            .padding(top = 6.dp, bottom = 8.dp)
            .fillMaxWidth(),
        color = RenreviaTheme.colors.background,
        distance = distanceHack
    ) {
        // Uses the same listState that was handed to the fading wrapper, so both see one scroll
        // position.
        LazyRow(state = listState) {
            // index equals the pager page; both the selected check and the tap callback rely on
            // this.
            itemsIndexed(items) { index, content ->
                when (content) {
                    is AutoDestPhotoContent.Photo -> PhotoPreviewItem(
                        url = content.photo,
                        selected = state.currentPage == index,
                        onClick = { onPageClick(index) }
                    )

                    is AutoDestPhotoContent.Map -> MapPreviewItem(
                        url = content.mapUrl,
                        selected = state.currentPage == index,
                        onClick = { onPageClick(index) }
                    )
                }
            }
        }
    }
}

/**
 * Map thumbnail: grayscale like the map page, with a 9 dp marker that always uses the unselected
 * icon. Selection shows only through the border.
 */
@Composable
private fun MapPreviewItem(url: String, selected: Boolean, onClick: () -> Unit) {
    // When selected flips, the border animates between accent and white instead of switching at
    // once.
    val borderColor by animateColorAsState(
        if (selected) RenreviaTheme.colors.accent else Color.White,
        label = "BorderColorAnim"
    )
    Box(
        modifier = Modifier
            .padding(end = 6.dp)
            .size(68.dp)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RectangleShape,
            )
    ) {
        // The 2 dp padding inside the white background leaves a white frame between the border and
        // the image. Because clickable comes after the padding, only the area inside that frame
        // takes taps.
        AsyncImage(
            model = url,
            contentDescription = "Map preview",
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, shape = RectangleShape)
                .padding(2.dp)
                .clickable(onClick = { onClick() }),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.colorMatrix(
                ColorMatrix().apply { setToSaturation(0f) }
            )
        )
        Image(
            painter = painterResource(R.drawable.ic_auto_dest_unselected),
            contentDescription = "AutoDestIcon",
            modifier = Modifier
                .align(Alignment.Center)
                .size(9.dp)
        )
    }
}

/**
 * Photo thumbnail, laid out like MapPreviewItem but in color and without a marker.
 */
@Composable
private fun PhotoPreviewItem(url: String, selected: Boolean, onClick: () -> Unit) {
    val borderColor by animateColorAsState(
        if (selected) RenreviaTheme.colors.accent else Color.White,
        label = "BorderColorAnim"
    )
    Box(
        modifier = Modifier
            .padding(end = 6.dp)
            .size(68.dp)
            .border(width = 1.dp, color = borderColor, shape = RectangleShape)
    ) {
        AsyncImage(
            model = url,
            contentDescription = "Photo preview",
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, shape = RectangleShape)
                .padding(2.dp)
                .clickable(onClick = { onClick() }),
            contentScale = ContentScale.Crop
        )
    }
}
