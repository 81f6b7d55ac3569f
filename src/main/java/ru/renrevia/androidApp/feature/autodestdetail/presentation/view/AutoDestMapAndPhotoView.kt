/*
 * Shows a swipeable full-size photo pager with a row of small previews under it. Both parts share
 * one PagerState: tapping a preview scrolls the pager, and the pager's current page decides which
 * preview is highlighted and which one the row scrolls to. Pager pages draw only Photo entries,
 * while the preview row draws both photos and map entries. Preview index i is used directly as
 * pager page i, so previewsContent and photoContent must list items in the same order.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.scroll.AutoScrollToIndex
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailViewState
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestPhotoContent

@Composable
fun AutoDestMapAndPhotoView(
    state: AutoDestDetailViewState,
    onSelect: (Int) -> Unit,
) {
    // Both fades use the theme's primary color and sit over the pager's side edges. gradientTop is
    // 20dp wide at the left and runs from solid color to transparent. gradientBot mirrors it at
    // the right, rising only to 0.8 alpha.
    val gradientColor = RenreviaTheme.colors.primary
    val gradientTop = Brush.horizontalGradient(
        listOf(
            gradientColor,
            gradientColor.copy(alpha = 0.8f),
            gradientColor.copy(alpha = 0.5f),
            gradientColor.copy(alpha = 0.2f),
            Color.Transparent,
        )
    )
    val gradientBot = Brush.horizontalGradient(
        listOf(
            Color.Transparent,
            gradientColor.copy(alpha = 0.2f),
            gradientColor.copy(alpha = 0.5f),
            gradientColor.copy(alpha = 0.8f),
        )
    )
    // The pager opens at state.startIndex. Its page count is read through a lambda, so a new
    // photoContent size changes the pager's page count.
    val pagerState = rememberPagerState(state.startIndex) { state.photoContent.size }
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = PhotoRatio)
        ) {
            // Each page looks up photoContent[page]. Entries that are not Photo (such as Map) draw
            // nothing, so that page stays empty.
            HorizontalPager(
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
            ) { page ->
                when (val photo = state.photoContent[page]) {
                    is AutoDestPhotoContent.Photo -> PhotoImage(photo = photo, onClick = { onSelect(page) })
                    else -> {}
                }
            }

            Box(
                modifier = Modifier
                    .width(20.dp)
                    .fillMaxHeight()
                    .align(Alignment.BottomStart)
                    .background(gradientTop)
            )

            Box(
                modifier = Modifier
                    .width(20.dp)
                    .fillMaxHeight()
                    .align(Alignment.BottomEnd)
                    .background(gradientBot)
            )
        }
        // The preview row is shown only when there are at least two previews, because a single
        // item has nothing to choose between.
        if (state.previewsContent.size > 1) {
            // scrollToPage is a suspend call, so it runs in the remembered coroutine scope. It
            // jumps to the page without an animation, and currentPage then updates the highlight.
            PhotoPreview(
                pagerState = pagerState,
                previews = state.previewsContent,
                onSelect = { page ->
                    scope.launch { pagerState.scrollToPage(page) }
                }
            )
        }
    }
}

/**
 * The clip comes before the background, so the white fill is confined to the rounded 10dp shape
 * behind the cropped image. It is inset 16dp on each side within the pager page.
 */
@Composable
private fun PhotoImage(
    photo: AutoDestPhotoContent.Photo,
    onClick: () -> Unit
) = AsyncImage(
    model = photo.content,
    contentScale = ContentScale.Crop,
    contentDescription = "AutoDest photo photo",
    modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxSize()
        .clip(RoundedCornerShape(10.dp))
        .background(Color.White, RectangleShape)
        .clickableEnabled(false, onClick = { onClick() })
)

@Composable
private fun PhotoPreview(
    pagerState: PagerState,
    previews: List<AutoDestPhotoContent>,
    onSelect: (Int) -> Unit
) {
    // The row's own list state is separate from the pager. AutoScrollToIndex receives the pager's
    // current page as the index to follow.
    val state = rememberLazyListState()
    AutoScrollToIndex(
        state = state,
        function = { pagerState.currentPage }
    )
    // The 68dp height matches the 68dp size of each thumbnail and map tile, so the row fits
    // exactly one tile tall.
    FadingEdgesScrollableContent(
        modifier = Modifier
            .padding(top = 6.dp, bottom = 8.dp)
            .fillMaxWidth(),
        state = state,
        color = RenreviaTheme.colors.primary,
        height = 68.dp
    ) {
        LazyRow(state = state) {
            // selected is worked out for each item from pagerState.currentPage. Because that value
            // is observable state, swiping the pager recomposes the items and moves the highlight.
            itemsIndexed(previews) { index, content ->
                val selected = pagerState.currentPage == index
                when (content) {
                    is AutoDestPhotoContent.Photo -> PhotoThumbnail(
                        content = content.content,
                        selected = selected,
                        onClick = { onSelect(index) },
                    )
                    is AutoDestPhotoContent.Map -> MapPreview(
                        content = content.content,
                        selected = selected,
                        onClick = { onSelect(index) },
                    )
                }
            }
        }
    }
}

@Composable
private fun MapPreview(
    content: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The border colour animates to the accent colour when this tile becomes selected and back to
    // white when it does not.
    val itemColor by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.accent else Color.White,
        label = "BorderColorAnim"
    )
    Box(
        modifier = Modifier
            .padding(end = 6.dp)
            .size(68.dp)
            .border(1.dp, itemColor, RectangleShape)
    ) {
        // setToSaturation(0f) draws the map image in grayscale. The 2dp padding applied after the
        // white background leaves a white ring between the image and the 1dp border.
        AsyncImage(
            model = content,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
                .padding(2.dp)
                .clickableEnabled(false, onClick = { onClick() }),
            contentDescription = "Map preview",
            colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }),
        )
        // A 9dp map icon is centred over the grayscale image to mark this tile as a map rather
        // than a photo.
        Image(
            painter = painterResource(id = R.drawable.ic_auto_dest_map),
            contentDescription = "AutoDestIcon",
            modifier = Modifier
                .align(Alignment.Center)
                .size(9.dp)
        )
    }
}

@Composable
private fun PhotoThumbnail(
    content: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Uses the same border animation as MapPreview, but the image keeps its colour and has no icon
    // over it.
    val itemColor by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.accent else Color.White,
        label = "BorderColorAnim"
    )
    Box(
        modifier = Modifier
            .padding(end = 6.dp)
            .size(68.dp)
            .border(1.dp, itemColor, RectangleShape)
    ) {
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
                .padding(2.dp)
                .clickableEnabled(false, onClick = { onClick() }),
            model = content,
            contentScale = ContentScale.Crop,
            contentDescription = "Photo preview"
        )
    }
}

/**
 * Aspect ratio as width divided by height. For example, a 360dp-wide pager gets a height of 360 /
 * 1.4444444, about 249dp.
 */
private const val PhotoRatio = 1.4444444f
