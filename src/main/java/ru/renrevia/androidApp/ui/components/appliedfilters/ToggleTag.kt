/*
 * Renders a removable pill-shaped tag that shows caller-supplied text followed by a trash icon,
 * and the whole row calls onClick. It uses the same modifiers, paddings and sizes as
 * RangeFilterTag. The two kinds of tag stay visually consistent only if they are edited together.
 */
package ru.renrevia.androidApp.ui.components.appliedfilters

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ToggleTag(
    text: String,
    onClick: () -> Unit
) {
    // The clip comes before the background, so the rectangle background takes the clipped rounded
    // outline. The padding comes last, so it sits inside both.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(72.dp))
            .clickableEnabled(onClick = { onClick() })
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 8.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = RenreviaTheme.typography.labelLarge,
            color = RenreviaTheme.colors.text
        )
        // This icon is decorative only and has no click handler, so taps on it are handled by the
        // row.
        Image(
            painter = painterResource(id = R.drawable.icon_trash),
            contentDescription = "delete filter",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp)
        )
    }
}
