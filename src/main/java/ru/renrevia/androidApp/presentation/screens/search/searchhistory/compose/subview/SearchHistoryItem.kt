/*
 * Draws one full-width search-history row: a leading icon, then the query text. Tapping anywhere
 * in the row calls onSearchHistoryClick.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem

@Composable
fun SearchHistoryItem(
    text: String,
    onSearchHistoryClick: () -> Unit
){
    // The click modifier is on the Row, so taps on the icon, on the text or on the empty space to
    // the right all reach the same callback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableItem({ onSearchHistoryClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.watch),
            contentDescription = "Search history"
        )
        // One line with an ellipsis, so a long query is cut at the row's edge instead of making
        // the row taller.
        Text(
            modifier = Modifier
                .padding(start = 8.dp),
            text = text,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
