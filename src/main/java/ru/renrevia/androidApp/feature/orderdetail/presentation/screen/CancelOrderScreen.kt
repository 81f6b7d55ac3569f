/*
 * Shows the cancel-order confirmation for a Route.CancelOrder destination. Koin builds the
 * CancelOrderViewModel from that route, and the view's close and confirm taps become
 * CancelOrderScreenEvent.Close and Confirm, sent to the view model.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.orders.presentation.view.CancelOrderView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orderdetail.domain.model.CancelOrderScreenEvent
import ru.renrevia.feature.orderdetail.presentation.viewmodel.CancelOrderViewModel

@Composable
fun showCancelOrderScreen(
    order: Route.CancelOrder,
    viewModel: CancelOrderViewModel = koinViewModel() {
        // The route goes to the view model's Koin definition, so the view model receives the route
        // and its openingSourceKey.
        parametersOf(order)
    }
) {
    // Remembered per view model, so each recomposition passes the same lambda instances to
    // CancelOrderView.
    val onClose: () -> Unit = remember(viewModel) {
        {
            viewModel.onEvent(CancelOrderScreenEvent.Close)
        }
    }
    val onConfirm: () -> Unit = remember(viewModel) {
        {
            viewModel.onEvent(CancelOrderScreenEvent.Confirm)
        }
    }
    CancelOrderView(
        onClose = onClose,
        onConfirm = onConfirm
    )
}
