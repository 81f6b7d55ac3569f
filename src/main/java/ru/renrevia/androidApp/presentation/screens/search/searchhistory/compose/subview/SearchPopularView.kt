/*
 * Shows popular search strings as small rounded chips that wrap onto new lines when the width runs
 * out. Each chip calls onPopularClick with its own string.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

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
import ru.renrevia.androidApp.utils.compose.clickableItem

@Composable
private fun SearchPopularItem(
    text: String,
    onClick: () -> Unit
) {
    // clip comes before background, so the fill is rounded. Click handling comes before padding,
    // so the padded area around the text also counts as part of the tap region.
    Text(
        text = text,
        style = RenreviaTheme.typography.caption,
        color = RenreviaTheme.colors.textSecondary,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(RenreviaTheme.colors.backgroundSecondary)
            .clickableItem({
                onClick()
            })
            .padding(horizontal = 8.dp, vertical = 6.dp)
    )
}

@Composable
fun SearchPopularList(
    popularList: List<String>,
    onPopularClick: (String) -> Unit
) {
    // An empty list composes nothing, so no FlowRow is added to the layout.
    if(popularList.isNotEmpty()) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ){
            // Chips keep the list's order. Duplicate strings give separate chips that report the
            // same value.
            popularList.forEach {
                SearchPopularItem(text = it) {
                    onPopularClick(it)
                }
            }
        }
    }
}
