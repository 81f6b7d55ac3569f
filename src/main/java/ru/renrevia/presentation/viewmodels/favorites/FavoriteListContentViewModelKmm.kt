/*
 * Shows the products of one favorites list and handles actions on them. onInit reads the list's
 * id, name and a navigate-to-add-goods flag from the shared temp repo, so it must run before any
 * page load. Each onResume, sort change or scroll goes through the Paginator, which calls
 * onRequest to fetch a page by listId and sortType. onRequest then sets the
 * Loading/Empty/ListProduct state and reports analytics. updateScreen wraps each product with
 * click callbacks, and deletes, cart adds and subscriptions rebuild screenState.items the same
 * way. Navigation events write the current list info back to the temp repo before they fire.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.ktor.processError
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * Every dependency is resolved from the Kodein container when the instance is built, so each
 * binding must exist by then.
 */
abstract class FavoriteListContentViewModelKmm : BaseViewModel() {

    private val navigationService: IMainNavigator = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    /**
     * Stays null when the temp repo held nothing; listId and listName then keep their initial
     * values.
     */
    private var listContentInfo: FavoriteContentListInfo? = null

    /**
     * Sent as favoriteListId with every page request and written back to the temp repo before
     * navigation.
     */
    private var listId: String = ""

    /**
     * Holds Loading until the first page response, and onInit sets Loading again; a failed request
     * leaves it unchanged.
     */
    private val _state =
        MutableStateFlow<FavoriteListContentState>(FavoriteListContentState.Loading)
    val state = _state.asStateFlow()

    /**
     * Each change builds a full copy and assigns it through the setter below, so collectors always
     * receive a whole new state.
     */
    private val _screenState = MutableStateFlow(FavListContentScreenState())
    private var screenState: FavListContentScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }
    val screenStateFlow = _screenState.asStateFlow()

    /**
     * Read again by onRequest for every page, so a new sort only takes effect on the reload that
     * follows the change.
     */
    val sortType: SortType
        get() = screenState.sortType

    /**
     * Has no replay, so an emission only reaches collectors active at that moment.
     */
    private val _navigateToOptionsList = MutableSharedFlow<Unit>()
    val navigateToOptionsList = _navigateToOptionsList.asSharedFlow()

    /**
     * replay = 1 keeps the last emission, so a navigation requested from onInit still reaches a
     * collector that subscribes later; each new collector receives it again.
     */
    private val _navigateToAddGoodsFragment = MutableSharedFlow<Unit>(replay = 1)
    val navigateToAddGoodsFragment = _navigateToAddGoodsFragment.asSharedFlow()

    /**
     * Compared with the requested page in checkIsEmptyState, which only reports an empty list for
     * this page.
     */
    private var DEFAULT_PAGE_NUMBER = 0
    /**
     * The loading flag goes to loadingState, pages are fetched by onRequest, and each result list
     * is handed to updateScreen.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { loadingState.value = it },
        onRequest = ::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    /**
     * The order matters: listId and the title must be set before checkIsNeedNavToGoods writes them
     * back to the temp repo.
     */
    override fun onInit() {
        super.onInit()
        listContentInfo = LordeniaServices.favoriteContentListTmpRepo.getValue()
        saveFavListContentInfo()
        // Runs after saveFavListContentInfo so navigateToAddGoodsFragment saves the real listId
        // and name rather than the initial ones.
        checkIsNeedNavToGoods()
        _state.value = FavoriteListContentState.Loading
    }

    /**
     * Перезагружает список с первой страницы и прокручивает его наверх */
    private fun loadInitialInfo() {
        launchViewModelScope {
            // The UI consumes this once through the scrollToTop getter.
            _scrollToTop.value = true
            paginator.initialLoading()
        }
    }

    /**
     * Forwards the visible position and scroll direction so the paginator can decide whether
     * another page is needed.
     */
    fun nextPageFavorite(position: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position = position, direction = direction)
        }
    }

    /**
     * Reloads from the first page on every resume, so changes made on other screens appear.
     */
    fun onResume() {
        loadInitialInfo()
    }

    fun onPause() {
        paginator.onPause()
    }

    /**
     * Rewraps every product so each row gets fresh callbacks bound to this view model.
     */
    private fun updateScreen(items: List<MainProductModel>) {
        screenState = screenState.copy(
            items = items.map { favProductMapper(it) }
        )
    }

    /**
     * Rebuilds the same subtype with the given direction, for example Price(isDown = true) is
     * stored as Price(isDown = true), then reloads from the first page.
     */
    fun onSortType(value: SortType) {
        val type = when (value) {
            is SortType.Popular -> SortType.Popular(
                isDown = value.isDown
            )

            is SortType.Name -> SortType.Name(
                isDown = value.isDown
            )

            is SortType.Price -> SortType.Price(
                isDown = value.isDown
            )
        }
        screenState = screenState.copy(
            sortType = type
        )

        loadInitialInfo()
    }

    /**
     * Flips only the direction and keeps the kind, for example Name(isDown = false) becomes
     * Name(isDown = true), then reloads from the first page.
     */
    fun onChangeIsDownTypeSort() {
        val type = when (val type = sortType) {
            is SortType.Popular -> SortType.Popular(
                isDown = !type.isDown
            )

            is SortType.Name -> SortType.Name(
                isDown = !type.isDown
            )

            is SortType.Price -> SortType.Price(
                isDown = !type.isDown
            )
        }
        screenState = screenState.copy(
            sortType = type
        )

        loadInitialInfo()
    }

    /**
     * Does nothing to the title when listContentInfo is null, because the copy then yields null.
     */
    fun updateListTitle(title: String) {
        listContentInfo = listContentInfo?.copy(
            listName = title
        )
        saveFavListContentInfo()
    }

    /**
     * Copies both listId and listName from the stored info, so a rename also refreshes listId.
     */
    private fun saveFavListContentInfo() {
        listContentInfo?.let {
            listId = it.listId
            screenState = screenState.copy(
                listName = it.listName
            )
        }
    }

    /**
     * Clears the flag on the local copy so a later call does not navigate a second time.
     */
    private fun checkIsNeedNavToGoods() {
        listContentInfo?.let {
            if (it.isNavigateToAddGoods) {
                listContentInfo = it.copy(
                    isNavigateToAddGoods = false
                )
                navigateToAddGoodsFragment()
            }
        }
    }

    /**
     * Maps the page, reports screen analytics and sets Empty or ListProduct, then returns counts
     * for the paginator. On failure it shows the server message when one exists and returns an
     * empty PaginatorModel.
     */
    private suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        return favoriteRepository.getFavoriteProductList(
            page = page,
            sort = sortType.getSortNameApi(),
            favoriteListId = listId,
        ).fold(
            onSuccess = {
                val items = it.result.map { model ->
                    model.toMainProductModel()
                }

                // ----------- report screen show ---------------------------
                reportFavListAnalytics(items)

                _state.value = if (checkIsEmptyState(page, items)) {
                    FavoriteListContentState.Empty
                } else FavoriteListContentState.ListProduct

                val totalCount = it.totalCount
                PaginatorModel(
                    totalCount = totalCount,
                    items = items,
                    currentCount = it.currentCount
                )
            },
            onFailure = {
                processError(it)?.alertError?.message?.let { message ->
                    onShowStringError.value(message)
                }
                PaginatorModel()
            }
        )
    }

    /**
     * For example, page 0 with no items gives true, so the state becomes Empty. An empty page 1
     * gives false, so the state stays ListProduct.
     */
    private fun checkIsEmptyState(page: Int, items: List<MainProductModel>) =
        (page == DEFAULT_PAGE_NUMBER && items.isEmpty())

    /**
     * deleteFromFavorite receives the product at click time, while deleteProductFromFav captures
     * this model when the row is built.
     */
    private fun favProductMapper(model: MainProductModel) = MainProductViewType(
        model = model,
        onProductItemClick = ::navigateToDetailProduct,
        addToCartClick = ::addInCartFavoriteProduct,
        subscribeClick = ::subscribeProduct,
        unsubscribeClick = ::unsubscribeProduct,
        deleteFromFavorite = ::deleteFromFavoriteClick,
        goToCart = ::goToCart,
        deleteProductFromFav = { deleteFromFavProduct(model) }
    )

    /**
     * Deletes through the repository and, on success, removes the product from whatever list is
     * current at that moment.
     */
    private fun deleteFromFavoriteClick(productModel: MainProductModel) {
        reportDeleteFromFavAnalytics(productModel.id)

        // A new delete does not cancel one still in progress, so every delete can update the
        // list.
        launchDefault {
            // Position is 1-based: the third row gives 3, and a product no longer in the list
            // gives 0.
            val position = screenState.items.withIndex().firstOrNull {
                it.value.model == productModel
            }?.let { it.index + 1 } ?: 0
            val analyticRequest =
                AnalyticsInfoFactory.createAnalyticsInfo(AnalyticsInfoPages.FAVORITES_LIST, position)

            favoriteRepository.deleteProductFromFavorite(
                productId = productModel.id,
                listId = null,
                analyticInfo = analyticRequest
            ).fold(
                onSuccess = {
                    val updateProducts = screenState.items.map {
                        it.model
                    }.toMutableList().apply {
                        // Removes only the first item equal to the deleted product; if none
                        // matches, the list is unchanged.
                        remove(productModel)
                    }
                    screenState = screenState.copy(
                        items = updateProducts.map { favProductMapper(it) }
                    )
                },
                onFailure = {
                    processError(it)?.alertError?.message?.let {
                        onShowStringError.value(it)
                    }
                }
            )
        }
    }

    /**
     * The manager gets the current models and calls back with the modified list, which is
     * rewrapped as rows.
     */
    private fun deleteFromFavProduct(model: MainProductModel) {
        reportDeleteFromFavAnalytics(model.id)
        val products = screenState.items.map { it.model }
        favoriteManager.deleteFromFavAndGetModifiedFavoriteProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = products
        ) { updateProducts ->
            screenState = screenState.copy(
                items = updateProducts.map { favProductMapper(it) }
            )
        }
    }

    /**
     * The cart manager is given favProductMapper, so the list it returns is already wrapped and is
     * assigned directly.
     */
    private fun addInCartFavoriteProduct(productModel: MainProductModel) {
        launchDefault {
            val products = screenState.items.map { it.model }
            cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = productModel,
                pageType = AnalyticsInfoPages.FAVORITES_LIST,
                products = products,
                mapper = ::favProductMapper
            ).apply {
                screenState = screenState.copy(
                    items = this
                )

            }
        }
    }

    /**
     * Passes a copy of the current models, and the callback replaces the rows with the returned
     * list.
     */
    private fun unsubscribeProduct(model: MainProductModel) {
        val products = screenState.items.map { it.model }
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = ArrayList(products),
            sourceId = null
        ) { updateProducts ->
            screenState = screenState.copy(
                items = updateProducts.map { favProductMapper(it) }
            )
        }
    }

    /**
     * Mirrors unsubscribeProduct, passing arguments by position with a null source id.
     */
    private fun subscribeProduct(model: MainProductModel) {
        val products = screenState.items.map { it.model }
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.FAVORITES_LIST,
            ArrayList(products),
            null
        ) { updateProducts ->
            screenState = screenState.copy(
                items = updateProducts.map { favProductMapper(it) }
            )
        }
    }

    /**
     * Switches to the cart bottom tab without opening a product.
     */
    private fun goToCart() {
        navigationService.navigate(
            params = NavParams(
                tab = BottomTab.CART
            )
        )
    }

    /**
     * Opens the product card tagged with FAVORITES_LIST as its page type after reporting the
     * click.
     */
    private fun navigateToDetailProduct(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.FAVORITES_PRODUCT_CLICK)
        navigationService.navigate(
            params = NavParams(
                navType = NavType.ProductCardNT(
                    data = ProductTmpModel(
                        id = productId,
                        pageType = AnalyticsInfoPages.FAVORITES_LIST
                    )
                )
            )
        )
    }

    fun navigateToOptionsMenu() {
        launchViewModelScope {
            // The current id and title are saved before the event fires, so the temp repo holds
            // this list when the next screen opens.
            LordeniaServices.favoriteContentListTmpRepo.saveValue(
                FavoriteContentListInfo(
                    listId = listId,
                    listName = screenState.listName
                )
            )
            _navigateToOptionsList.emit(Unit)
        }
    }

    fun navigateToAddGoodsFragment() {
        launchViewModelScope {
            // Also called from onInit; the saved info carries no navigate flag, so it is not
            // passed on.
            LordeniaServices.favoriteContentListTmpRepo.saveValue(
                FavoriteContentListInfo(
                    listId = listId,
                    listName = screenState.listName
                )
            )
            _navigateToAddGoodsFragment.emit(Unit)
        }
    }

    /**
     *  Analytic ---------------------------------------------------------------------*/
    private fun reportFavListAnalytics(items: List<MainProductModel>) {
        // Runs on every page response, not only the first, so an empty later page also reports the
        // empty event.
        val navigateEvent =
            if (items.isNotEmpty()) EVENT_TYPE.FAVORITES_SHOW else EVENT_TYPE.FAVORITES_EMPTY_SHOW
        Analytics.reportEvent(navigateEvent)
        Analytics.reportEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_FAV_LIST_CONTENT)
    }

    private fun reportDeleteFromFavAnalytics(productId: String) {
        Analytics.reportEvent(
            EVENT_TYPE.PRODUCT_FAVORITE_DELETED, params = mapOf("id" to productId)
        )
    }

    /**
     * The getter returns the pending value and resets it: the first read after a reload gives true
     * and the next gives false.
     */
    private val _scrollToTop = MutableStateFlow(false)
    val scrollToTop: Boolean
        get() = _scrollToTop.getAndUpdate { false }

    /**
     * Also releases the favorites and subscription managers used by the row actions.
     */
    override fun onDestroy() {
        super.onDestroy()
        favoriteManager.onDestroy()
        subscriptionManager.onDestroy()
    }
}
