/*
 * Draws a fixed loading skeleton for the contact list: a full-size column of placeholder rows,
 * each made of two PlaceholderBox calls of fixed size. No data or state is read, so every
 * recomposition gives the same layout.
 */
package ru.renrevia.androidApp.presentation.screens.core.contactlist.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun ContactListPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 4.dp, bottom = 80.dp)
            .padding(horizontal = 24.dp),
    ) {
        // The row count is fixed at fifteen, whatever the screen height or the number of contacts
        // that later load.
        repeat(15) {
            ContactPlaceholderItem()
        }
    }
}

@Composable
fun ContactPlaceholderItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
    ) {
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier.size(240.dp, 22.dp),
            true,
        )
        // Each item is 22 + 2 + 20 = 44dp of boxes plus 12dp of vertical padding, 56dp in all.
        Spacer(modifier = Modifier.height(2.dp))
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier.size(180.dp, 20.dp),
            true,
        )
    }
}
