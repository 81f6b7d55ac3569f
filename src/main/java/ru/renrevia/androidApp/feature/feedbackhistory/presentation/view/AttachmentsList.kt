/*
 * Draws a horizontal strip of attachment thumbnails with faded edges. AttachmentsList keeps one
 * scroll state for the fading container and the LazyRow and reports clicks by list position.
 * AttachmentItem loads each fileUrl as a cropped 40dp image and shows a caption with the file type
 * when loading fails.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel

@Composable
fun AttachmentsList(
    fadeColor: Color,
    backgroundColor: Color,
    items: List<AttachmentHistoryModel>,
    onItemClick: (index: Int) -> Unit,
) {
    // One state object is given to both FadingEdgesScrollableContent and LazyRow, so both see the
    // same scroll position.
    val lazyListState = rememberLazyListState()
    FadingEdgesScrollableContent(
        state = lazyListState,
        color = fadeColor,
        height = 42.dp,
        modifier = Modifier.fillMaxWidth()
    ) {
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(vertical = 1.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are keyed by fileUrl, so two attachments with the same URL would break the
            // lazy list, which rejects duplicate keys at runtime. The index passed on is the
            // position in items, so tapping the third thumbnail calls onItemClick(2).
            itemsIndexed(
                items = items,
                key = { _, item -> item.fileUrl },
            ) { index, item ->
                AttachmentItem(
                    item = item,
                    backColor = backgroundColor,
                    onItemClick = { onItemClick(index) }
                )
            }
        }
    }
}

/**
 * The image and the error caption sit in the same box, with the caption drawn on top.
 */
@Composable
fun AttachmentItem(item: AttachmentHistoryModel, backColor: Color, onItemClick: () -> Unit) {
    // This starts as false so the caption stays hidden before the painter reports its first state.
    var isImageError by remember { mutableStateOf(false) }
    // The tile is 40dp square with 5dp rounded corners, and backColor shows behind transparent
    // images and behind the caption.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(backColor)
            .clickableEnabled(onClick = onItemClick),
    ) {
        // onState runs on every painter state change, so a later Loading or Success after an Error
        // clears the flag and hides the caption again.
        AsyncImage(
            model = item.fileUrl,
            contentDescription = "Attachment",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(5.dp)),
            onState = { isImageError = it is AsyncImagePainter.State.Error }
        )
        // The caption with fileType is drawn over the tile only when the painter reports an Error,
        // so no image can be shown.
        if (isImageError) {
            Text(
                text = stringResource(R.string.attachments_checks_placeholder, item.fileType),
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.caption,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
