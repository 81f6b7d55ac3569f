/*
 * Shows a horizontal strip of 68dp thumbnails, one per entry in pages, kept in step with a pager.
 * The strip scrolls itself toward the pager's current page, and tapping a thumbnail passes that
 * thumbnail's index to onClick. Each thumbnail loads fileUrl with Coil and shows a bordered
 * caption placeholder until the image succeeds. A dimming overlay sits on top, and its strength
 * depends on whether the thumbnail is selected.
 */
package ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.scroll.AutoScrollToIndex
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel

@Composable
fun AttachmentPreviewTab(
    modifier: Modifier,
    pages: List<AttachmentHistoryModel>,
    pagerState: PagerState,
    onClick: (Int) -> Unit,
) {
    // This one state object goes to both FadingEdgesScrollableContent and the LazyRow, so both
    // work from the same scroll position.
    val listState = rememberLazyListState()

    // The index lambda reads pagerState.currentPage, so the scroll target is always the pager's
    // current page.
    AutoScrollToIndex(listState) {
        pagerState.currentPage
    }

    FadingEdgesScrollableContent(
        modifier = modifier,
        state = listState,
        color = RenreviaTheme.colors.background,
        height = 68.dp,
    ) {
        LazyRow(
            state = listState,
        ) {
            // Each list index is treated as a pager page index, so pages must be in the same order
            // as the pager's pages.
            itemsIndexed(
                items = pages,
            ) { index, model ->
                val selected = pagerState.currentPage == index
                // The item's own click is wrapped so it carries that item's index up to the
                // caller.
                AttachmentPreviewItem(
                    model = model,
                    selected = selected,
                    onClick = {
                        onClick(index)
                    },
                )
            }
        }
    }
}

@Composable
fun AttachmentPreviewItem(
    model: AttachmentHistoryModel,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The alpha applies to the overlay, not the image. A selected item gets alpha 0, so no dimming
    // shows. Any other item gets alpha 0.5, so it is half covered by photoPreviewOverlay.
    val alpha = when (selected) {
        true -> 0f
        else -> 0.5f
    }
    // This flag is remembered per item with no key and is only ever set to true. Once an image
    // succeeds, its placeholder stays hidden for as long as the item's state is kept.
    var isLoaded: Boolean by remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .size(68.dp)
            .clip(RoundedCornerShape(2.dp)),
    ) {
        // ContentScale.Inside shrinks larger images to fit the 68dp box but never enlarges smaller
        // ones.
        AsyncImage(
            model = model.fileUrl,
            contentDescription = "Attachment preview",
            modifier = Modifier
                .fillMaxSize()
                .clickableEnabled(
                    onClick = {
                        onClick()
                    },
                ),
            onState = { state ->
                if (state is AsyncImagePainter.State.Success) {
                    // Loading and error states leave the flag false, so a failed image keeps its
                    // placeholder.
                    isLoaded = true
                }
            },
            contentScale = ContentScale.Inside,
        )
        // Placeholder shown until the preview image has loaded
        if (!isLoaded) {
            // Children declared later in a Box draw above earlier ones, so this placeholder covers
            // the image area until loading succeeds.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(2.dp))
                    .border(
                        BorderStroke(2.dp, RenreviaTheme.colors.border),
                        RoundedCornerShape(2.dp),
                    ),
            ) {
                // The caption comes from the files_count string resource, with fileType as its
                // format argument.
                Text(
                    text = stringResource(
                        R.string.files_count,
                        model.fileType,
                    ),
                    modifier = Modifier.align(Alignment.Center),
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.caption,
                )
            }
        }
        // Dims previews that are not selected
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha)
                .background(
                    RenreviaTheme.colors.photoPreviewOverlay,
                    RectangleShape,
                )
        )
    }
}
