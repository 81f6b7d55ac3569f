/*
 * Draws a fixed loading skeleton for the action detail screen. It is a column of PlaceholderBox
 * shapes separated by spacers, ending with ProductListPlaceholderRows. It holds no state. The
 * caller's modifier is applied only to the outer Column, and each box builds its own Modifier, so
 * the boxes' 16.dp side insets do not depend on the caller.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.ProductListPlaceholderRows

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
internal fun ActionLoadingView(
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Padding comes before fillMaxWidth, so the box is the parent width minus 32.dp. On a
        // 360.dp screen it is 328.dp wide. Only this first box adds top padding.
        PlaceholderBox(
            16.dp,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(40.dp),
            true
        )
        Spacer(Modifier.height(16.dp))
        PlaceholderBox(
            6.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(200.dp),
            true
        )
        Spacer(Modifier.height(10.dp))
        // From here on the boxes use fixed sizes instead of filling the width, so they keep their
        // widths on any screen.
        PlaceholderBox(
            15.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 92.dp, height = 25.dp),
            true
        )
        Spacer(Modifier.height(12.dp))
        PlaceholderBox(
            12.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 200.dp, height = 16.dp),
            true
        )
        Spacer(Modifier.height(10.dp))
        PlaceholderBox(
            12.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 210.dp, height = 12.dp),
            true
        )
        Spacer(Modifier.height(16.dp))
        // The product row placeholders come last, below the header boxes.
        ProductListPlaceholderRows()
    }
}
