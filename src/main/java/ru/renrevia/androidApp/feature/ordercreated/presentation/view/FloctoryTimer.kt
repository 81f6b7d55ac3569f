/*
 * Shows the minute count as a centered caption inside a pill-shaped tag, placed after a 16 dp
 * spacer, and draws nothing when minutes is null.
 */
package ru.renrevia.androidApp.feature.ordercreated.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun FloctoryTimer(
    minutes: Int?,
    modifier: Modifier
) {
    // A null count returns before anything is emitted, so neither the spacer nor the tag takes
    // space.
    if (minutes == null) return

    Spacer(Modifier.size(16.dp))
    // Keyed on minutes, so a new value such as 5 replacing 4 rebuilds the text as "5", while
    // recompositions with the same value reuse it.
    val timerString by remember(minutes) {
        derivedStateOf { minutes.toString() }
    }

    // Clip comes before background so the fill is painted inside the circle, and padding comes
    // last so the 8 by 4 dp inset lies inside the coloured area.
    Text(
        text = timerString,
        modifier = modifier
            .clip(CircleShape)
            .background(color = RenreviaTheme.colors.buttonUsualTagBackground)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = RenreviaTheme.colors.textBody,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.caption,
    )
}
