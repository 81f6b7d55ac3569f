/*
 * Drives the cart screen: handleViewEvent turns each screen event into navigation, analytics or a
 * coroutine in viewModelScope, and cart edits are written into the private cartState flow. A
 * collector started in init turns each cartState value that holds a cart response into a new view
 * state with view types, prices and the weekend button flag. Amount changes are shown in cartState
 * at once and then sent per product. initialAmounts holds the last amount known from the server
 * and productJobs the one pending request per product. The startJob, clearCartJob and loadDataJob
 * fields let later events cancel or wait for earlier work.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.cart.IWeekendRepository
import ru.renrevia.domain.cart.cart.CartButtonState
import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartScreenAction
import ru.renrevia.domain.cart.cart.CartScreenEvent
import ru.renrevia.domain.cart.cart.CartViewState
import ru.renrevia.feature.cart.domain.model.CartViewTypesBuilder
import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.AddToCartProductInfo
import ru.renrevia.utils.buildConfig.updateFavoriteInList
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.math.max
import kotlin.math.min

/**
 * The initial state shows loading with an empty cart until the collector publishes the first state
 * built from a cart response; the questionnaire members come from a QuestionnaireCheckerDelegate
 * created with each view model.
 */
class CartViewModel : BaseSharedViewModel<CartViewState, CartScreenAction, CartScreenEvent>(
    initialState = CartViewState(
        isLoading = true,
        isRefreshing = false,
        amountInCart = 0,
        isShareBtnVisible = false,
        btnState = CartButtonState(0.0, 0.0, false, 0.0),
        viewTypes = listOf()
    )
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Each dependency is resolved from the Kodein container when the view model is constructed.
     */
    private val cartRepository: ICartRepository = Inject.inject().instance()
    private val announcementRepository: IAnnouncementRepository = Inject.inject().instance()
    private val weekendRepository: IWeekendRepository = Inject.inject().instance()
    private val bannerRepository: IBannerRepository = Inject.inject().instance()
    private val profileRepository: IProfileRepository = Inject.inject().instance()
    private val cartLoadUseCase: UseCase = Inject.inject().instance()
    private val addProductToCartUseCase: UseCase = Inject.inject().instance()
    private val weekendUseCase: UseCase = Inject.inject().instance()
    private val favoriteUseCase: UseCase = Inject.inject().instance()
    private val subscribeUseCase: UseCase = Inject.inject().instance()
    private val unsubscribeUseCase: UseCase = Inject.inject().instance()
    private val removeProductUseCase: UseCase = Inject.inject().instance()
    private val recommendationUseCase: UseCase = Inject.inject().instance()
    private val recentlySeenUseCase: UseCase = Inject.inject().instance()

    private val viewTypesBuilder = CartViewTypesBuilder()

    /**
     * Single source of cart data for this screen; the init collector ignores values whose
     * cartResponse is null, as in this starting value, so the loading state stays up until a
     * response is stored.
     */
    private val cartState = MutableStateFlow<CartInfoModel>(
        CartInfoModel(
            null,
            null,
            null,
            null,
            listOf(),
            null,
            null
        )
    )

    /**
     * Handles to running work so a later event can cancel it or wait for it: startJob runs between
     * OnStart and OnStop, clearCartJob until CancelClearCart, and loadDataJob until the next
     * loadData call.
     */
    private var startJob: Job? = null
    private var clearCartJob: Job? = null
    private var loadDataJob: Job? = null

    // Храним отдельно для каждого продукта
    private val productJobs = mutableMapOf<String, Job>()
    /**
     * Keyed by product id; updateProductAmount measures each change against this value, and a
     * missing entry counts as 0.
     */
    private val initialAmounts = mutableMapOf<String, Int>() // Храним начальные значения для каждого продукта

    init {
        viewModelScope.launch {
            // Values without a cart response produce no view state, so nothing is published before
            // the first load stores a cart.
            cartState
                .mapNotNull { cartInfo -> cartInfo.takeIf { it.cartResponse != null } }
                .mapLatest { cartInfo ->
                    val viewTypes = viewTypesBuilder.build(cartInfo)
                    val cartResponse = cartInfo.cartResponse
                    // The weekend button is on only when weekends exist and at least one item has
                    // deferred == false; with a non-empty weekends list and items deferred [true,
                    // false] it is on.
                    val btnEnabled = !cartInfo.weekends.isNullOrEmpty() && !areAllProductsChecked(cartResponse)
                    // Copies the current viewState so fields this collector does not set keep
                    // their values; the loading and refreshing flags are lowered for every new
                    // cart.
                    viewState.value.copy(
                        isLoading = false,
                        isShareBtnVisible = cartResponse?.hasFullOrderVip ?: false,
                        isRefreshing = false,
                        btnState = CartButtonState(
                            cartPrice = cartResponse?.cartPrice ?: 0.0,
                            oldCartPrice = cartResponse?.oldCartPrice ?: 0.0,
                            isWeekendBtnOn = btnEnabled,
                            bonus = cartResponse?.cartBonus ?: 0.0
                        ),
                        amountInCart = cartResponse?.cartTotalRest ?: 0,
                        viewTypes = viewTypes
                    )
                }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collect { newState ->
                    sendState(newState)
                }
        }
    }

    /**
     * Handlers return at once and do longer work in coroutines launched in viewModelScope, which
     * are cancelled when the view model is cleared.
     */
    override fun handleViewEvent(viewEvent: CartScreenEvent) {
        when (viewEvent) {
            CartScreenEvent.OnStart -> {
                Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_CART, null)
                // loadData replaces any load already running, and the previous onStartWork job is
                // cancelled before a new one starts, so repeated OnStart events leave one of each
                // running.
                loadData()
                startJob?.cancel()
                startJob = viewModelScope.launch { onStartWork() }
            }

            CartScreenEvent.OnStop -> {
                // Stops only the onStartWork job; a load that is still running continues.
                startJob?.cancel()
            }

            CartScreenEvent.ShareCart -> {
                viewModelScope.launch { shareCartWork() }
            }

            CartScreenEvent.CreateOrder -> {
                Analytics.sendEvent(EVENT_TYPE.YANDEX_METRICA_CART_ORDER_CLICK, null)
                CommonNavigator.navigate(Route.ConfirmOrder, false)
            }

            CartScreenEvent.OnWeekendClick -> {
                val weekends = cartState.value.weekends
                if (!weekends.isNullOrEmpty()) {
                    // The list is handed to cartRepository before navigating; with null or empty
                    // weekends the click does nothing.
                    cartRepository.setWeekends(weekends)
                    CommonNavigator.navigate(Route.Weekends, false)
                }
            }

            CartScreenEvent.ClearCart -> {
                sendAction(CartScreenAction.ShowClearCartAlert())
                // The alert action and clearCartWork start together; CancelClearCart can stop this
                // job through clearCartJob.
                clearCartJob = viewModelScope.launch { clearCartWork() }
            }

            CartScreenEvent.CancelClearCart -> {
                clearCartJob?.cancel()
                clearCartJob = null
            }

            // Both flags are raised before the reload. They are lowered once the reload finishes
            // and the state holds a cart, even when the reloaded cart equals the shown one.
            CartScreenEvent.OnRefresh -> {
                sendState(
                    viewState.value.copy(
                        isRefreshing = true,
                        isLoading = true
                    )
                )
                loadData()
                // The job is captured before the waiter starts, so if a later loadData replaces
                // loadDataJob the identity check fails and this waiter leaves the flags alone.
                val refreshJob = loadDataJob
                viewModelScope.launch {
                    // join also returns after the job was cancelled, which is why the cart is
                    // checked before the flags are lowered.
                    refreshJob?.join()
                    if (loadDataJob === refreshJob && cartState.value.cartResponse != null) {
                        sendState(viewState.value.copy(isRefreshing = false, isLoading = false))
                    }
                }
            }

            is CartScreenEvent.OnProductClick -> {
                val productModel = viewEvent.model
                CommonNavigator.navigate(
                    Route.ProductCard(
                        productId = productModel.id,
                        type = productModel.type,
                        typeKey = productModel.typeKey
                    ),
                    false
                )
            }

            is CartScreenEvent.OnCheckBoxClick -> {
                val productModel = viewEvent.model

                // Checking an item sets its amount to 1 through the same path as the amount
                // buttons, and updateAmountInState also marks it not deferred; unchecking defers
                // it through deferProductWork.
                if (viewEvent.checked) {
                    Analytics.sendEvent(
                        EVENT_TYPE.ECOMM_ADD_CART_CART,
                        mapOf("product" to productModel, "amount" to 1)
                    )
                    updateProductAmount(productModel, 1)
                } else {
                    viewModelScope.launch {
                        deferProductWork(productModel)
                    }
                }
            }

            is CartScreenEvent.DeleteProductFromCart -> {
                deleteProductFromCart(viewEvent.model)
            }

            is CartScreenEvent.OnFavoriteClick -> {
                val model = viewEvent.model
                if (viewEvent.favorite) {
                    viewModelScope.launch { addProductToFavoriteWork(model) }
                } else {
                    viewModelScope.launch { deleteProductFromFavoriteWork(model) }
                }
            }

            is CartScreenEvent.SubscribeCartProduct -> {
                viewModelScope.launch {
                    subscribeCartProductWork(viewEvent.model)
                }
            }

            is CartScreenEvent.UnSubscribeCartProduct -> {
                viewModelScope.launch { unsubscribeCartProductWork(viewEvent.model) }
            }

            // Первая выполнение требуемым методом изменения количества в stateFlow
            // Вторая — отменяем запрос у этого продукта и запускаем новый.
            is CartScreenEvent.OnMinusClick -> {
                val model = viewEvent.model
                // Example: amount 3 gives 2 and an update, while amount 1 or 0 gives 0 and the
                // item is deleted instead of being sent with amount 0.
                val newAmount = max(model.amount - 1, 0)
                if (newAmount == 0) {
                    deleteProductFromCart(model)
                } else {
                    updateProductAmount(model, newAmount)
                }
            }

            is CartScreenEvent.OnPlusClick -> {
                val model = viewEvent.model
                // Capped at restrictionQuantity: with amount 5 and restriction 5 the result stays
                // 5, the analytics event is still sent, and updateProductAmount sends nothing if
                // the baseline is already 5.
                val newAmount = min(model.amount + 1, model.restrictionQuantity)
                Analytics.sendEvent(
                    EVENT_TYPE.ECOMM_ADD_CART_CART,
                    mapOf("product" to model, "amount" to newAmount)
                )
                updateProductAmount(model, newAmount)
            }

            is CartScreenEvent.OnChangeAmountClick -> {
                val model = viewEvent.model
                // Empty text means 0 and deletes the item, text that is not an integer keeps the
                // current amount, and a number is clamped, so "12" with restriction 10 gives 10
                // and "-3" gives 0; coerceIn throws if restrictionQuantity is below 0.
                val amount = if (viewEvent.amount.isNotEmpty()) {
                    val am = viewEvent.amount.toIntOrNull()
                    if (am != null) {
                        am.coerceIn(0, model.restrictionQuantity)
                    } else {
                        model.amount
                    }
                } else {
                    0
                }

                if (amount == 0) {
                    deleteProductFromCart(model)
                    return
                }

                if (amount == 0) {
                    Analytics.sendEvent(
                        EVENT_TYPE.ECOMM_REMOVE_ITEM_CART_CART,
                        mapOf("product" to model, "amount" to amount)
                    )
                } else {
                    Analytics.sendEvent(
                        EVENT_TYPE.ECOMM_ADD_CART_CART,
                        mapOf("product" to model, "amount" to amount)
                    )
                }

                updateProductAmount(model, amount)
            }

            is CartScreenEvent.OnPrDiscountClick -> {
                CommonNavigator.navigate(Route.PrDiscount(viewEvent.model.id), false)
            }

            is CartScreenEvent.AddHorizontalGoodToCart -> {
                val model = viewEvent.model
                // Recently seen and recommended goods are added to the cart through different work
                // functions.
                if (viewEvent.type == HorizontalListCartType.RecentlySeen) {
                    viewModelScope.launch { addRecentlySeenProductToCartWork(model) }
                } else {
                    viewModelScope.launch { addRecommendedProductToCartWork(model) }
                }
            }

            is CartScreenEvent.OpenHorizontalGood ->
                openHorizontalGood(viewEvent.model, viewEvent.type)

            is CartScreenEvent.SelectHorizontalGood ->
                openHorizontalGood(viewEvent.model, viewEvent.type)

            is CartScreenEvent.SubscribeHorizontalGood ->
                viewModelScope.launch {
                    subscribeHorizontalGoodWork(
                        viewEvent.type,
                        viewEvent.model
                    )
                }

            is CartScreenEvent.UnSubscribeHorizontalGood ->
                viewModelScope.launch {
                    unSubscribeHorizontalGoodWork(
                        viewEvent.type,
                        viewEvent.model
                    )
                }

            is CartScreenEvent.OnMediaSelected ->
                viewModelScope.launch {
                    onMediaSelectedWork(
                        viewEvent.type,
                        viewEvent.mediaContent
                    )
                }

            is CartScreenEvent.OnAdvInfoClick -> {
                val advInfo = viewEvent.advInfo
                // A missing advertiser or token becomes an empty string, so the route can be built
                // with null fields.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advertiser = advInfo.advertiser.orEmpty(),
                        token = advInfo.token.orEmpty(),
                        null
                    ),
                    false
                )
            }

            is CartScreenEvent.OpenAllRecommendations -> {
                CommonNavigator.navigate(Route.AllRecommendationGoods, false)
            }
        }
    }

    /**
     * Cancelling first means only the newest load keeps running and loadDataJob refers to it;
     * OnRefresh relies on that identity.
     */
    private fun loadData() {
        loadDataJob?.cancel()
        loadDataJob = viewModelScope.launch { loadDataWork() }
    }

    /**
     * Only items with deferred exactly false set a baseline, items without itemId are skipped, and
     * a null amount is stored as 0; a null cart or item list returns without change, and ids
     * absent from the response keep their old entries.
     */
    private fun fillInitialAmounts(cartResponse: CartResponse?) {
        val products = cartResponse?.items?.filter { it.deferred == false } ?: return
        products.forEach { cartProductModel ->
            cartProductModel.itemId?.let { productId ->
                initialAmounts[productId] = cartProductModel.amount ?: 0
            }
        }
    }

    /**
     * Returns false as soon as one item has deferred == false; a null cart, a null or empty list,
     * or items whose deferred is true or null give true, so [true, null] gives true and [true,
     * false] gives false.
     */
    private fun areAllProductsChecked(cartResponse: CartResponse?): Boolean {
        cartResponse?.items?.forEach { cartProductModel ->
            if (cartProductModel.deferred == false) {
                return false
            }
        }
        return true
    }

    /**
     * After this, every product's next amount change is measured against 0 until baselines are
     * filled again.
     */
    private fun cancelAllJobs() {
        initialAmounts.clear()
        for ((_, job) in productJobs) {
            job.cancel()
        }
        productJobs.clear()
    }

    /**
     * Does for one product id what cancelAllJobs does for all of them, leaving no baseline and no
     * pending request for it.
     */
    private fun cancelProductJob(model: CartProductModel) {
        initialAmounts.remove(model.id)
        productJobs[model.id]?.cancel()
        productJobs.remove(model.id)
    }

    /**
     * Rebuilds the item list with isChecked set on items whose itemId matches; when cartResponse
     * is null the ?. call leaves the state's cart null.
     */
    private fun setProductChecked(productId: String?, checked: Boolean) {
        val updatedItems = cartState.value.cartResponse?.items?.map { cartProduct ->
            if (cartProduct.itemId == productId) {
                cartProduct.copy(isChecked = checked)
            } else cartProduct
        } ?: listOf()
        cartState.update {
            it.copy(cartResponse = it.cartResponse?.copy(items = updatedItems))
        }
    }

    /**
     * Same pattern as setProductChecked, setting notifyAppearance instead.
     */
    private fun setProductSubscribed(productId: String?, subscribed: Boolean) {
        val updatedItems = cartState.value.cartResponse?.items?.map { cartProduct ->
            if (cartProduct.itemId == productId) {
                cartProduct.copy(notifyAppearance = subscribed)
            } else cartProduct
        } ?: listOf()
        cartState.update {
            it.copy(cartResponse = it.cartResponse?.copy(items = updatedItems))
        }
    }

    /**
     * The new amount is shown before it is sent. Example with baseline 2: plus gives 3 and starts
     * job A; another plus gives 4, cancels A and starts B for 4 against baseline 2; minus back to
     * 3 replaces B with a job for 3.
     */
    private fun updateProductAmount(model: CartProductModel, newAmount: Int) {
        updateAmountInState(newAmount, model.id)

        // Если нету изменений
        val initialAmount = initialAmounts[model.id] ?: 0
        // Equal to the baseline means the last server amount already matches, so a pending request
        // is dropped and none is sent; with baseline 2, going back to 2 cancels the job for 3 from
        // the example above.
        if (newAmount == initialAmount) {
            productJobs[model.id]?.cancel()
            productJobs.remove(model.id)
            return
        }

        // One pending request per product: the older one is cancelled before the new one is
        // registered.
        productJobs[model.id]?.cancel()
        val newJob = viewModelScope.launch {
            updateProductAmountWork(model, newAmount, initialAmount)
            // The finished job removes only its own entry; if a newer job for the same product was
            // registered meanwhile, that entry stays.
            if (productJobs[model.id] === coroutineContext[Job]) productJobs.remove(model.id)
        }
        productJobs[model.id] = newJob
    }

    /**
     * Sends one amount change for a product and merges the returned cart into cartState; newAmount
     * is the target and oldAmount the amount the change is measured from.
     */
    private suspend fun performCartUpdate(
        model: CartProductModel,
        newAmount: Int,
        oldAmount: Int
    ) {
        val currentCartInfoModel = cartState.value
        val currentProducts = currentCartInfoModel.cartResponse?.items ?: listOf()

        val productInfo = AddToCartProductInfo(
            productId = model.id,
            type = model.type,
            typeKey = model.typeKey,
            name = model.name,
            brand = model.vendor,
            price = model.priceNumeric,
            oldPrice = model.oldPriceNumeric,
            applyPromo = null
        )

        // Example: old 2 and new 5 give diff 3, sent together with amount 5.
        val amount = newAmount - oldAmount
        // A product that is not in the current list is reported at index 0 instead of -1.
        val indexOfProduct = currentProducts.indexOfFirst { it.itemId == model.id }
            .let { if (it < 0) 0 else it }

        val params = AddProductToCartParams(
            productInfo = productInfo,
            amount = newAmount,
            diff = amount,
            indexOfProduct = indexOfProduct,
            info = AnalyticsInfoPages.CART,
            isForce = null,
            cartKey = null
        )

        val result = addProductToCartUseCase.invoke(params)
        result.onSuccess { data ->
            val newCart = data as CartResponse

            // Обновляем initialAmounts с актуальными данными с сервера
            val targetProduct = newCart.items?.firstOrNull { it.itemId == model.id }
            // The server amount becomes the new baseline, so later clicks measure their diff from
            // it.
            if (targetProduct != null) {
                targetProduct.itemId?.let { itemId ->
                    val serverAmount = targetProduct.amount ?: 0
                    initialAmounts[itemId] = serverAmount
                }
            }

            val serverTargetProduct = targetProduct
            // Keeps the local item order: the target takes the server version, and other items
            // take theirs only when they have no pending request, so an optimistic amount still in
            // flight is not overwritten. Items found only in the response are not added, and the
            // rest of the response replaces the old cart.
            cartState.update {
                val currentProductsList = it.cartResponse?.items ?: listOf()

                val updatedProducts = if (serverTargetProduct != null) {
                    currentProductsList.map { cartProduct ->
                        when {
                            cartProduct.itemId == model.id -> {
                                // ЦЕЛЕВОЙ ПРОДУКТ - обновляем ВСЕ данные с сервера
                                serverTargetProduct
                            }

                            else -> {
                                val serverProduct =
                                    newCart.items?.firstOrNull { it.itemId == cartProduct.itemId }
                                if (serverProduct != null && productJobs[cartProduct.itemId] == null) {
                                    serverProduct
                                } else {
                                    cartProduct
                                }
                            }
                        }
                    }
                } else {
                    // Продукта нет в ответе сервера - удаляем из списка
                    currentProductsList.filter { it.itemId != model.id }
                }

                it.copy(cartResponse = newCart.copy(items = updatedProducts))
            }

            // Обновление рекомендаций, когда новое количество товара равно 1
            if (newAmount == 1) {
                updateRecommendedGoods()
            }
        }

        // On failure the shown amount returns to the baseline, or to oldAmount when none is
        // stored, so a failed change from 2 to 5 shows 2 again.
        result.onFailure {
            // Восстанавливаем исходное количество в состоянии
            val originalAmount = initialAmounts[model.id] ?: oldAmount
            updateAmountInState(originalAmount, model.id)
        }
    }

    /**
     * Sets the amount and clears deferred for the matching item; with no cart the cart stays null.
     */
    private fun updateAmountInState(newAmount: Int, productId: String) {
        cartState.update {
            val currentCart = it.cartResponse
            val updatedItems = currentCart?.items?.map { cartProduct ->
                if (cartProduct.itemId == productId) {
                    cartProduct.copy(
                        amount = newAmount,
                        deferred = false
                    )
                } else cartProduct
            }
            it.copy(cartResponse = currentCart?.copy(items = updatedItems))
        }
    }

    private fun updateRecommendedGoods() {
        // The caller does not wait for the recommendations to reload.
        viewModelScope.launch { updateRecommendedGoodsWork() }
    }

    /**
     * Returns the list that cartState holds for the type, which may be null.
     */
    private fun getHorizontalGoods(type: HorizontalListCartType) =
        when (type) {
            HorizontalListCartType.Recommended -> cartState.value.recommendedGoods
            HorizontalListCartType.RecentlySeen -> cartState.value.recentlyGoods
        }

    private fun openHorizontalGood(
        model: ShortProductModel,
        type: HorizontalListCartType
    ) {
        val analyticRoute = getHorizontalListPath(type)
        val products = getHorizontalGoods(type)
        // The position is 1-based for analytics: the third item gives 3, and a missing item or a
        // null list gives 0; indexOf matches by equals.
        val pos = products?.indexOf(model)?.let { p -> if (p >= 0) p + 1 else 0 } ?: 0
        CommonNavigator.navigate(
            Route.ProductCard(
                productId = model.id,
                analyticsInfoPage = AnalyticsInfoPages.CART,
                analyticsRoute = analyticRoute,
                analyticsPosition = pos
            ),
            false
        )
    }

    private fun deleteProductFromCart(productModel: CartProductModel) {
        // The caller does not wait for the deletion; the minus, amount and delete events all come
        // here when the amount reaches 0.
        viewModelScope.launch { deleteProductFromCartWork(productModel) }
    }

    private fun setHorizontalGoodFavorite(
        model: ShortProductModel,
        type: HorizontalListCartType,
        favorite: Boolean
    ) {
        // Only the list matching the type is updated, and a null list stays null.
        if (type == HorizontalListCartType.RecentlySeen) {
            cartState.update {
                it.copy(recentlyGoods = it.recentlyGoods?.let { goods ->
                    updateFavoriteInList(favorite, model.id, goods)
                })
            }
        } else {
            cartState.update {
                it.copy(recommendedGoods = it.recommendedGoods?.let { goods ->
                    updateFavoriteInList(favorite, model.id, goods)
                })
            }
        }
    }

    companion object {
        /**
         * Route strings passed as analyticsRoute with the product card for each horizontal list.
         */
        private fun getHorizontalListPath(type: HorizontalListCartType) =
            when (type) {
                HorizontalListCartType.Recommended -> "/Recommendation/ByCartTop"
                HorizontalListCartType.RecentlySeen -> "/Search/LastViewed"
            }
    }
}
