/*
 * Draws a pill-shaped search bar and a fading backdrop strip, both colored from RenreviaTheme. The
 * whole bar is one tap target that calls onClick. The back, voice and camera icons each have their
 * own handler. The leading magnifier has no handler of its own. GradientBackdrop is a separate
 * strip that goes from the solid background color to transparent.
 */
package ru.renrevia.androidApp.ui.components.toolbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * showBack switches the leading icon between a tappable back arrow and a plain magnifier, and
 * onBackClick is only wired up in the back-arrow case; callers that never show back can leave it
 * at its empty default.
 */
@Composable
fun SearchToolbar(
    modifier: Modifier,
    onClick: () -> Unit,
    onVoiceClick: () -> Unit,
    onCameraClick: () -> Unit,
    showBack: Boolean,
    onBackClick: () -> Unit = {}
) {
    val colors = RenreviaTheme.colors
    // The caller's modifier comes first, so its size and placement wrap the fixed 42dp height.
    // Clip runs before background, so the rectangle fill is cut to the rounded outline.
    // RoundedCornerShape(50) is a percentage, which gives 21dp ends on a 42dp bar, and the
    // border's 82dp radius is scaled down to fit the same bar. Clickable sits before padding, so
    // the padded edge area also responds to taps.
    Row(
        modifier = modifier.then(
            Modifier
                .height(42.dp)
                .clip(RoundedCornerShape(50))
                .background(color = colors.surface, shape = RectangleShape)
                .border(
                    BorderStroke(2.dp, colors.primary),
                    RoundedCornerShape(82.dp)
                )
                .clickableEnabled(onClick)
                .padding(horizontal = 10.dp, vertical = 2.dp)
                .testTag("renrevia_search_toolbar")
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showBack) {
            // The padding, then size, then padding order gives a 24dp slot with 2dp outer spacing.
            // Clickable is applied after the inner 2dp padding, so only the central 20dp square
            // reacts to taps.
            Icon(
                painter = painterResource(R.drawable.vec_back),
                contentDescription = "Icon back",
                tint = colors.primary,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(24.dp)
                    .padding(2.dp)
                    .clickableEnabled(onBackClick)
                    .testTag("search_back_btn")
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.vec_search_magnify),
                contentDescription = "Search icon",
                tint = colors.primary,
                modifier = Modifier.padding(horizontal = 2.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the hint text all the width the icons leave, which keeps the mic and
        // camera at the right end. A long hint is cut to one line with an ellipsis instead of
        // pushing the icons out.
        Text(
            text = stringResource(R.string.search_description),
            modifier = Modifier
                .weight(1f)
                .testTag("search_description"),
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.body
        )

        Icon(
            painter = painterResource(R.drawable.vec_mic),
            contentDescription = "Microphone icon",
            tint = colors.primary,
            modifier = Modifier.clickableEnabled(onVoiceClick)
                .testTag("search_voice_icon")
        )
        // The camera's 8dp horizontal padding spaces it away from the mic and adds to the row's
        // 10dp end padding.
        Icon(
            painter = painterResource(R.drawable.vec_camera),
            contentDescription = null,
            tint = colors.primary,
            modifier = Modifier.padding(horizontal = 8.dp)
                .clickableEnabled(onCameraClick)
                .testTag("search_camera_icon")
        )
    }
}

/**
 * Draws a full-width 80dp strip with no click handling. Its gradient is solid at the top and
 * becomes transparent at the bottom edge.
 */
@Composable
fun GradientBackdrop() {
    // verticalGradient spaces the seven stops evenly over 80dp, one every 80/6 ≈ 13.3dp. The five
    // solid entries keep the strip opaque down to about 53dp, then it fades to 10% alpha at about
    // 67dp and to fully clear at 80dp.
    val colors = listOf(
        RenreviaTheme.colors.background,
        RenreviaTheme.colors.background,
        RenreviaTheme.colors.background,
        RenreviaTheme.colors.background,
        RenreviaTheme.colors.background,
        RenreviaTheme.colors.background.copy(alpha = 0.1f),
        Color.Transparent
    )

    Box(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(colors = colors)
            )
            .fillMaxWidth()
            .height(80.dp)
    )
}
