/*
 * Drives a brand page. It loads the brand header, categories and tags once, and pages the product
 * list through a Paginator whose request callback turns the pending BrandLoadState into a catalog
 * query. Each sort, tag, category or attribute choice writes a new BrandLoadState into
 * loadingState and then restarts paging through initialLoading. onRequest consumes that state,
 * stamps it with the page offset and current attributes, and stores it back so later pages repeat
 * the same query. Loaded pages reach the UI through updateScreen, which rebuilds the whole
 * BrandDetailScreenState; cart and subscription actions hand modified lists back to the paginator
 * cache. onInit must run first, because brandUrl only gets its real value there.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.analytics.adstracker.ClickScreens
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.category.model.BrandCategoryResponse
import ru.renrevia.data.category.model.CategoryInfoModel
import ru.renrevia.data.category.model.TagInfoModel
import ru.renrevia.data.category.model.convertTagToModel
import ru.renrevia.data.category.model.toBrandInfoModel
import ru.renrevia.data.category.model.toCategoryInfoModel
import ru.renrevia.feature.category.data.repository.CatalogRepository
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.BrandCategoryVT
import ru.renrevia.domain.category.BrandLoadState
import ru.renrevia.domain.category.TagVT
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.tmprepomodels.AboutBrandInfo
import ru.renrevia.domain.core.models.tmprepomodels.BrandDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.links.IDynamicLinkCreator
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.LordeniaServices

abstract class BrandDetailsViewModelKmm : BaseViewModel() {

    private val navigationService: IMainNavigator = Inject.di.instance()
    private val catalogRepository: CatalogRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val imageManager: MRImage = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val dynamicLinkCreator: IDynamicLinkCreator = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    /**
     * Starts as a default instance and is replaced in onInit by the shared brand temp repository
     * value. That value may be null, in which case brandUrl below falls back to an empty string.
     */
    private var brandTmpModel: BrandDetailTmpModel? = BrandDetailTmpModel()
    private val brandUrl: String
        get() = brandTmpModel?.brandUrl ?: ""

    private val _screenState: MutableStateFlow<BrandDetailScreenState> =
        MutableStateFlow(BrandDetailScreenState())
    val screenStateFlow = _screenState.asStateFlow()
    internal var screenState: BrandDetailScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    private var isPaginationStop: Boolean = false

    /**
     * Paging starts at page 0 with 25 items per page. The four callbacks connect the paginator
     * back to this class: it can overwrite the pending request, asks onRequest for a page, pushes
     * item lists to updateScreen, and merges refreshed items through updateAndGetCurrentList.
     */
    private var DEFAULT_PAGE_NUMBER = 0
    private val DEFAULT_PAGE_SIZE = 25
    private val paginator: IPaginator<MainProductModel> =
        Paginator<MainProductModel>(DEFAULT_PAGE_NUMBER,
            DEFAULT_PAGE_SIZE,
            { state -> loadingState.value = state },
            { onRequest(it) },
            { action -> updateScreen(action) },
            { action, value -> updateAndGetCurrentList(action, value) })

    /**
     * Current tag choice, or null for none. It drives the isSelected flags of the tag row and the
     * filter analytics started in onInit.
     */
    private val selectedTag = MutableStateFlow<TagInfoModel?>(null)

    private val selectedCategory = MutableStateFlow<CategoryInfoModel?>(null)

    /**
     * Unfiltered tag and category lists from the brand info response. They are kept so that both
     * chip rows can be rebuilt with fresh selection flags after every page load.
     */
    private val initialTags = MutableStateFlow<List<TagInfoModel>>(emptyList())
    private val initialCategories = MutableStateFlow<List<CategoryInfoModel>>(emptyList())

    /**
     * The first load is sorted by popularity with isDown set to true.
     */
    private val _sortType = MutableStateFlow<SortType>(SortType.Popular(true))
    val currentSortType: SortType get() = _sortType.value

    public val attributeManager = AttributeManager()
    internal val _filterVisibility = MutableStateFlow(false)
    public val filterVisibility: StateFlow<Boolean> = _filterVisibility.asStateFlow()

    private val _navigateToAboutBrandInfo = MutableSharedFlow<Boolean>()
    public val navigateToAboutBrandInfo: SharedFlow<Boolean> = _navigateToAboutBrandInfo.asSharedFlow()

    /**
     * The pending request description. Each user action stores a new state here before calling
     * initialLoading, and onRequest reads whatever is here when the paginator asks for a page.
     */
    private val loadingState: MutableStateFlow<BrandLoadState> =
        MutableStateFlow(BrandLoadState.DefaultState)

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Read-and-reset flag: the first read after setListProductUpdateValue returns true, and every
     * later read returns false until the next reload.
     */
    public val scrollToTop: Boolean get() = _scrollToTop.getAndUpdate { false }

    private val job = MutableStateFlow<Job?>(null)


    override fun onInit() {
        super.onInit()
        // Must come before any use of brandUrl, which until now reads the default model.
        brandTmpModel = LordeniaServices.brandDetailTmpRepo.value
        // Seeds the first request so that the first onRequest call queries this brand with the
        // default sort and filters.
        loadingState.value = BrandLoadState.InitialState(url = brandUrl,
            sortName = _sortType.value.sortNameApi,
            attributes = attributeManager.currentFilters)

        attributeManager.setAdditionalFilterParam(withProfit = brandTmpModel?.withProfit)
        // An attribute change restarts paging with the state onRequest last stored. For tag,
        // category and sort states, onRequest then rebuilds the filter string from the newly
        // applied attributes.
        attributeManager.setAfterAttributeClickCallback { initialLoading() }
        launchViewModelScope {
            // Keeps the applied-filters counter in the screen state in step with the attribute
            // manager.
            attributeManager.amountAppliedFilters.collect { count ->
                screenState = ProductScreenStateDSL.updateAmountFilters(screenState, count)
            }
        }

        // Brand info and the first product page load concurrently. Whichever finishes last still
        // shows both chip rows, because updateScreen also rebuilds them from initialTags and
        // initialCategories.
        loadBrandInfo()
        initialLoading()

        launchViewModelScope {
            // combine emits whenever either selection changes, and once at start with the initial
            // null pair, since both are StateFlows. The barcode flag must be non-null, because the
            // !! throws otherwise. When that flag is true, no report is sent.
            selectedCategory.combine(selectedTag) { categoryInfo, tagInfo ->
                if (!LordeniaServices.sharedPrefsSaver.getClickFromBarcodeReport()!!)
                    LordeniaServices.kmmEventReporter.selectedFilters(
                        ctgName = categoryInfo?.title,
                        brandName = screenState.brandInfo?.name,
                        tagName = tagInfo?.title,
                        attributes = attributeManager.appliedAttributes
                    )
            }.collect()
        }

    }

    private fun loadBrandInfo() {
        launchDefault {
            // A null response gives empty tag and category lists and a null brandInfo, so both
            // chip rows stay hidden.
            val response = catalogRepository.getBrandInfo(brandUrl)

            val tags = getTags(response?.categories)
            val categories = response?.categories?.map { categoryResponse ->
                categoryResponse.toCategoryInfoModel()
            } ?: emptyList()

            initialTags.value = tags
            initialCategories.value = categories

            // update merges atomically into the current state, so it does not overwrite products
            // that updateScreen may have written in the meantime.
            _screenState.update { it.copy(brandInfo = response?.toBrandInfoModel(),
                categoriesState = createCategoryVT(categories),
                tags = createTagsVT(tags),
                currentSortType = currentSortType) }
        }
    }

    private suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        // Takes the pending request and leaves DefaultState in its place.
        val request = loadingState.getAndUpdate { BrandLoadState.DefaultState }

        // Tag, category and sort states get a fresh filter string. For example, brandUrl "b1" with
        // applied filters "x" gives "brand:b1;x". The All* and initial states keep their own
        // fields and only get the offset and the current attributes.
        val initLoadState = when (request) {
            is BrandLoadState.TagState -> request.copy(offset = page, filters = "brand:$brandUrl;${attributeManager.appliedFilters}", attributes = attributeManager.currentFilters)
            is BrandLoadState.CategoryState -> request.copy(offset = page, filters = "brand:$brandUrl;${attributeManager.appliedFilters}", attributes = attributeManager.currentFilters)
            is BrandLoadState.SortState -> request.copy(offset = page, filters = "brand:$brandUrl;${attributeManager.appliedFilters}", attributes = attributeManager.currentFilters)
            is BrandLoadState.AllCategoryState -> request.copy(offset = page, attributes = attributeManager.currentFilters)
            is BrandLoadState.AllTagState -> request.copy(offset = page, attributes = attributeManager.currentFilters)
            is BrandLoadState.InitialState -> request.copy(offset = page, attributes = attributeManager.currentFilters)
            // DefaultState carries no offset or filters and is sent unchanged.
            BrandLoadState.DefaultState -> BrandLoadState.DefaultState
        }

        // Stored back so that the next page request reuses the same query, with onRequest updating
        // the offset again.
        loadingState.value = initLoadState

        val response = catalogRepository.getBrandProducts(initLoadState)

        // Missing items give an empty page; total and currentCount are passed on as they are, even
        // when null.
        val items = response.items?.result?.map { it.toMainProductModel() } ?: emptyList()
        val paginatorResponse = PaginatorModel(total = response.items?.totalCount, items = items, currentCount = response.items?.currentCount)

        // Refreshes the attribute manager's available options and total from each page response,
        // tagged as a "brand" page.
        attributeManager.initAttribute(response.items?.attributes, paginatorResponse.total, page = "brand")

        return paginatorResponse
    }

    private fun updateScreen(items: List<MainProductModel>) {
        // Wraps each model with callbacks bound to this view model.
        val updatedItems = items.map { mainProductVtMapper(it) }
        // Rebuilds both chip rows on every page so their isSelected flags match the current
        // selectedTag and selectedCategory.
        _screenState.update { it.copy(currentSortType = currentSortType,
            products = updatedItems,
            tags = createTagsVT(initialTags.value),
            categoriesState = createCategoryVT(initialCategories.value),
            isProductEmpty = updatedItems.isEmpty()) }
    }

    // Replaces items of the old list with their versions from the new list, matched by id
    private fun updateAndGetCurrentList(
        oldValue: List<MainProductModel>,
        newValue: List<MainProductModel>,
    ): List<MainProductModel> {
        // Keeps the order and length of the old list. For example, old [A1, B1, C1] and new [B2,
        // D2] give [A1, B2, C1]; D2 is not added because it has no match in the old list.
        val newIds = newValue.map { it.id }.toHashSet()
        return oldValue.map {
            if (newIds.contains(it.id)) {
                newValue.find { newData -> newData.id == it.id } ?: it
            } else {
                it
            }
        }
    }

    /**
     * Position and direction are passed through to the paginator, which decides whether a new page
     * is needed.
     */
    fun loadNextItems(position: Int, directionScroll: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position, directionScroll)
        }
    }

    /**
     * Keeps the sort kind and flips only its direction, then reloads through sendSortState.
     */
    fun onChangeIsDownTypeSort() {
        _sortType.value = when (val type = _sortType.value) {
            is SortType.Popular -> SortType.Popular(isDown = !type.isDown)
            is SortType.Name -> SortType.Name(isDown = !type.isDown)
            is SortType.Price -> SortType.Price(isDown = !type.isDown)
        }
        sendSortState()
    }

    /**
     * Copies the chosen kind and direction into a new instance before reloading.
     */
    fun onSortType(value: SortType) {
        _sortType.value = when (value) {
            is SortType.Popular -> SortType.Popular(isDown = value.isDown)
            is SortType.Name -> SortType.Name(isDown = value.isDown)
            is SortType.Price -> SortType.Price(isDown = value.isDown)
        }
        sendSortState()
    }

    fun shareBrandClick() {
        Analytics.reportEvent(EVENT_TYPE.BRAND_SHARE_CLICK)
        // Does nothing until brand info has loaded.
        screenState.brandInfo?.let { dynamicLinkCreator.createBrandShareLink(it.url) }
    }

    fun aboutBrandClick() {
        reportAboutBrandClickAnalytics()
        screenState.brandInfo?.let {
            // Missing brand fields become empty strings, so the about screen always gets non-null
            // text.
            val aboutBrandInfo = AboutBrandInfo(it.photo ?: "",
                it.txtBlock ?: "",
                it.name ?: "")
            LordeniaServices.aboutBrandTmpRepo.saveValue(aboutBrandInfo)
            // A SharedFlow without replay, so only collectors that are active at emission time
            // receive the navigation event.
            launchViewModelScope { _navigateToAboutBrandInfo.emit(true) }
        }
    }

    internal fun navigateToProductCard(id: String) {
        Analytics.reportEvent(EVENT_TYPE.BRAND_PRODUCT_CLICK, mapOf("id" to id))
        reportClickAnalytics(from = ClickScreens.BRAND, to = ClickScreens.PRODUCT)
        // The product card is opened with the BRAND analytics page so that later events can be
        // attributed to this screen.
        navigationService.navigate(NavParams(NavType.ProductCardNT(ProductTmpModel(productId=id, analyticInfoPage = AnalyticsInfoPages.BRAND))))
    }

    internal fun openCart() {
        navigationService.navigate(NavParams(tab = BottomTab.CART))
    }

    internal fun selectButtonClick(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, mapOf("id" to productId))
        reportClickAnalytics(from = ClickScreens.BRAND, to = ClickScreens.PRODUCT)
        navigateToProductCard(productId)
    }

    fun setBrandDetailScreenShown() {
        // Both events use brandUrl, which is empty if no brand model was found in onInit.
        Analytics.reportEvent(EVENT_TYPE.BRAND_DETAIL_SHOW, mapOf("id" to brandUrl))
        Analytics.reportEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_BRAND_DETAIL, mapOf("brandId" to brandUrl))
    }

    fun onResume() {
        launchViewModelScope {
            // Re-fetches the page currently shown, so changes made elsewhere appear when the
            // screen returns.
            paginator.reloadCurrentPage()
        }
    }

    fun onPause() {
        paginator.onPause()
    }

    internal fun addToCartClick(product: MainProductModel) {
        Analytics.reportEvent(EVENT_TYPE.BRAND_PRODUCT_ADDTOCART_CLICK, mapOf("id" to product.id))
        // Takes a snapshot of the shown products before switching to the background, so the cart
        // manager works on the list as it was at click time.
        val currentProducts = screenState.products.map { viewType ->
            viewType.model
        }
        launchDefault {
            val updatedList =
                cartManager.addToCartAndGetUpdateMainProductList(product = product,
                    analyticsInfoPages = AnalyticsInfoPages.BRAND,
                    currentList = currentProducts,
                    mapper = ::mainProductToMainProductMapper)
            // The modified list goes back into the paginator cache, which then publishes it.
            paginator.updateCash(updatedList)
        }
    }

    private fun setListProductUpdateValue() {
        _scrollToTop.value = true
    }

    /**
     * Sets the scroll flag before paging restarts, so the UI can jump to the top for the new
     * result set.
     */
    private fun initialLoading() {
        setListProductUpdateValue()
        launchViewModelScope {
            paginator.initialLoading()
        }
    }

    private fun createCategoryVT(
        categoriesModel: List<CategoryInfoModel>,
    ): List<BrandCategoryVT> {
        // A row is built only for two or more categories. One category gives an empty list, and
        // three categories give four entries: "all goods" plus the three.
        return if (categoriesModel.isNotEmpty() && categoriesModel.size >= 2) {
            val placeToAdd = mutableListOf<BrandCategoryVT>()

            // The "all goods" entry comes first and is selected when no category is chosen.
            placeToAdd.add(BrandCategoryVT.AllProductCategory(title = resourceManager.getAllGoods(),
                isSelected = isSelectedCategory(null),
                imageUrl = imageManager.getRenreviaCategory(),
                action = { onAllProductCategoryClick() }))
            categoriesModel.forEach { category ->
                placeToAdd.add(BrandCategoryVT.ItemCategory(model = category,
                    isSelected = isSelectedCategory(category),
                    action = { onCategoryClick(category) }))
            }
            placeToAdd
        } else {
            emptyList()
        }
    }

    private fun sendSortState() {
        // The current tag url, or an empty string, is kept so that re-sorting does not drop the
        // tag choice.
        loadingState.value = BrandLoadState.SortState(tag = selectedTag.value?.url ?: "",
            filters = "brand:$brandUrl;${attributeManager.appliedFilters}",
            sortName = currentSortType.sortNameApi, attributes = attributeManager.currentFilters
        )
        initialLoading()
    }


    internal fun onAllProductTagClick() {
        // Attributes are reset and the brand's withProfit flag is then set again, so the query
        // keeps that flag after the reset.
        attributeManager.setDefaultAttributes()
        attributeManager.setAdditionalFilterParam(withProfit = brandTmpModel?.withProfit)

        selectedTag.value = null
        // Clears only the tag; selectedCategory is left as it is.
        loadingState.value = BrandLoadState.AllCategoryState(url = brandUrl,
            sortName = currentSortType.sortNameApi, attributes = attributeManager.currentFilters)
        initialLoading()
    }

    internal fun onTagClick(tag: TagInfoModel) {
        attributeManager.setDefaultAttributes()
        attributeManager.setAdditionalFilterParam(withProfit = brandTmpModel?.withProfit)

        selectedTag.value = tag
        loadingState.value = BrandLoadState.TagState(tag = tag.url,
            filters = "brand:$brandUrl;${attributeManager.appliedFilters}",
            sortName = currentSortType.sortNameApi, attributes = attributeManager.currentFilters)
        initialLoading()
    }

    internal fun onAllProductCategoryClick() {
        Analytics.reportEvent(EVENT_TYPE.BRAND_CATEGORY_CLICK)

        attributeManager.setDefaultAttributes()
        attributeManager.setAdditionalFilterParam(withProfit = brandTmpModel?.withProfit)

        // Clears both selections, so both chip rows show their "all" entry selected after the next
        // rebuild.
        selectedCategory.value = null
        selectedTag.value = null
        loadingState.value = BrandLoadState.AllCategoryState(url = brandUrl,
            sortName = currentSortType.sortNameApi, attributes = attributeManager.currentFilters)

        initialLoading()
    }

    internal fun onCategoryClick(category: CategoryInfoModel) {
        Analytics.reportEvent(EVENT_TYPE.BRAND_CATEGORY_CLICK)

        attributeManager.setDefaultAttributes()
        attributeManager.setAdditionalFilterParam(withProfit = brandTmpModel?.withProfit)

        selectedCategory.value = category
        // Pre-selects the first tag whose url contains the category url; if none matches, the tag
        // becomes null.
        val tag = initialTags.value.find { tagInfoModel ->
            tagInfoModel.url.contains(category.url)
        }
        selectedTag.value = tag
        // With no matching tag, the request is sent with an empty tag.
        loadingState.value = BrandLoadState.CategoryState(tag = tag?.url ?: "",
            filters = "brand:$brandUrl;${attributeManager.appliedFilters}",
            sortName = currentSortType.sortNameApi, attributes = attributeManager.currentFilters)

        initialLoading()
    }

    private fun isSelectedCategory(category: CategoryInfoModel?): Boolean {
        return selectedCategory.value == category
    }

    fun filterLabelClick() {
        Analytics.reportEvent(EVENT_TYPE.BRAND_FILTER_CLICK)
    }

    private fun createTagsVT(tags: List<TagInfoModel>): List<TagVT> {
        // Fewer than two tags hide the row entirely.
        return if (tags.isEmpty() || tags.size < 2) {
            emptyList()
        } else {
            val tagsVT = mutableListOf<TagVT>()
            val selectedCategoryInfo: CategoryInfoModel? = selectedCategory.value
            // With a category chosen, only tags whose url contains the category url are listed,
            // and no "all" entry is added.
            if (selectedCategoryInfo != null) {
                val filterTags = tags.filter { tagInfoModel ->
                    tagInfoModel.url.contains(selectedCategoryInfo.url)
                }
                // Fewer than two matching tags hide the row. For example, a category with one
                // sub-tag shows no tag chips.
                if (filterTags.size >= 2) {
                    filterTags.forEach { tagModel ->
                        tagsVT.add(TagVT.ItemTag(tagModel = tagModel,
                            isSelected = isSelectedTag(tagModel),
                            action = { onTagClick(tagModel) }))
                    }
                } else {
                    return emptyList()
                }
            } else {
                // With no category chosen, an "all goods" tag leads the row, selected when no tag
                // is chosen, followed by every tag.
                tagsVT.add(TagVT.AllProductTag(title = resourceManager.getAllGoods(),
                    isSelected = isSelectedTag(null),
                    action = { onAllProductTagClick() }))
                tags.forEach { tagModel ->
                    tagsVT.add(TagVT.ItemTag(tagModel = tagModel,
                        isSelected = isSelectedTag(tagModel),
                        action = { onTagClick(tagModel) }))
                }
            }
            tagsVT
        }
    }

    private fun isSelectedTag(tagModel: TagInfoModel?): Boolean {
        return selectedTag.value == tagModel
    }

    private fun getTags(categories: List<BrandCategoryResponse>?): List<TagInfoModel> {
        // A null or empty category list gives no tags.
        return if (categories.isNullOrEmpty()) {
            emptyList()
        } else {
            mutableListOf<TagInfoModel>().apply {
                // Each subgroup becomes a tag that carries its parent category model; categories
                // without subgroups add nothing.
                categories.forEach { categoryResponse ->
                    categoryResponse.subGroup?.forEach { subgroupResponse ->
                        add(subgroupResponse.convertTagToModel(categoryResponse.toCategoryInfoModel()))
                    }
                }
            }
        }
    }

    private fun mainProductVtMapper(model: MainProductModel): MainProductViewType {
        // Binds each product's UI actions to this view model's handlers.
        return MainProductViewType(model = model,
            onAddToCart = { addToCartClick(it) },
            onFavoriteClick = { product -> subscribeProduct(product) },
            onNavigateProductCard = { id -> navigateToProductCard(id) },
            onSelectProductClick = { id -> selectButtonClick(id) },
            onUnSubscribeProduct = { product -> unsubscribeProduct(product) },
            onNavigateCart = { openCart() })
    }

    private fun unsubscribeProduct(model: MainProductModel) {
        val currentProducts = screenState.products.map { viewType ->
            viewType.model
        }
        // The subscription manager gets the shown list and returns a modified copy through
        // onNewList, which replaces the paginator cache.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(model,
            analyticsInfoPages = AnalyticsInfoPages.BRAND,
            currentList = currentProducts,
            onNewList = { newList ->
                paginator.updateCash(newList)
            })
    }

    private fun subscribeProduct(model: MainProductModel) {
        val currentProducts = screenState.products.map { viewType ->
            viewType.model
        }
        subscriptionManager.subscribeAndGetModificationMainProducts(model,
            analyticsInfoPages = AnalyticsInfoPages.BRAND,
            currentList = currentProducts,
            onNewList = { newList ->
                paginator.updateCash(newList)
            })
    }

    private fun reportAboutBrandClickAnalytics() {
        Analytics.reportEvent(EVENT_TYPE.BRAND_ABOUT_CLICK)
    }

    /**
     * Releases the attribute and subscription managers after the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        attributeManager.onDestroy()
        subscriptionManager.onDestroy()
    }
}
