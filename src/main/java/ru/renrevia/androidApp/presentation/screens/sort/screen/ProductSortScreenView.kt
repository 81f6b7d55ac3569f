/*
 * Draws a sort sheet with rounded top corners, a title and five radio buttons, one for each
 * ProductSortType value used here. The view holds no state of its own. Which button is checked
 * comes only from viewState.sortType, and a click only sends SortClicked with that button's type
 * to eventHandler. So the check mark moves only after a new viewState arrives. Because each button
 * compares against a different type, at most one shows as checked.
 */
package ru.renrevia.androidApp.presentation.screens.sort.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaRadioButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.sort.ProductSortScreenEvent
import ru.renrevia.domain.sort.ProductSortViewState

@Composable
fun ProductSortScreenView(
    viewState: ProductSortViewState,
    eventHandler: (ProductSortScreenEvent) -> Unit,
) {
    // Clip is applied before background, so the fill is cut to the 10dp top corners while the
    // bottom corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background, RectangleShape),
    ) {
        // The glyph centres itself with its own align modifier inside the full-width Column,
        // separately from the left-aligned rows below.
        Glyph(modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))

        Spacer(Modifier.height(22.dp))

        // The title gets the same 16dp horizontal padding as the buttons, so their text lines up
        // on the left edge.
        Text(
            text = stringResource(id = R.string.sort),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.title,
            style = RenreviaTheme.typography.body
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Every button follows the same pattern. Checked is true when viewState.sortType equals
        // this button's type, so a sortType of ByPrice checks only the second button. Disabled
        // mirrors isLoading, so all five share one enabled state.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            checked = viewState.sortType == ProductSortType.Default,
            disabled = viewState.isLoading,
            textColor = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.default_sort),
            onClick = { eventHandler(ProductSortScreenEvent.SortClicked(ProductSortType.Default)) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The ascending-price label resource is paired with ByPrice, and its descending
        // counterpart below with ByPriceDesc. Swapping either type would report the wrong order to
        // the view model.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            checked = viewState.sortType == ProductSortType.ByPrice,
            disabled = viewState.isLoading,
            textColor = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_asc_price),
            onClick = { eventHandler(ProductSortScreenEvent.SortClicked(ProductSortType.ByPrice)) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Descending price; this type must differ from the one above, or two buttons would show
        // checked together.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            checked = viewState.sortType == ProductSortType.ByPriceDesc,
            disabled = viewState.isLoading,
            textColor = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_desc_price),
            onClick = { eventHandler(ProductSortScreenEvent.SortClicked(ProductSortType.ByPriceDesc)) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A-to-Z name order maps to ByName, and Z-to-A below maps to ByNameDesc.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            checked = viewState.sortType == ProductSortType.ByName,
            disabled = viewState.isLoading,
            textColor = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_a_z),
            onClick = { eventHandler(ProductSortScreenEvent.SortClicked(ProductSortType.ByName)) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            checked = viewState.sortType == ProductSortType.ByNameDesc,
            disabled = viewState.isLoading,
            textColor = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_z_a),
            onClick = { eventHandler(ProductSortScreenEvent.SortClicked(ProductSortType.ByNameDesc)) },
        )

        // The taller bottom gap leaves more space under the last option than the 16dp between
        // rows.
        Spacer(modifier = Modifier.height(34.dp))
    }
}
