/*
 * Draws read-only star ratings. RatingStars walks steps star slots and compares the rating with
 * each slot number to pick a filled Star, a HalfStar image or an empty Star. Star animates its
 * tint between the two colors, while HalfStar shows an untinted drawable.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun HalfStar(
    modifier: Modifier = Modifier,
    starSize: Dp
) {
    // The drawable is shown in its own colors at starSize, with no tint and no color animation.
    Image(
        painter = painterResource(R.drawable.halfstar),
        contentDescription = null,
        modifier = Modifier.size(starSize)
    )
}

@Composable
fun RatingStars(
    modifier: Modifier = Modifier,
    rating: Float,
    starSize: Dp = 24.dp,
    stepSize: ReviewStepSize = ReviewStepSize.Half,
    steps: Int = 5,
    spacing: Dp = 2.dp,
    activeColor: Color = RenreviaTheme.colors.iconSeparator,
    inactiveColor: Color = RenreviaTheme.colors.iconYellow
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        (1..steps).forEach { step ->
            when {
                // Slot n is full once rating reaches n. A rating above steps fills every slot, and
                // a negative one leaves every slot empty.
                rating >= step -> {
                    Star(
                        starSize = starSize,
                        filled = true,
                        activeColor = activeColor,
                        inactiveColor = inactiveColor
                    )
                }
                // With Half steps, rating 3.7 gives full slots 1 to 3 and a half slot 4, since 3.7
                // >= 3.5. Rating 3.4 leaves slot 4 empty, so fractions round down to the nearest
                // half. With Full steps, 3.7 shows three full stars.
                stepSize == ReviewStepSize.Half && rating >= step - 0.5f -> {
                    HalfStar(
                        starSize = starSize
                    )
                }
                else -> {
                    Star(
                        starSize = starSize,
                        filled = false,
                        activeColor = activeColor,
                        inactiveColor = inactiveColor
                    )
                }
            }
        }
    }
}

@Composable
fun Star(
    modifier: Modifier = Modifier,
    starSize: Dp,
    filled: Boolean,
    activeColor: Color,
    inactiveColor: Color
) {
    // Filled stars take inactiveColor and empty ones activeColor. When filled changes, the tint
    // fades between them instead of switching at once.
    val color by animateColorAsState(
        targetValue = if (!filled) activeColor else inactiveColor,
        label = "Star color animation"
    )

    Icon(
        painter = painterResource(R.drawable.ic_star),
        contentDescription = null,
        modifier = modifier.size(starSize),
        tint = color
    )
}

/** Smallest part of a star a rating fills. */
enum class ReviewStepSize { Half, Full }
