/*
 * Renders the list of attachments on a feedback form in Compose and picks one of three row layouts
 * for each attachment from its status. AttachmentsList walks the list, keys each entry and sends
 * it to AddedAttachmentItem, LoadingAttachmentItem or ErrorAttachmentItem. Each row puts an
 * AttachmentStatusBadge and some text inside a tinted rounded container, with a close button
 * beside it that reports that attachment back to the caller for deletion. The badge tries to load
 * the file path as an image and shows a file-type label until a load succeeds. The loading row
 * adds a small animated download icon, and the badge's load flag is the only remembered state.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel
import kotlin.math.roundToInt

/**
 * Row for an attachment in the Added state. The outer Row gives the tinted container weight 1f and
 * leaves the close button unweighted, so the button keeps its 24dp plus padding and the container
 * takes whatever width is left.
 */
@Composable
fun AddedAttachmentItem(
    feedbackAttachment: FeedbackAttachmentModel,
    onDelete: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = RenreviaTheme.colors.surface,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AttachmentStatusBadge(
                filePath = feedbackAttachment.filePath,
                attachmentFileType = feedbackAttachment.fileType,
                status = feedbackAttachment.status
            )
            // weight(1f, fill = false) lets the name take only its natural width when it fits, so
            // the type label follows right after it. A long name shrinks to the leftover width
            // instead and ends with an ellipsis, which keeps the type label visible.
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f, fill = false),
                text = feedbackAttachment.fileName,
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // This label has no weight, so the Row measures it before the weighted name and it
            // gets its full width first, while the name gets only the remainder.
            Text(
                text = stringResource(R.string.file_type, feedbackAttachment.fileType),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 1,
            )
        }
        // The caller's lambda runs unchanged on click. AttachmentsList has already bound it to
        // this attachment.
        IconButton(
            onClick = onDelete,
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = RenreviaTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Row for an attachment whose status is Error. It uses the error fill for the container and shows
 * a failed-to-load message in place of the name and type. The badge gets the same status, so it
 * switches to its own error colours.
 */
@Composable
fun ErrorAttachmentItem(
    feedbackAttachment: FeedbackAttachmentModel,
    onDelete: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = RenreviaTheme.colors.inputErrorFill,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AttachmentStatusBadge(
                filePath = feedbackAttachment.filePath,
                attachmentFileType = feedbackAttachment.fileType,
                status = feedbackAttachment.status
            )
            // Here fill defaults to true, so the message always stretches across all remaining
            // width, and a message too long for it is cut to one line with an ellipsis.
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.failed_to_load),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textRed,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        IconButton(
            onClick = onDelete,
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = RenreviaTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Row for an attachment that is still loading. It has the same layout as the Added row, plus the
 * animated download icon after the type label.
 */
@Composable
fun LoadingAttachmentItem(
    feedbackAttachment: FeedbackAttachmentModel,
    onDelete: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = RenreviaTheme.colors.surface,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AttachmentStatusBadge(
                filePath = feedbackAttachment.filePath,
                attachmentFileType = feedbackAttachment.fileType,
                status = feedbackAttachment.status
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f, fill = false),
                text = feedbackAttachment.fileName,
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = stringResource(R.string.file_type, feedbackAttachment.fileType),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 1,
            )

            // Like the type label, the icon is unweighted and is measured first at its fixed 24dp
            // plus padding, so on a narrow row only the file name shrinks.
            BouncingDownloadIcon(
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp)
            )
        }
        IconButton(
            onClick = onDelete,
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = RenreviaTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Draws a two-part download glyph in a 24dp column. Only the top part moves, so it bobs against a
 * fixed bottom part.
 */
@Composable
fun BouncingDownloadIcon(
    modifier: Modifier,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "BouncingDownloadTransition")

    // The value goes linearly from 0 to 2 over 300 ms and then back again because of
    // RepeatMode.Reverse, so a full down-and-up cycle takes 600 ms and repeats for as long as the
    // icon stays in composition.
    val yOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 300,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "BouncingDownloadOffsetAnimation"
    )

    Column(
        modifier = modifier
            .size(size = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The offset lambda reads the animated value during placement, so each frame moves the
        // image without recomposing the column. The value is used as pixels, not dp, and
        // roundToInt snaps it to steps of 0, 1 or 2 px, so 0.4 gives 0 and 1.5 gives 2.
        Image(
            modifier = Modifier.offset { IntOffset(0, yOffset.roundToInt()) },
            painter = painterResource(R.drawable.ic_download_top),
            contentDescription = null
        )
        // The bottom part has no offset and stays still under the moving top.
        Image(
            painter = painterResource(R.drawable.ic_download_bottom),
            contentDescription = null
        )
    }
}

/**
 * A 41 by 38 dp rounded box that shows the file as an image when it can be loaded, and a file-type
 * label otherwise.
 */
@Composable
fun AttachmentStatusBadge(
    filePath: String,
    attachmentFileType: String,
    status: AttachmentStatus
) {
    // The flag starts as false each time the badge enters composition. Because each status branch
    // in AttachmentsList calls the badge from a different place, a row that moves from Loading to
    // Added starts again with the label showing until the image loads once more.
    val isImageLoaded = remember { mutableStateOf(value = false) }
    // Only the Error status changes the colours, and Added and Loading share the surface and
    // primary-text pair.
    val containerColor = if (status == AttachmentStatus.Error) {
        RenreviaTheme.colors.error
    } else {
        RenreviaTheme.colors.surface
    }

    val contentColor = if (status == AttachmentStatus.Error) {
        RenreviaTheme.colors.textRed
    } else {
        RenreviaTheme.colors.textPrimary
    }

    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(5.dp))
            .size(width = 41.dp, height = 38.dp)
            .background(color = containerColor, shape = RectangleShape)
    ) {
        // Coil loads the filePath string as the image source. Only a successful load sets the
        // flag, so a failed or still-pending load leaves the type label in place.
        AsyncImage(
            model = filePath,
            contentDescription = "Attachment image",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(5.dp)),
            contentScale = ContentScale.Fit,
            onSuccess = { isImageLoaded.value = true }
        )
        // The label is declared after the image in the Box, so it draws on top of it. Once the
        // image loads, it is removed and the image shows alone.
        if (isImageLoaded.value.not()) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.file_type, attachmentFileType),
                style = RenreviaTheme.typography.caption,
                color = contentColor,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Stacks the rows with 16dp gaps, in the same order as the input list.
 */
@Composable
fun AttachmentsList(
    modifier: Modifier,
    attachments: List<FeedbackAttachmentModel>,
    deleteFileClick: (FeedbackAttachmentModel) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The index is part of each key, so removing an earlier item changes the keys of the items
        // after it. For example, deleting the first of "a" and "b" turns key "b_1" into "b_0", and
        // b's remembered badge state starts over.
        attachments.forEachIndexed { index, attachment ->
            // file name plus position identifies each item across recompositions
            key("${attachment.fileName}_$index") {
                // The status alone decides the row layout. Each branch wraps deleteFileClick in a
                // lambda that captures this attachment, so the row's no-argument onDelete still
                // tells the caller which attachment to remove.
                when (attachment.status) {
                    AttachmentStatus.Added -> {
                        AddedAttachmentItem(
                            feedbackAttachment = attachment,
                            onDelete = { deleteFileClick.invoke(attachment) }
                        )
                    }

                    AttachmentStatus.Loading -> {
                        LoadingAttachmentItem(
                            feedbackAttachment = attachment,
                            onDelete = { deleteFileClick.invoke(attachment) }
                        )
                    }

                    AttachmentStatus.Error -> {
                        ErrorAttachmentItem(
                            feedbackAttachment = attachment,
                            onDelete = { deleteFileClick.invoke(attachment) }
                        )
                    }
                }
            }
        }
    }
}
