/*
 * Draws a loading skeleton made of two full-width placeholder boxes, 26 dp and 66 dp tall, stacked
 * in a column inside the caller's modifier.
 */
package ru.renrevia.androidApp.presentation.screens.vitswipe.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun WipeVitaminsPlaceholder(modifier: Modifier) {
    Column(modifier = modifier) {
        PlaceholderBox(6.dp, Modifier.fillMaxWidth().height(26.dp), true)
        // This 18 dp gap equals the spacer WipeVitaminsView puts between its header and its second
        // text line.
        Spacer(modifier = Modifier.height(18.dp))
        PlaceholderBox(6.dp, Modifier.fillMaxWidth().height(66.dp), true)
    }
}
