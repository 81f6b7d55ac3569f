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
import ru.renrevia.domain.core.filters.ProductSortType
import ru.renrevia.domain.sort.ProductSortScreenEvent
import ru.renrevia.domain.sort.ProductSortViewState

@Composable
fun ProductSortScreenView(
    viewState: ProductSortViewState,
    eventHandler: (ProductSortScreenEvent) -> Unit,
) {
    // Clip must come before background so the fill takes the rounded top corners; swapping them
    // paints square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background, RectangleShape),
    ) {
        // Centred on its own; the column's other children keep start alignment.
        Glyph(modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))

        Spacer(Modifier.height(22.dp))

        Text(
            text = stringResource(id = R.string.sort),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.title,
            style = RenreviaTheme.typography.body
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Each option is selected only when sortType equals its own value, so at most one shows as
        // checked, and none if sortType matches no option here.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            selected = viewState.sortType == ProductSortType.Default,
            isLoading = viewState.isLoading,
            color = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.default_sort),
            onClick = { eventHandler(ProductSortScreenEvent.SetTypeDefault) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // ByPrice is the ascending price option and sends SetTypePriceAsc; the descending one
        // below uses ByPriceDesc.
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            selected = viewState.sortType == ProductSortType.ByPrice,
            isLoading = viewState.isLoading,
            color = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_asc_price),
            onClick = { eventHandler(ProductSortScreenEvent.SetTypePriceAsc) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            selected = viewState.sortType == ProductSortType.ByPriceDesc,
            isLoading = viewState.isLoading,
            color = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_desc_price),
            onClick = { eventHandler(ProductSortScreenEvent.SetTypePriceDesc) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // ByName pairs with SetTypeNameAsc (A–Z) and ByNameDesc with SetTypeNameDesc (Z–A).
        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            selected = viewState.sortType == ProductSortType.ByName,
            isLoading = viewState.isLoading,
            color = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_a_z),
            onClick = { eventHandler(ProductSortScreenEvent.SetTypeNameAsc) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        RenreviaRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            selected = viewState.sortType == ProductSortType.ByNameDesc,
            isLoading = viewState.isLoading,
            color = RenreviaTheme.colors.primary,
            text = stringResource(id = R.string.sort_z_a),
            onClick = { eventHandler(ProductSortScreenEvent.SetTypeNameDesc) },
        )

        // Wider bottom gap than the 16 dp between options, leaving extra space below the last one.
        Spacer(modifier = Modifier.height(34.dp))
    }
}
