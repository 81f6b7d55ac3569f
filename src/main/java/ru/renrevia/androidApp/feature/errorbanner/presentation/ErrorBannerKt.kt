/*
 * Draws a dismissible error banner card and runs its enter, swipe and close animations.
 * ErrorBanner holds the banner's state, keyed on data.timestamp. It picks one of three variant
 * composables by the data's type, and each variant fills ErrorBannerCard, which stacks
 * ErrorBannerActions above ErrorCatRow. Close and copy callbacks flow down from ErrorBanner.
 * Closing or swiping past the threshold sets a DismissType that fades the banner out, and
 * onDismiss is called only once that fade reaches zero; copying writes text built from the data,
 * including the time from formatTimestamp, to the system clipboard.
 */
package ru.renrevia.androidApp.feature.errorbanner.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Puts a 40dp image at the left and the caller's content in a column that takes the rest of the
 * width through weight, so long text wraps instead of pushing the image aside.
 */
@Composable
fun ErrorCatRow(content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(R.drawable.error_cat),
            contentDescription = "Error cat",
            modifier = Modifier.size(40.dp)
        )

        Spacer(Modifier.size(12.dp))

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.weight(1f)
        ) {
            content()
        }
    }
}

/**
 * The first padding is a margin outside the colored area, including 64dp below the card. The
 * padding after clip and background is the inner spacing of the rounded colored box, so reordering
 * these modifiers would change which area gets painted.
 */
@Composable
fun ErrorBannerCard(
    backgroundColor: Color,
    onClose: () -> Unit,
    onCopy: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 64.dp
            )
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .padding(
                start = 14.dp,
                top = 12.dp,
                end = 14.dp,
                bottom = 16.dp
            )
    ) {
        // The action row sits above the image row, with 12dp between them.
        ErrorBannerActions(onClose = onClose, onCopy = onCopy)
        Spacer(Modifier.size(12.dp))
        ErrorCatRow(content = content)
    }
}

/**
 * The title takes all free width through weight, which pushes the copy and close buttons to the
 * end of the row. Its text is one fixed string resource that does not depend on the banner data.
 */
@Composable
fun ErrorBannerActions(
    onClose: () -> Unit,
    onCopy: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.no_internet_connection),
            style = RenreviaTheme.typography.h3,
            color = RenreviaTheme.colors.textBody,
            modifier = Modifier.weight(1f)
        )

        // Each button and its icon are both 32dp, so the icon fills the whole touch area.
        IconButton(
            onClick = onCopy,
            content = {
                Icon(
                    painter = painterResource(R.drawable.copy),
                    contentDescription = "Copy",
                    tint = RenreviaTheme.colors.iconPrimary,
                    modifier = Modifier.size(32.dp)
                )
            },
            modifier = Modifier.size(32.dp)
        )

        IconButton(
            onClick = onClose,
            content = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close",
                    tint = RenreviaTheme.colors.iconPrimary,
                    modifier = Modifier.size(32.dp)
                )
            },
            modifier = Modifier.size(32.dp)
        )
    }
}

/**
 * Every remembered state here is keyed on data.timestamp. New data with a different timestamp
 * starts a fresh banner with offset, swipe and dismiss state reset, while data with the same
 * timestamp keeps the current state.
 */
@Composable
fun ErrorBanner(
    modifier: Modifier = Modifier,
    data: ErrorBannerData,
    onDismiss: () -> Unit
) {
    val timestamp = data.timestamp
    var dismissType by remember(timestamp) { mutableStateOf(DismissType.None) }
    // Starts false so the first translationY target is the 300dp off-screen value; the effect
    // below flips it to trigger the slide-in.
    var visible by remember(timestamp) { mutableStateOf(false) }
    var offsetX by remember(timestamp) { mutableFloatStateOf(0f) }
    // True from drag release until the settle-back animation ends, and it stays true after a
    // dismissing swipe. While it is true, the shown offset comes from swipeAnimatable and finger
    // deltas are ignored.
    var isSwiping by remember(timestamp) { mutableStateOf(false) }

    val density = LocalDensity.current
    // These are pixel values for the current density. At density 2.0, a swipe must pass 200px, a
    // dismissing swipe flies to 800px, and the vertical hide offset is 600px.
    val swipeThreshold = with(density) { 100.dp.toPx() }
    val farOffesette = with(density) { 400.dp.toPx() }
    val animatedOffsetX = with(density) { 300.dp.toPx() }
    val context = LocalContext.current

    val swipeAnimatable = remember(timestamp) { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Runs after the first composition for each timestamp, so the banner is first composed below
    // its place and then animates in.
    LaunchedEffect(timestamp) {
        visible = true
    }

    // Follows the finger only while no release animation is running
    val draggableState = rememberDraggableState { delta ->
        if (!isSwiping) {
            offsetX += delta
        }
    }

    // Vertical slide target: 0 when shown, and 300dp down before the banner appears or after the
    // close button. A swiped banner stays at 0 here and leaves by fading. The slide-in uses 300ms;
    // while hidden or dismissing the tween is 200ms.
    val animatedOffsetYValue by animateFloatAsState(
        targetValue = when {
            dismissType == DismissType.CloseButton -> animatedOffsetX
            !visible -> animatedOffsetX
            else -> 0f
        },
        animationSpec = tween(
            durationMillis = if (visible && dismissType == DismissType.None) 300 else 200
        ),
        label = "offsetY"
    )

    // Any dismissal fades to 0 over 200ms, the same length as the close slide, so both end
    // together.
    val animatedAlpha by animateFloatAsState(
        targetValue = when (dismissType) {
            DismissType.None -> 1f
            DismissType.CloseButton -> 0f
            DismissType.SwipeLeft, DismissType.SwipeRight -> 0f
        },
        animationSpec = tween(durationMillis = 200),
        label = "alpha"
    )

    // Because the animated alpha is a key, this effect restarts on each fade frame. It fires
    // onDismiss when the tween lands exactly on 0, which happens for both closing and swiping.
    LaunchedEffect(dismissType, animatedAlpha) {
        if (dismissType != DismissType.None && animatedAlpha == 0f) {
            onDismiss()
        }
    }

    val displayOffsetX = if (isSwiping) swipeAnimatable.value else offsetX
    // Remembered per timestamp so the lambda passed down keeps its identity across recompositions
    // of the same banner.
    val onClose = remember(timestamp) { { dismissType = DismissType.CloseButton } }
    // Keyed on data so the copied text always reflects the banner currently shown.
    val onCopy = remember(data) {
        {
            copyToClipboard(
                context,
                buildErrorCopyText(data)
            )
        }
    }

    // The banner stays composed and keeps its layout space while fading, and leaves composition
    // only once a dismissal has faded to 0.
    if (dismissType == DismissType.None || animatedAlpha > 0f) {
        Box(
            modifier = modifier
                .graphicsLayer {
                    // Applying offsets and alpha in the graphics layer moves and fades the drawing
                    // without re-measuring the layout.
                    translationX = displayOffsetX
                    alpha = animatedAlpha
                    translationY = animatedOffsetYValue
                }
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        coroutineScope.launch {
                            // Set before snapping so the drag callback stops adding deltas and the
                            // display switches to the animatable, which starts exactly at the
                            // release point.
                            isSwiping = true
                            swipeAnimatable.snapTo(offsetX)

                            when {
                                // Past 100dp to the left, the banner flies off and then starts the
                                // fade. For example, at density 2.0 an offsetX of -250px passes
                                // -200px and animates to -800px in 150ms.
                                offsetX < -swipeThreshold -> {
                                    val targetX = -farOffesette
                                    swipeAnimatable.animateTo(
                                        targetValue = targetX,
                                        animationSpec = tween(durationMillis = 150)
                                    )
                                    dismissType = DismissType.SwipeLeft
                                }

                                // Mirror of the left case: past +100dp, the banner flies to +400dp
                                // and then fades.
                                offsetX > swipeThreshold -> {
                                    val targetX = farOffesette
                                    swipeAnimatable.animateTo(
                                        targetValue = targetX,
                                        animationSpec = tween(durationMillis = 150)
                                    )
                                    dismissType = DismissType.SwipeRight
                                }

                                else -> {
                                    // Under the threshold the banner springs back. offsetX is
                                    // zeroed only after the animation ends, then isSwiping is
                                    // cleared, so the raw offset shown is already 0 and there is
                                    // no jump.
                                    swipeAnimatable.animateTo(
                                        targetValue = 0f,
                                        animationSpec = tween(durationMillis = 150)
                                    )
                                    offsetX = 0f
                                    isSwiping = false
                                }
                            }
                        }
                    }
                )
        ) {
            // The data's type picks the variant; all three get the same close and copy callbacks.
            when (data) {
                is ErrorBannerData.Informational -> {
                    InformationalBanner(
                        informational = data,
                        onClose = onClose,
                        onCopy = onCopy
                    )
                }

                is ErrorBannerData.NoInternet -> {
                    NoInternetBanner(
                        internet = data,
                        onClose = onClose,
                        onCopy = onCopy
                    )
                }

                is ErrorBannerData.Unknown -> {
                    UnknownBanner(
                        unknown = data,
                        onClose = onClose,
                        onCopy = onCopy
                    )
                }
            }
        }
    }
}

/**
 * Uses the common error background and shows the formatted time as body text.
 */
@Composable
fun InformationalBanner(
    informational: ErrorBannerData.Informational,
    onClose: () -> Unit,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorBannerCard(
        backgroundColor = RenreviaTheme.colors.commonBackgroundErrorBanner,
        onClose = onClose,
        onCopy = onCopy,
        content = {
            Text(text = formatTimestamp(informational.timestamp))
        }
    )
}

/**
 * Uses the unknown-error background and shows no body text, so only the title row and image
 * appear.
 */
@Composable
fun NoInternetBanner(
    internet: ErrorBannerData.NoInternet,
    onClose: () -> Unit,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorBannerCard(
        backgroundColor = RenreviaTheme.colors.unknownBackgroundErrorBanner,
        onClose = onClose,
        onCopy = onCopy,
        content = {}
    )
}

/**
 * Shares the no-internet background and shows the formatted time as body text.
 */
@Composable
fun UnknownBanner(
    unknown: ErrorBannerData.Unknown,
    onClose: () -> Unit,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorBannerCard(
        backgroundColor = RenreviaTheme.colors.unknownBackgroundErrorBanner,
        onClose = onClose,
        onCopy = onCopy,
        content = {
            Text(text = formatTimestamp(unknown.timestamp))
        }
    )
}

/**
 * Reads timestamp as milliseconds since the epoch and formats it in UTC with Russian month names,
 * a two-digit day and a 24-hour clock. It appends " UTC" because the pattern has no zone field,
 * and builds a new formatter on every call.
 */
fun formatTimestamp(timestamp: Long): String {
    val locale = Locale.Builder()
        .setLanguage("ru")
        .build()
    val formatter = SimpleDateFormat("dd MMMM yyyy, HH:mm", locale).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.format(Date(timestamp)) + " UTC"
}

/**
 * Which way the banner left. Any value other than None starts the fade-out.
 */
private enum class DismissType {
    /**
     * CloseButton also slides the banner down, while the swipe values only fade it because it has
     * already moved off sideways.
     */
    None, SwipeLeft, SwipeRight, CloseButton
}

/**
 * What the copy button puts on the clipboard: the message and request id where the banner has
 * them, then the time shown on the banner.
 */
private fun buildErrorCopyText(data: ErrorBannerData): String = when (data) {
    is ErrorBannerData.Informational -> listOfNotNull(data.message, data.requestId)
    is ErrorBannerData.NoInternet -> emptyList()
    is ErrorBannerData.Unknown -> listOfNotNull(data.requestId)
}.plus(formatTimestamp(data.timestamp)).joinToString("\n")

/**
 * Replaces whatever the system clipboard holds with the text as an unlabeled plain-text clip.
 */
private fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}
