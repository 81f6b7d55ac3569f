/*
 * Renders a horizontally scrolling strip of chat attachments. Each attachment is a fixed 100dp
 * tile with a cropped thumbnail loaded from its URL, which a file-type placeholder covers until
 * the load succeeds, and the file name beneath it. Taps report the tile's position in the given
 * list, so the caller finds the attachment by index. One lazy list state is shared by the
 * fading-edge container and the row, so the faded edges track the scroll position.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackchat.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.feedback.models.AttachmentHistoryModel

@Composable
fun FeedbackChatAttachmentList(
    attachments: List<AttachmentHistoryModel>,
    backgroundColor: Color,
    onAttachmentClick: (Int) -> Unit
) {
    // This single state object goes to both the fading container and the LazyRow. With separate
    // states the fade would not follow the row's scrolling.
    val state = rememberLazyListState()
    FadingEdgesScrollableContent(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        color = backgroundColor,
        height = 128.dp,
        content = {
            LazyRow(state = state) {
                // The key joins position and file name, so attachments with equal names stay
                // distinct. For example, two "scan.pdf" files at 0 and 1 get the keys "0_scan.pdf"
                // and "1_scan.pdf". Because the index is part of the key, inserting an item
                // changes the keys of every item after it.
                itemsIndexed(
                    items = attachments,
                    key = { index, item ->
                        "${index}_${item.fileName}"
                    }
                ) { index, item ->
                    AttachmentItem(
                        model = item,
                        onClick = { onAttachmentClick(index) }
                    )
                }
            }
        }
    )
}

/**
 * Draws one tile. The click callback carries no data because the caller has already bound the
 * index into it.
 */
@Composable
private fun AttachmentItem(
    model: AttachmentHistoryModel,
    onClick: () -> Unit,
) {
    // Remembered per item. It starts false so the placeholder shows first. Every painter state
    // change rewrites it, so it falls back to false on any non-Success state, such as loading or
    // error.
    var isImageLoaded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .size(100.dp)
            .clickableItem(true) { onClick() }
    ) {
        // weight(1f) gives the image area whatever height of the 100dp column the name text
        // leaves.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Crop fills the cell without distortion, cutting off whatever exceeds it.
            AsyncImage(
                model = model.fileUrl,
                contentDescription = "Attachment image",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
                onState = { isImageLoaded = it is AsyncImagePainter.State.Success }
            )
            // Placeholder with the file type until the image is loaded
            if (!isImageLoaded) {
                // Declared after the image in the same Box, so it is drawn on top and hides the
                // image. It also stays visible when loading fails.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(RenreviaTheme.colors.background)
                        .border(BorderStroke(2.dp, RenreviaTheme.colors.border), RoundedCornerShape(5.dp))
                ) {
                    // The label comes from a formatted string resource, with the attachment's file
                    // type passed as its argument.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center),
                        text = stringResource(R.string.file, model.fileType),
                        textAlign = TextAlign.Center,
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.caption
                    )
                }
            }
        }
        // Limited to one line with an ellipsis, so long names are cut off to fit the tile's fixed
        // 100dp width.
        Text(
            modifier = Modifier
                .padding(start = 1.dp, top = 6.dp)
                .fillMaxWidth(),
            text = model.fileName,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
