/*
 * Draws a full-screen page with a centred illustration and body text, a circular countdown ring
 * with the current timer number in its centre, and a pill button at the bottom. Each new `timer`
 * value from the caller animates the ring's fill and cross-fades the number. The button reports
 * taps through `onClick`.
 */
package ru.renrevia.androidApp.feature.gone.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.SecondaryPillButton

/**
 * The `timer` value is read both as the number shown and as the ring's fill target, so one value
 * drives both. A tap calls `onClick` with `Unit`.
 */
@Composable
internal fun GoneScreenView(timer: Int, onClick: (Unit) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the ring's `Box` below both carry weight 1f. They split the height left
        // over after the image, text and button into two equal parts, which pushes the
        // illustration block up and the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the picture as decorative, so accessibility
            // services skip it and only the text below is announced.
            Image(
                painter = painterResource(R.drawable.ic_gone),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.scene_gone_body),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = RenreviaTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                style = RenreviaTheme.typography.body
            )
        }
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The fill target is `timer` divided by 5 and is not clamped here. For example, 5
            // gives 1.0 (a full ring), 2 gives 0.4 and 0 gives 0. The animation moves from the
            // previous target to the new one on each change.
            val progress: Float by animateFloatAsState(
                targetValue = runCatching { timer / 5f }.getOrNull() ?: 0f,
                label = "Progress animation"
            )
            // The track is the accent colour at half alpha, and `gapSize` 0 leaves no gap between
            // the track and the filled arc.
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape),
                color = RenreviaTheme.colors.accent,
                trackColor = RenreviaTheme.colors.accent.copy(alpha = 0.5f),
                gapSize = 0.dp
            )
            // When `timer` changes, the old number fades out while the new one fades in. Both are
            // drawn in the same centred slot over the ring.
            AnimatedContent(
                targetState = timer,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Timer animation",
                content = { timer ->
                    Text(
                        text = "$timer",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        style = RenreviaTheme.typography.caption
                    )
                }
            )
        }
        // The 80dp side padding is applied before `fillMaxWidth`, so the button spans the width
        // left between those margins. The bottom padding keeps it 32dp above the screen edge.
        SecondaryPillButton(
            text = stringResource(R.string.scene_gone_btn),
            modifier = Modifier
                .padding(horizontal = 80.dp)
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            onClick = { onClick(Unit) }
        )
    }
}
