/*
 * Shows a rating as a pill: a small tinted star icon followed by the rating number. The number is
 * formatted with the caller's DecimalFormat pattern and truncated rather than rounded. The
 * formatted string is cached with remember, keyed on the rating.
 */
package ru.renrevia.androidApp.ui.components.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import java.math.RoundingMode
import java.text.DecimalFormat

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.grey
import ru.renrevia.androidApp.ui.paleOrange
import ru.renrevia.androidApp.ui.white

@Composable
fun GroupRatingView(
    modifier: Modifier = Modifier,
    rating: Double,
    format: String
) {
    // The background is given a rectangle shape, but the earlier clip to CircleShape rounds it.
    // The two padding calls add up to 3dp top and bottom, 4dp start and 6dp end.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(color = white, shape = RectangleShape)
            .border(1.dp, paleOrange, CircleShape)
            .padding(vertical = 3.dp, horizontal = 0.dp)
            .padding(start = 4.dp, end = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .size(10.dp),
            painter = painterResource(id = R.drawable.ic_star),
            tint = RenreviaTheme.colors.icon,
            contentDescription = "Rating icon"
        )

        Text(
            style = RenreviaTheme.typography.body,
            text = remember(rating) { DecimalFormat(format).run {
                // Forces at least one decimal place, so a whole value such as 4.0 prints "4.0"
                // rather than "4".
                minimumFractionDigits = 1
                // Truncates toward zero: with pattern "#.#", 4.79 becomes "4.7", not "4.8".
                roundingMode = RoundingMode.DOWN
                format(rating)
            } },
            color = grey
        )
    }
}
