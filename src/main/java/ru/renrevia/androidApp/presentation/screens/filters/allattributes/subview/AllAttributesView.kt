/*
 * Renders the full attribute list for filters as one lazily built column that mixes letter headers
 * with selectable filter rows. AllAttributesView picks the row composable by each item's subtype.
 * FilterItemView shows the name with a read-only checkbox and passes the whole item back when
 * tapped. LetterHeaderView draws a shaded strip holding the letter. Selection state is not kept
 * here: it is read from each item's model on every composition.
 */
package ru.renrevia.androidApp.presentation.screens.filters.allattributes.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.filters.allfilters.AllAttributesViewType

@Composable
fun AllAttributesView(modifier: Modifier, filtersVT: List<AllAttributesViewType>, eventHandler: (AllAttributesViewType.FilterItem) -> Unit) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 18.dp)
    ) {
        // Each item's key lets Compose keep row identity across list updates. LazyColumn throws if
        // two entries in filtersVT share a key, so headers and filter items must produce distinct
        // keys.
        items(
            items = filtersVT,
            key = AllAttributesViewType::key
        ) {
            // The two subtypes handled here map one to one onto composables: a LetterHeader
            // becomes a header strip and a FilterItem becomes a selectable row.
            when (it) {
                is AllAttributesViewType.LetterHeader -> {
                    LetterHeaderView(modifier = Modifier.fillMaxWidth(), header = it)
                }
                is AllAttributesViewType.FilterItem -> {
                    FilterItemView(
                        modifier = Modifier.fillMaxWidth(),
                        item = it,
                        onClick = eventHandler
                    )
                }
            }
        }
    }
}

@Composable
fun FilterItemView(
    modifier: Modifier,
    item: AllAttributesViewType.FilterItem,
    onClick: (AllAttributesViewType.FilterItem) -> Unit
) {
    val filterItem = item.model

    Column(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.clickableEnabled(onClick = { onClick(item) }).padding(vertical = 8.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = filterItem.humanName,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
            Checkbox(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                checked = filterItem.used,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.accent,
                    uncheckedColor = RenreviaTheme.colors.outline,
                    checkmarkColor = RenreviaTheme.colors.onAccent
                )
            )
        }

        // Any filter row whose isLast flag is set gets no divider; every other filter row draws
        // one under its content.
        if (!item.isLast) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.outline
            )
        }
    }
}

@Composable
fun LetterHeaderView(modifier: Modifier, header: AllAttributesViewType.LetterHeader) {
    Box(
        modifier = modifier.background(RenreviaTheme.colors.backgroundSecondary, shape = RectangleShape).height(30.dp).padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = header.letter,
            color = RenreviaTheme.colors.textTertiary,
            style = RenreviaTheme.typography.headline
        )
    }
}
