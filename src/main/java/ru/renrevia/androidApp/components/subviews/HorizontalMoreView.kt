/*
 * Draws a small "more" button. It is a 25 by 11 dp rounded pill with a half-transparent
 * secondary-button fill and three grey 3 dp dots centred inside it, and it calls onClick when
 * tapped. The preview shows it inside the theme with an empty click handler.
 */
package ru.renrevia.androidApp.components.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun HorizontalMoreView(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, followed by the fixed size, clip, background and
    // clickable. Since clip comes before background and clickable, both the fill and the press
    // ripple keep the 4 dp rounded shape. For spacing, three 3 dp dots with two 4 dp gaps take 17
    // dp, which leaves 4 dp free on each side of the 25 dp width.
    Row(
        modifier = modifier then Modifier
            .size(25.dp, 11.dp)
            .clip(
                RoundedCornerShape(4.dp)
            )
            .background(
                color = RenreviaTheme.colors.buttonSecondary.copy(alpha = 0.5f)
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(3.dp)
                .clip(CircleShape)
                .background(RenreviaTheme.colors.iconGrey)
        )
        Box(
            modifier = Modifier
                .size(3.dp)
                .clip(CircleShape)
                .background(RenreviaTheme.colors.iconGrey)
        )
        Box(
            modifier = Modifier
                .size(3.dp)
                .clip(CircleShape)
                .background(RenreviaTheme.colors.iconGrey)
        )
    }
}

@APreview
@Composable
private fun HorizontalMoreView_Preview() {
    Surface {
        RenreviaTheme {
            HorizontalMoreView(
                modifier = Modifier,
                onClick = {

                }
            )
        }
    }
}
