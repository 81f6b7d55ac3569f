/*
 * Shows a whole-second value as an "mm:ss" pill with a 16dp spacer above it, or shows nothing at
 * all when the value is null.
 */
package ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun FloctoryTimer(
    timerSeconds: Int?,
    modifier: Modifier,
) {
    // On null, neither the spacer nor the text is emitted, so the caller's layout loses the 16dp
    // gap as well.
    timerSeconds?.let {
        Spacer(
            modifier = Modifier.size(16.dp)
        )

        // The key is timerSeconds, so each new value rebuilds the derived state. For example, 125
        // gives 125 / 60 = 2 and 125 % 60 = 5, which is "02:05". Values of 6000 or more give
        // three-digit minutes such as "100:00".
        val formattedTime by remember(timerSeconds) {
            derivedStateOf { it.toTimeFormat() }
        }

        // clip(CircleShape) comes before the rectangular background, so the fill takes the clip's
        // rounded outline. The later padding sits inside the coloured area.
        Text(
            text = formattedTime,
            modifier = modifier
                .clip(CircleShape)
                .background(
                    color = RenreviaTheme.colors.floctoryTimerBackgroundColor,
                    shape = RectangleShape
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp
                ),
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.floctoryTimerTextColor
        )
    }
}

/** Seconds as "mm:ss". */
private fun Int.toTimeFormat(): String = "%02d:%02d".format(this / 60, this % 60)
