/*
 * Builds the search result header as a pill-shaped field laid over SearchToolbar, showing the
 * current query on a single line. Tapping anywhere on the pill calls openSearchHistory, while
 * tapping the back icon inside it calls onBackClick instead. Both handlers are attached with
 * clickableNoIndication, and all colours come from RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbar
import ru.renrevia.androidApp.utils.compose.clickableNoIndication

@Composable
fun SearchScreenToolbar(query: String, openSearchHistory: () -> Unit, onBackClick: () -> Unit) {
    // A Box stacks its children, so the Row is drawn on top of SearchToolbar rather than after it.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        SearchToolbar()

        // Modifier order matters here. Clip and then background fill the rounded shape, and the
        // border is drawn on the same shape. The click area is set before the inner 10dp padding,
        // so that padding is clickable too. The 82dp radius exceeds half of the 42dp height, which
        // gives fully round ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .height(42.dp)
                .clip(RoundedCornerShape(82.dp))
                .background(RenreviaTheme.colors.surface)
                .border(BorderStroke(2.dp, RenreviaTheme.colors.accent), RoundedCornerShape(82.dp))
                .clickableNoIndication(openSearchHistory)
                .padding(horizontal = 10.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's click handler sits inside the pill's handler, so a tap on the icon goes
            // to onBackClick rather than openSearchHistory. Size 24dp with 2dp inner padding
            // leaves a 20dp glyph, and the outer padding makes it 28dp wide.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "Icon back",
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(24.dp)
                    .padding(2.dp)
                    .clickableNoIndication(onBackClick),
                tint = RenreviaTheme.colors.accent
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text all remaining width, so a long query is cut to one line
            // with an ellipsis instead of pushing the icon away.
            Text(
                text = query,
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
