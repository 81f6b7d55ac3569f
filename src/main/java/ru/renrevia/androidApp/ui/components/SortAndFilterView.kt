/*
 * Builds a horizontal row with a sort button and, when enabled, a filter button showing a count.
 * sortAndFilterView lays out the row and hands the filter part to filterSection, which emits
 * nothing when showFilter is false.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.feature.actiondetail.presentation.view.SortButton
import ru.renrevia.feature.core.domain.model.ProductSortType

@Composable
private fun filterSection(
    count: Int,
    onFilterClick: (() -> Unit)?,
    showFilter: Boolean
) {
    if (showFilter) {
        // A null onFilterClick still shows the button, but its click lambda then does nothing.
        FilterButton(
            count = count,
            onClick = { onFilterClick?.invoke() }
        )
    }
}

@Composable
fun sortAndFilterView(
    modifier: Modifier,
    type: ProductSortType,
    showFilter: Boolean = true,
    count: Int,
    onSortClick: () -> Unit,
    onFilterClick: (() -> Unit)?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SortButton(
            modifier = Modifier.weight(
                weight = 1f,
                fill = false
            ),
            type = type,
            onClick = { onSortClick() }
        )
        // The spacer is added even when showFilter is false, leaving a 16dp gap after the sort
        // button.
        Spacer(modifier = Modifier.width(16.dp))
        filterSection(count, onFilterClick, showFilter)
    }
}
