/*
 * Shows a loading skeleton for the auto destination list: a short 140 by 16 dp bar followed by ten
 * full-width blocks 160 dp tall, each drawn with a shimmer and rounded corners. The column scrolls
 * vertically, so the blocks can run past the screen height.
 */
package ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun UserSelectedAutoDestPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clip comes before shimmer so the loading fill takes the rounded 6dp shape.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .clip(shape = RoundedCornerShape(6.dp))
                .size(140.dp, 16.dp)
                .shimmer(true)
        )

        // Ten blocks at 160 dp plus 8 dp gaps come to 1680 dp, taller than most screens, which is
        // why the column scrolls.
        repeat(10) {
            // Padding comes before clip, so only the inner box gets rounded corners while the 8 dp
            // top and 16 dp side margins stay plain space around it.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .clip(shape = RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .height(160.dp)
                    .shimmer(true)
            )
        }

        // Adds 94 dp of empty space after the last block, reachable by scrolling.
        Spacer(modifier = Modifier.height(94.dp))
    }
}
