package ru.renrevia.feature.orders.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeModel
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.orders.domain.model.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer
import ru.renrevia.feature.orders.domain.model.OrdersListScreenAction
import ru.renrevia.feature.orders.domain.model.OrdersListScreenEvent
import ru.renrevia.feature.orders.domain.model.OrdersListViewState
import ru.renrevia.feature.orders.domain.model.OrdersListViewTypesBuilder
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class OrdersListViewModel(
    private val orderRepository: IOrderRepository,
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val cartRepository: ICartRepository,
    private val bannerRepository: IBannerRepository,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<OrdersListViewState, OrdersListScreenAction, OrdersListScreenEvent>(
    OrdersListViewState(true, false, false, emptyList())
) {
    private val dataContainerState = MutableStateFlow<OrdersListDataContainer?>(null)
    private val viewTypesBuilder = OrdersListViewTypesBuilder()
    private val bannerType = BannerTypeModel(param = BannerTypeParam.Search)

    /**
     * Used as the limit for the first page, which is requested at offset 0.
     */
    private val pageSize = 25

    init {
        // The three coroutines run independently. The subscribers start with the container still
        // null and receive each later value.
        viewModelScope.launch { initialLoading(showLoading = true) }
        viewModelScope.launch { subscribeOnDataContainerUpdates() }
        viewModelScope.launch { subscribeOnEvents() }
    }

    /**
     * AdviceOff has no source path, so product cards opened from that list get a null
     * screenSourcePathEx.
     */
    private fun getPathForListType(type: OrdersHorizontalListType): String? =
        when (type) {
            OrdersHorizontalListType.OrderedBefore -> "/User/BoughtBefore"
            OrdersHorizontalListType.RecentlySeen -> "/Search/LastViewed"
            OrdersHorizontalListType.AdviceOften -> null
        }

    private suspend fun CoroutineScope.initialLoading(showLoading: Boolean) {
        setLoadingState(isLoading = showLoading)

        // Publishes a loading container before any request, so observers see isLoading true and
        // isError false while orders load. On refresh the container was just reset to null, and
        // orEmpty() starts from a fresh one.
        dataContainerState.value = OrdersListDataContainer().getUpdatedByLoadingState()

        val orders = async {
            orderRepository.getOrderList(
                limit = pageSize,
                offset = 0,
                isArchive = false,
                isSuccess = true
            )
        }
        // A null response or a null result counts as no active orders. The rest of the screen then
        // falls back to the recently-seen list.
        val activeOrders = orders.await()?.result ?: emptyList()
        // Runs only after the orders are known, because the barcode request depends on their
        // statuses.
        val token = getBarCodeByteArray(activeOrders)
        // loadHorizontalGoodsWithType never returns null, so this list always holds exactly one
        // type-to-goods pair.
        val horizontalGoods = loadHorizontalGoodsWithType(hasOrders = activeOrders.isNotEmpty())?.let(::listOf).orEmpty()

        // Starts from the current container rather than a fresh one, so fields not listed here
        // keep their values. If the value is null by now, it starts from an empty container.
        val newDataContainer = dataContainerState.value.orEmpty().copy(
            orders = activeOrders,
            token = token,
            horizontalGoodsList = horizontalGoods,
            isLoading = false,
            isError = false
        )

        dataContainerState.value = newDataContainer
    }

    private fun OrdersListDataContainer?.getUpdatedByLoadingState() = this.orEmpty().copy(
        isLoading = true,
        isError = false
    )

    // The barcode is only requested when some order is being delivered or already shipped
    private suspend fun getBarCodeByteArray(orders: List<OrderModel>): ByteArray? {
        // Stops at the first delivering or shipped order, so at most one barcode request is made
        // however many orders match. A failed request gives null.
        orders.forEach {
            if (it.status == OrderStatus.Delivering || it.status == OrderStatus.Shipped) {
                return orderRepository.getUserBarcode().getOrNull()
            }
        }
        return null
    }

    private suspend fun loadHorizontalGoodsWithType(hasOrders: Boolean): Pair<OrdersHorizontalListType, List<ShortProductModel>> =
        if (hasOrders)
            OrdersHorizontalListType.OrderedBefore to loadOrderedBeforeGoods()
        else
            OrdersHorizontalListType.RecentlySeen to loadRecentlySeenGoods()


    private suspend fun loadOrderedBeforeGoods(): List<ShortProductModel> {
        // A failed call or a null result gives an empty list, so the strip is empty rather than
        // failing the whole load.
        return productRepository.getUserBoughtBefore(0, 10)
            .getOrNull()
            ?.result
            ?.map {
                it.toShortProductModel()
            }.orEmpty()
    }

    private suspend fun loadRecentlySeenGoods(): List<ShortProductModel> {
        // A failed call or a null result gives an empty list here as well.
        return cartRepository.loadRecentlyViewedProductsFirstPage()
            .getOrNull()
            ?.result
            ?.map { it.toShortProductModel() }
            .orEmpty()
    }

    override fun handleScreenEvent(event: OrdersListScreenEvent) {
        when (event) {
            OrdersListScreenEvent.OnBackClick ->
                CommonNavigator.navigateBack()
            is OrdersListScreenEvent.OnOrderCardClick -> {
                val route = Route.DetailOrderInfo(order = event.model.id)
                CommonNavigator.navigate(route)
            }
            is OrdersListScreenEvent.RepeatOrder -> {
                viewModelScope.launch {
                    repeatOrder(orderId = event.id)
                }
            }
            is OrdersListScreenEvent.RateOrder -> {
                val route = Route.OrderSurvey(orderNumber = event.orderNum)
                CommonNavigator.navigate(route)
            }
            is OrdersListScreenEvent.ReceiveOrder -> {
                val route = Route.ReceiveOrder(
                    orderNum = event.order.id,
                    bonusVitamins = event.order.bonusVits,
                    plannedVitaminsCredited = event.order.plannedVitaminsCredited
                )
                CommonNavigator.navigate(route)
            }
            OrdersListScreenEvent.LoadMoreOrders ->
                viewModelScope.launch { loadMoreOrders() }
            OrdersListScreenEvent.OpenArchive ->
                CommonNavigator.navigate(Route.OrdersArchive)
            OrdersListScreenEvent.OpenAllOrderedBefore ->
                CommonNavigator.navigate(Route.BoughtBefore)

            is OrdersListScreenEvent.OpenProductClick -> {
                val productList = dataContainerState.value?.horizontalGoodsList.orEmpty()
                // Position is 1-based for analytics. A model that is not found gives indexOfFirst
                // -1, which becomes position 0.
                val listIndex = productList.indexOfFirst { it == event.model } + 1
                val path = getPathForListType(event.type)
                CommonNavigator.navigate(
                    Route
                        .ProductCard(
                            productId = event.model.id,
                            analyticsPageFrom = AnalyticsInfoPages.USER_HISTORY,
                            screenSourcePathEx = path,
                            positionInFeed = listIndex,
                            productIndex = event.model.indexType
                        )
                )
            }

            is OrdersListScreenEvent.SelectProductClick -> {
                val productList = dataContainerState.value?.horizontalGoodsList.orEmpty()
                // Same 1-based position rule as for OpenProductClick, with 0 when the model is not
                // found.
                val listIndex = productList.indexOfFirst { it == event.model } + 1
                val path = getPathForListType(event.type)
                CommonNavigator.navigate(
                    Route
                        .ProductCard(
                            productId = event.model.id,
                            analyticsPageFrom = AnalyticsInfoPages.USER_HISTORY,
                            screenSourcePathEx = path,
                            positionInFeed = listIndex,
                            productIndex = event.model.indexType
                        )
                )
            }

            is OrdersListScreenEvent.AddToCartClick ->
                viewModelScope.launch {
                    addToCartFromHorizontalList(model = event.model, type = event.type)
                }

            is OrdersListScreenEvent.SubscribeClick ->
                viewModelScope.launch {
                    subscribeProductFromHorizontalList(model = event.model, type = event.type)
                }

            is OrdersListScreenEvent.UnsubscribeClick ->
                viewModelScope.launch {
                    unsubscribeProductFromHorizontalList(model = event.model, type = event.type)
                }

            OrdersListScreenEvent.GoToCart ->
                CommonNavigator.navigate(Route.Cart)

            OrdersListScreenEvent.OnStart -> {
                // The check runs in viewModelScope, so it is cancelled when the view model is
                // cleared even if OnStop never arrives.
                questionnaireCheckService.checkQuestionnaire(
                    screenId = "user-history",
                    coroutineScope = viewModelScope
                )
            }

            OrdersListScreenEvent.OnStop -> {
                // Pairs with OnStart, so the questionnaire check runs only while the screen is
                // started.
                questionnaireCheckService.stop()
            }

            OrdersListScreenEvent.OnRefresh -> {
                state.value = state.value.copy()
                // Clearing the container makes initialLoading rebuild it from scratch instead of
                // merging into stale orders and goods.
                dataContainerState.value = null
                // Passes showLoading false, so the screen-level loading state is not shown during
                // a pull-to-refresh.
                viewModelScope.launch { initialLoading(showLoading = false) }
            }
            is OrdersListScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    onMediaSelected(
                        content = event.content,
                        type = event.type
                    )
                }
            }
            is OrdersListScreenEvent.OnAdvInfoClick -> {
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advertiser = event.advInfo.advertiser.orEmpty(),
                        token = event.advInfo.token.orEmpty()
                    )
                )
            }
        }
    }
}
