/*
 * Renders a horizontally scrolling row of attachment tiles for the feedback chat. Each tile loads
 * its file URL as an image with Coil and shows a bordered placeholder naming the file type until
 * that load succeeds, with the file name underneath. The list and its fading-edge container share
 * one scroll state. A tap on a tile reports that tile's position in the list to the caller.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel

/**
 * Draws one 100 dp tile; the click is forwarded without arguments, so the caller binds which item
 * it was.
 */
@Composable
private fun attachmentItem(
    model: AttachmentHistoryModel,
    onItemClick: () -> Unit,
) {
    // Set from the image's load state, true only on Success, so Loading, Error and Empty all keep
    // the placeholder visible.
    var isImageLoaded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .size(100.dp)
            .clickableEnabled(
                onClick = { onItemClick() },
            ),
    ) {
        // weight(1f) gives the image area whatever height is left in the 100 dp column after the
        // name text below is measured.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop fills the box and cuts off whatever overflows, so images of any aspect ratio
            // keep the same tile size.
            AsyncImage(
                model = model.fileUrl,
                contentDescription = "Attachment image",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxSize(),
                onState = { isImageLoaded = it is AsyncImagePainter.State.Success },
                contentScale = ContentScale.Crop,
            )
            // Placeholder shown while the image is not loaded
            if (!isImageLoaded) {
                // Declared after the image inside the same Box, so it is drawn on top and hides a
                // failed or pending image completely.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = RenreviaTheme.colors.background)
                        .border(
                            border = BorderStroke(2.dp, RenreviaTheme.colors.border),
                            shape = RoundedCornerShape(5.dp),
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The unsupported-type message is formatted with model.fileType and shows
                    // during loading as well as after a failure.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(R.string.unsupported_type_error, model.fileType),
                        color = RenreviaTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = RenreviaTheme.typography.body10Normal,
                    )
                }
            }
        }
        // Limited to one line with an ellipsis so long file names cannot push the tile past its
        // fixed size.
        Text(
            modifier = Modifier
                .padding(
                    start = 1.dp,
                    top = 6.dp,
                )
                .fillMaxWidth(),
            text = model.fileName,
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.bodyStyle,
        )
    }
}

/**
 * onItemClick receives the item's index in list, not the model, so callers must look it up in the
 * same list.
 */
@Composable
fun FeedbackChatAttachmentList(
    list: List<AttachmentHistoryModel>,
    backgroundColor: Color,
    onItemClick: (Int) -> Unit,
) {
    // The same state is passed to both the fading container and the LazyRow so the fades follow
    // the actual scroll position.
    val scrollState = rememberLazyListState()
    // The height of 132 dp is the 100 dp tile plus 16 dp of top and 16 dp of bottom content
    // padding.
    FadingEdgesScrollableContent(
        modifier = Modifier.fillMaxWidth(),
        state = scrollState,
        color = backgroundColor,
        height = 132.dp,
    ) {
        LazyRow(
            state = scrollState,
            contentPadding = PaddingValues(all = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keys are positions, so remembered per-tile state such as isImageLoaded belongs to a
            // slot index rather than to a particular attachment if the list changes.
            itemsIndexed(
                items = list,
                key = { index, _ -> index },
            ) { index, model ->
                attachmentItem(
                    model = model,
                    onItemClick = { onItemClick(index) },
                )
            }
        }
    }
}
