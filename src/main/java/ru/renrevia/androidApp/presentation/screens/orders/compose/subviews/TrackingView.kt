/*
 * Draws an order's progress as five dots joined by four bars, filling each step in the secondary
 * icon colour once the status number reaches it and leaving the rest in the separator colour. Each
 * bar's colour is reused for the dot after it, so a bar and its following dot always match.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun TrackingView(status: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first dot has no condition, so it is filled for every status, including 0.
        TrackingCircle(RenreviaTheme.colors.iconSecondary)
        // Steps compare status with a rising threshold: status 3 fills steps one and two, but step
        // three stays grey because 3 < 4.
        val color1 = if (status < 2) RenreviaTheme.colors.iconSeparator else RenreviaTheme.colors.iconSecondary
        Spacer(
            modifier = Modifier
                .height(3.dp)
                .background(color1)
                .weight(0.1f)
        )
        TrackingCircle(color1)
        val color2 = if (status < 3) RenreviaTheme.colors.iconSeparator else RenreviaTheme.colors.iconSecondary
        Spacer(
            modifier = Modifier
                .height(3.dp)
                .background(color2)
                .weight(0.1f)
        )
        TrackingCircle(color2)
        val color3 = if (status < 4) RenreviaTheme.colors.iconSeparator else RenreviaTheme.colors.iconSecondary
        Spacer(
            modifier = Modifier
                .height(3.dp)
                .background(color3)
                .weight(0.1f)
        )
        TrackingCircle(color3)
        // This step uses equality rather than a threshold, so status 6 or higher leaves it grey
        // while the first three stay filled.
        val color4 = if (status == 5) RenreviaTheme.colors.iconSecondary else RenreviaTheme.colors.iconSeparator
        Spacer(
            modifier = Modifier
                .height(3.dp)
                .background(color4)
                .weight(0.1f)
        )
        TrackingCircle(color4)
    }
}

@Composable
fun TrackingCircle(color: Color) {
    Box(
        modifier = Modifier
            .size(16.dp)
            .background(color = color, shape = CircleShape)
    )
}

@Preview
@Composable
private fun TrackingView_Preview() {
    Surface {
        // Status 0 shows only the first dot filled.
        TrackingView(0)
    }
}
