/*
 * Renders a vertically scrolling list of 40 dp attachment tiles with faded edges; each tile loads
 * a preview from its file URL. Clicks are reported by position only, so the caller must map the
 * index back into the same attachments list it passed in. Each tile keeps its own remembered flag,
 * which turns off when the preview fails to load; after that, a file-type label is drawn centered
 * on the tile instead.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.graphics.RectangleShape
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
private fun AttachmentItem(
    model: AttachmentHistoryModel,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // Starts as true and is only ever set to false in the image's onError callback, so the label
    // appears solely after a failed load, never while loading or after success.
    var isLoading by remember { mutableStateOf(true) }
    // The clip comes before the background, so the rectangular background fill is cut to the 5 dp
    // rounded corners and shows behind the image until the image draws.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(backgroundColor, shape = RectangleShape)
            .clickableEnabled(true) { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // The file URL goes to Coil unchanged as the image model, and cropping fills the full 40
        // dp square whatever the source aspect ratio.
        AsyncImage(
            model = model.fileUrl,
            contentDescription = "Attachment",
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(5.dp)),
            onError = { isLoading = false },
            contentScale = ContentScale.Crop
        )
        // Falls back to the file type label when the preview could not be loaded
        if (!isLoading) {
            Text(
                text = stringResource(R.string.attachment_file_type, model.fileType),
                modifier = Modifier
                    .align(Alignment.Center),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption,
            )
        }
    }
}

@Composable
internal fun AttachmentsList(
    edgeColor: Color,
    backgroundColor: Color,
    attachments: List<AttachmentHistoryModel>,
    onAttachmentClick: (Int) -> Unit
) {
    // One list state is shared by the fading wrapper and the LazyColumn, so the wrapper works from
    // the same scroll position the list updates.
    val state = rememberLazyListState()

    FadingEdgesScrollableContent(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        color = edgeColor,
        height = 40.dp
    ) {
        LazyColumn(
            state = state
        ) {
            // The index is the item's position in attachments, so tapping the third tile calls
            // onAttachmentClick(2); an empty list renders no tiles.
            itemsIndexed(attachments) { index, it ->
                AttachmentItem(
                    model = it,
                    backgroundColor = backgroundColor,
                    onClick = {
                        onAttachmentClick.invoke(index)
                    }
                )
            }
        }
    }

}
