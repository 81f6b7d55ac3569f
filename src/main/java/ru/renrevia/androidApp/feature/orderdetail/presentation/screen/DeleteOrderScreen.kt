/*
 * Shows the delete-order confirmation for a Route.DeleteOrder destination. Koin builds the
 * DeleteOrderViewModel from that route, and the view's close and action taps become
 * DeleteOrderScreenEvent.Close and Confirm, sent to the view model.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.orders.presentation.view.DeleteOrderView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orderdetail.domain.model.DeleteOrderScreenEvent
import ru.renrevia.feature.orderdetail.presentation.viewmodel.DeleteOrderViewModel

@Composable
fun showDeleteOrderScreen(
    order: Route.DeleteOrder,
    viewModel: DeleteOrderViewModel = koinViewModel() {
        // The route goes to the view model's Koin definition, so the view model receives the route
        // and its openingSourceKey.
        parametersOf(order)
    }
) {
    val onClose: () -> Unit = remember(viewModel) {
        {
            viewModel.onEvent(DeleteOrderScreenEvent.Close)
        }
    }
    // The view names this callback onAction, and here it sends the Confirm event.
    val onConfirm: () -> Unit = remember(viewModel) {
        {
            viewModel.onEvent(DeleteOrderScreenEvent.Confirm)
        }
    }
    DeleteOrderView(
        onClose = onClose,
        onAction = onConfirm
    )
}
