/*
 * Drives an orders list screen: it loads the user's orders, pages in more on request, adds a
 * horizontal strip of goods (ordered before or recently seen) and turns screen events into
 * navigation or coroutine work. Fetched data is written into viewTypesBuilder, and a snapshot of
 * it is published as an OrdersListDataContainer in containerFlow. A collector started in init maps
 * each container to view state, so each load ends by setting containerFlow. The init block starts
 * the first load, the container collector and the home event collector. OnStart and OnStop start
 * and cancel the banner job.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.IOrderRepository
import ru.renrevia.domain.orders.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListScreenAction
import ru.renrevia.domain.orders.models.orderlist.OrdersListScreenEvent
import ru.renrevia.feature.orders.domain.model.OrdersListViewState
import ru.renrevia.feature.orders.domain.model.OrdersListViewTypesBuilder
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Questionnaire checking is delegated to a QuestionnaireCheckerDelegate instance, and the view
 * state starts as a default OrdersListViewState.
 */
internal class OrdersListViewModel :
    BaseSharedViewModel<OrdersListViewState, OrdersListScreenAction, OrdersListScreenEvent>(OrdersListViewState()),
    IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {


    /**
     * Each dependency is resolved from the DI container while the view model is being constructed,
     * before the init block runs.
     */
    private val orderRepository: IOrderRepository = Inject.directDI().instance()

    private val productRepository: IProductRepository = Inject.directDI().instance()

    /**
     * All four use-case fields are requested with the same type, UseCase, and no tag is given to
     * tell the bindings apart.
     */
    private val ordersUseCase: UseCase = Inject.directDI().instance()

    private val cartRepository: ICartRepository = Inject.directDI().instance()

    private val bannerRepository: IBannerRepository = Inject.directDI().instance()

    private val subscribeUseCase: UseCase = Inject.directDI().instance()

    private val orderedBeforeUseCase: UseCase = Inject.directDI().instance()

    private val recentlySeenUseCase: UseCase = Inject.directDI().instance()

    /**
     * Null means there is no data to show yet. Refresh resets it to null, and the collector then
     * maps that to the loading and refreshing state.
     */
    private val containerFlow = MutableStateFlow<OrdersListDataContainer?>(null)

    /**
     * Holds the raw screen data keyed by CelestialType together with the paging flags. The methods
     * below change it in place and then publish a snapshot through toViewTypes.
     */
    private val viewTypesBuilder = OrdersListViewTypesBuilder()
    /**
     * Runs the shared load path with getAllOrders called without arguments, so it uses that
     * method's default paging.
     */
    private suspend fun initialLoading() = load { orderRepository.getAllOrders() }

    //Баннер
    internal val bannerType = BannerTypeModel(BannerTypeParam.Orders)

    // number of orders requested per page
    private val pageSize = 25

    private suspend fun loadBanner() {
            bannerRepository.fetchBannerContent(bannerType)
    }

    /**
     * Appends the next page of orders without touching the horizontal goods. The container is
     * built with two arguments, so its other fields take the constructor defaults and do not carry
     * over from the previous container.
     */
    private suspend fun loadOrders(reset: Boolean = false) {


        if (reset) viewTypesBuilder.resetPagingData()
        // The offset of the next page equals the number of orders already held. With reset,
        // resetPagingData runs before this count is read.
        val curOrdersCount = viewTypesBuilder.data[CelestialType.Order]?.size ?: 0
        val response = orderRepository.getAllOrders(curOrdersCount, pageSize)
        // A response or result of null ends this page load instead of publishing an empty page.
        val orders = response?.result ?: return
        viewTypesBuilder.data[CelestialType.Order] =
            (viewTypesBuilder.data[CelestialType.Order] ?: emptyList()) + orders
        // Marks paging complete once the orders held reach the total. For example, 25 held plus 25
        // new out of 60 gives 50 >= 60, which is false; a later page of 10 gives 60 >= 60, which
        // is true. A null total counts as 0, so any response then ends paging.
        viewTypesBuilder.allOrdersFetched = curOrdersCount + orders.count() >= (response.total ?: 0L)
        containerFlow.value = OrdersListDataContainer(
            viewTypesBuilder.toViewTypes(),
            viewTypesBuilder.allOrdersFetched
        )

    }

    /**
     * Shared path for the first load, refresh and repeat order. The loading flag is cleared after
     * every fetch; the rest of the view state is only updated when the fetched response is non-null.
     */
    private suspend fun load(fetchOrders: suspend () -> PagedListContainerResponse<OrderModel>?) {
        // The loading flag is raised only while fetchOrders runs and is lowered before the result
        // is checked, so a null response still clears it.
        setViewState(currentState.copy(isLoading = true))
        val ordersResponse = fetchOrders()
        setViewState(currentState.copy(isLoading = false))
        if (ordersResponse != null) {
            // Replaces the held orders rather than appending, so paging restarts from the size of
            // this response.
            viewTypesBuilder.data[CelestialType.Order] = ordersResponse.result ?: emptyList()
            viewTypesBuilder.allPermissions = ordersResponse.allPermissions
            val orders = ordersResponse.result ?: listOf()

            // The use-case result is read as a Boolean and a null cast becomes false. A null
            // return from execute leaves the previous SuccessDialog value in place.
            ordersUseCase.execute(listOf())?.let { viewTypesBuilder.data[CelestialType.SuccessDialog] = (it as Boolean? ?: false) }
            // An empty byte array is stored when no barcode is available, so the Barcode entry is
            // always set after a successful fetch.
            viewTypesBuilder.data[CelestialType.Barcode] = getBarCodeByteArray(orders) ?: byteArrayOf()

            // The offset here is zero, so the response alone decides completeness. For example, 25
            // orders with a total of 25 sets it to true.
            viewTypesBuilder.allOrdersFetched = orders.count() >= (ordersResponse.total ?: 0L)

            // With no orders the strip shows recently seen goods; with any orders it shows goods
            // ordered before. Exactly one of the two branches runs, and both mark goods as
            // available.
            if (ordersResponse.result.isNullOrEmpty()) {
                val (type, data) = loadHorizontalGoodsWithType(false)
                this.containerFlow.value = OrdersListDataContainer(
                    viewTypesBuilder.toViewTypes(),
                    true,
                    type,
                    (data as? List<ShortProductModel> ?: listOf())
                )

            }
            if (!ordersResponse.result.isNullOrEmpty()) {

                val (type, data) = loadHorizontalGoodsWithType(true)
                this.containerFlow.value = OrdersListDataContainer(
                    viewTypesBuilder.toViewTypes(),
                    true,
                    type,
                    (data as? List<ShortProductModel> ?: listOf())
                )
            }
            // Republishes the builder's current view types and copies the strip fields from the
            // container just set by the branch above. The fallbacks apply only if that value is
            // null.
            this.containerFlow.value = OrdersListDataContainer(
                viewTypesBuilder.toViewTypes(),
                this.containerFlow.value?.isGoodsAvailable ?: true,
                this.containerFlow.value?.horizontalGoodsHeaderType ?: OrdersHorizontalListType.None,
                this.containerFlow.value?.horizontalGoodsList ?: listOf()
            )
        }
    }

    // the barcode is only requested when some order is on its way
    private suspend fun getBarCodeByteArray(list: List<OrderModel>): ByteArray? {

        // Stops at the first order that is Delivering or Shipped and makes a single barcode
        // request for it. A failed request gives null, the same as having no such order.
        list.forEach { order ->
            if (order.status == OrderStatus.Delivering || order.status == OrderStatus.Shipped) {
                return orderRepository.getBarCode().getOrNull()
            }
        }
        return null
    }

    /**
     * Pairs the header type with the goods it matches. The goods are typed Any?, so callers cast
     * them back to a list of ShortProductModel and use an empty list if the cast fails.
     */
    suspend fun loadHorizontalGoodsWithType(orderedBefore: Boolean):
            Pair<OrdersHorizontalListType, Any?>  {
        return if (orderedBefore) {
            OrdersHorizontalListType.OrderedBefore to loadOrderedBeforeGoods()
        } else {
            OrdersHorizontalListType.RecentlySeen to loadRecentlySeenGoods()
        }
    }

    /**
     * Gives the history path that is passed as categoryInfo when a product card is opened from a
     * strip. None has no path and yields null.
     */
    private fun getHistoryPath(type: OrdersHorizontalListType) =
        when (type) {
            OrdersHorizontalListType.OrderedBefore -> "/User/BoughtBefore"
            OrdersHorizontalListType.RecentlySeen -> "/Search/LastViewed"
            OrdersHorizontalListType.None -> null
        }

    private suspend fun loadOrderedBeforeGoods(): List<ShortProductModel> {
        // Requests page 0 with size 10. A failed result or a null result list gives an empty list
        // instead of an error.
        return productRepository.loadOrderedBeforePage(0, 10).getOrNull()?.result?.map { it.toShortProductModel() }
            ?: listOf()
    }

    private suspend fun loadRecentlySeenGoods(): List<ShortProductModel> {
        // Fills the recently seen strip from cartRepository.loadCartPage(10). A failed result or a
        // null list gives an empty list.
        return cartRepository.loadCartPage(10).getOrNull()?.result?.map { it.toShortProductModel() }
            ?: listOf()
    }

    /**
     * Navigation events run synchronously on the caller's thread. Events that fetch or change data
     * launch a coroutine in viewModelScope.
     */
    override fun onViewEvent(viewEvent: OrdersListScreenEvent) {

        when (viewEvent) {
            OrdersListScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            is OrdersListScreenEvent.OnOrderCardClick -> {
                CommonNavigator.navigate(Route.DetailOrderInfo(viewEvent.model.id))
            }
            is OrdersListScreenEvent.RepeatOrder -> {
                viewModelScope.launch {
                    repeatOrder(viewEvent.id)
                }
            }
            is OrdersListScreenEvent.RateOrder -> {
                CommonNavigator.navigate(Route.OrderSurvey(viewEvent.orderNum))
            }
            is OrdersListScreenEvent.ReceiveOrder -> {
                val order = viewEvent.order
                CommonNavigator.navigate(
                    Route.ReceiveOrder(
                        order.id,
                        order.bonusVits,
                        order.plannedVitaminsCredited
                    )
                )
            }
            OrdersListScreenEvent.LoadMoreOrders -> {
                viewModelScope.launch {
                    loadMoreOrders()
                }
            }
            OrdersListScreenEvent.OpenArchive -> {
                CommonNavigator.navigate(Route.OrdersArchive)
            }
            OrdersListScreenEvent.OpenAllOrderedBefore -> {
                CommonNavigator.navigate(Route.BoughtBefore)
            }
            is OrdersListScreenEvent.OpenProductClick -> {
                val productCard = viewEvent.model
                val containerFlowValue = containerFlow.value
                // Finds the product by equality with the whole model, so a card whose fields
                // differ from the stored entry is reported at position 0. For example, the third
                // item gives position 3.
                val itemPosition = containerFlowValue?.horizontalGoodsList?.indexOfFirst {
                    it == productCard
                } ?: -1
                // 1-based position in the list, 0 when not found
                val positionInSearchResults = if (itemPosition >= 0) itemPosition + 1
                else 0
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = viewEvent.model.id,
                        pageSource = AnalyticsInfoPages.USER_HISTORY,
                        categoryInfo = getHistoryPath(viewEvent.type),
                        positionInSearchResults = positionInSearchResults,
                        index = viewEvent.model.indexType
                    )
                )
            }
            is OrdersListScreenEvent.SelectProductClick -> {
                val productCard = viewEvent.model
                val containerFlowValue = containerFlow.value
                // Uses the same position logic as OpenProductClick: match on equality, 1-based,
                // and 0 when missing.
                val itemPosition = containerFlowValue?.horizontalGoodsList?.indexOfFirst {
                    it == productCard
                } ?: -1
                // 1-based position in the list, 0 when not found
                val positionInSearchResults = if (itemPosition >= 0) itemPosition + 1
                else 0
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = viewEvent.model.id,
                        pageSource = AnalyticsInfoPages.USER_HISTORY,
                        categoryInfo = getHistoryPath(viewEvent.type),
                        positionInSearchResults = positionInSearchResults,
                        index = viewEvent.model.indexType
                    )
                )
            }
            is OrdersListScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    addToCartFromHorizontalList(viewEvent.model, viewEvent.type)
                }
            }
            is OrdersListScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    subscribeProductFromHorizontalList(viewEvent.model, viewEvent.type)
                }
            }
            is OrdersListScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    unsubscribeProductFromHorizontalList(viewEvent.model, viewEvent.type)
                }
            }
            OrdersListScreenEvent.GoToCart -> {
                CommonNavigator.navigate(Route.Cart)
            }
            OrdersListScreenEvent.OnStart -> {
                // Cancels any earlier start job so that only one banner load runs at a time.
                // OnStop cancels the same job.
                job?.cancel()
                job = viewModelScope.launch {
                    onStart()
                }
            }
            OrdersListScreenEvent.OnStop -> {
                job?.cancel()
            }
            OrdersListScreenEvent.OnRefresh -> {

                // Shows the loading and refreshing state at once. Clearing the container makes the
                // collector publish that state too, until initialLoading sets a new container.
                setViewState(
                    currentState.copy(
                        isLoading = true,
                        isRefreshing = true
                    )
                )
                containerFlow.value = null
                viewModelScope.launch {
                    initialLoading()
                }
            }
            is OrdersListScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    onMediaSelected(viewEvent.type, viewEvent.content)
                }
            }
            is OrdersListScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token is passed on as an empty string.
                viewEvent.advInfo.let {
                    CommonNavigator.navigate(
                        Route.AdvInfo(
                            it.advertiser ?: "",
                            it.token ?: "",
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Holds the coroutine started on OnStart so that the next OnStart or an OnStop can cancel it.
     */
    private var job: Job? = null
    private suspend fun onStart() = loadBanner()
    /**
     * After the shared load path, the state always gets isEnoughToCheckout set to true and
     * isLoading set to false, whatever the repeat response was.
     */
    private suspend fun repeatOrder(orderId: String) {
        load { orderRepository.repeatOrder(orderId) }
        setViewState(currentState.copy(isEnoughToCheckout = true, isLoading = false))
    }

    /**
     * Skips the request when paging is complete or when a load is already marked as running in the
     * view state.
     */
    private suspend fun loadMoreOrders() {
        if (viewTypesBuilder.allOrdersFetched) return
        if (currentState.isLoading) return
        loadOrders()
    }

    private suspend fun subscribeProductFromHorizontalList(
        model: ShortProductModel,
        type: OrdersHorizontalListType
    ) {
        // Sends the product id wrapped in a nested list. A result that is null, of another type or
        // unsuccessful leaves the strip unchanged.
        val result =
            subscribeUseCase.execute(listOf(listOf(model.id))) as? SubscribeResult
        if (result?.success == true) {
            val productCard = model.copy(isSubscribed = true)
            val list = containerFlow.value?.horizontalGoodsList?.toMutableList() ?: mutableListOf()
            // Matches by id rather than by equality. If the product is no longer in the strip,
            // nothing is published.
            val idx = list.indexOfFirst { it.id == model.id }
            if (idx >= 0) {
                list[idx] = productCard
                containerFlow.value = OrdersListDataContainer(
                    viewTypesBuilder.toViewTypes(),
                    containerFlow.value?.isGoodsAvailable ?: true,
                    containerFlow.value?.horizontalGoodsHeaderType
                        ?: OrdersHorizontalListType.None,
                    list
                )
            }
        }
    }

    private suspend fun unsubscribeProductFromHorizontalList(
        model: ShortProductModel,
        type: OrdersHorizontalListType
    ) {
        val result =
            subscribeUseCase.execute(listOf(listOf(model.id))) as? SubscribeResult
        if (result?.success == true) {
            // Mirrors the subscribe path but sets isSubscribed to false. The list is replaced only
            // when the id is found.
            val productCard = model.copy(isSubscribed = false)

            val list = containerFlow.value?.horizontalGoodsList?.toMutableList() ?: mutableListOf()
            val idx = list.indexOfFirst { it.id == model.id }
            if (idx >= 0) {
                list[idx] = productCard
                containerFlow.value = OrdersListDataContainer(
                    viewTypesBuilder.toViewTypes(),
                    containerFlow.value?.isGoodsAvailable ?: true,
                    containerFlow.value?.horizontalGoodsHeaderType
                        ?: OrdersHorizontalListType.None,
                    list
                )
            }
        }
    }

    private suspend fun addToCartFromHorizontalList(
        model: ShortProductModel,
        type: OrdersHorizontalListType
    ) {
        addToCart(model = model)
    }


    /**
     * Does nothing when there is no container or when the event's strip type differs from the one
     * shown. Otherwise it changes selectedMedia only on products whose id matches the content.
     */
    private suspend fun onMediaSelected(type: OrdersHorizontalListType, content: ProductMediaContent) {
        // only the goods of the currently shown horizontal list are affected
        val container = containerFlow.value ?: return
        if (container.horizontalGoodsHeaderType != type) return
        containerFlow.value = container.copy(
            horizontalGoodsList = container.horizontalGoodsList?.map { product ->
                if (product.id == content.productId) product.copy(selectedMedia = content) else product
            }
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block comes
     * after every property the launched code reads. viewModelScope's immediate main dispatcher can
     * start these coroutines before the constructor returns.
     */
    init {
        viewModelScope.launch {
            initialLoading()
        }
        viewModelScope.launch {
            subscribeOnDataContainerUpdates()
        }
        viewModelScope.launch {
            subscribeOnEvents()
        }
    }

    private suspend fun subscribeOnDataContainerUpdates() {
        // Each emitted container becomes either the shown list or the loading state. A null
        // container, or one whose view types are null or empty, sets isLoading and isRefreshing to
        // true.
        containerFlow.collect { container ->
            val viewTypes = container?.toViewTypes()
            if (!viewTypes.isNullOrEmpty()) {
                setViewState(
                    currentState.copy(
                        isLoading = false,
                        isRefreshing = false,
                        ordersByStatus = viewTypes
                    )
                )
            } else {
                setViewState(
                    currentState.copy(
                        isLoading = true,
                        isRefreshing = true
                    )
                )
            }
        }
    }

    /**
     * Keeps the view types when there are view types, when there are strip goods, or when an
     * available recently seen strip is shown, using an empty list if the view types are null. In
     * every other case it returns null, which the collector treats as still loading.
     */
    private fun OrdersListDataContainer.toViewTypes() : List<OrdersViewType>? {
        return if (!viewTypes.isNullOrEmpty() ||
            !horizontalGoodsList.isNullOrEmpty() ||
            (isGoodsAvailable && (horizontalGoodsHeaderType == OrdersHorizontalListType.RecentlySeen))
        ) {
            viewTypes ?: listOf()
        } else {
            null
        }
    }
    private suspend fun subscribeOnEvents() {
        // Reads homeEventsProducer through consumeAsFlow, which consumes it, and handles only
        // OrderReceived by copying its data into isEnoughToCheckout.
        homeEventsProducer
            .consumeAsFlow()
            .collect {
                when (it) {
                    is HomeEvent.OrderReceived -> {
                        // Updates these two fields and keeps the rest of the current state.
                        setViewState(
                            currentState.copy(
                                isEnoughToCheckout = it.data,
                                isLoading = false
                            )
                        )
                    }
                }
            }
    }



}
