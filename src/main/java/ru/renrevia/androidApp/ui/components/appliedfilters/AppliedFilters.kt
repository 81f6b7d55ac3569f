/*
 * Shows the applied filters as a horizontally scrolling row of tags, starting with a clear-all tag
 * whenever at least one filter is present. Each filter is matched by kind to a tag composable, and
 * every tag passes the same filter object back through onClick, so the caller decides what a tap
 * does. The three singleton filters share ToggleTag with only a fixed label, while range and
 * multi-value filters get tags that read the filter's own data.
 */
package ru.renrevia.androidApp.ui.components.appliedfilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.feature.core.domain.model.AppliedFilterVT

@Composable
fun AppliedFilters(
    modifier: Modifier,
    list: List<AppliedFilterVT>,
    onClear: () -> Unit,
    onClick: (appliedFilter: AppliedFilterVT) -> Unit,
) = LazyRow(
    modifier = modifier,
    contentPadding = PaddingValues(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp)
) {
    // On an empty list the clear tag is skipped too, so the row has no items; with two filters it
    // holds three.
    if (list.isNotEmpty()) {
        item { ClearFilterTag(onClear) }
    }
    items(list) { item ->
        when (item) {
            AppliedFilterVT.PriceFilter -> ToggleTag(
                text = stringResource(R.string.filter_price),
                onClick = { onClick(item) }
            )
            AppliedFilterVT.ProfitFilter -> ToggleTag(
                text = stringResource(R.string.filter_profit),
                onClick = { onClick(item) }
            )
            AppliedFilterVT.CutPriceFilter -> ToggleTag(
                text = stringResource(R.string.filter_cutting_price),
                onClick = { onClick(item) }
            )
            is AppliedFilterVT.RangeFilter -> RangeFilterTag(
                filter = item,
                onClick = { onClick(item) }
            )
            is AppliedFilterVT.MultiValueFilter -> MultiValueFilterTag(
                filter = item,
                onClick = { onClick(item) }
            )
        }
    }
}
