/*
 * Drives a product card screen: on creation it loads a product group and one good from it,
 * publishes them as a content state, then fills in reviews, analogs and a progressive discount for
 * that good. Data lives in two places: contentState holds the loaded product container, while the
 * base class state holds button, favorite and loading flags that user actions change. onEvent is
 * the single entry for screen events; it either navigates, emits a one-off screen action, or
 * launches a coroutine that calls a repository or use case and writes back to one of the two
 * states. Switching variants or shelf-life types reloads the good within the same group, keeping
 * sort settings and analog info from the previous container.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartParams
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.product.data.model.AnalogForProductModel
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.data.model.GroupType
import ru.renrevia.feature.product.data.model.getProductId
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.feature.product.data.model.ReviewPagedResponse
import ru.renrevia.feature.product.data.model.ReviewResponse
import ru.renrevia.feature.product.data.repository.ProductRepository
import ru.renrevia.feature.product.domain.model.FeatureVendorType
import ru.renrevia.feature.product.domain.model.ProductButtonInfo
import ru.renrevia.feature.product.domain.model.ProductCardScreenAction
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardViewState
import ru.renrevia.feature.product.domain.model.ProductCardViewTypesBuilder
import ru.renrevia.feature.product.domain.model.ProductInfoContainer
import ru.renrevia.feature.product.domain.model.ProductInfoModel
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.product.domain.model.findItemInfo
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Product card: loads the group and the selected good, then reviews, analogs and the progressive
 * discount; the content state is turned into card sections by [ProductCardViewTypesBuilder].
 */
class ProductCardViewModel(
    var route: Route.ProductCard,
    val productRepository: ProductRepository,
    private val productReviewRepository: IProductReviewRepository,
    val bannerRepository: IBannerRepository,
    val profileRepository: IProfileRepository,
    val appDataStore: IAppDataStore,
    val addToCartUseCase: AddProductToCartUseCase,
    private val deleteProductFromCartUseCase: DeleteProductFromCartUseCase,
    val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    val subscribeProductUseCase: SubscribeProductUseCase,
    val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
) : BaseSharedViewModel<ProductCardViewState, ProductCardScreenAction, ProductCardScreenEvent>(
    ProductCardViewState(
        isLoading = true,
        isFavorite = false,
        isKit = false,
        viewTypes = emptyList(),
        buttonInfo = ProductButtonInfo(false, 0.0, 0, 0, false, false, null, false, false),
        showSingleResult = false,
    ),
) {
    /**
     * Starts as Loading; loadProductInfo moves it to Content or NotFound, and later edits go
     * through updateContainer so they apply only while it holds Content.
     */
    internal val contentState = MutableStateFlow<ProductContentState>(ProductContentState.Loading)
    /**
     * Returns the same flow object as contentState, so a write through either name is seen through
     * both.
     */
    internal val _contentState get() = contentState
    val viewState get() = state
    val _viewState get() = state
    internal val viewTypesBuilder = ProductCardViewTypesBuilder()
    internal val amountsByTypeKey = mutableMapOf<String?, Int>()
    /**
     * Set by OnAnalogTitleClick to the analog tab the user last picked.
     */
    var type: AnalogType? = null
    /**
     * Holds the latest variant load so a new variant or kit selection can cancel the previous one
     * before starting its own.
     */
    var selectProductJob: Job? = null
    /**
     * Fixed once from this instance's toString() and handed unchanged to every review, review-sort
     * and review-delete route opened from this card.
     */
    private val openingSourceKey = toString()

    /**
     * Each block runs in its own coroutine, so collecting content and events does not wait for the
     * product load.
     */
    init {
        viewModelScope.launch { collectContentState() }
        viewModelScope.launch { subscribeOnEvents() }
        viewModelScope.launch {
            // Runs to completion before the load below starts, since both calls share one
            // coroutine.
            CheckShowSingleResultJob(this@ProductCardViewModel)()
            // Falls back from route.id to route.groupId, then to an empty string; for example id
            // null and groupId "g1" loads with "g1".
            loadProductInfo(route.id ?: route.groupId.orEmpty())
        }
    }

    /**
     * Null while the state is Loading or NotFound; callers must handle that case.
     */
    internal fun productInfoContainer(): ProductInfoContainer? = (contentState.value as? ProductContentState.Content)?.data
    /**
     * Gives a default ProductInfoModel instead of null, so reads such as selectedProductResponse
     * just come back null before content is loaded.
     */
    internal val productInfo: ProductInfoModel get() = productInfoContainer()?.productInfo ?: ProductInfoModel()

    @Suppress("UNUSED_PARAMETER")
    internal fun maxCountOf(info: ProductInfoModel): Int = 99

    internal fun sendScreenAction(action: ProductCardScreenAction) = sendEvent(action)

    /**
     * The block is skipped unless the state is Content, so an edit made during Loading or NotFound
     * is lost. MutableStateFlow.update may retry the lambda if the value changes concurrently, so
     * the block should have no side effects.
     */
    internal fun updateContainer(block: (ProductInfoContainer) -> ProductInfoContainer) {
        contentState.update { if (it is ProductContentState.Content) ProductContentState.Content(block(it.data)) else it }
    }

    /**
     * Changes isFavorite only when productId is the selected good, so a toggle for some other
     * product id leaves the card's heart unchanged.
     */
    internal fun setFavState(productId: String, isFavorite: Boolean) {
        if (productInfo.selectedProductResponse?.id == productId) updateState(state.value.copy(isFavorite = isFavorite))
    }

    /** Group first, then the good; a failure of either shows the not-found view. */
    private suspend fun loadProductInfo(id: String) {
        // Resets to Loading first, so the view never shows the previous product while the new one
        // loads.
        contentState.value = ProductContentState.Loading
        // route.groupId is preferred over the passed id; a failed group load ends in NotFound and
        // skips the good's load entirely.
        val group = productRepository.loadProductGroup(route.groupId ?: id).getOrElse {
            contentState.value = ProductContentState.NotFound
            return
        }
        // A route id outside the group (e.g. a humanable url from a deep link) gives way to the group's default good.
        val productId = route.id?.takeIf { group.findItemInfo(it) != null } ?: group.getProductId().ifEmpty { id }
        // A null typeKey is sent as an empty string; route.type and typeKey select the price and
        // stock variant being loaded.
        val product = productRepository.loadProductInfo(productId, route.type, route.typeKey.orEmpty()).getOrElse {
            contentState.value = ProductContentState.NotFound
            return
        }
        showProduct(group, product)
    }

    private suspend fun showProduct(group: GroupInfoResult, product: GoodVendorModel) {
        // An empty string stands in for a missing id, so banner and review requests still receive
        // a non-null code.
        val code = product.id.orEmpty()
        // Only an explicit true hides the MNN; null counts as false.
        val hideMnn = product.hideMnn == true
        val banners = bannerRepository.getPosters(BannerTypeParam.Product, code)
        // When hideMnn is true the ProductThrough posters are not requested and the list stays
        // empty.
        val throughBanners = if (hideMnn) emptyList() else bannerRepository.getPosters(BannerTypeParam.ProductThrough, code)
        // A failure reading local preferences leaves userPrefs null instead of aborting the
        // product display.
        val prefs = runCatching { profileRepository.getLocalUserPreferences() }.getOrNull()
        // Read before the new container replaces it, so analog info and review sort settings carry
        // over when switching variants, while reviews and prDiscount start empty until reloaded
        // below.
        val old = productInfoContainer()
        contentState.value = ProductContentState.Content(
            ProductInfoContainer(
                productInfo = ProductInfoModel(code, route.type, route.typeKey, group, product),
                prDiscountResponse = null,
                userPrefs = prefs,
                analogInfoModel = old?.analogInfoModel,
                sortType = old?.sortType ?: ProductReviewSortType.ByDate,
                sortDirection = old?.sortDirection ?: ProductReviewSortDirection.Desc,
                reviewsList = emptyList(),
                banners = banners,
                throughBanners = throughBanners,
            ),
        )
        // inFavorites null counts as not favorite.
        updateState(state.value.copy(isFavorite = product.inFavorites == true))
        val isGoodSet = group.groupType == GroupType.IPhGoodSet
        // These three calls run one after another in this coroutine, and the card already shows
        // the product while they run.
        val reviews = deferredReviews(code)
        val analogs = loadAnalogs(this, code, isGoodSet, hideMnn, product.interNames.isNullOrEmpty())
        val prDiscount = deferredPrDiscount(product, group)
        // All three results land in one update; if the state stopped being Content meanwhile, they
        // are dropped.
        updateContainer { it.copy(reviewsList = reviews, analogInfoModel = analogs, prDiscountResponse = prDiscount) }
    }

    /**
     * Returns without any change when id is null, no group is loaded, or the good fails to load,
     * so the current card stays on screen instead of going to NotFound.
     */
    internal suspend fun selectProduct(id: String?) {
        val productId = id ?: return
        val group = productInfo.groupInfoResponse ?: return
        val product = productRepository.loadProductInfo(productId, route.type, route.typeKey.orEmpty()).getOrNull() ?: return
        showProduct(group, product)
    }

    /** The shelf-life event's second field carries the chosen variant's typeKey (see ShelfLifeVariantsViewModel). */
    internal suspend fun selectShelfLifeVariant(type: PriceAndRestType, productId: String?) {
        // Rebuilds the route positionally, replacing only the type and typeKey slots with the
        // chosen variant's values; every other field is copied from the old route.
        route = Route.ProductCard(route.id, route.groupId, false, route.pageType, route.pageTypeAddParam,
            route.placeType, route.index, type, productId, route.indexType)
        // Must follow the route assignment, because selectProduct reads route.type and
        // route.typeKey when loading the good.
        selectProduct(currentCode())
    }

    /**
     * Uses the container's current sort, or ByDate and Desc when no content is loaded.
     */
    internal suspend fun loadReviews(productId: String): List<ReviewResponse> {
        val container = productInfoContainer()
        return loadSortedReviews(
            productId,
            container?.sortType ?: ProductReviewSortType.ByDate,
            container?.sortDirection ?: ProductReviewSortDirection.Desc,
        )
    }

    /**
     * Requests with 0 and 3 as paging arguments for product reviews; a failed call or a response
     * that is not a ReviewPagedResponse yields an empty list.
     */
    internal suspend fun loadSortedReviews(
        productId: String,
        sortType: ProductReviewSortType,
        sortDirection: ProductReviewSortDirection,
    ): List<ReviewResponse> =
        productReviewRepository.getListProductReview(productId, 0, 3, ReviewType.Product.name, sortType.name, sortDirection.name)
            .getOrNull().let { it as? ReviewPagedResponse }?.data.orEmpty()

    /**
     * The id comes from the vendor, then from the group's product id; with neither, or when the
     * request fails, the result is null.
     */
    internal suspend fun loadPrDiscount(vendor: GoodVendorModel?, groupInfo: GroupInfoResult?): CartProgressiveDiscountResponse? {
        val id = vendor?.id ?: groupInfo?.getProductId() ?: return null
        val r = productRepository.getPrDiscount(id).getOrNull() ?: return null
        // currentStage null means stage 0; an index outside stages gives a null stage, so with two
        // stages and currentStage 2 the limit and discount fields are all null.
        val stage = r.stages?.getOrNull(r.currentStage ?: 0)
        return CartProgressiveDiscountResponse(discountName = r.name, redeemedAmount = r.redeemedAmount, confirmedAmount = r.confirmedAmount,
            currentLimit = stage?.amount, currentDiscount = stage?.discPrc, currentDiscountSum = stage?.discSum)
    }

    internal suspend fun loadAnalogsDeferred(productId: String): PagedListContainerResponse? =
        LoadAnalogsDeferredAnalogsJob(this, productId)()

    internal suspend fun loadBuyTogetherDeferred(productId: String): PagedListContainerResponse? =
        LoadAnalogsDeferredBuyTogetherJob(this, productId)()

    /**
     * Null until a good is loaded; many events below do nothing while it is null.
     */
    private fun currentCode(): String? = productInfo.selectedProductResponse?.id

    private fun openSearch(query: String?) {
        // A null query returns before navigating, so a cancelled scan or recognition opens
        // nothing.
        CommonNavigator.navigate(Route.Search(query = query ?: return))
    }

    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * The count is read once before the loading flag is set, so the new amount is always computed
     * from the count at the start of the call.
     */
    private suspend fun changeAmount(delta: Int) {
        val product = productInfo.selectedProductResponse ?: return
        val count = state.value.buttonInfo.count
        updateState(state.value.copy(buttonInfo = state.value.buttonInfo.copy(isButtonLoading = true)))
        // Adds when raising the count or when the result stays positive, otherwise deletes. Count
        // 3 with delta -1 sends an add with amount 2 and deltaAmount -1; count 1 with delta -1
        // deletes the item.
        val result = if (delta > 0 || count + delta > 0) {
            addToCartUseCase(
                AddProductToCartParams(
                    product = AddToCartProductInfo(
                        product.id.orEmpty(), route.type, route.typeKey, product.name.orEmpty(), product.vendor.orEmpty(),
                        state.value.buttonInfo.price, null, route.indexType,
                    ),
                    amount = count + delta,
                    deltaAmount = delta,
                    index = route.index,
                    page = AnalyticsInfoPages.PRODUCT,
                    pageTypeAddParam = route.pageTypeAddParam,
                    placeType = route.placeType,
                    isFromListing = false,
                ),
            ).map { Unit }
        } else {
            deleteProductFromCartUseCase(DeleteProductFromCartParams(product.id.orEmpty(), route.type, route.typeKey.orEmpty())).map { Unit }
        }
        // A failed call keeps the old count; a successful one is clamped to zero, so count 0 with
        // delta -1 ends at 0.
        val newCount = if (result.isSuccess) (count + delta).coerceAtLeast(0) else count
        // Clears the loading flag on both success and failure, and isInCart follows the new count.
        updateState(
            state.value.copy(
                buttonInfo = state.value.buttonInfo.copy(count = newCount, isButtonLoading = false, isInCart = newCount > 0),
            ),
        )
    }

    /**
     * Returns the notify state to show: the subscribe result as is, the unsubscribe result
     * negated, and null on failure so the caller leaves the button unchanged.
     */
    private suspend fun subscribe(productId: String, subscribe: Boolean): Boolean? =
        if (subscribe) {
            subscribeProductUseCase(SubscribeProductParams(productId, 24, AnalyticsInfoPages.PRODUCT)).getOrNull()
        } else {
            unsubscribeProductUseCase(UnsubscribeProductParams(productId, 24, AnalyticsInfoPages.PRODUCT)).getOrNull()?.not()
        }

    override fun onEvent(event: ProductCardScreenEvent) {
        // Both values are captured once when the event arrives; coroutines launched below use
        // these snapshots, not later state.
        val container = productInfoContainer()
        val code = currentCode()
        when (event) {
            ProductCardScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            ProductCardScreenEvent.GoToCart -> CommonNavigator.navigate(Route.Cart)
            ProductCardScreenEvent.NavigateToFeedback -> CommonNavigator.navigate(Route.FeedbackHelp())
            ProductCardScreenEvent.OnDisclaimerClick -> CommonNavigator.navigate(Route.ProductPhotoDisclaimer)
            // Plus and add-to-cart both add one unit through the same path.
            ProductCardScreenEvent.OnPlusClick, ProductCardScreenEvent.AddToCartClick -> launch { changeAmount(1) }
            ProductCardScreenEvent.OnMinusClick -> launch { changeAmount(-1) }
            is ProductCardScreenEvent.OnChangeAmountClick -> event.amount.toIntOrNull()?.let { amount ->
                launch { changeAmount(amount - state.value.buttonInfo.count) }
            }
            // Chooses add or delete from the favorite flag at the time the coroutine runs.
            ProductCardScreenEvent.ToggleFavorite -> launch {
                if (state.value.isFavorite) DeleteFromFavoriteJob(this)() else AddToFavoriteJob(this)()
            }
            ProductCardScreenEvent.SubscribeClick, ProductCardScreenEvent.UnSubscribeClick -> launch {
                val id = code ?: return@launch
                // SubscribeClick asks for a subscription and UnSubscribeClick for its removal; a
                // failed call returns without touching the button.
                val on = subscribe(id, event == ProductCardScreenEvent.SubscribeClick) ?: return@launch
                updateState(state.value.copy(buttonInfo = state.value.buttonInfo.copy(isNotifyAppearance = on)))
            }
            // The group goes to the repository cache before navigating, and nothing happens when
            // no group is loaded.
            ProductCardScreenEvent.OnSelectorClick -> productInfo.groupInfoResponse?.let {
                productRepository.saveInCacheGroupInfoResult(it)
                CommonNavigator.navigate(Route.ProductSelector(code.orEmpty()))
            }
            ProductCardScreenEvent.OnSpinnerClick -> {
                // Caches the current product info before opening the shelf-life screen, which
                // later reports the choice back through OnShelfLifeVariantClick.
                productRepository.saveInCacheProductInfoModel(productInfo)
                CommonNavigator.navigate(Route.ShelfLifeVariant)
            }
            is ProductCardScreenEvent.OnMediaContentClick -> {
                productRepository.saveInCacheProductInfoModel(productInfo)
                CommonNavigator.navigate(Route.ProductPhotoGallery(event.index))
            }
            is ProductCardScreenEvent.OnVariantClick -> {
                // Cancelling first means a slower earlier variant load cannot finish after, and
                // overwrite, the user's latest choice.
                selectProductJob?.cancel()
                selectProductJob = viewModelScope.launch { selectProduct(event.variant.id) }
            }
            is ProductCardScreenEvent.ChangeSelectedKitProduct -> {
                selectProductJob?.cancel()
                selectProductJob = viewModelScope.launch { selectProduct(event.selectedProductId) }
            }
            is ProductCardScreenEvent.OnShelfLifeVariantClick -> launch {
                // Passes the variant's typeKey as the product id argument, which
                // selectShelfLifeVariant stores as the route's typeKey.
                selectShelfLifeVariant(event.variant.type, event.variant.typeKey)
            }
            ProductCardScreenEvent.OpenAllReviews -> code?.let {
                CommonNavigator.navigate(Route.AllReviews(it, route.type, route.typeKey))
            }
            ProductCardScreenEvent.RateProductClick ->
                CommonNavigator.navigate(Route.ReviewProduct(itemId = code, openingSourceKey = openingSourceKey))
            ProductCardScreenEvent.OnSortClick -> CommonNavigator.navigate(
                Route.ProductReviewSort(
                    container?.sortType ?: ProductReviewSortType.ByDate,
                    container?.sortDirection ?: ProductReviewSortDirection.Desc,
                    openingSourceKey,
                ),
            )
            is ProductCardScreenEvent.EditReviewClick -> CommonNavigator.navigate(
                Route.ReviewProduct(event.review.id, event.review.rating, event.review.review, code, openingSourceKey),
            )
            is ProductCardScreenEvent.DeleteReviewClick ->
                CommonNavigator.navigate(Route.DeleteReview(event.review.id, ReviewType.Product, openingSourceKey))
            is ProductCardScreenEvent.ClaimReviewClick ->
                CommonNavigator.navigate(Route.SendClaim(event.review.id, ClaimType.GoodVendor))
            is ProductCardScreenEvent.OpenPhone -> sendEvent(ProductCardScreenAction.OpenPhone(event.phone))
            is ProductCardScreenEvent.OpenEmail -> sendEvent(ProductCardScreenAction.OpenEmail(event.email))
            is ProductCardScreenEvent.OnCiteUrlClick -> sendEvent(ProductCardScreenAction.OpenCiteUrl(event.citeUrl))
            is ProductCardScreenEvent.OnBrandPageClick -> sendEvent(ProductCardScreenAction.OpenCiteUrl(event.brandPageUrl))
            // The share link prefers the readable URL, then the id, then an empty string.
            ProductCardScreenEvent.ShareProduct -> productInfo.selectedProductResponse?.let {
                sendEvent(ProductCardScreenAction.ShareProductLink(it.humanableUrl ?: it.id.orEmpty()))
            }
            is ProductCardScreenEvent.HorizontalGoodsSubscribe, is ProductCardScreenEvent.HorizontalGoodsUnsubscribe -> launch {
                // This branch matches only the two subscribe event types, so when the first cast
                // gives null the second cast holds.
                val product = (event as? ProductCardScreenEvent.HorizontalGoodsSubscribe)?.product
                    ?: (event as ProductCardScreenEvent.HorizontalGoodsUnsubscribe).product
                val on = subscribe(product.id, event is ProductCardScreenEvent.HorizontalGoodsSubscribe) ?: return@launch
                // Applies the new state for the product id to both the analog and the buy-together
                // lists; nothing changes when analog info is null.
                updateContainer { c ->
                    c.copy(analogInfoModel = c.analogInfoModel?.let { a ->
                        a.copy(
                            analogs = updateShortProductsFavState(product.id, a.analogs, on),
                            buyTogetherGoods = updateShortProductsFavState(product.id, a.buyTogetherGoods, on),
                        )
                    })
                }
            }
            is ProductCardScreenEvent.HorizontalGoodsAddToCart -> launch {
                // The result is not read, so this add changes neither the button nor the
                // horizontal lists.
                addToCartUseCase(
                    AddProductToCartParams(
                        product = event.product.toAddToCartProductInfo(),
                        index = 0,
                        page = AnalyticsInfoPages.PRODUCT,
                        placeType = if (event.analogType == AnalogType.BuyTogether) "Item/BuyTogether" else "/Search/GetAnalogsForGood",
                    ),
                )
            }
            is ProductCardScreenEvent.HorizontalGoodsOpenProduct -> CommonNavigator.navigate(Route.ProductCard(event.product.id))
            is ProductCardScreenEvent.HorizontalGoodsSelectProduct -> CommonNavigator.navigate(Route.ProductCard(event.product.id))
            is ProductCardScreenEvent.HorizontalGoodMediaShowed -> launch {
                HorizontalGoodMediaShowedJob(this, event.analogType, event.media)()
            }
            is ProductCardScreenEvent.OnAnalogTitleClick -> {
                // Stored on the ViewModel and copied into analog info, which is left null if it
                // was null.
                type = event.analogType
                updateContainer { c -> c.copy(analogInfoModel = c.analogInfoModel?.copy(type = event.analogType)) }
            }
            is ProductCardScreenEvent.ShowAllAnalogs -> code?.let {
                // BuyTogether opens its own list; every other analog type opens the analogs list
                // titled with the current product name.
                if (event.analogType == AnalogType.BuyTogether) {
                    CommonNavigator.navigate(Route.BuyTogetherGoods(it))
                } else {
                    CommonNavigator.navigate(Route.AnalogsGoods(it, productInfo.selectedProductResponse?.name.orEmpty()))
                }
            }
            is ProductCardScreenEvent.OpenProductCard -> CommonNavigator.navigate(Route.ProductCard(event.productUrl))
            is ProductCardScreenEvent.OnAdvInfoClick -> CommonNavigator.navigate(
                Route.AdvInfo(event.advInfo.advertiser.orEmpty(), event.advInfo.token.orEmpty()),
            )
            is ProductCardScreenEvent.OnBadgeClick -> CommonNavigator.navigate(Route.BadgeInfo(event.badge.getDialogType()))
            ProductCardScreenEvent.StopShowSingleResult -> launch { stopShowSingleProductAlert() }
            ProductCardScreenEvent.OpenSearchHistory ->
                CommonNavigator.navigate(Route.SearchHistory(withNavigation = true, pageType = AnalyticsInfoPages.PRODUCT.path))
            // Scanner and speech results both go to openSearch, so either one opens search with
            // the recognized text.
            ProductCardScreenEvent.OpenBarcodeScanner -> barcodeScanner.setBarcodeCallback(::openSearch)
            ProductCardScreenEvent.OpenSpeechRecognizer -> speechRecognizerManager.recognize(::openSearch)
            // Needs a loaded good; without a code nothing opens.
            ProductCardScreenEvent.OpenInfoAboutPrDiscount -> code?.let { CommonNavigator.navigate(Route.PrDiscount(it)) }
            ProductCardScreenEvent.OpenTermsOfUse -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.TERM_OF_USE))
            ProductCardScreenEvent.OnAutoDestClick -> CommonNavigator.navigate(Route.YandexMap(isBackButtonVisible = true))
            is ProductCardScreenEvent.OnSmallFeatureClick -> CommonNavigator.navigate(
                if (event.feature.vendorType == FeatureVendorType.Brand) Route.BrandInfoGoods(event.feature.infoForClick)
                else Route.VendorSearch(event.feature.infoForClick),
            )
            is ProductCardScreenEvent.OnFullFeatureClick -> event.attributeInfo?.let {
                CommonNavigator.navigate(Route.Search(query = it.name))
            }
            // A null or empty video URL does nothing.
            ProductCardScreenEvent.OpenVideoPlayer -> productInfo.selectedProductResponse?.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                // The check is case-sensitive: a URL containing "rutube" opens the RuTube action,
                // while one containing only "RuTube" goes to YouTube.
                sendEvent(
                    if (it.contains("rutube")) ProductCardScreenAction.OpenRuTubeVideo(it) else ProductCardScreenAction.OpenYouTubeVideo(it),
                )
            }
            else -> Unit
        }
    }
}
