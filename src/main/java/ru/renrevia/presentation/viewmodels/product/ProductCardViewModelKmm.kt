package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ru.renrevia.feature.product.data.model.LifeTimeInfo
import ru.renrevia.feature.product.data.model.ReviewResponse
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.domain.product.models.ProductCardEvent
import ru.renrevia.domain.product.models.ProductCardScreenEvent
import ru.renrevia.domain.product.models.ProductCardScreenState
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartParams
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartUseCase
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.domain.product.models.InfoUsageType
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.domain.core.models.ShortProductModel
import kotlinx.coroutines.flow.first
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.data.model.AnalogForProductModel
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.data.model.GroupType
import ru.renrevia.feature.core.data.model.PrDiscountResponse
import ru.renrevia.feature.product.data.model.getProductId
import ru.renrevia.feature.product.data.repository.ProductRepository
import ru.renrevia.feature.product.domain.model.ProductInfoModel
import ru.renrevia.feature.product.domain.model.findItemInfo
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices

/**
 * The product card's shared view model: the product opened through the product tmp repo, its group
 * and selected good ([productStore]), the screen state and the one-off screen events.
 */
/** The route with the single-search flag changed (the route class has no copy of its own). */
fun Route.ProductCard.copy(isSingleSearch: Boolean = this.isSingleSearch) = Route.ProductCard(
    id, groupId, isSingleSearch, pageType, pageTypeAddParam, placeType, index, type, typeKey, indexType,
)

abstract class ProductCardViewModelKmm : BaseViewModel() {

    val productRepository: ProductRepository = Inject.di.instance()
    val appDataStore: IAppDataStore = Inject.di.instance()
    private val addToCartUseCase: AddProductToCartUseCase = Inject.di.instance()
    private val deleteProductFromCartUseCase: DeleteProductFromCartUseCase = Inject.di.instance()
    private val subscribeProductUseCase: SubscribeProductUseCase = Inject.di.instance()
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase = Inject.di.instance()
    val showAdvMediaUseCase: SendShowAdvMediaAnalyticsUseCase = Inject.di.instance()
    val addProductToFavoriteUseCase: AddProductToFavoriteUseCase = Inject.di.instance()
    val favoriteUseCase: DeleteProductFromFavoriteUseCase = Inject.di.instance()
    val profileRepository: IProfileRepository = Inject.di.instance()
    val dataStore get() = appDataStore

    var route: Route.ProductCard = LordeniaServices.productIdTmpRepo.getValue()?.let { tmp ->
        Route.ProductCard(
            id = tmp.id,
            groupId = tmp.groupId,
            isSingleSearch = tmp.isSingleSearch,
            type = PriceAndRestType.entries.firstOrNull { it.name == tmp.type.name } ?: PriceAndRestType.Base,
            typeKey = tmp.typeKey,
        )
    } ?: Route.ProductCard()

    val screenState = MutableStateFlow(ProductCardScreenState())
    val _screenState get() = screenState

    private val _screenEvents = MutableSharedFlow<ProductCardScreenEvent>(extraBufferCapacity = 8)
    val screenEvents: SharedFlow<ProductCardScreenEvent> = _screenEvents.asSharedFlow()

    /** The product shown: its group, the selected good and the chosen price type. */
    data class ProductCardData(
        val selectedProduct: GoodVendorModel? = null,
        val type: PriceAndRestType = PriceAndRestType.Base,
        val typeKey: String? = null,
        val groupInfoResult: GroupInfoResult? = null,
    )

    var productStore = ProductCardData()
    val productCardData get() = productStore
    val productInfo get() = productStore

    /** Analogs and goods bought together with the shown good. */
    var analogs: AnalogForProductModel? = null
    val analogForProductModel get() = analogs

    /** The user's preferences (the usage-info sections' fold states among them), read with the product. */
    var userPreferences: UserPreferencesModel? = null

    /** A usage-info section folded or unfolded: its state is saved in the user's goods preferences. */
    fun onUsageInfoClick(type: InfoUsageType, unfold: Boolean) {
        launchViewModelScope { applyUsageInfoClick(unfold, type) }
    }

    /** Hands the shown product to the screens opened from the card (gallery, shelf-life variants, selector). */
    inner class SelectionStore {
        fun saveSelectedProduct(data: ProductCardData) {
            productRepository.saveInCacheProductInfoModel(
                ProductInfoModel(data.selectedProduct?.id, data.type, data.typeKey, data.groupInfoResult, data.selectedProduct),
            )
        }

        fun save(groupInfo: GroupInfoResult) = productRepository.saveInCacheGroupInfoResult(groupInfo)
    }

    val selectionStore = SelectionStore()
    val groupInfoStore get() = selectionStore

    val bannerScrollEvents = MutableSharedFlow<Unit>()
    val kitScrollEvents = MutableSharedFlow<Unit>()

    var selectedKey: String? = null
    var analogType: AnalogType? = null
    var selectedAnalogType: AnalogType?
        get() = analogType
        set(value) {
            analogType = value
        }

    /** Cart amounts of the shown good by its price type key. */
    val cartCounts = mutableMapOf<String?, Int>()

    /** Whether the user waits for a good to come in stock, by good id. */
    val subscriptions = mutableMapOf<String, Boolean>()
    var reviewSort = ProductReviewSortType.ByDate
    var reviewType = ProductReviewSortDirection.Desc

    fun emitEvent(event: ProductCardScreenEvent) {
        viewModelScope.launch { _screenEvents.emit(event) }
    }

    fun sendEvent(event: ProductCardScreenEvent) = emitEvent(event)

    fun updatePrice(type: PriceAndRestType, typeKey: String) {
        productStore = productStore.copy(type = type, typeKey = typeKey)
    }

    fun computeKey(): String? = productStore.typeKey

    open fun refreshState() {
        val product = productStore.selectedProduct
        screenState.update {
            it.copy(
                isLoading = false,
                isFavorite = product?.inFavorites == true,
                isKit = productStore.groupInfoResult?.groupType == GroupType.IPhGoodSet,
                productName = product?.name.orEmpty(),
            )
        }
    }

    fun updateState() = refreshState()

    fun updateAnalogs() = refreshState()

    suspend fun loadProgressiveDiscount(): PrDiscountResponse? =
        productStore.selectedProduct?.id?.let { productRepository.getPrDiscount(it).getOrNull() }

    suspend fun fetchAnalogsPage(productId: String): PagedListContainerResponse? =
        productRepository.getProductAnalogs(productId, 0, ANALOGS_PAGE_SIZE).getOrNull()

    suspend fun fetchBuyTogetherPage(productId: String): PagedListContainerResponse? =
        productRepository.getBuyTogetherProducts(productId, 0, ANALOGS_PAGE_SIZE).getOrNull()

    /** Puts [quantity] of the shown good in the cart, which held [currentCount] of it. */
    fun addToCart(quantity: Int, currentCount: Int) {
        val product = productStore.selectedProduct ?: return
        val typeKey = productStore.typeKey
        launchViewModelScope {
            addToCartUseCase(
                AddProductToCartParams(
                    product = AddToCartProductInfo(
                        product.id.orEmpty(), productStore.type, typeKey, product.name.orEmpty(), product.vendor.orEmpty(),
                        productStore.groupInfoResult?.findItemInfo(product.id)?.price ?: 0.0, null, route.indexType,
                    ),
                    amount = quantity,
                    deltaAmount = quantity - currentCount,
                    index = route.index,
                    page = AnalyticsInfoPages.PRODUCT,
                    pageTypeAddParam = route.pageTypeAddParam,
                    placeType = route.placeType,
                    isFromListing = false,
                ),
            ).onSuccess {
                cartCounts[typeKey] = quantity
                refreshState()
            }
        }
    }

    fun onSubscriptionProduct() = setSubscription(true)

    fun unsubscribeProduct() = setSubscription(false)

    /** A kit has no subscription of its own. */
    private fun setSubscription(subscribe: Boolean) {
        if (productStore.groupInfoResult?.groupType == GroupType.IPhGoodSet) return
        val productId = productStore.selectedProduct?.id ?: return
        launchViewModelScope {
            val isSubscribed = if (subscribe) {
                subscribeProductUseCase(SubscribeProductParams(productId, SUBSCRIPTION_SOURCE, AnalyticsInfoPages.PRODUCT)).getOrNull()
            } else {
                unsubscribeProductUseCase(UnsubscribeProductParams(productId, SUBSCRIPTION_SOURCE, AnalyticsInfoPages.PRODUCT)).getOrNull()?.not()
            } ?: return@launchViewModelScope
            subscriptions[productId] = isSubscribed
            refreshState()
        }
    }

    /** An analog or a good bought together, put in the cart from the card's carousels (as the live card does). */
    fun addAnalogGoodToCart(product: ShortProductModel) = addCarouselGoodToCart(product, ANALOGS_PLACE)

    fun addBuyTogetherGoodToCart(product: ShortProductModel) = addCarouselGoodToCart(product, BUY_TOGETHER_PLACE)

    private fun addCarouselGoodToCart(product: ShortProductModel, placeType: String) {
        val type = PriceAndRestType.entries.firstOrNull { it.name == product.type.name } ?: PriceAndRestType.Base
        launchViewModelScope {
            addToCartUseCase(
                AddProductToCartParams(
                    product = AddToCartProductInfo(
                        product.id, type, product.typeKey, product.name, product.vendor, product.price, product.oldPrice, product.indexType,
                    ),
                    index = 0,
                    page = AnalyticsInfoPages.PRODUCT,
                    placeType = placeType,
                ),
            )
        }
    }

    fun subscribeAnalogGood(product: ShortProductModel) = setGoodSubscription(product.id, true, ANALOGS_PLACE)

    fun subscribeBuyTogetherGood(product: ShortProductModel) = setGoodSubscription(product.id, true, BUY_TOGETHER_PLACE)

    fun unsubscribeAnalogGood(product: ShortProductModel) = setGoodSubscription(product.id, false, ANALOGS_PLACE)

    fun unsubscribeBuyTogetherGood(product: ShortProductModel) = setGoodSubscription(product.id, false, BUY_TOGETHER_PLACE)

    /** Stock subscription of a carousel good, its list named as the source. */
    private fun setGoodSubscription(productId: String, subscribe: Boolean, source: String) {
        launchViewModelScope {
            val isSubscribed = if (subscribe) {
                subscribeProductUseCase(SubscribeProductParams(productId, SUBSCRIPTION_SOURCE, AnalyticsInfoPages.PRODUCT, source)).getOrNull()
            } else {
                unsubscribeProductUseCase(UnsubscribeProductParams(productId, SUBSCRIPTION_SOURCE, AnalyticsInfoPages.PRODUCT, source)).getOrNull()?.not()
            } ?: return@launchViewModelScope
            subscriptions[productId] = isSubscribed
            refreshState()
        }
    }

    /** The shown good's favourite mark after an add or delete. */
    fun updateFavorite(productId: String, isFavorite: Boolean) {
        val product = productStore.selectedProduct?.takeIf { it.id == productId } ?: return
        productStore = productStore.copy(selectedProduct = product.copy(inFavorites = isFavorite))
    }

    fun updateFavoriteCache(productId: String, isFavorite: Boolean) = updateFavorite(productId, isFavorite)

    /** Runs [block] once the user is logged in (at once if they are). */
    fun runAfterLogin(block: suspend () -> Unit) {
        launchViewModelScope {
            GlobalDataContext.loggedInState.first { it }
            block()
        }
    }

    fun deleteProductFromCart() {
        val product = productStore.selectedProduct ?: return
        val typeKey = productStore.typeKey
        launchViewModelScope {
            deleteProductFromCartUseCase(DeleteProductFromCartParams(product.id.orEmpty(), productStore.type, typeKey.orEmpty()))
                .onSuccess {
                    cartCounts[typeKey] = 0
                    refreshState()
                }
        }
    }

    /** Group first, then the good the route names (or the group's default good). */
    suspend fun loadProduct() {
        val id = route.id ?: route.groupId ?: return
        screenState.update { it.copy(isLoading = true) }
        val group = productRepository.loadProductGroup(route.groupId ?: id).getOrNull()
        val productId = route.id?.takeIf { route.groupId != null || group == null } ?: group?.getProductId() ?: id
        val product = productRepository.loadProductInfo(productId, route.type, route.typeKey.orEmpty()).getOrNull()
        productStore = ProductCardData(product, route.type, route.typeKey, group)
        selectedKey = computeKey()
        refreshState()
        userPreferences = loadUserPrefsModel()
    }

    /** Another good of the same group: the group stays, the good and its state are reloaded. */
    fun selectProduct(id: String?) {
        id ?: return
        launchViewModelScope {
            val product = productRepository.loadProductInfo(id, productStore.type, productStore.typeKey.orEmpty()).getOrNull()
                ?: return@launchViewModelScope
            productStore = productStore.copy(selectedProduct = product)
            selectedKey = computeKey()
            refreshState()
        }
    }

    /** The shelf-life variant chosen in its sheet: its price type and key. */
    fun selectShelfLifeVariant(type: PriceAndRestType, typeKey: String?) {
        productStore = productStore.copy(type = type, typeKey = typeKey)
        selectedKey = computeKey()
        refreshState()
    }

    /** The review order chosen in the sort sheet; a missing part keeps the current one. */
    fun sortTypeChanged(type: ProductReviewSortType?, direction: ProductReviewSortDirection?) {
        reviewSort = type ?: reviewSort
        reviewType = direction ?: reviewType
        refreshState()
    }

    open fun onEvent(event: ProductCardEvent) {
        when (event) {
            ProductCardEvent.InitLoad, ProductCardEvent.ReloadProduct -> launchViewModelScope { loadProduct() }
            ProductCardEvent.OnBackClick -> CommonNavigator.navigateBack()
            ProductCardEvent.ShareProduct -> productStore.selectedProduct?.let {
                emitEvent(ProductCardScreenEvent.ShareLink(it.humanableUrl ?: it.id.orEmpty()))
            }
            ProductCardEvent.CheckShowSingleResult -> if (route.isSingleSearch) {
                emitEvent(ProductCardScreenEvent.ShowSingleResultAlert)
            }
            ProductCardEvent.StopShowSingleResult -> route = route.copy(isSingleSearch = false)
            ProductCardEvent.OpenSearchHistory -> CommonNavigator.navigate(Route.SearchHistory(withNavigation = true, pageType = AnalyticsInfoPages.PRODUCT.path))
            else -> Unit
        }
    }

    companion object {
        const val ANALOGS_PAGE_SIZE = 10
        const val SUBSCRIPTION_SOURCE = 24
        const val ANALOGS_PLACE = "/Search/GetAnalogsForGood"
        const val BUY_TOGETHER_PLACE = "Item/BuyTogether"

        /** The list an analog or a good bought together is opened from, as analytics names it. */
        fun analogSourceName(type: AnalogType): String = if (type == AnalogType.BuyTogether) BUY_TOGETHER_PLACE else ANALOGS_PLACE

        const val REVIEWS_PAGE_SIZE = 3
    }

    /** Runs [block] on this view model in its scope (the bus collector's handlers). */
    fun launchInScope(block: suspend ProductCardViewModelKmm.() -> Unit): Job = launchViewModelScope { block() }

    /** The review order under the bus event's names; a null keeps the current one. */
    var productReviewSortType: ProductReviewSortType?
        get() = reviewSort
        set(value) {
            reviewSort = value ?: reviewSort
        }

    var productReviewSortDirection: ProductReviewSortDirection?
        get() = reviewType
        set(value) {
            reviewType = value ?: reviewType
        }

    val reviewRepository: IProductReviewRepository = Inject.di.instance()

    /** The first page of the shown good's reviews, in the chosen order. */
    var reviews: List<ReviewResponse> = emptyList()

    suspend fun loadReviews() {
        val productId = productStore.selectedProduct?.id ?: return
        reviews = reviewRepository.getListProductReview(
            productId, 0, REVIEWS_PAGE_SIZE, ReviewType.Product.name, reviewSort.name, reviewType.name,
        ).getOrNull()?.data.orEmpty()
        refreshState()
    }

    fun sendScreenEvent(event: ProductCardScreenEvent) = emitEvent(event)

    /** Drops a screen event still held for a late collector (one already shown isn't shown again). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun clearPendingEvent() = _screenEvents.resetReplayCache()

    /** The shelf life of the selected good, from its group's item info. */
    var shelfLife: LifeTimeInfo? = null

    fun buildShelfLife(): LifeTimeInfo? =
        productStore.groupInfoResult?.findItemInfo(productStore.selectedProduct?.id)?.lifeTimeInfo

    /** The app's texts (the review button's auth-dialog message reads one by its id). */
    val strings: MRString get() = Inject.di.instance()
}
