/*
 * Drives the user's order history screen. Screen events become navigation routes, coroutine jobs
 * and questionnaire checks, and loaded data is held in dataContainerState beside the view state
 * kept by the base class. Construction launches three coroutines: one for initial loading, one
 * that listens for data container updates and one that listens for events. A refresh clears the
 * container to null and loads again with isFirstLoad set to false. Helpers choose the horizontal
 * product strip and fetch the barcode only for orders that are on their way, and product clicks
 * turn a product's place in that strip into a 1-based index for the product card route.
 */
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

/**
 * The starting view state is built from true, false, false and an empty list, and
 * OrdersListViewState defines what each flag means.
 */
class OrdersListViewModel(
    internal val orderRepository: IOrderRepository,
    internal val productRepository: IProductRepository,
    internal val addProductToCartUseCase: AddProductToCartUseCase,
    internal val cartRepository: ICartRepository,
    internal val bannerRepository: IBannerRepository,
    internal val subscribeProductUseCase: SubscribeProductUseCase,
    internal val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    internal val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    internal val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<OrdersListViewState, OrdersListScreenAction, OrdersListScreenEvent>(
    OrdersListViewState(true, false, false, emptyList())
) {
    /**
     * Null means nothing is loaded yet or a refresh has just cleared it; product clicks made then
     * see an empty strip and send index 0.
     */
    internal val dataContainerState = MutableStateFlow<OrdersListDataContainer?>(null)
    internal val viewTypesBuilder = OrdersListViewTypesBuilder()
    private val bannerType = BannerTypeModel(BannerTypeParam.Search)

    internal val pageSize = 25

    /**
     * The three coroutines start one after another but run concurrently, so launch order does not
     * make initial loading finish before the two listeners begin.
     */
    init {
        // Passes the launched coroutine's own scope, so any child work started during loading
        // belongs to this job and is cancelled along with viewModelScope.
        viewModelScope.launch { initialLoading(this, isFirstLoad = true) }
        viewModelScope.launch { subscribeOnDataContainerUpdates() }
        viewModelScope.launch { subscribeOnEvents() }
    }

    /**
     * Gives the place path sent with product card analytics. AdviceOften and any other type give
     * null, so placeType in the route is then null.
     */
    internal fun getPathForListType(type: OrdersHorizontalListType): String? =
        when (type) {
            OrdersHorizontalListType.OrderedBefore -> "/User/BoughtBefore"
            OrdersHorizontalListType.RecentlySeen -> "/Search/LastViewed"
            OrdersHorizontalListType.AdviceOften -> null
            else -> null
        }

    // The barcode is only requested when some order is being delivered or already shipped
    internal suspend fun getBarCodeByteArray(orders: List<OrderModel>): ByteArray? {
        // Returns on the first matching order, so a call makes at most one barcode request. An
        // empty list, no delivering or shipped order, or a failed request all give null.
        orders.forEach {
            if (it.status == OrderStatus.Delivering || it.status == OrderStatus.Shipped) {
                return orderRepository.getUserBarcode().getOrNull()
            }
        }
        return null
    }

    /**
     * A user with orders sees goods bought before, and one without sees recently viewed goods. The
     * type travels with the list so clicks can be mapped back to a path through
     * getPathForListType.
     */
    internal suspend fun loadHorizontalGoodsWithType(hasOrders: Boolean): Pair<OrdersHorizontalListType, List<ShortProductModel>> =
        if (hasOrders)
            OrdersHorizontalListType.OrderedBefore to loadOrderedBeforeGoods()
        else
            OrdersHorizontalListType.RecentlySeen to loadRecentlySeenGoods()


    private suspend fun loadOrderedBeforeGoods(): List<ShortProductModel> {
        // Called with arguments 0 and 10. A failed result or a null result body becomes an empty
        // list, so the strip is empty rather than the screen failing.
        return productRepository.getUserBoughtBefore(0, 10)
            .getOrNull()
            ?.result
            ?.map {
                it.toShortProductModel()
            }.orEmpty()
    }

    private suspend fun loadRecentlySeenGoods(): List<ShortProductModel> {
        // Failure handling matches loadOrderedBeforeGoods: errors and null bodies give an empty
        // list.
        return cartRepository.loadRecentlyViewedProductsFirstPage()
            .getOrNull()
            ?.result
            ?.map { it.toShortProductModel() }
            .orEmpty()
    }

    /**
     * Pure navigation events run at once on the caller's thread. Repeat, load-more, cart and
     * subscription events each launch their own coroutine, so quick repeated taps can run side by
     * side.
     */
    override fun onEvent(event: OrdersListScreenEvent) {
        when (event) {
            OrdersListScreenEvent.OnBackClick ->
                CommonNavigator.navigateBack()
            is OrdersListScreenEvent.OnOrderCardClick -> {
                val route = Route.DetailOrderInfo(id = event.model.id)
                CommonNavigator.navigate(route)
            }
            is OrdersListScreenEvent.RepeatOrder -> {
                viewModelScope.launch {
                    repeatOrder(orderId = event.id)
                }
            }
            is OrdersListScreenEvent.RateOrder -> {
                val route = Route.OrderSurvey(orderNum = event.orderNum)
                CommonNavigator.navigate(route)
            }
            is OrdersListScreenEvent.ReceiveOrder -> {
                // Carries the order's bonusVits and plannedVitaminsCredited into the route
                // together with its id.
                val route = Route.ReceiveOrder(
                    orderId = event.order.id,
                    vitsAmount = event.order.bonusVits,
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
                // indexOfFirst compares by equality. If the strip is [A, B, C] and the clicked
                // model is B, the index is 1 + 1 = 2. A model not found gives -1 + 1 = 0.
                val listIndex = productList.indexOfFirst { it == event.model } + 1
                val path = getPathForListType(event.type)
                CommonNavigator.navigate(
                    Route
                        .ProductCard(
                            id = event.model.id,
                            pageType = AnalyticsInfoPages.USER_HISTORY,
                            placeType = path,
                            index = listIndex,
                            indexType = event.model.indexType
                        )
                )
            }

            is OrdersListScreenEvent.SelectProductClick -> {
                // Uses the same lookup and the same route as OpenProductClick, so selecting a
                // product and opening it lead to identical navigation.
                val productList = dataContainerState.value?.horizontalGoodsList.orEmpty()
                val listIndex = productList.indexOfFirst { it == event.model } + 1
                val path = getPathForListType(event.type)
                CommonNavigator.navigate(
                    Route
                        .ProductCard(
                            id = event.model.id,
                            pageType = AnalyticsInfoPages.USER_HISTORY,
                            placeType = path,
                            index = listIndex,
                            indexType = event.model.indexType
                        )
                )
            }

            is OrdersListScreenEvent.AddToCartClick ->
                viewModelScope.launch {
                    addToCartFromHorizontalList(product = event.model, listType = event.type)
                }

            is OrdersListScreenEvent.SubscribeClick ->
                viewModelScope.launch {
                    subscribeProductFromHorizontalList(product = event.model, listType = event.type)
                }

            is OrdersListScreenEvent.UnsubscribeClick ->
                viewModelScope.launch {
                    unsubscribeProductFromHorizontalList(product = event.model, listType = event.type)
                }

            OrdersListScreenEvent.GoToCart ->
                CommonNavigator.navigate(Route.Cart)

            OrdersListScreenEvent.OnStart -> {
                // Runs the "user-history" questionnaire check in viewModelScope. OnStop calls stop
                // on the same service, so the check follows the screen's start and stop.
                questionnaireCheckService.checkQuestionnaire(
                    questionnaireName = "user-history",
                    scope = viewModelScope
                )
            }

            OrdersListScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            OrdersListScreenEvent.OnRefresh -> {
                state.value = state.value.copy()
                // Clearing the container before reloading means that clicks made during the reload
                // work against an empty strip until new data arrives.
                dataContainerState.value = null
                // Reloads with isFirstLoad false, which separates a refresh from the load started
                // at construction.
                viewModelScope.launch { initialLoading(this, isFirstLoad = false) }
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
                // A null advertiser or token becomes an empty string, so the route is built even
                // when the ad info is incomplete.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        event.advInfo.advertiser.orEmpty(),
                        event.advInfo.token.orEmpty()
                    )
                )
            }
        }
    }
}
