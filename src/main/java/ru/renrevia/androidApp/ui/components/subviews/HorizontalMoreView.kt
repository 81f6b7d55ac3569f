/*
 * Draws a small clickable "more" button: a 25 by 11 dp pill with the theme's button background at
 * half opacity, holding three round dots in the button icon color.
 */
package ru.renrevia.androidApp.ui.components.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun HorizontalMoreView(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its padding or offsets sit outside the fixed size.
    // Clipping to the 4 dp rounded shape before the rectangle background rounds the fill, and
    // placing clickable after the clip keeps the touch ripple inside it too.
    Row(
        modifier = modifier.then(
            Modifier
                .size(
                    width = 25.dp,
                    height = 11.dp
                )
                .clip(shape = RoundedCornerShape(4.dp))
                .background(RenreviaTheme.colors.buttonBackground.copy(alpha = 0.5f), shape = RectangleShape)
                .clickable(onClick = onClick)
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        // Three 3 dp dots with 4 dp gaps span 17 dp, which leaves 4 dp on each side of the 25 dp
        // pill. The circle clip, not the background shape, makes each dot round.
        Box(modifier = Modifier
            .size(3.dp)
            .clip(shape = CircleShape)
            .background(color = RenreviaTheme.colors.buttonIcon, shape = RectangleShape)
            )
        Box(modifier = Modifier
            .size(3.dp)
            .clip(shape = CircleShape)
            .background(color = RenreviaTheme.colors.buttonIcon, shape = RectangleShape)
        )
        Box(modifier = Modifier
            .size(3.dp)
            .clip(shape = CircleShape)
            .background(color = RenreviaTheme.colors.buttonIcon, shape = RectangleShape)
        )
    }
}
