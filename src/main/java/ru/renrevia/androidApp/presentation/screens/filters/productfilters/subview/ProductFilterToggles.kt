/*
 * Lays out the switch filters of the product filter screen as a column of toggle rows ending in a
 * divider. Each row takes its checked state from the view state and sends a click event up. A row
 * never flips itself, so a switch changes only when a new view state arrives. The cash back row is
 * always present, while the bonus and cut price rows appear only when their visibility flags are
 * set.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.renreviaClickable
import ru.renrevia.domain.filters.productfilters.ProductFilterEvent
import ru.renrevia.domain.filters.productfilters.ProductFiltersViewState

/**
 * Stateless row: the caller owns checked and decides what a click does.
 */
@Composable
fun ProductFilterToggle(
    modifier: Modifier,
    title: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .renreviaClickable(true, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The switch only displays the state; clicks are handled by the whole row
        Switch(
            checked = checked,
            colors = SwitchDefaults.colors(
                disabledCheckedThumbColor = RenreviaTheme.colors.blue_100,
                disabledUncheckedThumbColor = RenreviaTheme.colors.white,
                uncheckedTrackAlpha = 0.45f,
                disabledCheckedTrackColor = RenreviaTheme.colors.blue_100,
                disabledUncheckedTrackColor = RenreviaTheme.colors.blue_100,
            ),
            onCheckedChange = null,
            enabled = false
        )
        Spacer(Modifier.size(14.dp))
        Text(
            title,
            color = RenreviaTheme.colors.gray_90,
            style = RenreviaTheme.typography.body.bold2
        )
    }
}

/**
 * Maps view state flags onto up to three toggle rows, each sending its own Click event.
 */
@Composable
fun ProductFilterToggles(
    modifier: Modifier,
    viewState: ProductFiltersViewState,
    eventHandler: (ProductFilterEvent) -> Unit,
) {
    Column(
        modifier = Modifier.then(modifier)
    ) {
        // The checked state comes from isPriceFilterSelected, while a click sends
        // ToggleCashBackFilter.
        ProductFilterToggle(
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(R.string.cash_back),
            checked = viewState.isPriceFilterSelected,
            onClick =  { eventHandler(ProductFilterEvent.Click.ToggleCashBackFilter) }
        )
        if (viewState.isProfitFilterVisible) {
            // The spacer sits inside the condition, so a gap appears only above a row that is
            // shown.
            Spacer(Modifier.size(16.dp))
            ProductFilterToggle(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringResource(R.string.bonuses),
                checked = viewState.isProfitFilterSelected,
                onClick =  { eventHandler(ProductFilterEvent.Click.ToggleProfitFilter) }
            )
        }
        // Follows the same pattern as the bonus row, driven by isCutPriceVisible and
        // isCutPriceSelected.
        if (viewState.isCutPriceVisible) {
            Spacer(Modifier.size(16.dp))
            ProductFilterToggle(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringResource(R.string.cut_price),
                checked = viewState.isCutPriceSelected,
                onClick =  { eventHandler(ProductFilterEvent.Click.ToggleCutPriceFilter) }
            )
        }
        // The bottom gap and divider are drawn whichever toggles are visible.
        Spacer(Modifier.size(8.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = RenreviaTheme.colors.gray_100
        )
    }
}
