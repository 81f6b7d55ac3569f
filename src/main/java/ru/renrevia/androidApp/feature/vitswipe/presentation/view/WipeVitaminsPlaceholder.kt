/*
 * Draws a loading skeleton for the wipe details. It is two full-width animated rounded blocks,
 * 26dp and 66dp tall and 18dp apart, mirroring the 18dp gap between the two texts in
 * WipeVitaminsView.
 */
package ru.renrevia.androidApp.feature.vitswipe.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun WipeVitaminsPlaceholder(modifier: Modifier) {
    // The caller's modifier is applied only to the column. Each inner box builds a fresh modifier,
    // so it fills the column's width rather than inheriting the caller's size or padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(26.dp),
            showAnimation = true
        )
        Spacer(modifier = Modifier.height(18.dp))
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(66.dp),
            showAnimation = true
        )
    }
}
