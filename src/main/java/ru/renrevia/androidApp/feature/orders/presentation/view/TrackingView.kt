/*
 * Draws a five-milestone order tracking bar as dots joined by thin line segments. Each segment and
 * the dot after it share one colour, accented once the given step reaches that milestone and
 * inactive otherwise. For example, step 3 accents dots one to three and the two segments leading
 * to dots two and three, and leaves the rest inactive.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Every milestone marker is a 16dp circle filled with the given colour, so every dot in the bar
 * has the same size.
 */
@Composable
fun TrackingDot(color: Color) {
    Box(
        modifier = Modifier.size(16.dp).background(color, CircleShape)
    )
}

/**
 * Step counts reached milestones from 1 to 5; any value below 2, including zero or negatives,
 * shows only the first dot accented.
 */
@Composable
fun TrackingSteps(step: Int) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first dot is accented unconditionally, whatever the step value.
        TrackingDot(color = RenreviaTheme.colors.accent)

        val stepColor2 = if (step < 2) RenreviaTheme.colors.inactive else RenreviaTheme.colors.accent
        // All four connecting segments use the same weight, so they split the width left after the
        // dots equally; only their ratio matters, not the 0.1 itself.
        Spacer(
            Modifier.height(3.dp)
                .background(stepColor2, RectangleShape).weight(0.1f)
        )
        TrackingDot(color = stepColor2)

        val stepColor3 = if (step < 3) RenreviaTheme.colors.inactive else RenreviaTheme.colors.accent
        Spacer(
            Modifier.height(3.dp)
                .background(stepColor3, RectangleShape).weight(0.1f)
        )
        TrackingDot(color = stepColor3)

        val stepColor4 = if (step < 4) RenreviaTheme.colors.inactive else RenreviaTheme.colors.accent
        Spacer(
            Modifier.height(3.dp)
                .background(stepColor4, RectangleShape).weight(0.1f)
        )
        TrackingDot(color = stepColor4)

        // Unlike the earlier checks, this one uses equality, so a step above 5 leaves the last
        // segment and dot inactive while milestones two to four stay accented.
        val stepColor5 = if (step == 5) RenreviaTheme.colors.accent else RenreviaTheme.colors.inactive

        Spacer(
            Modifier.height(3.dp).background(stepColor5, RectangleShape).weight(0.1f)
        )
        TrackingDot(color = stepColor5)
    }
}
