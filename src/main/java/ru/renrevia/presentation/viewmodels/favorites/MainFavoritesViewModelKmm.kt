/*
 * Drives a favorites screen that shows a paged, sortable list of favorite products and a
 * horizontal row of favorite lists. Product pages come from favoriteRepository through a
 * Paginator, which calls onRequest and then updateScreen; updateScreen turns each product into a
 * MainProductViewType whose callbacks point back at this class. The row is rebuilt by
 * loadFavoriteList from two parallel requests. Both results are stored in one MainFavScreenState,
 * published through screenStateFlow. onResume starts both loads, onPause pauses the paginator, and
 * one-off UI actions go out through favScreenEvent.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.data.favorites.converter.toDomain
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.domain.core.models.FavoriteModel
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchHistoryModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.domain.favorites.MainFavScreenEvents
import ru.renrevia.domain.favorites.model.HorizontalListModel
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType
import ru.renrevia.ktor.processError
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class MainFavoritesViewModelKmm : BaseViewModel() {

    /**
     * Every dependency is resolved from the Kodein container when the view model is constructed.
     */
    private val navigationService: IMainNavigator = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val searchVoiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()
    private val goodSubscriptionRepository: IGoodSubscriptionRepository = Inject.di.instance()

    /**
     * Holds the coroutine of the latest delete click, so the next delete click can wait for it.
     */
    private var deleteJob: Job? = null

    private val _favoriteList = MutableStateFlow<List<FavoriteListsViewType>>(listOf())
    val favoriteList = _favoriteList.asStateFlow()

    private val _screenState = MutableStateFlow(MainFavScreenState())
    /**
     * Writing this property replaces the value of _screenState, so each copy(...) assignment below
     * is published to screenStateFlow.
     */
    private var screenState: MainFavScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }
    val screenStateFlow = _screenState.asStateFlow()

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Reading this property returns the current flag and resets it to false in one step, so a true
     * from initialLoadInfo is seen by only one read.
     */
    val scrollToTop get() =  _scrollToTop.getAndUpdate { false }

    /**
     * Created with no replay, so an event emitted while nothing collects favScreenEvent is not
     * kept for later collectors.
     */
    private val _favScreenEvent = MutableSharedFlow<MainFavScreenEvents>()
    val favScreenEvent = _favScreenEvent.asSharedFlow()

    private var DEFAULT_PAGE_NUMBER = 0

    /**
     * The paginator's loading state is forwarded to loadingState. Its pages are fetched through
     * onRequest and rendered through updateScreen.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { state -> loadingState.update { state } },
        onRequest = ::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList,
    )

    /**
     * Read at request time by onRequest, so each page uses the sort held in screenState when that
     * page is fetched.
     */
    val sortType get() = screenState.sortType

    /**
     * Rebuilds the list row and restarts paging on every resume.
     */
    fun onResume() {
        loadFavoriteList()
        initialLoadInfo()
    }

    fun onPause() {
        paginator.onPause()
    }

    /***           ANALYTICS            ***/
    fun reportFavScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.FAVORITES_SHOW)
    }

    /**
     * Runs for every page the paginator fetches. An empty page reports the empty-favorites event
     * and any other page reports the regular show event; the list screen event is always sent.
     */
    private fun reportFavProductsAnalytics(list: List<MainProductModel>) {
        if (list.isEmpty()) Analytics.reportEvent(EVENT_TYPE.FAVORITES_EMPTY_SHOW) else Analytics.reportEvent(
            EVENT_TYPE.FAVORITES_SHOW
        )
        Analytics.reportEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_FAV_LIST)
    }

    private fun reportDeleteFromFavAnalytics(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_FAVORITE_DELETED, mapOf("id" to productId))
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, mapOf("id" to productId))
    }

    fun nextPageFavoriteMain(position: Int, direction: DirectionScroll) {
        launchViewModelScope { paginator.loadNextItems(position,direction) }
    }

    /**
     * Raises the scroll-to-top flag before paging restarts, so the view can return to the start of
     * the list.
     */
    private fun initialLoadInfo() {
        launchViewModelScope {
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    /**
     * Replaces the whole products list in screenState with freshly built view types for the given
     * items.
     */
    private fun updateScreen(items: List<MainProductModel>) {
        val vtvList = items.map { favProductMapper(it) }
        screenState = screenState.copy(products = vtvList)
    }

    /**
     * Builds a new instance of the same sort variant with the same isDown value, stores it, and
     * reloads from the start. For example, Name(isDown = true) is stored as a new Name(true).
     */
    fun onSortType(value: SortType) {
        val type = when (value) {
            is SortType.Popular -> SortType.Popular(value.isDown)
            is SortType.Name -> SortType.Name(value.isDown)
            is SortType.Price -> SortType.Price(value.isDown)
        }

        screenState = screenState.copy(sortType = type)
        initialLoadInfo()
    }

    /**
     * Keeps the sort variant and only inverts its direction. For example, Price(isDown = true)
     * becomes Price(false), and then paging restarts.
     */
    fun onChangeIsDownTypeSort() {
        val type = when (val v = sortType) {
            is SortType.Popular -> SortType.Popular(!v.isDown)
            is SortType.Name -> SortType.Name(!v.isDown)
            is SortType.Price -> SortType.Price(!v.isDown)
        }

        screenState = screenState.copy(sortType = type)
        initialLoadInfo()
    }


    /**
     * Converts each repository item with toMainProductModel and builds the PaginatorModel from the
     * response's totalCount, the converted list and currentCount.
     */
    private suspend fun onRequest(nextPage: Int): PaginatorModel<MainProductModel> {
        val result = favoriteRepository
            .getFavoriteProductList(nextPage, sortType.getSortNameApi())

        // On failure the error is shown to the user and a default PaginatorModel is
        // returned in place of the page.
        return if (result.isSuccess) result.getOrThrow().let {
            val list: List<MainProductModel> = it.result.map { p -> p.toMainProductModel() }
            reportFavProductsAnalytics(list)
            PaginatorModel(it.totalCount, list, it.currentCount)
        } else {
            result.exceptionOrNull()?.let { e -> processError(e)?.alertError?.message?.let { message -> onShowStringError.value(message) } }
            PaginatorModel()
        }
    }

    /** Mapper to viewType **/
    private fun favProductMapper(model: MainProductModel): MainProductViewType {
        // Each callback is a reference to a method of this view model. deleteProductFromFav is
        // wrapped in a lambda so that it keeps the model of this row.
        return MainProductViewType(
            model = model,
            onProductItemClick = ::openProductCard,
            selectButtonClick = ::selectButtonClick,
            addToCartClick = ::addInCartFavoriteProduct,
            goToCart = ::goToCart,
            subscribeClick = ::subscribeProduct,
            unsubscribeClick = ::unsubscribeProduct,
            deleteFromFavorite = ::deleteFromFavoriteClick,
            deleteProductFromFav = { deleteProductFromFav(model) }
        )
    }

    /**
     * Runs in launchDefault. The cart manager gets a snapshot of the products currently on screen
     * and returns an updated list, which is handed to paginator.updateCash.
     */
    private fun addInCartFavoriteProduct(productModel: MainProductModel) {
        launchDefault {
            val list = screenState.products.map { it.model }
            val result = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = productModel,
                pageType = AnalyticsInfoPages.FAVORITES_LIST,
                products = list,
                mapper = ::mainProductToMainProductMapper
            )
            paginator.updateCash(result)
        }
    }

    /**
     * Passes an ArrayList copy of the on-screen models. When the manager reports the modified
     * list, the horizontal row is reloaded and the list is handed to the paginator.
     */
    private fun unsubscribeProduct(model: MainProductModel) {
        val list = screenState.products.map { it.model }
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = ArrayList(list),
            sourceId = null
        ) { plm ->
            loadFavoriteList()
            paginator.updateCash(plm)
        }
    }

    /**
     * Mirrors unsubscribeProduct: the row is reloaded and the paginator gets the modified list
     * once the subscription manager calls back.
     */
    private fun subscribeProduct(model: MainProductModel) {
        val list = screenState.products.map { it.model }
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = ArrayList(list),
            sourceId = null
        ) { plm ->
            loadFavoriteList()
            paginator.updateCash(plm)
        }
    }

    /**
     * Deletes through the repository directly. deleteProductFromFav uses the favorites manager
     * instead.
     */
    private fun deleteFromFavoriteClick(productModel: MainProductModel) {
        reportDeleteFromFavAnalytics(productId = productModel.id)
        // A newer delete click waits for the coroutine of the previous one, so every delete
        // updates the paginator cache in turn.
        val previousDeleteJob = deleteJob
        deleteJob = launchDefault {
            // Waits for the previous delete to finish, so each delete reads the products list
            // after the previous one has changed it.
            previousDeleteJob?.join()
            // Position for analytics is 1-based, 0 when the product is not in the list
            val index = screenState.products.withIndex()
                .firstOrNull { it.value.model == productModel }
                ?.let { it.index + 1 } ?: 0
            val analyticsInfo = AnalyticsInfoFactory.createAnalyticsInfo(AnalyticsInfoPages.FAVORITES_LIST, index)
            favoriteRepository.deleteProductFromFavorite(productModel.id, listId = null, analyticInfo = analyticsInfo).onSuccess {
                // Rebuilds the list from the current screen state and removes the first element
                // equal to the deleted product before handing it to the paginator.
                val list = screenState.products.map { vt -> vt.model }.toMutableList()
                list.remove(productModel)
                paginator.updateCash(list)
            }.onFailure {
                // When the error maps to an alert message, that message is shown through
                // onShowStringError.
                processError(it)?.alertError?.message?.let { message -> onShowStringError.value(message) }
            }
        }
    }

    /**
     * Reports the delete, then lets favoriteManager compute the modified list. Its callback
     * reloads the horizontal row and hands the list to the paginator.
     */
    private fun deleteProductFromFav(model: MainProductModel) {
        reportDeleteFromFavAnalytics(productId = model.id)
        val list = screenState.products.map { it.model }
        favoriteManager.deleteFromFavAndGetModifiedFavoriteProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = list
        ) { mpl ->
            loadFavoriteList()
            paginator.updateCash(mpl)
        }
    }

    private fun loadFavoriteList() {
        // The two requests run in parallel with async and are awaited only when the model is
        // built.
        launchDefault {
            val list = async { favoriteRepository.getFavoriteLists() }
            // Only totalCount of the response is read. A failed request counts as 0.
            val amountInWaitList = async { goodSubscriptionRepository.getGoodSubscriptionProducts(0, 1).getOrNull()?.totalCount ?: 0 }

            val model = HorizontalListModel(
                model = list.await().getOrNull()?.take(10)?.map { it.toDomain(resourceManager) }
                    ?: listOf(),
                amountWait = resourceManager.amountProduct(amountInWaitList.await())
            )

            // The row order is the add-list tile, the wait-list tile, the favorite lists, then the
            // all-lists tile. For example, 3 favorite lists give 6 entries.
            val viewTypeList = (listOf(
                createAddFavList(),
                createWaitList(model.amountWait))
                .plus(createFavListsModel(model.model))
                .plus(createAllLists())
                    )

            screenState = screenState.copy(horizontalLists = viewTypeList)
        }
    }

    /**
     * The tile sends CreateNewList to the view instead of navigating itself.
     */
    private fun createAddFavList(): FavoriteListsViewType.AddFavoriteList {
        return FavoriteListsViewType.AddFavoriteList {
            sendScreenEvent(MainFavScreenEvents.CreateNewList)
        }
    }

    private fun createWaitList(amountWait: String): FavoriteListsViewType.WaitList {
        return FavoriteListsViewType.WaitList(
            amountWait = amountWait,
            onWaitListClick = ::navigateToWaitList
        )
    }

    /**
     * Each FavoriteModel becomes one tile, and every tile shares onFavoriteListClick.
     */
    private fun createFavListsModel(list: List<FavoriteModel>): List<FavoriteListsViewType.FavoriteList> {
        return list.map {
            FavoriteListsViewType.FavoriteList(
                onFavoriteListClick = ::onFavoriteListClick,
                model = it
            )
        }
    }

    /**
     * The tile sends OpenAllLists to the view instead of navigating itself.
     */
    private fun createAllLists(): FavoriteListsViewType.AllList {
        return FavoriteListsViewType.AllList {
            sendScreenEvent(MainFavScreenEvents.OpenAllLists)
        }
    }

    /**
     * Emits from a coroutine, because emit on a MutableSharedFlow is a suspend call.
     */
    private fun sendScreenEvent(event: MainFavScreenEvents) {
        launchViewModelScope {
            _favScreenEvent.emit(event)
        }
    }

    /*** NAVIGATION LEVEL ***/
    private fun onFavoriteListClick(favListInfo: Pair<String, String>) {
        // Saves the first and second values of the pair into the shared temporary repository
        // before sending OpenFavList, so the opened screen can read which list was chosen.
        LordeniaServices.favoriteContentListTmpRepo.saveValue(FavoriteContentListInfo(favListInfo.first, favListInfo.second))
        sendScreenEvent(MainFavScreenEvents.OpenFavList)
    }

    private fun navigateToWaitList() {
        // Goes through navigationService, unlike the list tiles, which only send screen events.
        navigationService.navigate(NavParams(navType = NavType.WaitList))
    }

    private fun goToCart() {
        // Switches to the cart tab instead of opening a screen type.
        navigationService.navigate(NavParams(tab = BottomTab.CART))
    }

    private fun openProductCard(id: String) {
        // Passes the product id together with FAVORITES_LIST as the page type for the product
        // card.
        navigationService.navigate(NavParams(navType = NavType.ProductCardNT(ProductTmpModel(id = id, pageType = AnalyticsInfoPages.FAVORITES_LIST))))
    }

    private fun navigateToProductCard(productId: String) {
        // Reports the favorites product click before opening the card.
        Analytics.reportEvent(EVENT_TYPE.FAVORITES_PRODUCT_CLICK)
        openProductCard(productId)
    }

    private fun selectButtonClick(productId: String) {
        // Reports the select-button click, then opens the same product card as a row click.
        reportSelectButtonAnalytics(productId)
        openProductCard(productId)
    }

    fun displaySpeechRecognizer() {
        // Recognized text is sent to search as the query.
        searchVoiceAndBarcodeManager.startVoiceSearch { text ->
            navigationService.navigate(NavParams(navType = NavType.SearchNT(SearchTmpModel(text))))
        }
    }

    fun openBarcodeScanner() {
        // The scanned code is sent to search as the query text.
        searchVoiceAndBarcodeManager.startBarcodeScan { code ->
            navigationService.navigate(NavParams(navType = NavType.SearchNT(SearchTmpModel(code))))
        }
    }

    fun openSearchHistoryDialog() {
        // The dialog gets a callback into this view model, so a chosen history entry opens search
        // from here.
        val model = SearchHistoryModel(
            onHistoryItemClickCallback = ::onHistoryItemClickCallback
        )
        navigationService.navigate(NavParams(navType = NavType.SearchHistory(model)))
    }

    private fun onHistoryItemClickCallback(text: String) {
        // Opens search with the selected history text as the query.
        navigationService.navigate(NavParams(navType = NavType.SearchNT(SearchTmpModel(text))))
    }

    override fun onDestroy() {
        // After the base cleanup, the subscription and favorites managers are told the screen is
        // gone, because their callbacks were registered from here.
        super.onDestroy()
        subscriptionManager.onDestroy()
        favoriteManager.onDestroy()
    }

}
