/*
 * Draws a loading skeleton for the search result screen as a full-size column of animated
 * PlaceholderBox shapes, followed by ProductListPlaceholderView. It takes no parameters and reads
 * only the theme background colour, so it can be shown before any result data exists.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderView

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun SearchScreenPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .padding(top = 56.dp)
    ) {
        // Padding comes before fillMaxWidth, so the block spans the parent width minus 32dp. With
        // the 8dp top padding it takes 102dp of height.
        PlaceholderBox(
            radius = 8.dp,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp),
            showAnimation = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 110.dp, height = 22.dp),
            showAnimation = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The two boxes sit in a row, so they share one line beneath the 110dp block above.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            PlaceholderBox(
                radius = 15.dp,
                modifier = Modifier.padding(horizontal = 16.dp)
                    .size(width = 120.dp, height = 18.dp),
                showAnimation = true
            )
            // The weighted spacer takes all leftover width and pushes the second box to the right
            // edge. Each box keeps 16dp from its edge through its own horizontal padding, so the
            // left box takes 152dp and the right one 132dp.
            Spacer(modifier = Modifier.weight(1f))
            PlaceholderBox(
                radius = 15.dp,
                modifier = Modifier.padding(horizontal = 16.dp)
                    .size(width = 100.dp, height = 18.dp),
                showAnimation = true
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The shared list skeleton fills the rest of the column. It is passed a bare Modifier, so
        // it gets no extra sizing here.
        ProductListPlaceholderView(Modifier)
    }
}
