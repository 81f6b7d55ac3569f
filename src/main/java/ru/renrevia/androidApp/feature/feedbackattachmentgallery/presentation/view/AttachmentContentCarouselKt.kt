/*
 * Shows a list of feedback attachments as a horizontal pager. Photos can be pinched and dragged,
 * and any other file shows its name with a download button. The carousel owns one shared scale
 * value. Each photo page keeps its own zoom and reports it through a callback that writes the
 * shared scale and forwards it to the caller. A non-photo page resets the shared value to 1. The
 * pager reads the shared scale and turns off swiping while it is not 1, so a pinch or drag on a
 * zoomed photo is not taken as a page swipe.
 */
package ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.bounceClickable
import ru.renrevia.androidApp.utils.compose.detectCustomTransformGestures
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel

/**
 * Matched against the lowercased file type, so "JPG" counts as a photo. Any type not listed, such
 * as "gif" or "pdf", falls through to the download item.
 */
private val PHOTO_TYPES = listOf("jpg", "jpeg", "png", "webp")

/** Paging is on only while the current photo is not zoomed. */
private fun PagerEnabledProvider(pages: List<AttachmentHistoryModel>, scale: MutableFloatState): () -> Boolean =
    { scale.floatValue == 1f }

/** A photo page can be zoomed; any other file shows its name and a download button. */
@Composable
private fun CarouselPageContent(
    pages: List<AttachmentHistoryModel>,
    page: Int,
    onPageClick: (AttachmentHistoryModel) -> Unit,
    onScaleChange: (Float) -> Unit,
    scale: MutableFloatState,
) {
    // The index comes from the pager, so the pager state's page count must not exceed pages.size
    // or this lookup throws.
    val model = pages[page]
    if (model.fileType.lowercase() in PHOTO_TYPES) {
        AttachmentPhotoType(model) {
            scale.floatValue = it
            onScaleChange(it)
        }
    } else {
        // Keyed on the model, so this runs when the page is composed or its model changes. It puts
        // the shared scale back to 1 so swiping works again after leaving a zoomed photo.
        LaunchedEffect(model) {
            scale.floatValue = 1f
            onScaleChange(1f)
        }
        AttachmentDownloadItem(model) { onPageClick(model) }
    }
}

/** Pinch zooms between 1x and 3x; a zoomed photo can be dragged, back at 1x it re-centres. */
private fun PhotoDragHandler(
    scope: PointerInputScope,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
): (Offset, Offset, Float, Float) -> Unit = { _, pan, zoom, _ ->
    scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 3f)
    offset.value = if (scale.floatValue == 1f) Offset.Zero else offset.value + pan
}

/**
 * Scales both axes by the same factor and translates by the stored offset. The state is read
 * inside the layer block, so a gesture frame updates the layer without recomposing the page.
 */
private fun ContainerLayerBlock(scale: MutableFloatState, offset: MutableState<Offset>): GraphicsLayerScope.() -> Unit = {
    scaleX = scale.floatValue
    scaleY = scale.floatValue
    translationX = offset.value.x
    translationY = offset.value.y
}

/**
 * Swiping is off while the shared scale is not 1. Taps on non-photo pages go to onPageClick.
 */
@Composable
fun AttachmentCarousel(
    modifier: Modifier,
    pagerState: PagerState,
    pages: List<AttachmentHistoryModel>,
    onScaleChange: (Float) -> Unit,
    onPageClick: (AttachmentHistoryModel) -> Unit,
) {
    // One value for the whole pager, written by whichever page last reported its scale.
    val scale = remember { mutableFloatStateOf(1f) }
    // derivedStateOf notifies readers only when the Boolean flips. Continuous pinch frames between
    // 1.2x and 2.5x therefore do not recompose the pager.
    val enabled by remember {
        derivedStateOf(
            PagerEnabledProvider(
                pages,
                scale
            )
        )
    }
    // userScrollEnabled only blocks user gestures. Scrolling through pagerState in code still
    // works while zoomed.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = enabled
    ) { page ->
        CarouselPageContent(
            pages = pages,
            page = page,
            onPageClick = onPageClick,
            onScaleChange = onScaleChange,
            scale = scale
        )
    }
}

@Composable
fun AttachmentDownloadItem(
    model: AttachmentHistoryModel,
    onDownloadClick: () -> Unit
) {
    // The border and the clip use the same 5dp radius, so the stroke follows the clipped corners.
    val borderStroke = BorderStroke(2.dp, RenreviaTheme.colors.border)
    val shape = RoundedCornerShape(5.dp)
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(328.dp)
            .clip(RoundedCornerShape(5.dp))
            .border(
                width = borderStroke.width,
                brush = borderStroke.brush,
                shape = shape
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Name and type are joined with a dot, so "report" and "pdf" show as "report.pdf".
        Text(
            text = "${model.fileName}.${model.fileType}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            color = RenreviaTheme.colors.text,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(R.drawable.ic_attachment_download_48),
            contentDescription = "Download attachment",
            modifier = Modifier.bounceClickable(onClick = onDownloadClick)
        )
    }
}

/**
 * Each photo page keeps its own zoom and offset and reports every scale change upward.
 */
@Composable
fun AttachmentPhotoType(
    model: AttachmentHistoryModel,
    onScaleChange: (Float) -> Unit
) {
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Keyed on the value, so this relaunches on every change. It also fires once with 1f when the
    // page appears, which resets the shared scale.
    LaunchedEffect(scale.floatValue) { onScaleChange(scale.floatValue) }
    val photoDragModifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            // pointerInput(Unit) keeps one gesture coroutine for the page's lifetime. The handler
            // holds the state objects rather than their values, so it always reads the current
            // zoom. Because pointerInput comes before graphicsLayer, touches are read on the
            // untransformed box.
            detectCustomTransformGestures(
                PhotoDragHandler(
                    this,
                    scale,
                    offset
                )
            )
        }
        .graphicsLayer(ContainerLayerBlock(scale, offset))
    // The box fills the page, so pinches anywhere on the page act on the photo, not only on the
    // image itself.
    Box(
        modifier = photoDragModifier
    ) {
        // ContentScale.Fit keeps the whole photo visible inside the 328dp frame before any zoom is
        // applied.
        AsyncImage(
            model = model.fileUrl,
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
