package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.addproducttofavlist.presentation.screen.AddProductToFavListScreen
import ru.renrevia.androidApp.feature.addtofavgoods.presentation.screen.AddToFavGoodsScreen
import ru.renrevia.androidApp.feature.boughtbefore.presentation.screen.BoughtBeforeScreen
import ru.renrevia.androidApp.feature.createnewlist.presentation.screen.CreateNewListScreen
import ru.renrevia.androidApp.feature.editlistname.presentation.screen.EditFavListNameScreen
import ru.renrevia.androidApp.feature.favoriteslist.presentation.screen.DeleteFavListScreen
import ru.renrevia.androidApp.feature.favoriteslist.presentation.screen.FavoritesListOptionsScreen
import ru.renrevia.androidApp.feature.favoriteslist.presentation.screen.FavoritesListScreen
import ru.renrevia.androidApp.feature.favoritesnew.presentation.screen.MainFavoritesScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.OrderDetailInfoScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showCancelOrderScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showDeleteOrderScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showOrderCancelSuccessScreen
import ru.renrevia.androidApp.feature.orderdetail.presentation.screen.showOrderStatusInfoScreen
import ru.renrevia.androidApp.feature.orders.presentation.screen.OrdersListScreen
import ru.renrevia.androidApp.feature.orders.presentation.screen.ReceiveOrderScreen
import ru.renrevia.androidApp.feature.orders.presentation.screen.ReceivedOrderScreen
import ru.renrevia.androidApp.feature.ordersarchive.presentation.screen.OrdersArchiveScreen
import ru.renrevia.androidApp.feature.ordersurvey.presentation.screen.OrderSurveyScreen
import ru.renrevia.feature.core.domain.navigation.Route

// Favourites and orders: each route's screen; the screens take their view model from Koin, with the
// route as its parameter where the view model's registration needs it.

@Composable internal fun FavoritesMainScreenAdapter(key: Route.FavoritesMain, csp: Any) = MainFavoritesScreen()
@Composable internal fun FavoritesListScreenAdapter(key: Route.FavoritesList, csp: Any) = FavoritesListScreen(key)
@Composable internal fun AddGoodsToFavListScreenAdapter(key: Route.AddGoodsToFavList, csp: Any) = AddToFavGoodsScreen(key)
@Composable internal fun CreateNewListScreenAdapter(key: Route.CreateNewList, csp: Any) = CreateNewListScreen(key)
@Composable internal fun EditFavListNameScreenAdapter(key: Route.EditFavListName, csp: Any) = EditFavListNameScreen(key)
@Composable internal fun AddProductToFavListScreenAdapter(key: Route.AddProductToFavList, csp: Any) = AddProductToFavListScreen()
@Composable internal fun FavoritesListOptionsScreenAdapter(key: Route.FavoritesListOptions, csp: Any) = FavoritesListOptionsScreen(key)
@Composable internal fun DeleteFavListScreenAdapter(key: Route.DeleteFavList, csp: Any) = DeleteFavListScreen(key)

@Composable internal fun OrdersListScreenAdapter(key: Route.OrdersList, csp: Any) = OrdersListScreen()
@Composable internal fun OrdersArchiveScreenAdapter(key: Route.OrdersArchive, csp: Any) = OrdersArchiveScreen()
@Composable internal fun DetailOrderInfoScreenAdapter(key: Route.DetailOrderInfo, csp: Any) = OrderDetailInfoScreen(key)
@Composable internal fun CancelOrderScreenAdapter(key: Route.CancelOrder, csp: Any) = showCancelOrderScreen(key)
@Composable internal fun DeleteOrderScreenAdapter(key: Route.DeleteOrder, csp: Any) = showDeleteOrderScreen(key)
@Composable internal fun OrderCancelSuccessScreenAdapter(key: Route.OrderCancelSuccess, csp: Any) = showOrderCancelSuccessScreen()
@Composable internal fun OrderStatusInfoScreenAdapter(key: Route.OrderStatusInfo, csp: Any) = showOrderStatusInfoScreen(key)
@Composable internal fun ReceiveOrderScreenAdapter(key: Route.ReceiveOrder, csp: Any) = ReceiveOrderScreen(key)
@Composable internal fun ReceivedOrderScreenAdapter(key: Route.ReceivedOrder, csp: Any) = ReceivedOrderScreen(key)
@Composable internal fun OrderSurveyScreenAdapter(key: Route.OrderSurvey, csp: Any) = OrderSurveyScreen(key)
@Composable internal fun BoughtBeforeScreenAdapter(key: Route.BoughtBefore, csp: Any) = BoughtBeforeScreen()
