/*
 * Renders the block of filter switches at the top of the product filters screen and turns taps
 * into ProductFiltersScreenEvent values passed to onAction. ProductFilterToggles reads
 * ProductFiltersViewState and builds one ProductFilterToggle per visible filter, so each row's
 * checked state comes from the view state and no row holds state of its own. A tap only reports
 * the event, and a switch changes only when the caller supplies a new state with the flag flipped.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.view

import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaSwitch
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersViewState

/**
 * A full-width tappable row that pairs a read-only switch with a label; checked is shown as given,
 * and onClick is the only way the row reports input.
 */
@Composable
fun ProductFilterToggle(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickableEnabled(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole row handles the click; the switch only shows the state
        RenreviaSwitch(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier,
            enabled = false,
            alpha = 0.45f
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
    }
}

@Composable
fun ProductFilterToggles(
    modifier: Modifier,
    state: ProductFiltersViewState,
    onAction: (ProductFiltersScreenEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The price toggle is always shown, while the profit and cut-price toggles below it depend
        // on their visibility flags.
        ProductFilterToggle(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.product_filters_toggle_price_gt),
            checked = state.isPriceFilterSelected,
            onClick = { onAction(ProductFiltersScreenEvent.OnPriceFiltersClick) }
        )
        if (state.isProfitFilterVisible) {
            // The 16 dp gap sits inside the condition, so a hidden toggle leaves no empty space;
            // with both flags off, only the price toggle remains above the divider.
            Spacer(Modifier.height(16.dp))
            ProductFilterToggle(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.product_filters_toggle_margin_gt),
                checked = state.isProfitFilterSelected,
                onClick = { onAction(ProductFiltersScreenEvent.OnProfitFilterClick) }
            )
        }
        if (state.isCutPriceVisible) {
            Spacer(Modifier.height(16.dp))
            ProductFilterToggle(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.product_filters_toggle_promotional),
                checked = state.isCutPriceSelected,
                onClick = { onAction(ProductFiltersScreenEvent.OnCutPriceFilterClick) }
            )
        }
        // Closes the block with a small gap and a full-width divider, which separates the switches
        // from the attribute filters listed after them in the screen's list.
        Spacer(Modifier.height(8.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )
    }
}
