/*
 * Draws a loading skeleton for the contact list: a column of fixed placeholder rows, each made of
 * two shimmering bars, with the same 4 dp top and 80 dp bottom padding as the real list.
 */
package ru.renrevia.androidApp.feature.contactlist.presentation.view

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
import unnamed.ShimmerBox
import unnamed.ShimmerRow

@Composable
fun ContactListPlaceholder() {
    Column(Modifier
        .fillMaxSize()
        .padding(top = 4.dp, bottom = 80.dp)
        .padding(horizontal = 24.dp)
    ) {
        // The row count is fixed at 15 whatever the screen height; each row is about 22 + 2 + 20 +
        // 12 = 56 dp tall, so the skeleton is about 840 dp plus padding.
        repeat(15) {
            ContactItemPlaceholder()
        }
    }
}
    
@Composable
fun ContactItemPlaceholder() {
    Column(Modifier
        .fillMaxWidth()
    .padding(vertical = 6.dp)
    ) {
        // The first bar is wider than the second, giving a long line above a shorter one inside
        // each placeholder row.
        ShimmerBox(6.dp, Modifier
            .size(240.dp, 22.dp),
            true,
        )
        Spacer(Modifier.height(2.dp))     
        ShimmerRow(6.dp, Modifier
            .size(180.dp, 20.dp),
            true,
        )
    }
}
