/*
 * Shows a full-screen barcode scanner. A CodeScannerView fills a black box, and an animated
 * scan-line overlay, a top bar with back button and title, and a bottom caption are layered over
 * it. The overlay keeps elapsed frame time in state. Its draw lambda turns that time into the
 * line's position, direction and brightness through calculateLineState, then places a seeded set
 * of bubbles relative to the line.
 */
package ru.renrevia.barcodescanner.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.accentBlue
import ru.renrevia.barcodescanner.R

@Composable
fun BarcodeScannerScreen(
    modifier: Modifier,
    onBackClick: () -> Unit,
    onBarcodeScanned: (String?) -> Unit

) {
    // Box draws its children in declaration order, so the camera view is at the bottom and the
    // other three are drawn over it.
    Box(
        modifier = modifier
            .background(Color.Black, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The callback is attached once, inside the factory, when the CodeScannerView is created.
        AndroidView(
            factory = { ctx -> CodeScannerView(ctx).apply { setCallback(onBarcodeScanned) } },
            modifier = Modifier.fillMaxSize()
        )

        // The scan line sweeps only inside this 320dp band, which is centred and inset 20dp on
        // each side.
        BarcodeScannerOverlay(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(320.dp)
        )

        BarcodeScannerTopBar(
            modifier = Modifier.align(Alignment.TopCenter),
            onBackClick = onBackClick
        )

        BarcodeScannerHeader(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * The caller aligns this to the bottom. The gradient darkens downward, and the navigation-bar
 * inset keeps the caption above the system bar.
 */
@Composable
private fun BarcodeScannerHeader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f))
                )
            )
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(horizontal = 24.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.caption_scanner_header),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun BarcodeScannerTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    // The gradient mirrors the one in the caption area, and the status-bar inset pushes the 56dp
    // row below the status bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(Color.Black.copy(alpha = 0.5f), Color.Transparent)
                )
            )
            .windowInsetsPadding(WindowInsets.statusBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackClick,
                content = {
                    Icon(
                        tint = Color.White,
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = stringResource(id = R.string.btn_common_back)
                    )
                }
            )

            Text(
                text = stringResource(id = R.string.txt_scanner_header),
                color = Color.White,
                style = RenreviaTheme.typography.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
            )
        }
    }
}

/**
 * Состояние линии сканера в цикле [CYCLE_MS]: позиция 0..1 туда и обратно,
 * направление движения и яркость по синусу от позиции.
 */
private fun calculateLineState(nowMs: Long): LineState {
    // The double modulo maps any nowMs into one cycle, including negative values: -875 ms becomes
    // 2625 ms, giving t = 0.75.
    val t = (((nowMs % CYCLE_MS) + CYCLE_MS) % CYCLE_MS).toFloat() / CYCLE_MS
    val seg = 2f * t
    // p rises from 0 to 1 over the first half of the cycle and falls back over the second half, so
    // t = 0.25 and t = 0.75 both give p = 0.5.
    val p = if (seg <= 1f) seg else 2f - seg
    // sign is -1 while p rises and 1 while it falls, including the turning point at seg = 1.
    val sign = if (seg < 1f) -1f else 1f
    // sin(π·p) is 0 at both edges and 1 in the middle, so the line fades near the top and bottom.
    // coerceIn clamps float rounding that dips below zero.
    val eased = sin(PI.toFloat() * p).coerceIn(0f, 1f)
    return LineState(position = p, sign = sign, easing = eased)
}

@Composable
internal fun BarcodeScannerOverlay(
    modifier: Modifier = Modifier,
    color: Color = accentBlue,
    bubbleCount: Int = BUBBLES_COUNT,
) {
    // Время в миллисекундах от первого кадра после входа в композицию.
    val nowMs = remember { mutableLongStateOf(0L) }
    // Runs once after entering composition and is cancelled on leaving it. Each withFrameMillis
    // call suspends until the next frame, so the time updates once per frame.
    LaunchedEffect(Unit) {
        val start = withFrameMillis { it }
        while (true) {
            val frameMs = withFrameMillis { it }
            nowMs.longValue = frameMs - start
        }
    }
    val bubbles = remember {
        // The fixed seed gives the same bubble layout every time the overlay enters composition.
        val rnd = Random(42)
        List(bubbleCount) {
            // Each lifetime falls between 1100 ms and just under 1900 ms. The random offset
            // staggers the bubbles so they do not restart together.
            val life = BUBBLE_LIFE_MIN_MS + (rnd.nextFloat() * BUBBLE_LIFE_SPAN_MS).toLong()
            BubbleSpec(
                xFraction = rnd.nextFloat(),
                driftAmplitude = 1.6f + rnd.nextFloat() * 2.3f,
                bobAmplitude = 4f + rnd.nextFloat() * 10f,
                lifeOffsetMs = (rnd.nextFloat() * life).toLong(),
                lifeDurationMs = life,
                driftPhase = rnd.nextFloat() * 2f * PI.toFloat(),
            )
        }
    }
    // nowMs is read only inside the draw scope, so each frame invalidates drawing alone and does
    // not cause recomposition.
    val drawer = remember<DrawScope.() -> Unit>(color, bubbles) {
        {
            val timeMs = nowMs.longValue
            val line = calculateLineState(timeMs)
            val lineY = size.height * line.position
            drawLine(
                color = color.copy(alpha = line.easing),
                start = Offset(0f, lineY),
                end = Offset(size.width, lineY),
                strokeWidth = 2.dp.toPx(),
            )
            bubbles.forEach { bubble ->
                val age = (timeMs + bubble.lifeOffsetMs) % bubble.lifeDurationMs
                val progress = age.toFloat() / bubble.lifeDurationMs
                // The horizontal drift completes one full sine period per lifetime.
                val x = bubble.xFraction * size.width +
                    sin(bubble.driftPhase + progress * 2f * PI.toFloat()) * bubble.driftAmplitude.dp.toPx()
                // The bubble moves up to bobAmplitude dp away from the line. It moves downward
                // while the line descends (sign -1) and upward while the line rises.
                val y = lineY - line.sign * progress * bubble.bobAmplitude.dp.toPx()
                // Alpha fades as the bubble ages and also dims with the line's brightness.
                drawCircle(
                    color = color.copy(alpha = (1f - progress) * line.easing),
                    radius = 2.dp.toPx(),
                    center = Offset(x, y),
                )
            }
        }
    }
    // The Spacer has no content of its own; drawBehind paints the whole animation within the
    // bounds set by modifier.
    Spacer(modifier = modifier.drawBehind(drawer))
}

/**
 * One full sweep down the overlay and back up takes this long.
 */
private const val CYCLE_MS = 3500L

private val BUBBLES_COUNT = 24
private val BUBBLE_LIFE_MIN_MS = 1100L
private val BUBBLE_LIFE_SPAN_MS = 800L
