/*
 * Drives a product card screen: it loads the product into dataState, keeps the shown cart quantity
 * in step with the cart backend, and turns UI events into navigation, favorite, subscription and
 * related-product calls. Quantity changes flow from goToPage through setPageSelection, which sets
 * the counter at once, to fetchPage or removeFromCart, whose cart response applyLoadedData writes
 * back into the product through updateState. lastRequestedPage, categoryPages and searchJob are
 * shared by these calls so only the newest quantity request runs and a failure can put the counter
 * back. Counter data lives in the base view model's state, while product content lives in
 * dataState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * searchRequest is a var because ProductSwitch replaces it before reloading; the other
 * collaborators stay fixed. Several are cast to concrete implementation types in setFlag and
 * loadReviews, so a collaborator of another type makes those branches throw ClassCastException.
 */
class ProductViewModel(
    var searchRequest: ProductCard,
    val catalogRepository: PreferenceStore,
    val fetchUseCase: ProductFetchUseCase,
    val cartUseCase: EventLogger,
    val favoritesUseCase: ProfileSource,
    val reviewsUseCase: ReviewsSource,
    val productLoader: AnalyticsTracker,
    val cartRepository: ArchiveDataSource,
    val promoRepository: SearchVendorLoader,
    val catalogMapper: BrandRepository,
    val userRepository: LocalStorage,
    val analyticsTracker: EventTracker,
    val categoryRepository: OrderSyncClient,
    val appNavigator: Navigator,
    val bannerRepository: UiDispatcher,
    val stockChecker: CartSink,
    val priceFormatter: CartUseCase,
    val navigator: AnalyticsRouter,
    val linkBuilder: ApiSettings
) : BaseViewModel<ProductCardViewState>(ProductCardViewState()) {

    /**
     * Holds the coroutine of the newest quantity request; goToPage cancels it before launching the
     * next, and the job clears this field on completion only while it is still the current one.
     */
    var searchJob: Job? = null
    /**
     * Non-null while a quantity request is in flight. goToPage checks it to skip unchanged
     * requests only when idle and to keep the saved starting count during a burst of taps; success
     * and failure paths both reset it.
     */
    var lastRequestedPage: Int? = null
    /**
     * Last related-list mode picked by the user; ProductSwitch clears it so a new product starts
     * without one.
     */
    var dealMode: DealMode? = null

    val pageSizeStore = OutputFrame(5)
    /**
     * updateFavorite replaces the entry for an id with a copy that carries the new favorite flag.
     */
    val filterFlags = mutableMapOf<String, GoodVendorModel?>()
    val filterValues = mutableMapOf<String, Boolean>()
    val pageCounts = mutableMapOf<String, Int>()
    /**
     * Counter value saved before a run of quantity changes, keyed by product code. fetchPage and
     * removeFromCart get it as previous, to compute the delta and to roll back on failure, and
     * CountInput falls back to it for unparsable text.
     */
    val categoryPages = mutableMapOf<String, Int>()
    /**
     * Starts as Loading until catalogRepository.loadProduct returns. updateState only edits
     * Content, so edits made before the product arrives are dropped.
     */
    val dataState = MutableStateFlow<ProductDataState>(Loading)

    /**
     * Product load and cart load run as separate coroutines with no ordering. If the cart answers
     * first, applyLoadedData reads the fallback detail and its updateState finds no Content, so
     * nothing is stored; ScreenResumed reloads the cart again.
     */
    init {
        // Whatever state the repository returns replaces dataState as a whole.
        viewModelScope.launch { dataState.value = catalogRepository.loadProduct(searchRequest) }
        viewModelScope.launch { cartUseCase.loadCart().onSuccess { applyLoadedData(it, isShortZeroPrefix()) } }
    }

    /**
     * Sends a quantity change to productLoader.updateCart. The item snapshot takes name and prices
     * from set-level info for good-set items and from the selected offer otherwise, defaulting to
     * empty text and 0.0. delta is relative to the count before the burst, e.g. previous 2 and
     * count 5 give delta 3.
     */
    suspend fun fetchPage(count: Int, previous: Int) {
        // The id is read once so the request and the later applyLoadedData use the same value even
        // if content changes meanwhile.
        val goodsId = isShortZeroPrefix()
        val delta = count - previous
        val source = searchRequest.source
        val kind = getSelectedDetail().kind
        val code = getSelectedDetail().code
        val name = if (PhotoScreenComponents.isGoodSetItem(getSelectedDetail())) {
            getSelectedDetail().goodSet?.info?.name ?: ""
        } else {
            getSelectedDetail().goods?.name ?: ""
        }
        val offerName = if (!PhotoScreenComponents.isGoodSetItem(getSelectedDetail())) {
            ProductInfoUtils.selectedOffer(getSelectedDetail())?.name ?: ""
        } else ""
        val price = if (PhotoScreenComponents.isGoodSetItem(getSelectedDetail())) {
            getSelectedDetail().goodSet?.info?.price ?: 0.0
        } else {
            ProductInfoUtils.selectedOffer(getSelectedDetail())?.price ?: 0.0
        }
        val oldPrice = if (PhotoScreenComponents.isGoodSetItem(getSelectedDetail())) {
            getSelectedDetail().goodSet?.info?.oldPrice ?: 0.0
        } else {
            ProductInfoUtils.selectedOffer(getSelectedDetail())?.oldPrice ?: 0.0
        }

        // BooleanHashing carries the product snapshot that RequestParams sends alongside the
        // count, the delta and the route fields.
        val item = BooleanHashing(goodsId, kind, code, name, offerName, price, oldPrice, source)
        val params = RequestParams(
            item,
            count,
            delta,
            searchRequest.position,
            searchRequest.listType,
            searchRequest.requestUrl,
            searchRequest.searchString,
            false
        )

        // The final RequestParams argument is always false here.
        val result = productLoader.updateCart(params)
        // On success the cart response refreshes amounts and limits in the content before the
        // in-flight marker is cleared.
        result.onSuccess {
            applyLoadedData(it, goodsId)
            lastRequestedPage = null
        }.onFailure {
            lastRequestedPage = null
            // Rolls the counter back to the count saved before the burst; isInCart follows from
            // previous > 0.
            setPageSelection(previous, false)
        }
    }

    /**
     * Used by goToPage when the target quantity is 0; sends the selected kind and code with a
     * fixed last argument of 1, and handles success and failure like fetchPage.
     */
    suspend fun removeFromCart(previous: Int) {
        val goodsId = isShortZeroPrefix()
        val params = ArchiveRequest(goodsId, getSelectedDetail().kind, getSelectedDetail().code, 1)

        val result = cartRepository.removeItem(params)
        result.onSuccess {
            applyLoadedData(it, goodsId)
            lastRequestedPage = null
        }.onFailure {
            lastRequestedPage = null
            setPageSelection(previous, false)
        }
    }

    /**
     * Returns null whenever dataState holds anything other than Content, such as Loading or an
     * error state.
     */
    fun getScreenState(): BlockInput? = (dataState.value as? Content)?.data

    /** Falls back to the route's key while no product data is loaded. */
    fun getSelectedDetail(): ProductDetail =
        getScreenState()?.product ?: ProductDetail(kind = searchRequest.kind, code = searchRequest.code)

    /**
     * For good-set items returns the route's setId, otherwise the loaded goods id; an empty string
     * when either is missing. Cart, favorites and subscription calls all key on this value.
     */
    fun isShortZeroPrefix(): String {
        if (PhotoScreenComponents.isGoodSetItem(getSelectedDetail())) {
            return searchRequest.setId ?: ""
        }
        return getSelectedDetail().goods?.id ?: ""
    }

    /**
     * Loads promo data only when the set is active and the matching offer has a positive count, or
     * else when that offer is itself active. Example: inactive set with an active offer loads;
     * active set with count 0 and inactive offer returns null. A failed load also yields null.
     */
    suspend fun loadPromo(goods: GoodVendorModel?, goodSet: GroupInfoResult?): Any? {
        val count = goodSet?.let { ProductInfoUtils.findOffer(it, goods?.id) }?.count ?: 0
        if (goodSet?.isActive != true || count <= 0) {
            val id = goods?.id
            var active = false
            if (goodSet != null) {
                val offer = ProductInfoUtils.findOffer(goodSet, id)
                if (offer != null) {
                    active = offer.isActive == true
                }
            }
            if (!active) {
                return null
            }
        }
        return promoRepository.load(ListType.PRODUCT).getOrNull()
    }

    /**
     * Fetches reviews only when the offer matching goodsId is active and has an externalId; every
     * missing piece returns null, and a failed fetch returns null as well.
     */
    suspend fun loadOfferReviews(goodSet: GroupInfoResult?, goodsId: String?): Any? {
        val active = goodSet?.let { ProductInfoUtils.findOffer(it, goodsId) }?.isActive == true
        if (!active || goodSet == null) {
            return null
        }
        val offer = ProductInfoUtils.findOffer(goodSet, goodsId) ?: return null
        val externalId = offer.externalId ?: return null
        // Requests 8 reviews for the external id and maps them to the UI model.
        val reviews = fetchUseCase.fetchReviews(externalId, 8).getOrNull()
        return reviews?.let { ReviewMapper.toUiModel(it) }
    }

    /**
     * Calls the implementation directly with fixed arguments 0 and 3 and the enum names of the
     * sort choices; a failed result gives an empty list.
     */
    suspend fun loadReviews(goodsId: String, sortField: SortField, sortOrder: SortOrder): List<*> {
        val result = (reviewsUseCase as ReviewsSourceImpl).getReviews(goodsId, 0, 3, sortField.name, sortOrder.name)
        return result.getOrNull()?.items ?: emptyList<Any?>()
    }

    /**
     * Writes the new flag both to the filterFlags entry and to the goods in content, so later
     * reads of getSelectedDetail see it.
     */
    fun updateFavorite(id: String, checked: Boolean) {
        val value = filterFlags[id]
        filterFlags[id] = value?.copy(isFavorite = checked)
        val goods = getSelectedDetail().goods
        val updated = goods?.copy(isFavorite = checked)
        updateState { it.copy(product = it.product.copy(goods = updated)) }
    }

    /**
     * Single entry point for screen events: singleton events match by equality, events carrying
     * data match by type. An event outside these branches throws NoWhenBranchMatchedException.
     */
    fun setFlag(event: UiEvent) {
        when {
            event == UiEvents.BackClick -> {
                EventBus.back()
            }
            event == UiEvents.ScreenResumed -> {
                // Reloading the cart on resume keeps the counter in step with changes made on
                // other screens; the analytics session runs only between resume and pause.
                viewModelScope.launch { cartUseCase.loadCart().onSuccess { applyLoadedData(it, isShortZeroPrefix()) } }
                (navigator as AnalyticsRouterImpl).startSession("product", viewModelScope)
            }
            event == UiEvents.ScreenPaused -> {
                (navigator as AnalyticsRouterImpl).stopSession()
            }
            event == UiEvents.ShareClick -> {
                val slug = if (PhotoScreenComponents.isGoodSetItem(getSelectedDetail())) {
                    getSelectedDetail().goodSet?.info?.slug
                } else {
                    getSelectedDetail().goods?.slug
                }
                // Sharing is skipped when the slug is null or empty.
                if (slug != null && slug.isNotEmpty()) {
                    navigateTo(ShareLink("https://shop.example/product/$slug"))
                }
            }
            event == UiEvents.FavoriteClick -> {
                // The visible flag toggles only for authorized users, but the remote add or remove
                // runs whenever the goods favorite flag is known, with direction taken from that
                // flag.
                if (DefaultBadgeProvider.isAuthorized()) {
                    setState(state.value.copy(isFavorite = !state.value.isFavorite))
                }
                val liked = getSelectedDetail().goods?.isFavorite
                if (liked != null) {
                    if (liked) {
                        viewModelScope.launch {
                            favoritesUseCase.remove(isShortZeroPrefix())
                            // The local flag is updated after the remote call returns.
                            updateFavorite(isShortZeroPrefix(), false)
                        }
                    } else {
                        viewModelScope.launch {
                            favoritesUseCase.add(isShortZeroPrefix())
                            updateFavorite(isShortZeroPrefix(), true)
                        }
                    }
                }
            }
            event == UiEvents.SearchClick -> {
                EventBus.navigate(SearchHistory(null, true, "/product"), false)
            }
            event == UiEvents.BannerAction -> {
                // Both branches hand their collaborator a callback that sets the quantity to 1 or
                // to 0 through goToPage.
                bannerRepository.request { goToPage(1) }
            }
            event == UiEvents.NavigatorAction -> {
                appNavigator.request { goToPage(0) }
            }
            event is GalleryClick -> {
                val gallery = event.gallery
                EventBus.navigate(GalleryRoute(gallery.images), false)
            }
            event == UiEvents.CartClick -> {
                EventBus.navigate(CartRoute, false)
            }
            event == UiEvents.CatalogClick -> {
                EventBus.navigate(CatalogRoute, false)
            }
            event is StockClick -> {
                val position = event.position
                val detail = getSelectedDetail()
                (fetchUseCase as ProductFetchUseCaseImpl).selectedProduct.update { detail }
                EventBus.navigate(StockRoute(position), false)
            }
            event is LinkClick -> {
                val link = event.link
                EventBus.navigate(RecordBatch(link.title ?: "", link.url ?: "", null), false)
            }
            event is DocumentClick -> {
                val document = event.document
                val link = when (document) {
                    is CertificateDocument -> document.link
                    is InstructionDocument -> document.link
                    else -> throw NoWhenBranchMatchedException()
                }
                val name = when (document) {
                    is CertificateDocument -> document.name
                    is InstructionDocument -> document.name
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModelScope.launch { priceFormatter.openDocument(link, name) }
            }
            event == UiEvents.SubscribeClick -> {
                viewModelScope.launch { stockChecker.subscribe(isShortZeroPrefix()) }
            }
            event == UiEvents.UnsubscribeClick -> {
                viewModelScope.launch { stockChecker.unsubscribe(isShortZeroPrefix()) }
            }
            event == UiEvents.AddToCartClick -> {
                // Add sets the quantity to 1; increase and decrease move it by one, and goToPage
                // clamps, so decreasing at 0 stays at 0 and does nothing when idle.
                goToPage(1)
            }
            event == UiEvents.DecreaseClick -> {
                goToPage(state.value.counter.count - 1)
            }
            event == UiEvents.IncreaseClick -> {
                goToPage(state.value.counter.count + 1)
            }
            // With a maximum of 10: "25" gives 10, "-3" gives 0, empty text gives 0 (removal), and
            // "abc" gives the saved categoryPages value, or 0 when none is saved.
            event is CountInput -> {
                val text = event.text
                val maxPage = getPageSize(getSelectedDetail())
                var page = 0
                if (text.isNotEmpty()) {
                    val number = text.toIntOrNull()
                    if (number != null) {
                        // This clamp uses the product limit; goToPage clamps again against the
                        // counter's maxCount.
                        page = number.coerceIn(0, maxPage)
                    } else {
                        val previous = categoryPages[getSelectedDetail().code]
                        if (previous != null) {
                            page = previous
                        }
                    }
                }
                goToPage(page)
            }
            event == UiEvents.OffersClick -> {
                val detail = getSelectedDetail()
                (fetchUseCase as ProductFetchUseCaseImpl).selectedProduct.update { detail }
                EventBus.navigate(OffersRoute, false)
            }
            event is VariantSelected -> {
                val variant = event.variant
                val kind = variant.kind
                val code = variant.code
                // Only kind and code change in content; no reload or cart refresh follows.
                updateState { it.copy(product = it.product.copy(kind = kind, code = code)) }
            }
            event == UiEvents.SetContentsClick -> {
                val goodSet = getSelectedDetail().goodSet
                if (goodSet != null) {
                    (fetchUseCase as ProductFetchUseCaseImpl).selectedGroup.update { goodSet }
                    val id = getSelectedDetail().goods?.id
                    EventBus.navigate(SetContentsRoute(id ?: ""), false)
                }
            }
            event == UiEvents.FeedbackClick -> {
                EventBus.navigate(FeedbackRoute(ListType.PRODUCT, getSelectedDetail().productId ?: ""), false)
            }
            event == UiEvents.NotificationsClick -> {
                EventBus.navigate(NotificationsRoute(true), false)
            }
            // dealMode is cleared at once, while searchRequest is replaced inside the coroutine;
            // dataState is not reset to Loading, so the old product stays shown until the new
            // result arrives.
            event is ProductSwitch -> {
                val code = event.product.code
                dealMode = null
                viewModelScope.launch {
                    searchRequest = ProductCard(id = code)
                    dataState.value = catalogRepository.loadProduct(searchRequest)
                }
            }
            event is BannerClick -> {
                // The banner is cast to BannerItem; SystemSave banners open an article and all
                // others open a web route.
                val banner = event.banner as BannerItem
                when (banner.type) {
                    GoodIdType.SystemSave -> EventBus.navigate(ArticleRoute(banner.id), false)
                    else -> EventBus.navigate(WebRoute(banner.id), false)
                }
            }
            event is RelatedProductClick -> {
                EventBus.navigate(ProductCard(id = event.productId), false)
            }
            event is PromoCodeApply -> {
                val code = event.code
                viewModelScope.launch { userRepository.applyPromoCode(code) }
            }
            event is RelatedItemClick -> {
                openRelatedProduct(event.product, event.mode)
            }
            event is RelatedImageClick -> {
                openRelatedProduct(event.product, event.mode)
            }
            event is RelatedAddClick -> {
                val product = event.product
                // The mode becomes a flag that is true only for BuyTogether; the same split is
                // used for add, increase and decrease.
                if (event.mode == DealMode.BuyTogether) {
                    viewModelScope.launch { cartUseCase.addRelated(product, true) }
                } else {
                    viewModelScope.launch { cartUseCase.addRelated(product, false) }
                }
            }
            event is RelatedIncreaseClick -> {
                val product = event.product
                if (event.mode == DealMode.BuyTogether) {
                    viewModelScope.launch { cartUseCase.increaseRelated(product, true) }
                } else {
                    viewModelScope.launch { cartUseCase.increaseRelated(product, false) }
                }
            }
            event is RelatedDecreaseClick -> {
                val product = event.product
                if (event.mode == DealMode.BuyTogether) {
                    viewModelScope.launch { cartUseCase.decreaseRelated(product, true) }
                } else {
                    viewModelScope.launch { cartUseCase.decreaseRelated(product, false) }
                }
            }
            event is InfoTabClick -> {
                // Branches on the tab's declaration order: positions 0 and 1 open the description
                // and need both goods name and id, 2 opens certificates, and any other tab throws.
                when (event.tab.ordinal) {
                    0, 1 -> {
                        val instruction = getSelectedDetail().goods?.name
                        if (instruction != null) {
                            val vendorCode = getSelectedDetail().goods?.id
                            if (vendorCode != null) {
                                EventBus.navigate(DescriptionRoute(vendorCode, instruction), false)
                            }
                        }
                    }
                    2 -> {
                        val vendorCode = getSelectedDetail().goods?.id
                        if (vendorCode != null) {
                            EventBus.navigate(CertificatesRoute(vendorCode), false)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            event is DealModeSelected -> {
                val mode = event.mode
                dealMode = mode
                // The mode is stored in the field in every case, but written into the related
                // block only while content is loaded.
                dataState.update { current ->
                    if (current is Content) {
                        val data = current.data
                        val related = data.related
                        Content(data.copy(related = related?.copy(dealMode = mode)))
                    } else {
                        current
                    }
                }
            }
            event is AttributeClick -> {
                val value = event.value
                val attribute = event.attribute
                // Branches on the attribute type's declaration order. For position 1 the filter
                // joins group and value keys, e.g. "color" and "red" give "color:red", and the
                // brand falls back to the manufacturer; position 2 does nothing.
                when (attribute.type.ordinal) {
                    0 -> {
                        EventBus.navigate(WebRoute(value.url), false)
                    }
                    1 -> {
                        val filter = "${attribute.group.key}:${value.key}"
                        val brand = getSelectedDetail().goods?.brand ?: getSelectedDetail().goods?.manufacturer
                        EventBus.navigate(CatalogFilterRoute(brand = brand, filter = filter), false)
                    }
                    2 -> { }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            event is NotifyToggle -> {
                val item = event.item
                val enabled = event.enabled
                // Toggles by unauthorized users are ignored without feedback.
                if (DefaultBadgeProvider.isAuthorized()) {
                    viewModelScope.launch { catalogMapper.setNotification(item, enabled) }
                }
            }
            event is VideoClick -> {
                val url = getSelectedDetail().goods?.videoUrl
                if (url != null) {
                    // URLs containing one particular host get their own action; all others open
                    // through OpenVideo.
                    navigateTo(if (url.contains("rutube.ru")) OpenRutubeVideo(url) else OpenVideo(url))
                }
            }
            event is DeliveryClick -> {
                EventBus.navigate(DeliveryRoute(false), false)
            }
            event is ReviewsClick -> {
                // Missing sort choices default to ByDate and Desc; the view model's toString()
                // goes along as the source.
                val sortField = getScreenState()?.sortField ?: SortField.ByDate
                val sortOrder = getScreenState()?.sortOrder ?: SortOrder.Desc
                EventBus.navigate(ReviewsRoute(sortField, sortOrder, toString()), false)
            }
            event is WriteReviewClick -> {
                // Unauthorized users get an AuthRequired signal instead of navigation.
                if (!DefaultBadgeProvider.isAuthorized()) {
                    AdsPlacement.send(AuthRequired)
                } else {
                    val goodsId = getSelectedDetail().goods?.id
                    EventBus.navigate(WriteReviewRoute(goodsId = goodsId, source = toString()), false)
                }
            }
            event is ReviewVendorClick -> {
                val review = event.review
                EventBus.navigate(VendorRoute(review.id, VendorKind.GoodVendor), false)
            }
            event is ReviewEditClick -> {
                val review = event.review
                EventBus.navigate(
                    WriteReviewRoute(reviewId = review.id, rating = review.rating, text = review.text, source = toString()),
                    false
                )
            }
            event is ReviewReportClick -> {
                val review = event.review
                EventBus.navigate(ReportRoute(review.id, ReportSource.Product, toString()), false)
            }
            event is AnalogsClick -> {
                val productId = getSelectedDetail().productId
                if (productId != null) {
                    EventBus.navigate(AnalogsRoute(productId, getSelectedDetail().kind, getSelectedDetail().code), false)
                }
            }
            event is PhoneClick -> {
                navigateTo(CallPhone(event.phone))
            }
            event is EmailClick -> {
                navigateTo(SendEmail(event.email))
            }
            event is SiteClick -> {
                navigateTo(OpenSite(event.url))
            }
            event is RetryClick -> {
                // Retry repeats the initial product load with the current searchRequest.
                viewModelScope.launch { dataState.value = catalogRepository.loadProduct(searchRequest) }
            }
            event is ArticleClick -> {
                EventBus.navigate(ArticleRoute(event.id), false)
            }
            event is PromoClick -> {
                EventBus.navigate(PromoRoute(event.id), false)
            }
            event is QuestionClick -> {
                EventBus.navigate(QuestionRoute(event.id, toString()), false)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Forwards the action, then refreshes analyticsTracker in the background without waiting.
     */
    fun handleAction(action: UiAction) {
        navigateTo(action)
        viewModelScope.launch { analyticsTracker.refresh() }
    }

    /**
     * Position is the 1-based index of the product in the chosen list, 0 when the list is missing
     * or the product is absent; e.g. third in analogs gives 3. The list is picked by equality with
     * BuyTogether, while the request URL is picked by the mode's declaration order.
     */
    fun openRelatedProduct(product: ShortProductModel, mode: DealMode) {
        val related = getScreenState()?.related
        val list = if (mode == DealMode.BuyTogether) {
            related?.buyTogether
        } else {
            related?.analogs
        }
        val position = if (list != null) {
            val found = list.withIndex().firstOrNull { it.value is ShortProductModel && it.value == product }
            if (found != null) found.index + 1 else 0
        } else {
            0
        }

        val action = when (mode.ordinal) {
            0, 1 -> "/Search/GetAnalogsForGood"
            2 -> "/Item/BuyTogether"
            else -> throw NoWhenBranchMatchedException()
        }

        EventBus.navigate(
            ProductCard(
                id = product.id,
                listType = ListType.PRODUCT,
                requestUrl = action,
                position = position,
                offerCode = product.offerCode
            ),
            false
        )
    }

    /**
     * Sets the counter in one state write; isInCart is derived, so page 0 marks the item as not in
     * the cart.
     */
    fun setPageSelection(page: Int, restore: Boolean) {
        setState(state.value.copy(counter = state.value.counter.copy(count = page, isLoading = restore, isInCart = page > 0)))
    }

    /**
     * For good-set items, the limit comes from the cart item matching the set code when positive,
     * else 99, and the set's own maxCount overrides it: limit 0 with no maxCount gives 99, limit 5
     * with maxCount 3 gives 3. The amount comes from the cart item whose goodsId equals title.
     */
    fun applyLoadedData(data: CartResponse, title: String) {
        if (PhotoScreenComponents.isGoodSetItem(getSelectedDetail())) {
            val info = getSelectedDetail().goodSet?.info
            val items = data.items
            var maxAmount = if (items != null) {
                items.firstOrNull { it.goodsId == info?.code }?.limit?.takeIf { it > 0 } ?: 99
            } else {
                99
            }
            if (info != null) {
                val ownMax = info.maxCount
                if (ownMax != null) {
                    maxAmount = ownMax
                }
            }
            val cartAmount = data.items?.firstOrNull { it.goodsId == title }?.amount ?: 0
            val newInfo = info?.copy(maxCount = maxAmount, amountInCart = cartAmount)
            val updatedGroup = getSelectedDetail().goodSet?.copy(info = newInfo)
            updateState { it.copy(product = it.product.copy(goodSet = updatedGroup)) }
            return
        }
        // For single goods, each offer and variant in the set's groups gets its amount from the
        // cart item matching goodsId plus vendorId and vendorCode, 0 when none matches; cartItem
        // is the item matching the goods id.
        val updatedGroups = getSelectedDetail().goodSet?.groups?.map { group ->
            val updatedOffers = group.offers?.map { offer ->
                val cartAmount = data.items?.firstOrNull {
                    it.goodsId == offer.goodsId && it.vendorId == offer.vendorId && it.vendorCode == offer.vendorCode
                }?.amount ?: 0
                val updatedVariants = offer.variants?.map { variant ->
                    val variantAmount = data.items?.firstOrNull {
                        it.goodsId == offer.goodsId && it.vendorId == variant.vendorId && it.vendorCode == variant.vendorCode
                    }?.amount ?: 0
                    variant.copy(amountInCart = variantAmount)
                }
                offer.copy(amountInCart = cartAmount, variants = updatedVariants)
            }
            group.copy(offers = updatedOffers)
        }
        val updatedGroupInfo = getSelectedDetail().goodSet?.copy(groups = updatedGroups)
        val goodsId = getSelectedDetail().goods?.id
        updateState {
            it.copy(
                product = it.product.copy(goodSet = updatedGroupInfo),
                cartItem = data.items?.firstOrNull { item -> item.goodsId == goodsId }
            )
        }
    }

    /**
     * The update is atomic on the flow; any state other than Content is returned unchanged, so
     * calls made before loading have no effect.
     */
    fun updateState(function: (BlockInput) -> BlockInput) {
        dataState.update { current ->
            if (current is Content) {
                Content(function(current.data))
            } else {
                current
            }
        }
    }

    /**
     * Marks only offers whose goodsId matches; the groups are built from the current snapshot, and
     * nothing changes when no set or content is loaded.
     */
    fun setItemChecked(goodsId: String, checked: Boolean) {
        val groups = getSelectedDetail().goodSet?.groups?.map { group ->
            val offers = group.offers?.map { offer ->
                if (offer.goodsId == goodsId) offer.copy(isChecked = checked) else offer
            }
            group.copy(offers = offers)
        }
        updateState { it.copy(product = it.product.copy(goodSet = it.product.goodSet?.copy(groups = groups))) }
    }

    /**
     * Clamps to the counter's maxCount. When idle, an unchanged value is ignored and the current
     * count is saved as the starting point. During a burst such as 2 to 3 to 4 the saved 2 is
     * kept, so the final request uses previous 2. The counter is set at once, then the older
     * request is cancelled.
     */
    fun goToPage(index: Int) {
        val page = index.coerceIn(0, state.value.counter.maxCount)
        if (lastRequestedPage == null && state.value.counter.count == page) {
            return
        }
        if (lastRequestedPage == null) {
            categoryPages[getSelectedDetail().code] = state.value.counter.count
        }
        setPageSelection(page, false)
        lastRequestedPage = page

        // Cancelling first keeps only the newest request able to apply its cart response.
        searchJob?.cancel(null)
        val job = viewModelScope.launch {
            val previous = categoryPages[getSelectedDetail().code] ?: 0
            // Positive quantities go through fetchPage, zero through removeFromCart.
            if (page > 0) fetchPage(page, previous) else removeFromCart(previous)
        }
        searchJob = job
        // The identity check stops a cancelled older job from clearing the reference to a newer
        // one.
        job.invokeOnCompletion {
            if (searchJob === job) {
                searchJob = null
            }
        }
    }

    companion object {
        @JvmStatic
        fun getPageSize(detail: ProductDetail): Int {
            val count: Int? = if (PhotoScreenComponents.isGoodSetItem(detail)) {
                detail.goodSet?.info?.maxCount
            } else {
                detail.goods?.maxCount
            }
            return count ?: 99
        }

        @JvmStatic
        suspend fun loadReviewsPreview(viewModel: ProductViewModel, goodsId: String): List<*> {
            val sortField = viewModel.getScreenState()?.sortField ?: SortField.ByDate
            val sortOrder = viewModel.getScreenState()?.sortOrder ?: SortOrder.Desc
            return viewModel.loadReviews(goodsId, sortField, sortOrder)
        }
    }
}
