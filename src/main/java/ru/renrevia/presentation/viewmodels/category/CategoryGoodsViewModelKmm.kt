/*
 * Drives a paged category listing. On init it reads the category from a temporary repository and
 * sets up filters. It then loads product pages through a paginator, whose request callback queries
 * the catalog repository with the current filters and sort, and whose success callback rebuilds
 * the screen's view-type list. Ad banner carousels and product creative blocks are interleaved
 * into that list at fixed positions; creatives arrive asynchronously and trigger a rebuild from
 * the products already on screen. Attribute clicks, sort changes and reloads restart pagination
 * with a scroll-to-top flag, while cart and subscription actions push modified product lists back
 * into the paginator cache.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.analytics.adstracker.AdsViewAnalyticSender
import ru.renrevia.analytics.adstracker.ClickScreens
import ru.renrevia.analytics.adstracker.IAdsViewAnalyticSender
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.data.repository.ProfileRepository
import ru.renrevia.di.Inject
import ru.renrevia.domain.adsproductcreative.IAdsSdkRepository
import ru.renrevia.domain.adsproductcreative.IProductCreativeManager
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.category.CategoryGoodsViewType
import ru.renrevia.domain.category.CategoryScreenAction
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AdsBannerFactory
import ru.renrevia.domain.core.factory.AdsBannerTypeParam
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.factory.ProductCreativeTypeParam
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.filters.isSwitchedOn
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.domain.core.models.adsbanners.SkuInfo
import ru.renrevia.domain.core.models.adsbanners.toAdsCityInfo
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.tmprepomodels.AdsAnalyticsTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.LordeniaServices

/**
 * IAdsViewAnalyticSender calls are delegated to an AdsViewAnalyticSender instance created for each
 * view model, so ad view tracking state is not shared between screens.
 */
abstract class CategoryGoodsViewModelKmm : BaseViewModel(), IAdsViewAnalyticSender by AdsViewAnalyticSender() {

    /**
     * All collaborators are resolved from Inject.di when the view model is constructed, before
     * onInit runs.
     */
    private val catalogRepository: ICatalogRepository = Inject.di.instance()

    /**
     * Used both for regular product items and for product creatives added to the cart.
     */
    internal val cartManager: ICartManager = Inject.di.instance()

    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()

    internal val adsSdkRepository: IAdsSdkRepository = Inject.di.instance()

    private val productCreativeLoader: IProductCreativeManager = Inject.di.instance()

    private val profileRepository: ProfileRepository = Inject.di.instance()

    /**
     * Holds the filter state; its applied filters and switch flags feed every page request, and
     * its click callback restarts loading.
     */
    val attributeManager = AttributeManager()

    /**
     * Stays empty until onInit; it is the catalog request key, the banner type parameter and the
     * analytics page parameter for product cards.
     */
    private var categoryUrl: String = ""
    /**
     * onRequest compares the requested page with this value to detect the first page, the only one
     * whose response may rename the category.
     */
    private var DEFAULT_PAGE_NUMBER = 0
    // real state
    private val _screenState = MutableStateFlow(CategoryScreenState())

    /**
     * Reads and writes go straight to the backing flow, so each assignment replaces the whole
     * state and emits it to screenStateFlow collectors.
     */
    private var screenState: CategoryScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    val screenStateFlow: StateFlow<CategoryScreenState> = _screenState.asStateFlow()

    /**
     * Single Events Flow
     */
    private val _action = MutableSharedFlow<CategoryScreenAction>()
    /**
     * No replay and no buffer, so an action emitted while nothing collects is dropped rather than
     * delivered later.
     */
    val action: SharedFlow<CategoryScreenAction> = _action.asSharedFlow()

    /**
     * Replay of one lets a collector that subscribes after setBannerType has run still receive the
     * latest banner type.
     */
    private val _bannerType = MutableSharedFlow<BannerTypeModel>(1)
    val bannerType: SharedFlow<BannerTypeModel> = _bannerType.asSharedFlow()

    // other state
    private val _categoryName = MutableStateFlow("")
    /**
     * The filter drops empty strings, so the initial value and a missing category name never reach
     * collectors.
     */
    val categoryName: Flow<String> =
        _categoryName
            .asStateFlow()
            .filter { it.isNotEmpty() }

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Reading returns the current flag and resets it to false in one step. After initialLoading
     * sets it, the first read returns true and the next read returns false, so each scroll request
     * is consumed once.
     */
    val scrollToTop: Boolean
        get() = _scrollToTop.getAndUpdate { false }

    /**
     * Initial sort is Popular with isDown set to true.
     */
    private val _sortType = MutableStateFlow<SortType>(SortType.Popular(true))
    val sortType: StateFlow<SortType> = _sortType.asStateFlow()

    /**
     * Mirrors the applied-filter count collected from attributeManager in onInit.
     */
    internal val _countActiveFilter = MutableStateFlow(0)
    val countActiveFilter: StateFlow<Int> = _countActiveFilter.asStateFlow()

    /**
     * onLoadUpdated copies the paginator's loading flag into loadingState, onRequest fetches one
     * page, and onSuccess receives the accumulated list so the whole screen can be rebuilt.
     */
    private val paginator: IPaginator<MainProductModel> =
        Paginator(
            onLoadUpdated = { isLoading -> loadingState.update { isLoading } },
            onRequest = ::onRequest,
            onSuccess = ::updateScreen,
            updateAndGetCurrentList = ::updateAndGetMainProductModelList,
        )

    /**
     * One banner instance is reused in every rebuild; setupAdsInfo mutates its skuInfo and city in
     * place, so every list built so far points at the updated object.
     */
    private val topSubcategoryProductBanner: AdsBannerModel = AdsBannerFactory.createBanner(
        type = AdsBannerTypeParam.SUBCATEGORY_PRODUCT_TOP_CAROUSEL,
    )

    private val bottomSubcategoryProductBanner: AdsBannerModel = AdsBannerFactory.createBanner(
        type = AdsBannerTypeParam.SUBCATEGORY_PRODUCT_BOTTOM_CAROUSEL,
    )

    /**
     * Empty until the creative loader calls back; while a list is empty, no creative block is
     * inserted for it.
     */
    internal var topSubcategoryProductCreative: List<ProductCreativeVT> = listOf()
    internal var bottomSubcategoryProductCreative: List<ProductCreativeVT> = listOf()

    /**
     * Order matters here: the name, URL and filter params are set before any request is made, and
     * the attribute callback is registered before the first load.
     */
    override fun onInit() {
        super.onInit()

        // A null model leaves the category name and URL empty.
        val categoryTmpModel = LordeniaServices.categoryTmpRepo.getCategoryTmpModel()
        _categoryName.value = categoryTmpModel?.categoryName ?: ""

        // set up fields for paginator and repository
        categoryUrl = categoryTmpModel?.categoryUrl ?: ""
        attributeManager.setAdditionalFilterParam(
            categoryTmpModel?.filterParam,
            categoryTmpModel?.profitParam,
            categoryTmpModel?.priceParam,
        )

        // Creatives are requested before the first page; if they arrive first, the rebuild runs
        // over an empty product list and produces an empty screen list.
        loadProductCreatives(categoryTmpModel?.parentCategoryName, categoryTmpModel?.categoryName)
        // reload the listing after an attribute click
        attributeManager.setAfterAttributeClickCallback {
            initialLoading()
        }

        // This collection lives as long as the view model scope and keeps countActiveFilter in
        // step with every filter change.
        launchViewModelScope {
            attributeManager.getAmountAppliedFilters().collect { amount ->
                _countActiveFilter.value = amount
            }
        }

        initialLoading()
        setBannerType()
        setupAdsInfo(categoryTmpModel?.parentCategoryName, categoryTmpModel?.categoryName)
    }

    /**
     * Null names become empty strings. The analytics info is set at once, while the banners get
     * their sku info and city only after the suspending city lookup returns.
     */
    private fun setupAdsInfo(pageName: String?, categoryName: String?) {
        val adsAnalyticsTmpModel = AdsAnalyticsTmpModel(
            category = pageName.orEmpty(),
            subcategory = categoryName.orEmpty(),
        )

        setAdsAnalyticsInfo(adsAnalyticsTmpModel)

        launchViewModelScope {
            val city = profileRepository.getLocalUserCity()
            // With no stored city, both banners get a null city.
            val adsCity = city?.toAdsCityInfo()

            val skuInfo = SkuInfo(
                category = pageName.orEmpty(),
                subcategory = categoryName.orEmpty(),
            )

            topSubcategoryProductBanner.skuInfo = skuInfo
            topSubcategoryProductBanner.city = adsCity

            bottomSubcategoryProductBanner.skuInfo = skuInfo
            bottomSubcategoryProductBanner.city = adsCity
        }
    }

    /**
     * Sends two independent requests, one for the top creatives and one for the bottom ones. Each
     * callback maps the tokens with its own isTop flag, then rebuilds the screen from the products
     * already shown, without a new page request.
     */
    private fun loadProductCreatives(pageName: String?, categoryName: String?) {
        SkuInfo(
            category = pageName.orEmpty(),
            subcategory = categoryName.orEmpty(),
        ).let { params ->
            productCreativeLoader.getProductCreativeGoods(
                type = ProductCreativeTypeParam.SUBCATEGORY_PRODUCT_CREATIVE_TOP,
                skuInfo = params,
            ) { tokens ->
                this.topSubcategoryProductCreative = tokens.map { productCreativeMapper(it, true) }
                // Products are recovered from the current view types, so banners and old creative
                // blocks are dropped before updateScreen re-inserts fresh ones.
                val products = screenState.viewTypes
                    .filterIsInstance<CategoryGoodsViewType.ProductItem>()
                    .map { it.product.model }
                updateScreen(products)
            }
        }

        SkuInfo(
            category = pageName.orEmpty(),
            subcategory = categoryName.orEmpty(),
        ).let { params ->
            productCreativeLoader.getProductCreativeGoods(
                type = ProductCreativeTypeParam.SUBCATEGORY_PRODUCT_CREATIVE_BOTTOM,
                skuInfo = params,
            ) { tokens ->
                this.bottomSubcategoryProductCreative = tokens.map { productCreativeMapper(it, false) }
                val products = screenState.viewTypes
                    .filterIsInstance<CategoryGoodsViewType.ProductItem>()
                    .map { it.product.model }
                updateScreen(products)
            }
        }
    }

    /**
     * The scroll flag is raised before the paginator starts, so the view sees true when the new
     * first page arrives.
     */
    private fun initialLoading() {
        launchViewModelScope {
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    /**
     * The scroll flag is raised here too, so the list returns to the top after the reset.
     */
    override fun onReload() {
        super.onReload()
        _scrollToTop.update { true }
        // reset is called directly, not inside launchViewModelScope like initialLoading.
        paginator.reset()
    }

    // universal pagination
    fun loadNextItems(
        position: Int,
        directionScroll: DirectionScroll,
    ) {
        // How position and direction turn into a page request is left entirely to the paginator.
        launchViewModelScope {
            paginator.loadNextItems(position, directionScroll)
        }
    }

    /**
     * Builds the request from the filter and sort state at call time. A failed call (getOrNull
     * gives null) or any other response type yields an empty PaginatorModel. Each successful page
     * also re-initialises the attribute manager with that page's attributes and total count.
     */
    internal suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        // Read once and used for the four switch flags; the applied filter list is fetched
        // separately.
        val filters = attributeManager.getCurrentFilters()
        return when (
            val result = catalogRepository.getCategoryGoods(
            categoryUrl = categoryUrl,
            page = page,
            pageSize = paginator.pageSize,
            filter = attributeManager.getAppliedFilters(),
            sort = _sortType.value.getSortNameApi(),
            withPrice = filters.isSwitchedOn<FilterType.PriceFilter>(),
            withProfit = filters.isSwitchedOn<FilterType.ProfitFilter>(),
            withPromo = filters.isSwitchedOn<FilterType.PromoFilter>(),
            withCutPrice = filters.isSwitchedOn<FilterType.CutPriceFilter>(),
            ).getOrNull()
        ) {
            is PagedListContainerResponse -> {
                val categoryGoods = result
                attributeManager.initAttribute(categoryGoods?.attributes, categoryGoods?.totalCount)

                // Missing result items give an empty page rather than a failure.
                val products = categoryGoods?.result?.map { it.toMainProductModel() } ?: listOf()

                // extract the name of the category
                if (page == DEFAULT_PAGE_NUMBER) {
                    // Only on the first page. If the response has no subgroup name, both the
                    // category name and the ads info keep their earlier values.
                    categoryGoods?.groupInfo?.subGroup?.name?.let { categoryName ->
                        _categoryName.value = categoryName
                        // The response's group name becomes the ads category and its subgroup name
                        // the subcategory, replacing the values taken from the temporary model.
                        setupAdsInfo(categoryGoods.groupInfo?.name, categoryName)
                    }
                }

                PaginatorModel(
                    totalCount = categoryGoods?.totalCount,
                    items = products,
                    currentCount = categoryGoods?.currentCount,
                )
            }
            else -> {
                // Covers both a failed request and a response of any other type.
                PaginatorModel()
            }
        }
    }

    /**
     * Called with the paginator's full list or with products recovered from the screen. It maps
     * each product to a view type with click handlers, interleaves ads, and replaces the whole
     * view-type list.
     */
    internal fun updateScreen(items: List<MainProductModel>) {
        val viewTypes = items
            .map { mapperCategoryGoods(it) }
            .let { createSubcategoryViewTypes(it, paginator.currentPage) }
        // Update a part of onscreen made from pagination
        screenState = screenState.copy(viewTypes = viewTypes)
    }

    fun onResume() {
        launchViewModelScope {
            paginator.reloadCurrentPage()
        }
    }

    // analytic
    fun setCategoryItemsShown() {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_SHOW)
    }

    // sort type
    fun onSortType(value: SortType) {
        _sortType.value = when (value) {
            is SortType.Popular -> SortType.Popular(value.isDown)
            is SortType.Name -> SortType.Name(value.isDown)
            is SortType.Price -> SortType.Price(value.isDown)
        }
        initialLoading()
    }

    fun onChangeIsDownTypeSort() {
        _sortType.value = when (val sort = sortType.value) {
            is SortType.Popular -> SortType.Popular(!sort.isDown)
            is SortType.Name -> SortType.Name(!sort.isDown)
            is SortType.Price -> SortType.Price(!sort.isDown)
        }
        initialLoading()
    }

    /**
     * Each callback closes over this view model, so clicks on any item route back to its cart,
     * subscription and navigation methods.
     */
    private fun mapperCategoryGoods(productModel: MainProductModel): MainProductViewType {
        return MainProductViewType(
            model = productModel,
            addToCartClick = { addToCartClick(it) },
            subscribeClick = { subscribeProduct(it) },
            unsubscribeClick = { unsubscribeProduct(it) },
            goToCart = { goToCart() },
            onProductItemClick = { navigateToProductCard(it) },
            selectButtonClick = { selectButtonClick(it) },
        )
    }

    /**
     * mapIndexed is used only for its side effects on viewTypes, with a 1-based index. With 3
     * products the list is P1 P2 P3, top banner, bottom banner, then any top and bottom creatives.
     * With 5 it is P1 to P4, top banner and creative, P5, then the bottom banner and creative.
     * With 8, the bottom block follows P6.
     */
    private fun createSubcategoryViewTypes(
        commonList: List<MainProductViewType>,
        page: Int = DEFAULT_PAGE_NUMBER,
    ): List<CategoryGoodsViewType> {
        val viewTypes = mutableListOf<CategoryGoodsViewType>()
        val isAdsBlockShown = commonList.mapIndexed { basicIndex, _ ->
            val index = basicIndex + 1
            val listSize = commonList.size

            viewTypes.add(CategoryGoodsViewType.ProductItem(commonList[basicIndex]))

            // Add banners: both after the last item when the list is shorter than 4,
            // otherwise the top one after the 4th item and the bottom one
            // after the 5th (lists shorter than 6) or the 6th item.
            viewTypes.addAll(createAdsProductBanner(listSize, index))
            // Add creatives by case.
            val adsCreative = createAdsProductCreative(listSize, index)
            viewTypes.addAll(adsCreative)
        }

        return viewTypes
    }

    /**
     * The branches are checked in order. The first one handles lists of 1 to 3 at their last item,
     * and the listSize guards keep the index 4 and 5 cases from firing for longer lists.
     */
    private fun createAdsProductBanner(listSize: Int, index: Int): List<CategoryGoodsViewType> {
        return when {
            listSize < 4 && index == listSize ->
                listOf(
                    CategoryGoodsViewType.ProductBannerCarousel(
                        model = topSubcategoryProductBanner,
                    ),
                    CategoryGoodsViewType.ProductBannerCarousel(
                        model = bottomSubcategoryProductBanner,
                    ),
                )
            listSize < 6 && index == 4 ->
                listOf(
                    CategoryGoodsViewType.ProductBannerCarousel(
                        model = topSubcategoryProductBanner,
                    ),
                )

            listSize < 6 && index == 5 ->
                listOf(
                    CategoryGoodsViewType.ProductBannerCarousel(
                        model = bottomSubcategoryProductBanner,
                    ),
                )

            listSize >= 6 && index == 4 ->
                listOf(
                    CategoryGoodsViewType.ProductBannerCarousel(
                        model = topSubcategoryProductBanner,
                    ),
                )

            listSize >= 6 && index == 6 ->
                listOf(
                    CategoryGoodsViewType.ProductBannerCarousel(
                        model = bottomSubcategoryProductBanner,
                    ),
                )
            else ->
                emptyList()
        }
    }

    /**
     * Uses the same positions as createAdsProductBanner, so each creative block lands directly
     * after its banner carousel.
     */
    private fun createAdsProductCreative(listSize: Int, index: Int): List<CategoryGoodsViewType> {
        return when {
            listSize < 4 && index == listSize ->
                createTopProductCreative() + createBottomProductCreative()

            listSize < 6 && index == 4 ->
                createTopProductCreative()

            listSize < 6 && index == 5 ->
                createBottomProductCreative()

            listSize >= 6 && index == 4 ->
                createTopProductCreative()

            listSize >= 6 && index == 6 ->
                createBottomProductCreative()
            else ->
                emptyList()
        }
    }

    private fun createTopProductCreative(): List<CategoryGoodsViewType> {
        // An empty list gives no block, so no empty creative carousel is shown.
        return if (topSubcategoryProductCreative.isEmpty()) {
            emptyList()
        } else {
            listOf(
                CategoryGoodsViewType.TopProductCreatives(
                    listProduct = topSubcategoryProductCreative,
                ),
            )
        }
    }

    private fun createBottomProductCreative(): List<CategoryGoodsViewType> {
        return if (bottomSubcategoryProductCreative.isEmpty()) {
            emptyList()
        } else {
            listOf(
                CategoryGoodsViewType.BottomProductCreatives(
                    listProduct = bottomSubcategoryProductCreative,
                ),
            )
        }
    }

    private fun setBannerType() {
        launchViewModelScope {
            // categoryUrl is read when the coroutine runs; the replayed flow keeps this value for
            // later collectors.
            val bannerType = BannerTypeModel(BannerTypeParam.SubCategory, categoryUrl)
            _bannerType.emit(bannerType)
        }
    }

    // Add product to cart
    internal fun addToCartClick(product: MainProductModel) {
        // Takes the products currently on screen and passes them to the cart manager, which
        // returns a modified list. That list replaces the paginator cache via updateCash.
        launchDefault {
            val listModels: List<MainProductModel> = screenState
                .viewTypes
                .filterIsInstance<CategoryGoodsViewType.ProductItem>()
                .map { it.product.model }

            val modifiedList = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.CATEGORY,
                products = listModels,
                mapper = ::mainProductToMainProductMapper,
                addParam = categoryUrl,
            )
            paginator.updateCash(modifiedList)
        }
    }

    // Subscription
    internal fun unsubscribeProduct(model: MainProductModel) {
        // A copy of the on-screen products goes to the subscription manager; its callback's
        // modified list replaces the paginator cache.
        val list = screenState.viewTypes
            .filterIsInstance<CategoryGoodsViewType.ProductItem>()
            .map { it.product.model }

        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.CATEGORY,
            productForModification = ArrayList(list),
            sourceId = null,
        ) {
            paginator.updateCash(items = it)
        }
    }

    internal fun subscribeProduct(model: MainProductModel) {
        // Mirrors unsubscribeProduct, with the subscribe call and the same cache update.
        val list = screenState.viewTypes
            .filterIsInstance<CategoryGoodsViewType.ProductItem>()
            .map { it.product.model }

        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.CATEGORY,
            productForModification = ArrayList(list),
            sourceId = null,
        ) {
            paginator.updateCash(items = it)
        }
    }

    // navigation
    internal fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun openProductCard(id: String) {
        // The fully qualified AnalyticsInfoPages is needed because the imported name refers to a
        // different type; the category URL is passed as the page parameter.
        CommonNavigator.navigate(
            Route.ProductCard(
                id = id,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.CATEGORY,
                pageTypeAddParam = categoryUrl,
            ),
        )
    }

    internal fun navigateToProductCard(id: String) {
        // Click analytics are reported from the subcategory screen to the product before
        // navigating.
        reportClickAnalytics(ClickScreens.SUBCATEGORY, ClickScreens.PRODUCT)
        openProductCard(id)
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        val param = mapOf("id" to productId)
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, param)
    }

    internal fun selectButtonClick(productId: String) {
        // Reports a separate choose-click event with the product id, then opens the same product
        // card as a normal tap.
        reportSelectButtonAnalytics(productId)
        openProductCard(productId)
    }

    // Product Creative
    internal fun productCreativeMapper(
        productCreativeModel: ProductCreativeModel,
        isTop: Boolean,
    ): ProductCreativeVT {
        // isTop is captured so that adding a creative to the cart refreshes only the block it came
        // from.
        return ProductCreativeVT(
            productModel = productCreativeModel,
            onProductClick = { onProductCreativeClick(productCreativeModel) },
            onLongProductClick = { onLongProductCreativeClick(productCreativeModel.productUrlWithToken) },
            onAddToCartClick = { onAddProductCreativeToCartClick(productCreativeModel, isTop) },
            goToCartClick = { goToCart() },
            onShowProduct = { onShowProductCreative(productCreativeModel.viewUrl) },
        )
    }

    private fun onProductCreativeClick(productCreativeModel: ProductCreativeModel) {
        // Click URLs are sent in a separate coroutine, so navigation does not wait for them; this
        // route carries no page type parameters.
        sendSdkClickUrl(productCreativeModel)
        CommonNavigator.navigate(Route.ProductCard(id = productCreativeModel.productId))
    }

    private fun sendSdkClickUrl(productCreativeModel: ProductCreativeModel) {
        launchViewModelScope {
            // A null click URL list sends nothing; otherwise each URL is requested in turn within
            // one coroutine.
            productCreativeModel.clickUrl?.forEach { adsSdkRepository.requestAdsSdkUrl(it) }
        }
    }

    private fun onLongProductCreativeClick(link: String) {
        launchViewModelScope {
            // Goes through the non-replaying action flow, so a long press with no collector is
            // lost.
            _action.emit(CategoryScreenAction.ShareProductCreativeLink(link = link))
        }
    }

    private fun onAddProductCreativeToCartClick(productCreativeModel: ProductCreativeModel, isTop: Boolean) {
        sendSdkClickUrl(productCreativeModel)
        // The block is refreshed only after the cart call returns, and it is rebuilt from the
        // stored creative list rather than a reloaded one.
        launchViewModelScope {
            cartManager.addProductCreativeToCart(productCreativeModel)
            updateScreenWithProductCreative(isTop)
        }
    }

    /**
     * Swaps only the creative blocks of the requested side for new objects built from the current
     * creative list; products, banners and the other side's block are kept as they are.
     */
    internal fun updateScreenWithProductCreative(isTopProductCreative: Boolean) {
        val viewTypes = screenState.viewTypes.map { old ->
            when {
                isTopProductCreative && old is CategoryGoodsViewType.TopProductCreatives -> {
                    CategoryGoodsViewType.TopProductCreatives(topSubcategoryProductCreative)
                }

                isTopProductCreative.not() && old is CategoryGoodsViewType.BottomProductCreatives -> {
                    CategoryGoodsViewType.BottomProductCreatives(bottomSubcategoryProductCreative)
                }

                else -> old
            }
        }
        screenState = screenState.copy(viewTypes = viewTypes)
    }

    private fun onShowProductCreative(urls: List<String>?) {
        launchViewModelScope {
            // Sends each view-tracking URL of a shown creative; a null list sends nothing.
            urls?.forEach { adsSdkRepository.requestAdsSdkUrl(it) }
        }
    }

    fun onPause() {
        // Forwarded to the paginator; onResume later reloads the current page through it.
        paginator.onPause()
    }

    override fun onDestroy() {
        // After the base cleanup, the attribute manager, subscription manager and creative loader
        // are released.
        super.onDestroy()
        // onDestroy from attributeManager
        attributeManager.onDestroy()
        subscriptionManager.onDestroy()
        productCreativeLoader.onDestroy()
    }
}
