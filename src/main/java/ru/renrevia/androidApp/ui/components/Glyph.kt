/*
 * Draws a fixed 38 by 4 dp light grey bar with rounded ends.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.lightGrey

@Composable
fun Glyph(modifier: Modifier = Modifier) {
    // CircleShape on this wide, short box rounds the short sides, which gives a pill rather than a
    // circle.
    Box(
        modifier = modifier
            .size(width = 38.dp, height = 4.dp)
            .background(lightGrey, CircleShape)
    )
}
