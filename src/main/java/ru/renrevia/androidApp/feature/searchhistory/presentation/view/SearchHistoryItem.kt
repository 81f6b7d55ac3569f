/*
 * Renders one past search query as a full-width, clickable row: a history icon followed by the
 * query text on a single line. The icon has a fixed content description, while the text shows the
 * query itself.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun SearchHistoryItem(text: String, onClick: () -> Unit) {
    // fillMaxWidth comes before the click modifier, so a tap anywhere on the row triggers onClick.
    // That includes the icon and the empty space after the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableEnabled { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(R.drawable.history_black),
            contentDescription = "Search history"
        )
        // This 8 dp start padding is the only gap between the icon and the text. Arrangement.Start
        // adds no spacing of its own.
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            style = RenreviaTheme.typography.labelLarge,
            color = RenreviaTheme.colors.accent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
