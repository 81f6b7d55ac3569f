/*
 * Lays out the whole product filter screen as a full-height column: a toolbar, the filter list and
 * an apply button. The screen takes a ready view state and passes every user action up through the
 * same onAction callback. It keeps no state of its own, so what is shown, including whether the
 * reset and apply buttons are available, comes only from ProductFiltersViewState.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.view

import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersViewState

@Composable
fun ProductFilterScreen(
    state: ProductFiltersViewState,
    onAction: (ProductFiltersScreenEvent) -> Unit
) {
    val manager = LocalFocusManager.current
    // Tapping outside the inputs clears the focus
    Column(
        modifier = Modifier.fillMaxSize().clickableEnabled(onClick = { manager.clearFocus() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductFilterToolbar(
            modifier = Modifier.fillMaxWidth(),
            isResetButtonVisible = state.isResetButtonVisible,
            onAction = onAction
        )
        // The weight lets the filter list take all the height left between the toolbar and the
        // button, which keeps the button pinned to the bottom of the screen.
        ProductFilterView(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = state,
            onAction = onAction
        )
        // Enabled only while the view state allows confirming. A tap sends OnApplyButtonClick and
        // leaves any further handling to the receiver of onAction.
        PrimarySquareButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp).fillMaxWidth(),
            text = stringResource(R.string.filter_apply),
            enabled = state.isConfirmButtonEnabled,
            onClick = {
                onAction(ProductFiltersScreenEvent.OnApplyButtonClick)
            }
        )
    }
}
