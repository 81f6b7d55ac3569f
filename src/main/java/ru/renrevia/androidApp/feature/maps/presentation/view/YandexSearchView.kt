/*
 * Shows search results as a vertical scrolling list, with one row per item. Each row has a
 * tappable column with the title over the display text, and a distance caption on the right when
 * the item has one. The list arrives ready-made and each tap calls the item's own onClick, so the
 * view keeps no state of its own.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.YandexSearchItem

@Composable
fun YandexSearchView(list: List<YandexSearchItem>) {
    // The content padding sits inside the scroll area, so the first and last rows can scroll into
    // the padded margins. The 14dp spacing goes only between rows, not before the first row or
    // after the last.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(RenreviaTheme.colors.background, RectangleShape),
        contentPadding = PaddingValues(start = 24.dp, end = 27.dp, top = 68.dp, bottom = 56.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        items(list) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) gives the column all the width the distance caption leaves free, so a
                // long title wraps instead of pushing the caption off the row. Only this column
                // handles taps; the caption does not.
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(end = 18.dp)
                        .weight(1f)
                        .clickableEnabled(
                            onClick = it.onClick,
                            enabled = true
                        ),
                ) {
                    Text(
                        text = it.title,
                        style = RenreviaTheme.typography.title,
                        color = RenreviaTheme.colors.primary,
                    )
                    // Leaves a fixed 4dp gap between the title and the display text.
                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                    )

                    Text(
                        style = RenreviaTheme.typography.body,
                        color = RenreviaTheme.colors.primary,
                        text = it.displayText,
                    )

                }
                // When distance is null no caption is added and the weighted column fills the
                // whole row. Bottom alignment with 1dp padding keeps the caption level with the
                // bottom of the text.
                it.distance?.let { dist ->
                    Text(
                        modifier = Modifier
                            .padding(bottom = 1.dp)
                            .align(Alignment.Bottom),
                        style = RenreviaTheme.typography.caption,
                        color = RenreviaTheme.colors.secondary,
                        text = dist,
                    )
                }
            }
        }
    }
}
