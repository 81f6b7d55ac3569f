/*
 * Draws a loading skeleton for the favorites-list picker: a column of rounded placeholder bars
 * shaped like the real rows, each with a wider bar over a narrower one. The caller's modifier goes
 * on the outer column.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist.compose.components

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
fun AddProductToFavListPlaceholderView(
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The row count is fixed at six no matter how many lists later load. Each row is 20 + 14 +
        // 8 + 12 = 54 dp tall, so the skeleton is 324 dp high.
        repeat(6) {
            AddProductToFavListPlaceholderItem()
        }
    }
}

@Composable
fun AddProductToFavListPlaceholderItem() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier.size(width = 134.dp, height = 14.dp)
        )
        Spacer(modifier = Modifier.height(height = 8.dp))
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier.size(width = 60.dp, height = 12.dp)
        )
    }
}
