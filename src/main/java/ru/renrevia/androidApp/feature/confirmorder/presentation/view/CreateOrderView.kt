package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState

/**
 * Scrollable body for the create order screen.
 *
 * Renders the order sections in a lazy column.
 *
 * @param state Current [CreateOrderViewState].
 * @param topPadding Additional top padding in dp, default 0.
 * @param onEvent Callback for user actions: [GETCreateOrderViewEvent].
 */
@Composable
fun CreateOrderView(
    state: CreateOrderViewState,
    topPadding: Float = 0f,
    onEvent: (GETCreateOrderViewEvent) -> Unit
) {
    // The Float topPadding is turned into dp, so 56f gives 56.dp. The content padding scrolls with
    // the items, so the last section ends 26dp above the list bottom.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.backgroundSecondary, shape = RectangleShape),
        contentPadding = PaddingValues(
            top = topPadding.dp,
            bottom = 26.dp
        )
    ) {
        // Sections appear top to bottom in call order. info and tails receive no onEvent, so they
        // cannot emit events.
        info(state)
        address(onEvent, state)
        tails(state)
        payment(onEvent, state)
        ramailStatus(onEvent, state)
        orderDiscounts(onEvent, state)
    }
}
