/*
 * Hosts the order detail screen. Koin creates DetailOrderInfoViewModel from the route, and its
 * state is collected and handed to OrderDetailInfo. One-shot actions are read from the view
 * model's events channel and turned into navigation, phone dialing or a map route. Loading starts
 * from the lifecycle ON_CREATE event. The view gets only the state and viewModel::onEvent, so
 * every dialog or outside app opened here first passes through the view model as an
 * OrderDetailScreenAction.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.orderdetail.presentation.view.OrderDetailInfo
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.dialPhone
import ru.renrevia.androidApp.utils.openMapRoute
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenAction
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState
import ru.renrevia.feature.orderdetail.presentation.viewmodel.DetailOrderInfoViewModel

@Composable
internal fun OrderDetailInfoScreen(
    info: Route.DetailOrderInfo,
    viewModel: DetailOrderInfoViewModel = koinViewModel() { parametersOf(info) }
) {
    // Besides driving the view, this state supplies the fields copied into the status-info route
    // below.
    val screenState: OrderDetailViewState by viewModel.state.collectAsMutableState()
    // events is a channel read through receiveAsFlow, so each action is received once. The value
    // is nullable, and null means there is nothing to handle yet.
    val actionState: OrderDetailScreenAction? by viewModel.events.receiveAsFlow().collectAsMutableState()
    val context: Context = LocalContext.current
    // Sends LoadInfo when the lifecycle's ON_CREATE event reaches this effect.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        viewModel.onEvent(OrderDetailScreenEvent.LoadInfo)
    }
    // The block restarts whenever the collected action changes. An action equal to the previous
    // one does not run it again.
    LaunchedEffect(actionState) {
        // Read inside the effect, so the cancel and delete routes carry the view model's order key
        // as openingSourceKey.
        val currentOrderKey: String = viewModel.orderKey
        val event: OrderDetailScreenAction = actionState ?: return@LaunchedEffect
        when (event) {
            is OrderDetailScreenAction.OpenCancelOrderDialog -> {
                CommonNavigator.navigate(
                    Route.CancelOrder(
                        openingSourceKey = currentOrderKey
                    ),
                    false
                )
            }

            // Close actions need no work on this screen, so these branches are left empty.
            OrderDetailScreenAction.CloseCancelOrderDialog -> {
            }

            is OrderDetailScreenAction.OpenDeleteOrderDialog -> {
                CommonNavigator.navigate(
                    Route.DeleteOrder(
                        openingSourceKey = currentOrderKey
                    ),
                    false
                )
            }

            OrderDetailScreenAction.CloseDeleteOrderDialog -> {
            }

            OrderDetailScreenAction.CloseDeleteOrderDialogAndScreen -> {
            }

            is OrderDetailScreenAction.OpenSuccessCancelOrderDialog -> {
                CommonNavigator.navigate(
                    Route.OrderCancelSuccess,
                    false
                )
            }

            is OrderDetailScreenAction.CallAutoDestPhone -> {
                // The phone number from the action is handed to dialPhone together with the
                // composition's Context.
                dialPhone(context = context, number = event.phone)
            }

            is OrderDetailScreenAction.OpenStatusInfo -> {
                // Copies the current screen state into the route, so the status screen shows the
                // values from the moment of the tap and ignores later state updates.
                CommonNavigator.navigate(
                    Route.OrderStatusInfo(
                        status = screenState.status,
                        orderDate = screenState.orderDate,
                        trackingOnDepot = screenState.trackingOnDepot,
                        asmList = screenState.asmList,
                        shipped = screenState.shipped,
                        orderShipped = screenState.orderShipped,
                        deleted = screenState.deleted
                    ),
                    false
                )
            }

            OrderDetailScreenAction.CloseStatusInfo -> {
            }

            is OrderDetailScreenAction.BuildRoute -> {
                // The coordinates come from the action itself, not from the screen state.
                openMapRoute(
                    context = context,
                    latitude = event.latitude,
                    longitude = event.longitude
                )
            }
        }
    }
    // A remembered method reference gives OrderDetailInfo the same callback instance across
    // recompositions.
    val callback = remember(viewModel) {
        viewModel::onEvent
    }
    OrderDetailInfo(
        state = screenState,
        callback = callback
    )
}
