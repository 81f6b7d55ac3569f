/*
 * Renders a horizontal strip of 68dp attachment thumbnails that follows a pager. The pager's
 * current page decides which thumbnail is highlighted and where the strip scrolls, and a tap
 * reports that thumbnail's index through onPreviewClick so the caller can move the pager. Each
 * thumbnail loads its file URL with Coil, keeps a file type placeholder over it until the load
 * succeeds, and is covered by a dimming layer unless it is selected. The LazyRow and the fading
 * edge wrapper share one list state, so the fades track the scroll.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose.components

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.feedback.models.AttachmentHistoryModel

@Composable
fun AttachmentPreviewTab(
    modifier: Modifier,
    attachments: List<AttachmentHistoryModel>,
    pagerState: PagerState,
    onPreviewClick: (Int) -> Unit,
) {
    // Passed to both the fading edge wrapper and the LazyRow, and both need this same instance so
    // the edges reflect the row's real scroll position.
    val lazyListState = rememberLazyListState()
    // Keep the selected preview in view, leaving up to three items before it
    LaunchedEffect(pagerState.currentPage) {
        val currentPage = pagerState.currentPage
        // For example, page 7 scrolls to item 4, leaving items 4 to 6 before it, while pages 0 to
        // 3 keep the row at its start. The effect restarts on every page change.
        lazyListState.scrollToItem(if (currentPage <= 3) 0 else currentPage - 3)
    }
    FadingEdgesScrollableContent(
        modifier = modifier,
        state = lazyListState,
        color = RenreviaTheme.colors.background,
        height = 68.dp
    ) {
        LazyRow(state = lazyListState) {
            // Items are keyed by position, so keys stay unique even if the list holds equal
            // models. Selection is read from pagerState here, so a page change recomposes the
            // items.
            itemsIndexed(attachments, key = { index, _ -> index }) { index, model ->
                AttachmentPreviewItem(
                    model = model,
                    selected = pagerState.currentPage == index
                ) {
                    onPreviewClick(index)
                }
            }
        }
    }
}

@Composable
private fun AttachmentPreviewItem(
    model: AttachmentHistoryModel,
    selected: Boolean,
    onClick: () -> Unit
) {
    val alpha = if (!selected) 0.5f else 0f
    // Only Coil's success callback sets this, and nothing clears it, so a pending or failed load
    // keeps the placeholder visible.
    var isSuccess by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .size(68.dp)
            .clip(RoundedCornerShape(2.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            modifier = Modifier.fillMaxSize().clickableEnabled(true) { onClick() },
            model = model.fileUrl,
            contentDescription = "Attachment preview",
            onSuccess = { isSuccess = true },
            contentScale = ContentScale.Crop,
        )
        // Until the image is loaded, show the file type in a bordered placeholder
        if (!isSuccess) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .clip(RoundedCornerShape(2.dp))
                    .border(
                        BorderStroke(2.dp, RenreviaTheme.colors.border),
                        RoundedCornerShape(2.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.extension, model.fileType),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.text
                )
            }
        }
        // Dims the preview unless it is the selected one
        Box(
            modifier = Modifier.fillMaxSize()
                .alpha(alpha)
                .background(RenreviaTheme.colors.surface)
        )
    }
}
