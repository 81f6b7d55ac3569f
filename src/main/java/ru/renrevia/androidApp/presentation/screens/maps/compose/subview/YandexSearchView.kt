/*
 * Shows search results as a vertically scrolling list drawn over the theme background. Each result
 * gets a row with its title and display text stacked in a column that responds to taps. When the
 * result has a distance, it appears as an accent caption at the row's bottom right. The view holds
 * no state of its own, and each tap calls that item's own onClick.
 */
package ru.renrevia.androidApp.presentation.screens.maps.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.core.models.search.YandexSearchItem

@Composable
fun YandexSearchView(
    searchItems: List<YandexSearchItem>
) {
    // The content padding is start 24, top 68, end 27 and bottom 56 dp, and rows sit 14 dp apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape),
        contentPadding = PaddingValues(24.dp, 68.dp, 27.dp, 56.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // One row is emitted per element, so an empty list draws only the background. No keys are
        // supplied, so rows are tracked by position.
        items(searchItems) { item ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives the text column all the width the distance caption leaves free.
                // Because the end padding comes before clickableEnabled, the 18 dp gap is not part
                // of the tap area. Taps on the distance caption do not reach onClick.
                Column(
                    modifier = Modifier
                        .padding(end = 18.dp)
                        .weight(1f)
                        .clickableEnabled(onClick = item.onClick)
                ) {
                    Text(
                        text = item.title,
                        style = RenreviaTheme.typography.title,
                        color = RenreviaTheme.colors.primary
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = item.displayText,
                        style = RenreviaTheme.typography.body,
                        color = RenreviaTheme.colors.primary
                    )
                }
                // The caption appears only when distance is non-null. It sits at the bottom edge
                // of the row, raised by 1 dp.
                item.distance?.let { distance ->
                    Text(
                        modifier = Modifier
                            .padding(bottom = 1.dp)
                            .align(Alignment.Bottom),
                        text = distance,
                        style = RenreviaTheme.typography.caption,
                        color = RenreviaTheme.colors.accent,
                    )
                }
            }
        }
    }
}
