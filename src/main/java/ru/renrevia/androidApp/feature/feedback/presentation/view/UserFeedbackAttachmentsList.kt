/*
 * Renders a feedback form's attachments as a vertical list in which each attachment's status picks
 * one of three row composables: a retry row for Error, a progress row with a bouncing indicator
 * for Loading, and a remove row for Added. The three rows share one layout: a rounded, weighted
 * inner row holding a thumbnail and text, then a 24dp icon button. Every row reports taps through
 * the single onClick callback, passing the whole attachment, so the caller decides between retry,
 * cancel and remove from its status. AttachmentThumbnail loads the file with Coil and shows a file
 * type label until the image loads.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel

/**
 * Represents a vertical list of attachments with different states.
 */
@Composable
fun AttachmentsList(
    modifier: Modifier,
    list: List<FeedbackAttachmentModel>,
    onClick: (FeedbackAttachmentModel) -> Unit,
) {
    // Items are stacked with a fixed 16dp gap, and the caller's modifier controls size and
    // placement of the whole list.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The key combines file name and index, so two attachments with the same name still get
        // distinct keys, e.g. "a.png_0" and "a.png_1"; when an earlier item is removed the index,
        // and so the key, changes, which resets remembered state such as the thumbnail's loaded
        // flag.
        list.forEachIndexed { index, attachment ->
            key("${attachment.fileName}_$index") {
                // Each status shown here maps to its own row; all three rows forward the same
                // attachment to onClick, so the meaning of a tap comes only from
                // attachment.status.
                when (attachment.status) {
                    AttachmentStatus.Error -> {
                        AttachmentItemWithRetry(attachment) {
                            onClick(attachment)
                        }
                    }

                    AttachmentStatus.Loading -> {
                        AttachmentItemWithProgress(attachment) {
                            onClick(attachment)
                        }
                    }

                    AttachmentStatus.Added -> {
                        AttachmentItemWithRemove(attachment) {
                            onClick(attachment)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Represents an item of attachment list with uploading error and "Retry" button.
 */
@Composable
fun AttachmentItemWithRetry(
    attachment: FeedbackAttachmentModel,
    onClick: () -> Unit,
) {
    // The outer row spans the full width; the icon button is measured first and the weighted inner
    // row takes whatever width is left.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Red background marks the failed upload; the padding here is the same as in the other two
        // row types, so rows line up in the list.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = RenreviaTheme.colors.buttonRedBackground,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 6.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AttachmentThumbnail(attachment.filePath, attachment.fileType, attachment.status)

            // The retry message shows in place of the file name and takes all remaining width, cut
            // to one line with an ellipsis.
            Text(
                stringResource(R.string.String_feedback_attachment_retry_text),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.errorActive,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.bodySmallRegular,
            )
        }
        // A tap reports the attachment to the list's onClick, where the caller is expected to
        // retry the upload.
        IconButton(
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp),
            onClick = { onClick() },
            content = {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_reload),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.iconPrimary,
                )
            },
        )
    }
}

/**
 * Represents an item of attachment list in uploading state.
 * Contains the uploading progress indicator and the "Cancel" button.
 */
@Composable
fun AttachmentItemWithProgress(
    attachment: FeedbackAttachmentModel,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Same container as the added row, so a finished upload keeps its position and look while
        // the indicator and button icon change.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = RenreviaTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 6.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AttachmentThumbnail(attachment.filePath, attachment.fileType, attachment.status)

            // weight with fill = false lets the name shrink only when space runs out, so the type
            // label sits right after a short name instead of at the far end, while a long name is
            // ellipsized and the label keeps its full width.
            Text(
                attachment.fileName,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f, fill = false),
                color = RenreviaTheme.colors.textBody,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.bodySmallRegular,
            )
            // Unweighted, so the Row measures this label and the indicator before the name, and
            // they are never cut.
            Text(
                stringResource(R.string.text_attach_label, attachment.fileType),
                color = RenreviaTheme.colors.textBody,
                maxLines = 1,
                style = RenreviaTheme.typography.bodySmallRegular,
            )

            // The top padding nudges the 24dp indicator down inside the row.
            BouncingDownloadIndicator(modifier = Modifier.padding(start = 8.dp, top = 4.dp))
        }
        // Cancel icon; the tap goes through the same onClick as the other rows.
        IconButton(
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp),
            onClick = { onClick() },
            content = {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_cancel),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.iconPrimary,
                )
            },
        )
    }
}

/**
 * Represents an item of attachment list in added state.
 * Contains the file name, file type and the "Remove" button.
 */
@Composable
fun AttachmentItemWithRemove(
    attachment: FeedbackAttachmentModel,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = RenreviaTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 6.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AttachmentThumbnail(attachment.filePath, attachment.fileType, attachment.status)

            // Same shrink-only weighting as in the progress row: the name yields space to the type
            // label after it.
            Text(
                attachment.fileName,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f, fill = false),
                color = RenreviaTheme.colors.textBody,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.bodySmallRegular,
            )
            Text(
                stringResource(R.string.text_attach_label, attachment.fileType),
                color = RenreviaTheme.colors.textBody,
                maxLines = 1,
                style = RenreviaTheme.typography.bodySmallRegular,
            )
        }
        // Delete icon; the caller removes the attachment when it sees an Added status.
        IconButton(
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp),
            onClick = { onClick() },
            content = {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_delete),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.iconPrimary,
                )
            },
        )
    }
}

/**
 * Shows the attachment image, or the file type label until the image is loaded.
 */
@Composable
fun AttachmentThumbnail(
    filePath: String,
    fileType: String,
    status: AttachmentStatus,
) {
    // Remembered without keys, so the flag lives as long as this thumbnail stays at the same keyed
    // list position; showIcon becomes true only from AsyncImage's onSuccess and is never set back
    // to false here.
    val showIcon = remember {
        mutableStateOf(false)
    }

    // Error rows get a red tile and red label text; every other status uses the neutral colors.
    val backgroundColor = when (status) {
        AttachmentStatus.Error -> RenreviaTheme.colors.backgroundRed
        else -> RenreviaTheme.colors.backgroundSecondary
    }
    val textColor = when (status) {
        AttachmentStatus.Error -> RenreviaTheme.colors.errorActive
        else -> RenreviaTheme.colors.textBody
    }

    // Clipping comes before background, so the tile color is drawn inside the rounded 41 by 38dp
    // shape.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .size(width = 41.dp, height = 38.dp)
            .background(
                color = backgroundColor
            ),
        content = {
            AsyncImage(
                model = filePath,
                contentDescription = "Attachment image",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(5.dp)),
                onSuccess = {
                    showIcon.value = true
                },
                contentScale = ContentScale.Fit,
            )

            if (!showIcon.value) {
                // The label is drawn over the image area while loading and stays for good if
                // loading never succeeds, for example for file types Coil cannot decode.
                Text(
                    stringResource(R.string.text_attach_label, fileType),
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.body10Semibold
                )
            }
        }
    )
}

/**
 * Download indicator: an arrow bouncing up and down above a base icon.
 */
@Composable
fun BouncingDownloadIndicator(
    modifier: Modifier,
) {
    // The transition runs for as long as the indicator is in composition, so it animates only
    // while a row is in the Loading state.
    val infiniteTransition =
        rememberInfiniteTransition(label = "BouncingDownloadTransition")

    // The value goes from 0 to 2 over 300ms and back in reverse, so one full bounce down and up
    // takes 600ms; the value is later read as a dp offset.
    val bounceOffset = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 300, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "BouncingDownloadOffsetAnimation"
    )

    // The fixed 24dp box keeps the row height steady while the arrow moves inside it.
    Column(
        modifier = modifier
            .size(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The lambda form of offset reads the animated value during layout, so each frame moves
        // the arrow without recomposing; at 2.0 density the peak of 2dp rounds to 4px down.
        Image(
            painterResource(R.drawable.ic_download),
            contentDescription = null,
            modifier = Modifier.offset { IntOffset(0, bounceOffset.value.dp.roundToPx()) }
        )
        // The base icon has no offset and stays still under the moving arrow.
        Image(
            painterResource(R.drawable.ic_load),
            contentDescription = null,
        )
    }
}
