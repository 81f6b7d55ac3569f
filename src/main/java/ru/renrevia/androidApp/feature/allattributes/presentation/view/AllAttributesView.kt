/*
 * Renders a prepared list of attributes in a lazy column. Each element is drawn as either a letter
 * header or a filter row, depending on its subtype, in list order. Rows keep no state of their
 * own: a tap passes the FilterItem up through onFilterClick, and the checkbox only mirrors
 * model.used. The caller must supply an updated list for a change to appear, and the grouping,
 * order and isLast flags all come from that list as given.
 */
package ru.renrevia.androidApp.feature.allattributes.presentation.view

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
import ru.renrevia.feature.allattributes.domain.model.AllAttributesViewType

// Список атрибутов: буквенные заголовки и строки фильтров с чекбоксами.
@Composable
internal fun AllAttributesView(
    modifier: Modifier,
    list: List<AllAttributesViewType>,
    onFilterClick: (AllAttributesViewType.FilterItem) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 18.dp)
    ) {
        // Keys are the header letter or the filter url, so every letter and every url must be
        // unique across the whole list, because Compose rejects duplicate keys. Stable keys also
        // keep each item's state with the right row when the list changes. The content type is the
        // item's class, so header slots are reused only for headers and row slots only for rows.
        items(
            items = list,
            key = { item ->
                when (item) {
                    is AllAttributesViewType.LetterHeader -> item.letter
                    is AllAttributesViewType.FilterItem -> item.model.url
                }
            },
            contentType = { item -> item::class }
        ) { item ->
            when (item) {
            is AllAttributesViewType.LetterHeader -> LetterHeaderItem(
                modifier = Modifier.fillMaxWidth(),
                header = item
            )

                is AllAttributesViewType.FilterItem -> FilterItemRow(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    function = onFilterClick
                )

            }
        }
    }
}

@Composable
internal fun LetterHeaderItem(
    modifier: Modifier,
    header: AllAttributesViewType.LetterHeader,
) {
    // Background is applied before padding, so the band spans the full width while the letter is
    // inset by 16 dp; the box is fixed at 30 dp tall.
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundSecondary, RectangleShape)
            .height(30.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = header.letter,
            color = RenreviaTheme.colors.textGrey,
            style = RenreviaTheme.typography.bodySemiBold
        )
    }
}

@Composable
internal fun FilterItemRow(
    modifier: Modifier,
    item: AllAttributesViewType.FilterItem,
    function: (AllAttributesViewType.FilterItem) -> Unit
) {
    val model = item.model

    // Horizontal padding sits on the outer column, so the divider below is inset by the same 16 dp
    // as the text and checkbox.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        // The click modifier comes before the vertical padding, so the tappable area includes the
        // 8 dp above and below the content.
        Row(
            modifier = Modifier
                .clickableEnabled(onClick = {
                    function(item)
                })
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the name all the width left after the checkbox, keeping the checkbox
            // pinned to the end of the row.
            Text(
                text = model.humanName,
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body
            )
            // With a null onCheckedChange the checkbox takes no input of its own, so a tap on it
            // falls to the row's click handler.
            Checkbox(
                checked = model.used,
                onCheckedChange = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.counterLine,
                    uncheckedColor = RenreviaTheme.colors.iconSeparator,
                    checkmarkColor = RenreviaTheme.colors.backgroundPrimary
                )
            )
        }
        // No separator line is drawn under an item flagged isLast; every other row gets one.
        if (!item.isLast) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.iconSeparator
            )
        }
    }
}
