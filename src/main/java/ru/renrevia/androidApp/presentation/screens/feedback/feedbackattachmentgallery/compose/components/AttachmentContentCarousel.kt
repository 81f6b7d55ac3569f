/*
 * Shows feedback attachments in a horizontally swipeable pager, picking each page's layout from
 * the attachment's file type. Photo pages load the image from its URL and can be pinch-zoomed and
 * panned. Document pages show the full file name with a download icon. Zoom flows upward: each
 * photo page keeps its own scale and reports it through a callback, and the carousel stores the
 * latest value in a shared state that stops swiping while an image is enlarged. Taps on the
 * download icon become a gallery event passed to the caller.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.detectZoomGestures
import ru.renrevia.androidApp.utils.onSingleClick
import ru.renrevia.domain.feedback.models.AttachmentHistoryModel

/**
 * Pages index the attachment list directly, so the caller's pager state must not report more pages
 * than the list holds. A file type matching neither constant yields an empty page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentCarousel(
    modifier: Modifier,
    pagerState: PagerState,
    attachments: List<AttachmentHistoryModel>,
    onZoomingImage: (Float) -> Unit,
    obtainEvent: (AttachmentsGalleryEvent) -> Unit
) {
    // Holds the zoom most recently reported by any photo page; a newly composed photo page reports
    // 1, which clears it.
    val scale = remember { mutableFloatStateOf(1F) }
    // Swiping works only at exactly unit scale, so a pinch that leaves the scale at 1.5 locks the
    // pager until zoom returns to 1. Keying on attachments rebuilds the derived state when a new
    // list arrives.
    val isScrollEnabled by remember(attachments) {
        derivedStateOf { scale.floatValue == 1F && attachments.isNotEmpty() }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = isScrollEnabled,
        verticalAlignment = Alignment.CenterVertically
    ) { pageIndex ->
        when (attachments[pageIndex].fileType) {
            ru.renrevia.domain.utils.Constants.JPG -> AttachmentPhotoType(
                attachmentModel = attachments[pageIndex],
                onZoomingImage = { newScale ->
                    scale.floatValue = newScale
                    onZoomingImage(newScale)
                }
            )

            ru.renrevia.domain.utils.Constants.PDF -> AttachmentFileType(
                attachmentModel = attachments[pageIndex],
                onDownloadAttachment = { obtainEvent(AttachmentsGalleryEvent.OnDownloadAttachment) }
            )
        }
    }
}

@Composable
private fun AttachmentFileType(
    attachmentModel: AttachmentHistoryModel,
    onDownloadAttachment: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(328.dp)
            .clip(RoundedCornerShape(5.dp))
            .border(BorderStroke(2.dp, RenreviaTheme.colors.border), RoundedCornerShape(5.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rebuilds the displayed name as name, a dot, then the type.
        Text(
            text = "${attachmentModel.fileName}.${attachmentModel.fileType}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            color = RenreviaTheme.colors.text,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(id = 2131231201),
            contentDescription = "Download attachment",
            modifier = Modifier.onSingleClick(onDownloadAttachment)
        )
    }
}

@Composable
private fun AttachmentPhotoType(
    attachmentModel: AttachmentHistoryModel,
    onZoomingImage: (Float) -> Unit
) {
    // Zoom and pan belong to this page only and are lost when the page leaves composition.
    val scale = remember { mutableFloatStateOf(1F) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    // Report every scale change to the caller
    LaunchedEffect(scale.floatValue) {
        onZoomingImage(scale.floatValue)
    }

    val imageContainerModifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            detectZoomGestures { pan, zoom ->
                scale.floatValue = (scale.floatValue * zoom).coerceAtLeast(1F)
                // Pan accumulates without any bound, whatever the scale.
                offset.value += pan
            }
        }
        .graphicsLayer {
            scaleX = scale.floatValue
            scaleY = scale.floatValue
            translationX = offset.value.x
            translationY = offset.value.y
        }

    Box(modifier = imageContainerModifier) {
        AsyncImage(
            model = attachmentModel.fileUrl,
            contentDescription = "Attachment photo",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(328.dp)
                .clip(RoundedCornerShape(5.dp))
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
    }
}
