/*
 * Drives the cart screen by turning each screen event into navigation, a launched coroutine or a
 * local edit of cartInfoState, a MutableStateFlow that holds the cart response along with the
 * recently seen and recommended lists. Quantity changes are optimistic. setProductAmount writes
 * the new amount at once, then a per-product job in updateJobs is started from the amount last
 * confirmed in amountsById. performCartUpdate merges the server cart back in, or rolls the amount
 * back on failure. fillAmounts seeds the confirmed amounts, and cancelAllUpdates and
 * cancelUpdateFor drop them together with pending jobs. Much of the work is delegated to suspend
 * helpers that run inside viewModelScope.launch.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.model.CartButtonState
import ru.renrevia.feature.cart.domain.model.CartInfoModel
import ru.renrevia.feature.cart.domain.model.CartScreenAction
import ru.renrevia.feature.cart.domain.model.CartScreenEvent
import ru.renrevia.feature.cart.domain.model.CartViewState
import ru.renrevia.feature.cart.domain.model.CartViewTypesBuilder
import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.repository.IWeekendRepository
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.cart.domain.usecase.DeferProductUseCase
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartUseCase
import ru.renrevia.feature.cart.domain.usecase.GetCartUseCase
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in a loading state with zero items, a hidden share button, a zeroed button state and no
 * view types, until loaded cart data replaces it.
 */
internal class CartViewModel(
    val cartRepository: ICartRepository,
    val announcementRepository: IAnnouncementRepository,
    val weekendRepository: IWeekendRepository,
    val bannerRepository: IBannerRepository,
    val profileRepository: IProfileRepository,
    val getCartUseCase: GetCartUseCase,
    val addProductToCartUseCase: AddProductToCartUseCase,
    val deleteProductFromCartUseCase: DeleteProductFromCartUseCase,
    val deferProductUseCase: DeferProductUseCase,
    val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    val subscribeProductUseCase: SubscribeProductUseCase,
    val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<CartViewState, CartScreenAction, CartScreenEvent>(
    initialState = CartViewState(
        isLoading = true,
        isRefreshing = false,
        amountInCart = 0,
        isShareBtnVisible = false,
        btnState = CartButtonState(0.0, 0.0, false, 0.0),
        viewTypes = emptyList()
    )
) {

    val cartViewTypesBuilder = CartViewTypesBuilder()
    /**
     * All seven fields start null or empty. Every state helper below rewrites this flow through
     * update or value, so the flow is the single source for the screen.
     */
    val cartInfoState = MutableStateFlow(CartInfoModel(null, null, null, null, emptyList(), null, null))
    /**
     * Holds only the latest load. loadData cancels the previous job before starting a new one, so
     * an older response cannot land after a newer one.
     */
    private var loadDataJob: Job? = null
    /**
     * Set by ClearCart and cancelled and nulled by CancelClearCart.
     */
    var clearCartJob: Job? = null
    /**
     * At most one pending amount update per product id. A new change for the same id cancels the
     * old job before registering its own.
     */
    private val updateJobs = mutableMapOf<String, Job>()
    /**
     * Last amount known to be confirmed for each id, filled by fillAmounts or by a successful
     * performCartUpdate. It is the base for deciding whether to send an update and the value
     * restored on failure.
     */
    private val amountsById = mutableMapOf<String, Int>()

    init {
        // Builds the screen state from the cart info
        viewModelScope.launch {
            // Launched once at creation, for the lifetime of viewModelScope.
            syncCartState()
        }
    }

    override fun onEvent(event: CartScreenEvent) {
        when (event) {
            CartScreenEvent.OnStart -> {
                // Each start reloads the cart and runs the questionnaire check under the "cart"
                // name. OnStop stops that check.
                loadData()
                // Проверяем анкету из корзины
                questionnaireCheckService.checkQuestionnaire(
                    questionnaireName = "cart",
                    scope = viewModelScope
                )
            }
            CartScreenEvent.OnStop -> questionnaireCheckService.stop()
            CartScreenEvent.ShareCart -> viewModelScope.launch {
                shareCart()
            }
            CartScreenEvent.CreateOrder -> CommonNavigator.navigate(Route.ConfirmOrder)
            CartScreenEvent.OnWeekendClick -> {
                // Navigates only when weekends are present and non-empty, and saves them in the
                // repository before navigating.
                cartInfoState.value.weekends
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        cartRepository.saveInCacheWeekendsInfo(it)
                        CommonNavigator.navigate(Route.Weekends)
                    }
            }
            CartScreenEvent.ClearCart -> {
                // The alert is shown and the clearing coroutine starts at the same moment.
                // CancelClearCart cancels the job stored here.
                sendEvent(CartScreenAction.ShowClearCartAlert())
                clearCartJob = viewModelScope.launch {
                    clearCartAfterDelay()
                }
            }

            CartScreenEvent.CancelClearCart -> {
                clearCartJob?.cancel()
                clearCartJob = null
            }

            is CartScreenEvent.OnProductClick -> {
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = event.product.id,
                        type = event.product.type,
                        typeKey = event.product.typeKey,
                    )
                )
            }

            is CartScreenEvent.OnCheckBoxClick -> {
                // Checking a product sets its amount to 1, while unchecking defers it instead of
                // changing the amount.
                if (event.isChecked) changeProductAmount(event.product, 1)
                else viewModelScope.launch {
                    deferProductBody(event.product)
                }
            }

            is CartScreenEvent.DeleteProductFromCart -> deleteProductFromCart(event.product)

            is CartScreenEvent.OnFavoriteClick -> {
                if (event.isFavorite) viewModelScope.launch {
                    addProductToFavoriteInBackground(event.product)
                }
                else viewModelScope.launch {
                    deleteProductFromFavorite(event.product)
                }
            }

            is CartScreenEvent.SubscribeCartProduct -> viewModelScope.launch {
                subscribeCartProduct(event.product)
            }
            is CartScreenEvent.UnSubscribeCartProduct -> viewModelScope.launch {
                unsubscribeCartProduct(event.product)
            }

            is CartScreenEvent.OnMinusClick -> {
                val product = event.product
                // Clamped at 0, so an amount of 1 becomes 0 and the product is deleted, while 3
                // becomes 2 and goes through the normal amount update.
                val newAmount = (product.amount - 1).coerceAtLeast(0)
                if (newAmount == 0) deleteProductFromCart(product)
                else changeProductAmount(product, newAmount)
            }
            is CartScreenEvent.OnPlusClick -> {
                val product = event.product
                val newAmount = product.amount + 1
                // Capped by restrictionQuantity. With amount 5 and a limit of 5 the target stays
                // 5, and if that equals the confirmed amount any pending update is simply
                // cancelled.
                changeProductAmount(product, newAmount.coerceAtMost(product.restrictionQuantity))
            }
            is CartScreenEvent.OnChangeAmountClick -> {
                val product = event.product
                val amount = event.amount
                // Empty text means 0 and deletes the product. Text that is not a number keeps the
                // current amount. A number is clamped into 0..restrictionQuantity, so "120" with a
                // limit of 99 becomes 99, and "0" deletes the product.
                val newAmount = if (amount.isNotEmpty()) {
                    amount.toIntOrNull()?.coerceIn(0,product.restrictionQuantity) ?: product.amount
                } else 0
                if (newAmount == 0) deleteProductFromCart(product)
                else changeProductAmount(product, newAmount)
            }

            is CartScreenEvent.OnPrDiscountClick ->
                CommonNavigator.navigate(
                    Route.PrDiscount(
                        productId = event.product.id,
                    ).apply { analyticsPage = AnalyticsInfoPages.CART }
                )

            is CartScreenEvent.AddHorizontalGoodToCart -> {
                // RecentlySeen goods have their own add path. Every other list type is treated as
                // recommended.
                if (event.listType == HorizontalListCartType.RecentlySeen) viewModelScope.launch {
                    addRecentlySeenProductToCart(event.good)
                }
                else viewModelScope.launch {
                    addRecommendedProductToCartBody(event.good)
                }
            }

            is CartScreenEvent.OpenHorizontalGood -> {
                // Opening and selecting a horizontal good lead to the same product-card navigation
                // with the same analytics data.
                openHorizontalGood(event.good, event.listType)
            }

            is CartScreenEvent.SelectHorizontalGood -> {
                openHorizontalGood(event.good, event.listType)
            }

            is CartScreenEvent.SubscribeHorizontalGood -> viewModelScope.launch {
                subscribeHorizontalGood(event.listType, event.good)
            }
            is CartScreenEvent.UnSubscribeHorizontalGood -> viewModelScope.launch {
                unSubscribeHorizontalGood(event.listType, event.good)
            }

            is CartScreenEvent.OnMediaSelected -> viewModelScope.launch {
                onHorizontalListMediaSelected(event.listType, event.media)
            }


            is CartScreenEvent.OnAdvInfoClick -> {
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        event.advInfo.advertiser.orEmpty(),
                        event.advInfo.token.orEmpty()
                    )
                )
            }

            is CartScreenEvent.OpenAllRecommendations -> {
                CommonNavigator.navigate(Route.AllRecommendationGoods)
            }

            CartScreenEvent.OnRefresh -> {
                // Marks the state as both loading and refreshing before the reload starts.
                state.value = state.value.copyWithLoading(isLoading = true, isRefreshing = true)
                loadData()
            }
        }
    }

    fun loadData() {
        loadDataJob?.cancel()
        loadDataJob = viewModelScope.launch {
            loadCartData(this@CartViewModel)
        }
    }

    private fun deleteProductFromCart(product: CartProductModel) {
        viewModelScope.launch {
            deleteProductFromCartBody(product)
        }
    }

    private fun changeProductAmount(product: CartProductModel, amount: Int) {
        // The new amount is written to the screen state first, so the UI reacts before any request
        // is sent.
        setProductAmount(amount, product.id)
        val currentAmount = amountsById[product.id] ?: 0
        // If the target equals the confirmed amount, for example 2 → 3 → 2 with 2 confirmed, the
        // pending job is cancelled and nothing is sent.
        if (amount == currentAmount) {
            updateJobs[product.id]?.cancel()
            updateJobs.remove(product.id)
        } else {
            updateJobs[product.id]?.cancel()
            // The confirmed amount, not the amount displayed, is passed as the base, so a run of
            // fast taps collapses into one update from the last confirmed value.
            updateJobs[product.id] = viewModelScope.launch {
                updateProductAmountJob(product, currentAmount, amount)
                // The job removes its entry only if it is still the registered one, because a
                // newer change may already have replaced it in the map.
                if (updateJobs[product.id] === coroutineContext[Job]) updateJobs.remove(product.id)
            }
        }
    }

    /**
     * Any list type other than RecentlySeen maps to the recommended list, and the result is null
     * when that list has not been loaded.
     */
    fun listFor(listType: HorizontalListCartType): List<ShortProductModel>? =
        when (listType) {
            HorizontalListCartType.RecentlySeen -> cartInfoState.value.recently
            else -> cartInfoState.value.recommended
        }

    private fun openHorizontalGood(model: ShortProductModel, listType: HorizontalListCartType) {
        // The position is 1-based: the third item gives 3, and a good that is not found gives -1 +
        // 1 = 0.
        val index = listFor(listType).orEmpty().indexOfFirst { it == model }.plus(1)
        val line = analyticsPathFor(listType)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = model.id,
                pageType = AnalyticsInfoPages.CART,
                placeType = line,
                index = index,
            )
        )
    }

    /**
     * Sends one absolute amount plus its delta, merges the returned cart into the state and keeps
     * amountsById in step with the server.
     */
    suspend fun performCartUpdate(
        product: CartProductModel,
        newAmount: Int,
        previousAmount: Int,
    ) {
        val id = product.id
        val currentItems = cartInfoState.value.cartResponse?.items.orEmpty()
        // The delta is newAmount minus the confirmed previousAmount, so 2 → 5 sends 3. The index
        // is the item's position in the current cart, or 0 when it is absent.
        val params = AddProductToCartParams(
            product = cartProductToAddInfo(product),
            amount = newAmount,
            deltaAmount = newAmount - previousAmount,
            index = currentItems.indexOfFirst { it.itemId == id }.coerceAtLeast(0),
            page = AnalyticsInfoPages.CART
        )

        val result = addProductToCartUseCase(params)
        val freshCart = result.getOrNull()
        if (freshCart != null) {
            val freshItem = freshCart.items?.find { it.itemId == id }
            // Records the server's amount for this id as confirmed, with a null amount stored as
            // 0.
            freshItem?.itemId?.let { amountsById[it] = freshItem.amount ?: 0 }
            cartInfoState.update { current ->
                val items = current.cartResponse?.items.orEmpty()
                    .run {
                        // The current item list is mapped rather than taken whole from the
                        // response. The changed item becomes the server copy, and other items take
                        // their server copy only when no update for them is pending, so their
                        // in-flight optimistic amounts survive. Server items that are missing from
                        // the current list are not added.
                        freshItem?.let { fresh ->
                            map { item ->
                                if (item.itemId == id) {
                                    fresh
                                } else {
                                    val freshOther = freshCart.items.orEmpty().find { it.itemId == item.itemId }
                                    if (freshOther != null && updateJobs[item.itemId] == null) freshOther else item
                                }
                            }
                        } ?: run {
                            // удалить ТЕКУЩИЙ элемент, не продукт из ответа
                            filterNot { it.itemId == id }
                        }
                    }
                // Every cart-level field comes from the server response, and only the item list is
                // the merged one.
                current.copy(cartResponse = freshCart.copy(items = items))
            }
            // Reaching an amount of exactly 1, such as a first add or a checkbox check, refreshes
            // the recommendations.
            if (newAmount == 1) updateRecommendedGoods()
        }

        result.exceptionOrNull()?.let {
            // On failure the displayed amount reverts to the confirmed one, falling back to
            // previousAmount when the id has none recorded.
            setProductAmount(amountsById[id] ?: previousAmount, id)
        }
    }

    /**
     * indexType is always null for adds made from the cart.
     */
    private fun cartProductToAddInfo(product: CartProductModel) = AddToCartProductInfo(
        productId = product.id,
        type = product.type,
        typeKey = product.typeKey,
        name = product.name,
        vendor = product.vendor,
        price = product.priceNumeric,
        oldPrice = product.oldPriceNumeric,
        indexType = null
    )

    /**
     * Drops every confirmed amount and cancels and forgets every pending update. The displayed
     * amounts in cartInfoState are left as they are.
     */
    fun cancelAllUpdates() {
        amountsById.clear()
        updateJobs.values.forEach { it.cancel() }
        updateJobs.clear()
    }

    /**
     * Same as cancelAllUpdates, but only for one product id.
     */
    fun cancelUpdateFor(product: CartProductModel) {
        val id = product.id
        amountsById.remove(id)
        updateJobs[id]?.cancel()
        updateJobs.remove(id)
    }

    /**
     * Only items whose deferred flag is exactly false are recorded, so deferred items and items
     * with a null flag are skipped. Items without an itemId are skipped too, and a null amount
     * becomes 0.
     */
    fun fillAmounts(cart: CartResponse?) {
        cart?.items.orEmpty()
            .filter { it.deferred == false }
            .forEach { item -> item.itemId?.let { amountsById[it] = item.amount ?: 0 } }
    }

    /**
     * Besides the amount, the matching item is marked as not deferred. With no cart response the
     * state stays null.
     */
    private fun setProductAmount(amount: Int, id: String) {
        cartInfoState.update { state ->
            val items = state.cartResponse?.items?.map { item ->
                if (item.itemId == id) {
                    item.copy(amount = amount, deferred = false)
                } else {
                    item
                }
            }
            state.copy(cartResponse = state.cartResponse?.copy(items = items))
        }
    }


    private fun updateProductFlag(itemId: String, isVisible: Boolean) {
        // The items are mapped from the current value before update runs, and a null item list
        // becomes an empty list.
        val items = cartInfoState.value.cartResponse?.items
            ?.map { item ->
                if (item.itemId == itemId) {
                    item.copy(isVisible = isVisible)
                } else {
                    item
                }
            }
        cartInfoState.update { state ->
            state.copy(
                cartResponse = state.cartResponse?.copy(items = items.orEmpty())
            )
        }
    }

    private fun updateProductSelected(itemId: String, isSelected: Boolean) {
        // Same pattern as updateProductFlag, applied to isSelected.
        val items = cartInfoState.value.cartResponse?.items
            ?.map { item -> if (item.itemId == itemId) item.copy(isSelected = isSelected) else item }
        cartInfoState.update { current ->
            current.copy(cartResponse = current.cartResponse?.copy(items = items.orEmpty()))
        }
    }

    fun updateHorizontalGoodFavState(
        model: ShortProductModel,
        line: HorizontalListCartType,
        isFavorite: Boolean,
    ) {
        val id = model.id
        // Only the list named by line changes, and a list that is still null stays null.
        if (line == HorizontalListCartType.RecentlySeen) {
            cartInfoState.update { current ->
                current.copy(
                    recently = current.recently?.let { recently ->
                        updateShortProductsFavState(id, recently, isFavorite)
                    }
                )
            }
        } else {
            cartInfoState.update { current ->
                current.copy(
                    recommended = current.recommended?.let { recommended ->
                        updateShortProductsFavState(id, recommended, isFavorite)
                    }
                )
            }
        }
    }

    fun updateFavoriteState(id: String, isFavorite: Boolean) {
        // Sets isInFavorites on the cart item with a matching itemId and leaves all other items
        // unchanged.
        cartInfoState.update { state ->
            val items = state.cartResponse?.items?.map { if (it.itemId == id) it.copy(isInFavorites = isFavorite) else it }
            state.copy(cartResponse = state.cartResponse?.copy(items = items))
        }
    }

    fun updateCartProductSubscription(id: String, isSubscribed: Boolean) {
        cartInfoState.update { state ->
            val items = state.cartResponse?.items?.map { if (it.itemId == id) it.copy(notifyAppearance = isSubscribed) else it }
            state.copy(cartResponse = state.cartResponse?.copy(items = items))
        }
    }

    fun updateHorizontalGoodSubscription(shortProduct: ShortProductModel, type: HorizontalListCartType, isSubscribed: Boolean) {
        // One mapper is reused for either list, and it keeps a null list null.
        val mark: (List<ShortProductModel>?) -> List<ShortProductModel>? =
            { list -> list?.map { if (it.id == shortProduct.id) it.copy(notifyAppearance = isSubscribed) else it } }
        cartInfoState.update { current ->
            if (type == HorizontalListCartType.RecentlySeen) current.copy(recently = mark(current.recently))
            else current.copy(recommended = mark(current.recommended))
        }
    }

    fun updateRecommendedGoods() {
        // Fire-and-forget, so the caller never waits for the recommendations request.
        viewModelScope.launch {
            updateRecommendedGoodsRequest()
        }
    }


    companion object {
        fun allItemsDeferred(cartResponse: CartResponse?): Boolean {
            // True when no item has deferred == false. That includes a null cart, null items and
            // items whose flag is null, so an empty cart also counts as all deferred.
            return cartResponse?.items?.none { it.deferred == false } ?: true
        }

        /**
         * Analytics place path for each list, passed to the product card as placeType when a
         * horizontal good is opened.
         */
        fun analyticsPathFor(listType: HorizontalListCartType): String = when (listType) {
            HorizontalListCartType.Recommended -> "/Recommendation/ByCartTop"
            HorizontalListCartType.RecentlySeen -> "/Search/LastViewed"
        }
    }
}
