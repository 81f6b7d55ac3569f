/*
 * Draws a loading skeleton of six identical rows. Each row is a 134×14 dp bar above a 60×12 dp
 * bar, spaced like a favourite-list row's name line and count line.
 */
package ru.renrevia.androidApp.feature.addproducttofavlist.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun AddProductToFavListPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        // The row count is fixed at six, however many lists are later loaded.
        repeat(6) {
            PlaceholderItem()
        }
    }
}

@Composable
fun PlaceholderItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        PlaceholderBox(6.dp, Modifier.size(134.dp, 14.dp), true)
        Spacer(modifier = Modifier.height(8.dp))
        PlaceholderBox(6.dp, Modifier.size(60.dp, 12.dp), true)
    }
}
