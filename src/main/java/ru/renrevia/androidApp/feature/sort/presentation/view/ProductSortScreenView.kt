/*
 * Lays out the product-sort screen as a full-width column: a title, then five radio options for
 * Default, ByPrice, ByPriceDesc, ByName and ByNameDesc, separated by fixed spacers. Each option is
 * checked only when state.sortType equals its type and takes state.isLoading as its disabled flag.
 * On click, each option sends ProductSortScreenEvent.SortClicked with its type to onEvent. The
 * view keeps no state, so the checked option moves only when the caller passes a new state.
 */
package ru.renrevia.androidApp.feature.sort.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaRadioButton
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.sort.domain.model.ProductSortScreenEvent
import ru.renrevia.feature.sort.domain.model.ProductSortViewState

@Composable
fun ProductSortScreenView(
    state: ProductSortViewState,
    onEvent: (ProductSortScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier.height(22.dp)
        )

        // The title is inset 16dp horizontally, matching each option's padding, so the title and
        // the options share the same left edge.
        Text(
            text = stringResource(R.string.product_sorting_screen_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )

        Spacer(
            modifier = Modifier.height(24.dp)
        )

        // The sort type is read once into a local so all five options compare against the same
        // value. Each check tests equality against a different type, so at most one option is
        // checked, and none if sortType is a value not listed here.
        val sortType = state.sortType

        // The click lambda sends the event even when this option is already checked. The view
        // filters nothing, so any handling of repeated clicks is left to whoever receives onEvent.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.product_sorting_screen_by_default),
            checked = sortType == ProductSortType.Default,
            disabled = state.isLoading,
            textColor = RenreviaTheme.colors.accent,
            onClick = { onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.Default)) },
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // This option and each one after it repeat the Default block, changing only the string
        // resource, the compared type and the event payload. Adding a sort type means adding
        // another such block with its own spacer.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.product_sorting_screen_by_price),
            checked = sortType == ProductSortType.ByPrice,
            disabled = state.isLoading,
            textColor = RenreviaTheme.colors.accent,
            onClick = { onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.ByPrice)) },
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.product_sorting_screen_by_price_desc),
            checked = sortType == ProductSortType.ByPriceDesc,
            disabled = state.isLoading,
            textColor = RenreviaTheme.colors.accent,
            onClick = { onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.ByPriceDesc)) },
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.product_sorting_screen_by_name),
            checked = sortType == ProductSortType.ByName,
            disabled = state.isLoading,
            textColor = RenreviaTheme.colors.accent,
            onClick = { onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.ByName)) },
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.product_sorting_screen_by_name_desc),
            checked = sortType == ProductSortType.ByNameDesc,
            disabled = state.isLoading,
            textColor = RenreviaTheme.colors.accent,
            onClick = { onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.ByNameDesc)) },
        )

        // The final 34dp spacer leaves a larger gap below the last option than the 16dp spacers
        // between options.
        Spacer(
            modifier = Modifier.height(34.dp)
        )
    }
}
