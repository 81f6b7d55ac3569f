/*
 * Runs a paged, filterable and sortable product list whose banner type is Vitamins. The Paginator
 * calls onRequest to fetch a page from the product repository using the current sort and the
 * attribute manager's filters. onRequest also feeds the returned attributes and total count back
 * into the attribute manager, and the Paginator passes the resulting list to updateScreen. Cart,
 * subscription and favourite actions build a modified list from the visible models and write it
 * back through paginator.updateCash. onInit, any attribute click and any sort change restart
 * loading through initialLoading, which also raises the one-shot scroll-to-top flag.
 */
package ru.renrevia.presentation.viewmodels.discounts

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.filters.isSwitchedOn
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel

/**
 * Nothing is loaded until onInit runs, because only onInit starts the first load and registers the
 * callback that reloads after filter clicks.
 */
abstract class ProductVitsViewModelKmm : BaseViewModel() {

    private var setFilterJob: Job? = null

    private val productVitsRepository: IProductRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    // Менеджер аттрибутов (фильтрация)
    val attributeManager = AttributeManager(isFilterByKms = true)
    private val _screenState = MutableStateFlow(ProductsVitsScreenState())
    val screenStateFlow = _screenState.asStateFlow()
    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Returns the current flag and resets it to false in one atomic step, so only one caller sees
     * each true. For example, after a sort change the first call returns true and the next returns
     * false.
     */
    fun getScrollToTop() = _scrollToTop.getAndUpdate { false }

    /**
     * Shorthand for _screenState.value, so each assignment emits a new state to screenStateFlow
     * collectors.
     */
    private var screenState: ProductsVitsScreenState
        get() {
            return _screenState.value
        }
        set(value) {
            _screenState.value = value
        }

    init {
        // Property initializers and init blocks run in declaration order, so this runs after
        // attributeManager exists and before paginator is built. The grouping parameter is
        // therefore set before any request reads the filters.
        attributeManager.setAdditionalFilterParam(isGroupResult = true)
    }

    /**
     * The Paginator owns paging. Its loading state goes into the base class's loadingState, pages
     * come from onRequest, and each successful result is published by updateScreen.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { loadingState.value = it },
        onRequest = this::onRequest,
        onSuccess = this::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    /**
     * A cold flow, so each collector receives its own single Vitamins banner model and then
     * completes.
     */
    val bannerType: Flow<BannerTypeModel> = flow { emit(BannerTypeModel(bannerType = BannerTypeParam.Vitamins)) }

    private var sortTypeProductJobCash: Job? = null
    /**
     * Starts as Popular with isDown = true, and that value is read by every request until a sort
     * method changes it.
     */
    private val _sortType = MutableStateFlow<SortType>(SortType.Popular(true))
    val sortType: StateFlow<SortType> = _sortType.asStateFlow()
    /**
     * [_countActiveFilter] - количество активных фильтров
     */
    internal val _countActiveFilter = MutableStateFlow(0)
    val countActiveFilter = _countActiveFilter.asStateFlow()

    /**
     * The first load starts before the attribute callback is registered, and the collector keeps
     * the active-filter count in sync for as long as the view model scope lives.
     */
    override fun onInit() {
        super.onInit()
        initialLoading()
        attributeManager.setAfterAttributeClickCallback {
            initialLoading()
        }
        launchViewModelScope {
            attributeManager.amountAppliedFilters.collect {
                _countActiveFilter.value = it
            }
        }
    }

    /**
     * Обновляет paginator данными с сервера
     */
    private fun initialLoading() {
        launchViewModelScope {
            // The flag is raised before the paginator reloads, so the UI can jump to the top of
            // the list as soon as new data arrives.
            _scrollToTop.value = true
            paginator.initialLoading()
        }
    }

    fun loadNextItems(position: Int, direction: DirectionScroll) {
        launchViewModelScope { paginator.loadNextItems(position, direction) }
    }

    fun onResume() {
        launchViewModelScope {
            // Re-requests the page the paginator is currently on instead of starting over, so the
            // scroll position is kept.
            paginator.reloadCurrentPage()
        }
    }

    fun onPause() {
        paginator.onPause()
    }

    /**
     * Обновляет состояние экрана
     */
    internal fun updateScreen(items: List<MainProductModel>) {
        // Replaces the whole item list with freshly wrapped view types; each wrapper carries this
        // view model's callbacks for its own model.
        val newItems = items.map { it.toVT() }
        screenState = screenState.copy(items = newItems)
    }

    /**
     * Возвращает PaginatorModel при обновлении
     */
    internal suspend fun onRequest(page: Int) : PaginatorModel<MainProductModel> {
        // The filter snapshot is taken once, so every switch flag in this request comes from the
        // same state. appliedFilters, however, is read separately when the request is built.
        val currentAttributes = attributeManager.currentFilters
        val result = productVitsRepository.getSearchItemsProduct(
            page = page,
            pageSize = paginator.pageSize,
            sort = sortType.value.getSortNameApi(),
            withPrice = currentAttributes.isSwitchedOn<FilterType.PriceFilter>(),
            withProfit = currentAttributes.isSwitchedOn<FilterType.ProfitFilter>(),
            withPromo = currentAttributes.isSwitchedOn<FilterType.PromoFilter>(),
            withCutPrice = currentAttributes.isSwitchedOn<FilterType.CutPriceFilter>(),
            filter = attributeManager.appliedFilters
        )
            // On success the items are converted, the attributes and totalCount are handed to
            // attributeManager on every page, and the result is returned as total, items and
            // currentCount. On failure a default PaginatorModel() is returned and the attributes
            // are left unchanged.
            if (result.isSuccess) {
                val r = result.getOrThrow()
                val items = r.result.map {
                    it.toMainProductModel()
                }
                val attr = r.attributes
                val amount = r.totalCount
                attributeManager.initAttribute(attr, amount)
                return PaginatorModel(r.totalCount, items, r.currentCount)
            } else return PaginatorModel()
    }

    /**
     * Маппинг MainProductModel во Viewtype
     */
    private fun MainProductModel.toVT() = MainProductViewType(
            model = this,
            onProductItemClick = this@ProductVitsViewModelKmm::navigateToProductCard,
        selectButtonClick = this@ProductVitsViewModelKmm::selectButtonClick,
        addToCartClick = this@ProductVitsViewModelKmm::addToCartClick,
        goToCart = this@ProductVitsViewModelKmm::navigateToCart,
        subscribeClick = this@ProductVitsViewModelKmm::subscribeProduct,
        unsubscribeClick = this@ProductVitsViewModelKmm::unsubscribeProduct,
        addProductToFav = { addToFavProduct(this) },
        deleteProductFromFav = { deleteFromFavProduct(this) }
        )

    /**
     * Works on a copy of the visible models, and whatever list the manager passes to the callback
     * replaces the paginator cache.
     */
    internal fun unsubscribeProduct(model: MainProductModel) {
        val currentList = screenState.items.map { it.model }
        subscriptionManager.unsubscribeAndGetModificationMainProducts(model,
            AnalyticsInfoPages.DOP_VITS,
            ArrayList(currentList),
            null
        ) { newList ->
            paginator.updateCash(newList)
            }
    }

    /**
     * Mirrors unsubscribeProduct with the same DOP_VITS page tag and a null fourth argument, and
     * writes the result back to the paginator cache.
     */
    internal fun subscribeProduct(model: MainProductModel) {
        val currentList = screenState.items.map { it.model }
        subscriptionManager.subscribeAndGetModificationMainProducts(model,
            AnalyticsInfoPages.DOP_VITS,
            ArrayList(currentList),
            null
            ) { newList ->
            paginator.updateCash(newList)
        }
    }

    /**
     * Unlike the subscription methods, this passes the visible list itself rather than an
     * ArrayList copy.
     */
    private fun addToFavProduct(model: MainProductModel) {
        val currentList = screenState.items.map { it.model }
        favoriteManager.addToFavAndGetModifiedMainProducts(model,
            AnalyticsInfoPages.DOP_VITS,
            currentList
        ) { newList ->
            paginator.updateCash(newList)
        }
    }

    private fun deleteFromFavProduct(model: MainProductModel) {
        val currentList = screenState.items.map { it.model }
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(model,
            AnalyticsInfoPages.DOP_VITS,
            currentList
        ) { newList ->
            paginator.updateCash(newList)
        }
    }


    /**
     * Переход в корзину
     */
    internal fun navigateToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    /**
     * переход на карточку продукта
     */
    internal fun navigateToProductCard(id: String) {
        // Uses the AnalyticsInfoPages from feature.core.domain.model, written out in full because
        // the imported name refers to the domain.core.factory type.
        CommonNavigator.navigate(Route.ProductCard(
            id = id,
            pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.DOP_VITS
        ))
    }

    /**
     * Flips the direction and keeps the sort kind, for example Popular(true) becomes
     * Popular(false). Any pending sort job is cancelled first, so quick repeated taps leave only
     * the last job to reload.
     */
    fun onChangeIsDownTypeSort() {
        sortTypeProductJobCash?.cancel()
        sortTypeProductJobCash = launchDefault {
            _sortType.value = when (val value = sortType.value) {
                is SortType.Popular -> SortType.Popular(!value.isDown)
                is SortType.Name -> SortType.Name(!value.isDown)
                is SortType.Price -> SortType.Price(!value.isDown)
            }
            initialLoading()
        }
    }

    /**
     * Stores a new instance of the same subtype with the same isDown value, then reloads. Like the
     * toggle method, it cancels any unfinished earlier sort job first.
     */
    fun onSortType(value: SortType) {
        sortTypeProductJobCash?.cancel()
        sortTypeProductJobCash = launchDefault {
            _sortType.value = when (value) {
                is SortType.Popular -> SortType.Popular(value.isDown)
                is SortType.Name -> SortType.Name(value.isDown)
                is SortType.Price -> SortType.Price(value.isDown)
            }
            initialLoading()
        }
    }



    /**
     * Отправка аналитики на показ экрана
     */
    fun setVitsProductsShown() {
        // Reports only the event type, with no parameters, so a caller must invoke this each time
        // the list is shown.
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_SHOW)
    }

    /**
     * Runs in a job started by launchDefault. The manager returns the updated list directly
     * instead of through a callback, and that list then overwrites the paginator cache.
     */
    fun addToCartClick(product: MainProductModel) {
        launchDefault {
            val currentList = screenState.items.map { it.model }
            val newList = cartManager.addToCartAndGetUpdateMainProductList(
                product,
                AnalyticsInfoPages.DOP_VITS,
                currentList,
                ::mainProductToMainProductMapper
            )
            paginator.updateCash(newList)
        }
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        // The product id is sent under the key "id" alongside the group-choose event.
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, mapOf("id" to productId))
    }

    /**
     * Кнопка "выбрать"
     */
    fun selectButtonClick(productId: String) {
        // The analytics event is reported before navigation, so the click is recorded even if the
        // navigator changes screens right away.
        reportSelectButtonAnalytics(productId)
        navigateToProductCard(productId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The attribute manager is released only after the base teardown has run.
        attributeManager.onDestroy()
    }

}
