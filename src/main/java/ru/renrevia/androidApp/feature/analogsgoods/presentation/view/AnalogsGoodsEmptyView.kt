/*
 * Shows the screen when no analogs are listed: the product being matched, if the state holds one,
 * above the shared empty-products message, in a top-aligned, horizontally centered column.
 */
package ru.renrevia.androidApp.feature.analogsgoods.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.productslist.EmptyProductView
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsViewState

@Composable
fun EmptyView(
    state: AnalogsProductsViewState,
    topPadding: Float = 0f,
    onGoodClick: (String) -> Unit
) {
    // topPadding is read as dp, so the default 0 leaves no gap above the column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without goodToAnalog only the empty message is drawn; a tap on the item forwards its
        // string to onGoodClick.
        state.goodToAnalog?.let {
            GoodToAnalogItem(it) { good -> onGoodClick(good) }
        }
        // The whole view state is passed as state.
        EmptyProductView(
            modifier = Modifier.fillMaxWidth(),
            state = state
        )
    }
}
