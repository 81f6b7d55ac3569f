/*
 * Binds each order route to the screen that shows it, one single-expression composable per route.
 * Seven adapters hand the route key on positionally, among them the cancel, delete and status-info
 * views built by lowercase show functions of the order detail feature. The archive, list,
 * cancel-success and bought-before screens take nothing from the route.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.boughtbefore.presentation.screen.BoughtBeforeScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showCancelOrderScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showDeleteOrderScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showOrderCancelSuccessScreen
import ru.renrevia.androidApp.feature.orders.presentation.screen.ReceiveOrderScreen
import ru.renrevia.androidApp.feature.orders.presentation.screen.ReceivedOrderScreen
import ru.renrevia.androidApp.feature.ordersarchive.presentation.screen.OrdersArchiveScreen
import ru.renrevia.androidApp.feature.ordersurvey.presentation.screen.OrderSurveyScreen
import ru.renrevia.androidApp.feature.orders.presentation.screen.OrdersListScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.OrderDetailInfoScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showOrderStatusInfoScreen
import ru.renrevia.feature.core.domain.navigation.Route

// Orders: each route's screen; the screens take their view model from Koin, with the
// route as its parameter where the view model's registration needs it.

@Composable internal fun OrdersArchiveScreenAdapter(key: Route.OrdersArchive, csp: Any) = OrdersArchiveScreen()
@Composable internal fun CancelOrderScreenAdapter(key: Route.CancelOrder, csp: Any) = showCancelOrderScreen(key)
@Composable internal fun DeleteOrderScreenAdapter(key: Route.DeleteOrder, csp: Any) = showDeleteOrderScreen(key)
/**
 * The screen shown after a cancel receives nothing from Route.OrderCancelSuccess here.
 */
@Composable internal fun OrderCancelSuccessScreenAdapter(key: Route.OrderCancelSuccess, csp: Any) = showOrderCancelSuccessScreen()
/**
 * ReceiveOrder and ReceivedOrder are separate routes with separate screens, and each gets its own
 * route object.
 */
@Composable internal fun ReceiveOrderScreenAdapter(key: Route.ReceiveOrder, csp: Any) = ReceiveOrderScreen(key)
@Composable internal fun ReceivedOrderScreenAdapter(key: Route.ReceivedOrder, csp: Any) = ReceivedOrderScreen(key)
@Composable internal fun OrderSurveyScreenAdapter(key: Route.OrderSurvey, csp: Any) = OrderSurveyScreen(key)
@Composable internal fun OrdersListScreenAdapter(key: Route.OrdersList, csp: Any) = OrdersListScreen()
/**
 * Route.DetailOrderInfo is shown by OrderDetailInfoScreen, with the words in a different order, so
 * a search for one name will not find the other.
 */
@Composable internal fun DetailOrderInfoScreenAdapter(key: Route.DetailOrderInfo, csp: Any) = OrderDetailInfoScreen(key)
/**
 * The status explanation also comes from a lowercase show function, which takes the route like the
 * cancel and delete views.
 */
@Composable internal fun OrderStatusInfoScreenAdapter(key: Route.OrderStatusInfo, csp: Any) = showOrderStatusInfoScreen(key)
@Composable internal fun BoughtBeforeScreenAdapter(key: Route.BoughtBefore, csp: Any) = BoughtBeforeScreen()
