/*
 * Shows a list of strings as clickable tag chips that wrap onto new lines. Each chip hands its own
 * string back through onItemClick.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
private fun SearchPopularView(
    text: String,
    onClick: ()->Unit
) {
    // The clip comes before the background so the fill takes the rounded shape. The padding
    // follows clickable, so the whole padded chip is tappable.
    Text(
        text = text,
        color = RenreviaTheme.colors.textBody,
        style = RenreviaTheme.typography.caption,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(RenreviaTheme.colors.buttonUsualTagBackground)
            .clickableEnabled(onClick = { onClick() })
            .padding(horizontal = 8.dp, vertical = 6.dp)
    )
}

@Composable
fun SearchPopularList(list: List<String>, onItemClick: (String) -> Unit) {
    // An empty list emits nothing, not even an empty FlowRow.
    if(list.isNotEmpty()) FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        list.forEach {
            // Each lambda captures its own item, so duplicate strings show as separate chips that
            // report the same value.
            SearchPopularView(text = it, onClick = { onItemClick(it) })
        }
    }
}
