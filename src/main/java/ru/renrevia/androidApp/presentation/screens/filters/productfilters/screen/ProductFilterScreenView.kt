/*
 * Lays out the stateless filter sheet as a column: a toolbar on top, the filter content filling
 * the middle, and a confirm button at the bottom. Every user action leaves through eventHandler as
 * a ProductFiltersScreenEvent. viewState only decides whether the reset button shows and whether
 * the confirm button is enabled.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview.ProductFilterToolbar
import ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview.ProductFilterView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaButton
import ru.renrevia.androidApp.utils.compose.clickableSimple
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent
import ru.renrevia.domain.filters.productfilters.ProductFiltersViewState

@Composable
fun ProductFilterScreenView(viewState: ProductFiltersViewState, eventHandler: (ProductFiltersScreenEvent) -> Unit) {
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topEnd = 10.dp, topStart = 10.dp))
            .background(RenreviaTheme.colors.background)
            .clickableSimple { focusManager.clearFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ProductFilterToolbar(
            modifier = Modifier.fillMaxWidth(),
            showResetButton = viewState.isResetButtonVisible,
            eventHandler
        )

        ProductFilterView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            viewState,
            eventHandler
        )

        RenreviaButton(
            stringResource(R.string.see_products),
            modifier = Modifier
                .padding(16.dp, 14.dp)
                .fillMaxWidth(),
            isEnabled = viewState.isConfirmButtonEnabled,
            clickHandler = { eventHandler(ProductFiltersScreenEvent.ConfirmButtonClicked) }
        )

    }

}
