/*
 * Draws a static shimmering skeleton of the search screen: a wide banner block, a short heading
 * block, a row with one block at each edge, then the shared product placeholder rows. Every block
 * comes from the private placeholder extension, which turns a sized Modifier into a clipped,
 * shimmering Box. Each statement that builds a Modifier and ends in placeholder therefore adds one
 * block to the Column, in call order.
 */
package ru.renrevia.androidApp.feature.search.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderRows
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun showSearchPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background)
            .padding(top = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val bannerModifier =
            Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp)
        // The clip is applied after the receiver's padding and size, so the 16dp side padding
        // stays outside the rounding; on a 360dp-wide screen the block is 328 by 94dp with 8dp
        // corners.
        bannerModifier.placeholder(
            8f,
            r = true
        )

        Spacer(modifier = Modifier.height(16.dp))
        Modifier.padding(horizontal = 16.dp).size(width = 110.dp, height = 22.dp).placeholder(6f, r = true)
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each edge block takes its width plus 32dp of padding, which is 152dp here and 132dp
            // for the second block, and the weighted Spacer fills the rest. On a 360dp row that is
            // 76dp, which pushes the second block to the right edge.
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 120.dp, height = 18.dp)
                .placeholder(15f, r = true)
            Spacer(modifier = Modifier.weight(1f))
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 100.dp, height = 18.dp)
                .placeholder(15f, r = true)
        }
        Spacer(modifier = Modifier.height(16.dp))

        ProductListPlaceholderRows()
    }
}

/** Draws a placeholder block of this modifier's size, rounded by radius dp, shimmering while r is true. */
@Composable
private fun Modifier.placeholder(radius: Float, r: Boolean) =
    Box(modifier = clip(RoundedCornerShape(radius.dp)).shimmer(r))
