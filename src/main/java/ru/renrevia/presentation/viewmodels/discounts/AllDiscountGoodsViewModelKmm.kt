/*
 * Drives a paged list of discounted products. Each page is requested by onRequest, which queries
 * the product repository with the current sort and with the flags and filters held by
 * attributeManager; loaded lists reach the screen state through updateScreen as view types
 * carrying click callbacks. Startup, attribute clicks and sort changes all go through
 * initialLoading, which raises a one-shot scroll-to-top flag and restarts the paginator. Cart,
 * favorite and subscription actions pass the models currently on screen to a manager and write the
 * list it returns back into the paginator cache.
 */
package ru.renrevia.presentation.viewmodels.discounts

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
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
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.updateAndGetMainProductModelList

abstract class AllDiscountGoodsViewModelKmm : BaseViewModel(){

    private val productDiscountRepository:IProductRepository = Inject.di.instance()

    private val resourceManager: MRString = Inject.di.instance()

    private val cartManager: ICartManager = Inject.di.instance()

    private val subscriptionManager:ISubscriptionManager = Inject.di.instance()

    private val favoriteManager:IFavoritesManager = Inject.di.instance()

    private var setFilterJob: Job?=null

    private var _sortTypeProductJobCash:Job?=null

    /**
     * Each request reads its filters from this manager, and every successful response
     * re-initializes it with that page's attributes and total count.
     */
    val attributeManager:AttributeManager=AttributeManager(true)

    private val _screenState=MutableStateFlow(ProductsDiscountScreenState())

    val screenStateFlow = _screenState.asStateFlow()


    /**
     * Loading progress is copied into loadingState, each page comes from onRequest, and the
     * combined list produced by updateAndGetMainProductModelList is handed to updateScreen.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { state -> loadingState.update { state } },
        onRequest = this::onRequest,
        onSuccess = this::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    private val _filterType=MutableStateFlow<List<FilterType>>(emptyList())

    val filterType=_filterType.asStateFlow()

    private val _sortType = MutableStateFlow<SortType>(SortType.Popular(true))

    val sortType = _sortType.asStateFlow()

    private val _countActiveFilter:MutableStateFlow<Int> = MutableStateFlow(0)

    val countActiveFilter = _countActiveFilter.asStateFlow()

    /**
     * Set to true by every initialLoading and cleared by the first read of scrollToTop, so the UI
     * sees one pending scroll per reload.
     */
    private val _scrollToTop=MutableStateFlow<Boolean>(false)

    init {
        //set default filter
        attributeManager.setAdditionalFilterParam(
            isShowBrands = true
        )
    }

    private var screenState: ProductsDiscountScreenState
        get() = _screenState.value
        set(value){
            _screenState.value=value
        }

    // Returns the pending scroll flag and resets it
    val scrollToTop: Boolean
        get() {
            // getAndUpdate returns the old value and stores false in one step: after a reload the
            // first read gives true and any later read gives false.
            return _scrollToTop.getAndUpdate { false }
        }

    override fun onInit() {
        super.onInit()

        // The first load starts before the attribute callback is registered, so this call is the
        // only trigger at startup.
        initialLoading()

        // Every attribute click restarts loading, so the next request picks up the changed
        // filters.
        attributeManager.setAfterAttributeClickCallback {
            initialLoading()
        }

        // This collection lives as long as the view model scope and mirrors each new
        // applied-filter count into countActiveFilter.
        launchViewModelScope {
            attributeManager.amountAppliedFilters.collect(){ count ->
                _countActiveFilter.update { count }
            }
        }
    }

    fun loadNextItems(position: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(
                position = position,
                direction = direction
            )
        }
    }

    fun onResume() {
        // Asks the paginator to request the page it is currently on again, without raising the
        // scroll flag.
        launchViewModelScope { paginator.reloadCurrentPage() }
    }

    fun onPause() {
        paginator.onPause()
    }

    private fun initialLoading() {
        launchViewModelScope {
            // The flag is raised before loading starts, so it is already pending when the new
            // first page reaches the screen.
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    private fun updateScreen(list: List<MainProductModel>) {
        // The whole items list is replaced on each success rather than appended to, since the
        // paginator supplies the full current list.
        val mainProductViewTypeList=list.map{
            it.toVT()
        }
        screenState=screenState.copy(
            items = mainProductViewTypeList
        )
    }

    /**
     * Most callbacks are method references that receive their argument from the view type, while
     * the two favorite lambdas capture this model and take no argument.
     */
    private fun MainProductModel.toVT() :MainProductViewType {
        return MainProductViewType(
            model = this,
            onProductItemClick = this@AllDiscountGoodsViewModelKmm::navigateToProductCard,
            selectButtonClick = this@AllDiscountGoodsViewModelKmm::selectButtonClick,
            addToCartClick = this@AllDiscountGoodsViewModelKmm::addToCartClick,
            goToCart = this@AllDiscountGoodsViewModelKmm::navigateToCart,
            subscribeClick = this@AllDiscountGoodsViewModelKmm::subscribeProduct,
            unsubscribeClick = this@AllDiscountGoodsViewModelKmm::unsubscribeProduct,
            deleteProductFromFav = {deleteFromFav(this)},
            addProductToFav = {addToFavProduct(this)}
        )
    }
    private fun unsubscribeProduct(mainProductModel: MainProductModel) {
        // Snapshot of the models currently shown; the manager returns a modified copy, and that
        // copy replaces the paginator cache so later pages keep the change.
        val currentList=screenState.items.map{
            it.model
        }

        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            mainProductModel,
            AnalyticsInfoPages.DISCOUNT_GOODS,
            ArrayList(currentList),
            null
        ) { modifyList ->
            paginator.updateCash(modifyList)
        }
    }

    private fun subscribeProduct(mainProductModel: MainProductModel) {
        val currentList=screenState.items.map{
            it.model
        }

        // Same flow as unsubscribing: the manager works on a fresh ArrayList of the visible models
        // and its result goes to the paginator cache.
        subscriptionManager.subscribeAndGetModificationMainProducts(
            mainProductModel,
            AnalyticsInfoPages.DISCOUNT_GOODS,
            ArrayList(currentList),
            null
        ) { modifyList ->
            paginator.updateCash(modifyList)
        }
    }

    private fun addToFavProduct(mainProductModel: MainProductModel) {
        val currentList=screenState.items.map{
            it.model
        }

        // The visible models are passed as a list without copying, unlike the subscription calls,
        // and the modified result again replaces the paginator cache.
        favoriteManager.addToFavAndGetModifiedMainProducts(
            mainProductModel,
            AnalyticsInfoPages.DISCOUNT_GOODS,
            currentList
        ) { modifyList ->
            paginator.updateCash(modifyList)
        }
    }

    private fun deleteFromFav(mainProductModel: MainProductModel) {
        val currentList=screenState.items.map{
            it.model
        }

        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            mainProductModel,
            AnalyticsInfoPages.DISCOUNT_GOODS,
            currentList
        ) { modifyList ->
            paginator.updateCash(modifyList)
        }
    }

    fun onChangeIsDownTypeSort(){
        // Cancelling the previous sort job means that when toggles come quickly, only the latest
        // one sets the sort and reloads.
        _sortTypeProductJobCash?.cancel()

        _sortTypeProductJobCash=launchDefault {
            // Keeps the sort subtype and flips its direction, for example Price(isDown = true)
            // becomes Price(isDown = false).
            val updateTypeSort=when(val sortType=sortType.value){
                is SortType.Popular->    SortType.Popular(!sortType.isDown)

                is SortType.Name->   SortType.Name(!sortType.isDown)

                is SortType.Price->   SortType.Price(!sortType.isDown)
            }

            _sortType.value=updateTypeSort

            // Reloading after the sort is stored ensures onRequest reads the new sort when it
            // builds the query.
            initialLoading()
        }
    }

    fun onSortType(value: SortType) {
        _sortTypeProductJobCash?.cancel()

        _sortTypeProductJobCash=launchDefault {
            // The chosen value is rebuilt as a new instance of the same subtype with the same
            // direction, and a reload follows even if the same sort was picked again.
            val updateTypeSort=when(value){
                is SortType.Popular->   SortType.Popular(value.isDown)

                is SortType.Name->   SortType.Name(value.isDown)

                is SortType.Price->   SortType.Price(value.isDown)
            }

            _sortType.value=updateTypeSort

            initialLoading()
        }
    }

    private suspend fun onRequest(currentPage: Int): PaginatorModel<MainProductModel> {
        // The four with* flags come from whether each filter type is switched on in the current
        // filters, while the filter argument takes the applied attribute filters.
        val otherFiltersItems = attributeManager.getCurrentFilters()
        val productsQuery=productDiscountRepository.getSearchItemsProduct(
            page =currentPage,
            pageSize = paginator.pageSize,
            sort = _sortType.value.getSortNameApi(),

            withPrice = otherFiltersItems.isSwitchedOn<FilterType.PriceFilter>(),
            withProfit = otherFiltersItems.isSwitchedOn<FilterType.ProfitFilter>(),
            withPromo = otherFiltersItems.isSwitchedOn<FilterType.PromoFilter>(),
            withCutPrice = otherFiltersItems.isSwitchedOn<FilterType.CutPriceFilter>(),
            filter = attributeManager.getAppliedFilters()
        )

        // On failure an empty PaginatorModel with its default values is returned, and no error is
        // reported from here.
        if(productsQuery.isSuccess){
            val productsDto=productsQuery.getOrThrow()

            val products=productsDto.result.map { it.toMainProductModel() }

            // Runs for every successful page, not only the first, so the attribute state always
            // matches the most recent response.
            attributeManager.initAttribute(
                rawAttribute = productsDto.attributes,
                totalCount = productsDto.totalCount
            )

            val paginatorModel=PaginatorModel(
                totalCount = productsDto.totalCount,
                items = products,
                currentCount = productsDto.currentCount
            )
            return paginatorModel
        }

        return PaginatorModel()
    }

    private fun navigateToProductCard(id: String) {
        CommonNavigator.navigate(
            Route.ProductCard(
                id = id,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.DISCOUNT_GOODS
            )
        )
    }

    fun setDiscountProductsShown() {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_SHOW)
    }

    private fun addToCartClick(product: MainProductModel) {
        // The snapshot is taken inside the launched job, so it reflects the screen state at the
        // time the job runs, not at the time of the click.
        launchDefault() {
            val currentProducts=screenState.items.map {
                it.model
            }

            val modifyList= cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.DISCOUNT_GOODS,
                products = currentProducts,
                mapper = ::mainProductToMainProductMapper
            )

            // Like the other actions, the updated list goes into the paginator cache rather than
            // straight into the screen state.
            paginator.updateCash(modifyList)
        }
    }

    private fun selectButtonClick(productId: String) {
        // The analytics event is reported before navigating, so each choose click is recorded even
        // though the navigation is the same as a product click.
        reportSelectButtonAnalytics(
            productId = productId
        )
        navigateToProductCard(productId)
    }

    private fun navigateToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    // region analytics
    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, mapOf("id" to productId))
    }
    // endregion

    override fun onDestroy() {
        super.onDestroy()

        // The attribute manager is released after the base teardown because this view model
        // created it and owns it.
        attributeManager.onDestroy()
    }
}
