/*
 * Renders a dismissible error banner that slides up into view, can be swiped sideways or closed
 * with a button, and reports onDismissed once its fade-out finishes. ErrorBanner keeps per-banner
 * state keyed on the data's timestamp. It drives the vertical entry and exit, the horizontal swipe
 * and the alpha animations, and picks one of three variant composables by the data's subtype. Each
 * variant builds an ErrorBannerCard, which stacks an ErrorBannerActions row above an
 * ErrorContentRow holding the variant's title. Dismissal always passes through a DismissType
 * value: setting it starts the fade, and the fade reaching zero triggers the callback.
 */
package ru.renrevia.androidApp.presentation.screens.errorbanner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.error.ErrorBannerData
import unnamed.CityClickHandler
import unnamed.DragStateListener
import unnamed.OffsetGraphicsLayer

/**
 * Base for the card's bottom margin, in dp: ErrorBannerCard adds 8 to it, leaving a 64dp gap below
 * the card.
 */
val bannerHeight = 56f

/**
 * Records how the banner is leaving. Any value other than None fades alpha to 0 and then fires
 * onDismissed; only CloseButton also slides the banner down.
 */
private enum class DismissType {
    None, SwipeLeft, SwipeRight, CloseButton
}

@Composable
fun ErrorBanner(
    modifier: Modifier = Modifier,
    data: ErrorBannerData,
    onDismissed: () -> Unit
) {
    // All remembered state below is keyed on the timestamp, so data with a new timestamp starts a
    // fresh banner that is hidden, undragged and not dismissed, and the entry animation plays
    // again.
    val key = data.timestamp
    val dismissType = remember(key) { mutableStateOf(DismissType.None) }
    val isVisible = remember(key) { mutableStateOf(false) }
    val dragOffset = remember(key) { mutableFloatStateOf(0f) }
    val isDragging = remember(key) { mutableStateOf(false) }
    val density = LocalDensity.current
    // Pixel sizes follow screen density. At density 2.0 the swipe threshold is 200px, the exit
    // slide is 800px and the vertical hide offset is 600px.
    val dismissThresholdPx = with(density) { 100.dp.toPx() }
    val exitOffsetPx = with(density) { 400.dp.toPx() }
    val bannerHeightPx = with(density) { 300.dp.toPx() }
    val context = LocalContext.current
    val animatedOffsetX = remember(key) { Animatable(0f) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // Setting visibility after the first composition moves the Y target from the hidden offset to
    // 0, so the banner animates in rather than appearing in place.
    LaunchedEffect(key) { isVisible.value = true }

    // The draggable state reports drags through DragStateListener, which is handed the shared
    // offset and dragging states that onDragStopped later reads and resets.
    val draggableState = androidx.compose.foundation.gestures.rememberDraggableState(
        DragStateListener(dragOffset, isDragging)
    )

    // A close-button dismissal and the not-yet-visible state both put the banner one hidden offset
    // below its resting place. Swipe dismissals keep Y at 0, so the banner leaves only sideways
    // while fading.
    val targetOffsetY = when {
        dismissType.value == DismissType.CloseButton -> bannerHeightPx
        !isVisible.value -> bannerHeightPx
        else -> 0f
    }
    // The entry runs for 300ms. Every other Y change, including the close slide, uses 200ms, which
    // matches the alpha fade.
    val animatedY = animateFloatAsState(
        targetValue = targetOffsetY,
        animationSpec = tween(
            durationMillis = if (isVisible.value && dismissType.value == DismissType.None) 300 else 200
        ),
        label = "offsetY"
    )
    val alpha = animateFloatAsState(
        targetValue = if (dismissType.value != DismissType.None) 0f else 1f,
        animationSpec = tween(200),
        label = "alpha"
    )
    // Because alpha is a key, this effect relaunches on each fade frame. It calls onDismissed only
    // when a dismissal is set and alpha has reached exactly 0, so the callback comes at the end of
    // the 200ms fade.
    LaunchedEffect(dismissType.value, alpha.value) {
        if (dismissType.value != DismissType.None && alpha.value == 0f) {
            onDismissed()
        }
    }

    // While isDragging is true, the release animation owns the X position; otherwise the raw drag
    // offset is shown.
    val displayedOffsetX = if (isDragging.value) animatedOffsetX.value else dragOffset.value
    // Content stays composed while the fade plays and is removed once a dismissed banner is fully
    // transparent.
    if (dismissType.value == DismissType.None || alpha.value > 0f) {
        Box(
            modifier = Modifier
                .graphicsLayer(OffsetGraphicsLayer(displayedOffsetX, alpha, animatedY, 1))
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        // A swipe past the threshold slides the banner out, otherwise it springs back.
                        scope.launch {
                            // Switching the display to the animatable and snapping it to the
                            // finger position first lets the release animation start where the
                            // drag ended, without a jump.
                            isDragging.value = true
                            animatedOffsetX.snapTo(dragOffset.value)

                            val currentOffset = dragOffset.value
                            when {
                                // At density 2.0, a release at -250px is past -200px, so the
                                // banner slides to -800px in 150ms, and then SwipeLeft starts the
                                // fade.
                                currentOffset < -dismissThresholdPx -> {
                                    animatedOffsetX.animateTo(
                                        targetValue = -exitOffsetPx,
                                        animationSpec = tween(durationMillis = 150)
                                    )
                                    dismissType.value = DismissType.SwipeLeft
                                }

                                // This mirrors the left case. An offset exactly equal to the
                                // threshold matches neither branch and springs back.
                                currentOffset > dismissThresholdPx -> {
                                    animatedOffsetX.animateTo(
                                        targetValue = exitOffsetPx,
                                        animationSpec = tween(durationMillis = 150)
                                    )
                                    dismissType.value = DismissType.SwipeRight
                                }

                                else -> {
                                    animatedOffsetX.animateTo(
                                        targetValue = 0f,
                                        animationSpec = tween(durationMillis = 150)
                                    )
                                    // Resetting both states after the spring-back returns the X
                                    // position to the raw drag offset, now 0, ready for the next
                                    // gesture.
                                    dragOffset.value = 0f
                                    isDragging.value = false
                                }
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The onRetry passed to every variant sets the close-button dismissal;
            // ErrorBannerActions attaches it to the ic_close icon.
            val onRetry: () -> Unit = { dismissType.value = DismissType.CloseButton }
            // The CityClickHandler built from the data and context serves as onClose, which
            // ErrorBannerActions attaches to the ic_copy icon.
            val onClose = CityClickHandler(21, data, context)
            // Informational gets the info background, while the other two subtypes share the error
            // background.
            when (data) {
                is ErrorBannerData.Informational -> InformationalBanner(data, onRetry, onClose)
                is ErrorBannerData.Unknown -> UnknownErrorBanner(data, onRetry, onClose)
                is ErrorBannerData.NoInternet -> NoInternetBanner(data, onRetry, onClose)
            }
        }
    }
}

/**
 * Lays out a fixed 40dp image, a 12dp gap and the title column, which takes all remaining width
 * through its weight.
 */
@Composable
fun ErrorContentRow(title: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.cat_search),
            contentDescription = "Error cat",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            title()
        }
    }
}

/**
 * Wraps a variant's actions and title in a rounded, coloured card. Modifier order matters: the
 * first padding is an outer margin, clip then rounds the background, and the last padding insets
 * the content within the colour.
 */
@Composable
fun ErrorBannerCard(
    backgroundColor: Color,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    title: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = bannerHeight.plus(8f).dp
            )
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor, RectangleShape)
            .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ErrorBannerActions(onRetry, onClose)
        Spacer(modifier = Modifier.size(12.dp))
        ErrorContentRow(title)
    }
}

/**
 * Shows the same too_many_update_attempts heading for every variant. The text takes the remaining
 * width, and two 32dp icon buttons sit on the right, onClose first and onRetry second.
 */
@Composable
fun ErrorBannerActions(onRetry: () -> Unit, onClose: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.too_many_update_attempts),
            modifier = Modifier.weight(1f),
            color = RenreviaTheme.colors.bannerText,
            style = RenreviaTheme.typography.bannerTitle
        )
        IconButton(
            onClick = onClose,
            modifier = Modifier.size(32.dp),
            content = {
                Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null)
            }
        )
        IconButton(
            onClick = onRetry,
            modifier = Modifier.size(32.dp),
            content = {
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
            }
        )
    }
}

/**
 * The informational and unknown variants differ only in background colour; both titles show the
 * data's timestamp through formatDate.
 */
@Composable
fun InformationalBanner(
    informational: ErrorBannerData.Informational,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorBannerCard(
        backgroundColor = RenreviaTheme.colors.infoBannerBackground,
        onRetry = onRetry,
        onClose = onClose,
        title = {
            Text(text = formatDate(informational.timestamp))
        }
    )
}

@Composable
fun UnknownErrorBanner(
    unknown: ErrorBannerData.Unknown,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorBannerCard(
        backgroundColor = RenreviaTheme.colors.errorBannerBackground,
        onRetry = onRetry,
        onClose = onClose,
        title = {
            Text(text = formatDate(unknown.timestamp))
        }
    )
}

/**
 * Shows a fixed no-internet string as the title instead of a timestamp.
 */
@Composable
fun NoInternetBanner(
    internet: ErrorBannerData.NoInternet,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorBannerCard(
        backgroundColor = RenreviaTheme.colors.errorBannerBackground,
        onRetry = onRetry,
        onClose = onClose,
        title = {
            Text(text = stringResource(R.string.no_internet_connection))
        }
    )
}

/**
 * Formats an epoch-millisecond timestamp in UTC with Russian month names and appends " UTC".
 * Timestamp 0 gives day 01 of January 1970 at 00:00. A new formatter is built on each call, so no
 * SimpleDateFormat instance is shared between calls.
 */
fun formatDate(timestamp: Long): String =
    SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.Builder().setLanguage("ru").build())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(timestamp)) + " UTC"
