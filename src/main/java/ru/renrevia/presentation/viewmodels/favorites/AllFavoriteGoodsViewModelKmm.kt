/*
 * Shows the user's favorite products as a paged list that can be sorted. A paginator calls
 * onRequest to fetch pages from the favorites repository and passes each loaded list to
 * updateScreen. updateScreen wraps every model in a MainProductViewType whose click callbacks lead
 * back into this view model. The screen state flow is the list the UI reads: cart, subscription
 * and removal actions read it, get a changed list from a manager or the repository, and then
 * either write it back or hand it to the paginator's cache. Sort changes and onResume reload from
 * the start, and onDestroy releases the subscription and favorites managers.
 */
package ru.renrevia.presentation.viewmodels.favorites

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
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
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
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class AllFavoriteGoodsViewModelKmm : BaseViewModel() {
    /**
     * Every dependency is resolved from the shared DI container when the view model is
     * constructed.
     */
    private val navigationService: IMainNavigator = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val stringResource: MRString = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    private val _screenState = MutableStateFlow(AllFavGoodScreenState())
    val screenStateFlow = _screenState.asStateFlow()
    /**
     * Reads and writes go through the single state flow, so each assignment replaces the whole
     * screen state and emits it to collectors of screenStateFlow.
     */
    private var screenState: AllFavGoodScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    /**
     * Set to true by every initialLoading call; the getter below returns the flag and clears it,
     * so the UI sees it as true only once per reload.
     */
    private val _scrollToTop = MutableStateFlow(false)

    // Returns the pending flag and resets it
    val scrollToTop: Boolean
    get() = _scrollToTop.getAndUpdate { false }

    /**
     * The paginator reports its loading flag into loadingState, asks onRequest for each page key,
     * delivers loaded lists to updateScreen and is given updateAndGetMainProductModelList as its
     * current-list helper.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { isLoading -> loadingState.update { isLoading } },
        onRequest = { nextKey -> onRequest(nextKey) },
        onSuccess = { newItems -> updateScreen(newItems) },
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    fun onResume() {
        initialLoading()
    }

    /**
     * The position and scroll direction are forwarded unchanged; the paginator decides whether
     * another page is requested.
     */
    fun loadNextItems(position: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position, direction)
        }
    }

    private fun initialLoading() {
        launchViewModelScope {
            // The flag is raised before the reload starts, so the UI can reset its scroll position
            // when the new first page arrives.
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    internal fun updateScreen(items: List<MainProductModel>) {
        // Every model gets a new view type, and the whole list in the screen state is replaced.
        val newEmsList = items.map { favGoodMapper(it) }
        screenState = screenState.copy(
            viewTypes = newEmsList
        )
    }

    /**
     * Lists start sorted by popularity with isDown set to true.
     */
    private val _sortType = MutableStateFlow<SortType>(SortType.Popular(true))
    val sortType = _sortType.asStateFlow()
    fun onChangeIsDownTypeSort() {
        // Only the direction is flipped and the sort kind stays, so Price(true) becomes
        // Price(false); the list then reloads from the first page in the new order.
        _sortType.value = when (val currentSortType = sortType.value) {
            is SortType.Name -> SortType.Name(!currentSortType.isDown)
            is SortType.Popular -> SortType.Popular(!currentSortType.isDown)
            is SortType.Price -> SortType.Price(!currentSortType.isDown)
        }
        initialLoading()
    }

    fun onSortType(value: SortType) {
        // A new instance of the same subtype with the same isDown is stored instead of the
        // argument itself, and the list then reloads.
        _sortType.value = when (value) {
            is SortType.Name -> SortType.Name(value.isDown)
            is SortType.Popular -> SortType.Popular(value.isDown)
            is SortType.Price -> SortType.Price(value.isDown)
        }
        initialLoading()
    }

    /**
     * The sort name is read from sortType when the request runs, so pages requested after a sort
     * change use the new order.
     */
    internal suspend fun onRequest(nextKey: Int): PaginatorModel<MainProductModel> {
        // nextKey is the paginator's page number; the repository's pages hold 30 items, the
        // paginator's page size.
        val response = favoriteRepository.getFavoriteProductList(
            page = nextKey,
            sort = sortType.value.getSortNameApi()
        ).getOrElse {
            // A failed request shows its error and gives an empty PaginatorModel instead of
            // throwing, so the paginator receives no items for this key.
            processError(it)?.alertError?.message?.let { message ->
                onShowStringError.value(message)
            }
            return PaginatorModel()
        }
        // The counts come straight from the response, and each result is converted to a
        // MainProductModel.
        return PaginatorModel(
            totalCount = response.totalCount,
            items = response.result.map { it.toMainProductModel() },
            currentCount = response.currentCount
        )
    }

    /**
     * The item's own delete callback captures this model in a lambda, while the other callbacks
     * are method references that take their argument from the caller.
     */
    private fun favGoodMapper(model: MainProductModel): MainProductViewType =
        MainProductViewType(
            model = model,
            onProductItemClick = ::navigateToDetailProduct,
            selectButtonClick = ::selectButtonClick,
            addToCartClick = ::addInCartFavoriteProduct,
            goToCart = ::goToCart,
            subscribeClick = ::subscribeProduct,
            unsubscribeClick = ::unsubscribeProduct,
            deleteFromFavorite = ::deleteFromFavoriteClick,
            deleteProductFromFav = { deleteProductFromFav(model) }
        )

    internal fun addInCartFavoriteProduct(productModel: MainProductModel) {
        launchDefault {
            // The manager receives the models currently on screen; the list it returns goes into
            // the paginator's cache, not directly into the screen state.
            val newCash = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = productModel,
                pageType = AnalyticsInfoPages.FAVORITES_LIST,
                products = screenState.viewTypes.map { it.model },
                mapper = ::mainProductToMainProductMapper
            )
            paginator.updateCash(newCash)
        }
    }

    internal fun deleteFromFavoriteClick(productModel: MainProductModel) {
        // A new delete click does not cancel the previous job, so every request's success or
        // failure updates the screen.
        launchDefault {
            // The analytics index is one-based: the third item gives 3, and a product no longer on
            // screen gives -1 + 1 = 0.
            val index = screenState.viewTypes.indexOfFirst { it.model == productModel } + 1
            val analyticsInfoRequest = AnalyticsInfoFactory.createAnalyticsInfo(
                page = AnalyticsInfoPages.FAVORITES_LIST,
                index = index
            )
            favoriteRepository.deleteProductFromFavorite(
                productId = productModel.id,
                listId = null,
                analyticInfo = analyticsInfoRequest
            ).onSuccess {
                // The removal works on the list as it is when the response arrives, not as it was
                // at the click, so changes made meanwhile are kept; only the first model equal to
                // productModel is removed.
                val newEmsList = screenState.viewTypes
                    .map { it.model }
                    .toMutableList()
                    .apply { remove(productModel) }
                    .map { favGoodMapper(it) }
                screenState = screenState.copy(
                    viewTypes = newEmsList
                )
            }.onFailure {
                // If processError returns no alert or no message, the failure shows nothing to the
                // user.
                val uiError = processError(it)?.alertError
                uiError?.message?.let { message ->
                    onShowStringError.value(message)
                }
            }
        }
    }

    /**
     * Unlike deleteFromFavoriteClick, this goes through the favorites manager and writes the list
     * from its callback straight into the screen state, bypassing the paginator cache.
     */
    private fun deleteProductFromFav(model: MainProductModel) {
        favoriteManager.deleteFromFavAndGetModifiedFavoriteProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = screenState.viewTypes.map { it.model },
            callBack = {
                val newEmsList = it.map { product -> favGoodMapper(product) }
                screenState = screenState.copy(viewTypes = newEmsList)
            }
        )
    }

    internal fun unsubscribeProduct(model: MainProductModel) {
        // The models on screen are copied into a new ArrayList, and the list the manager hands
        // back is stored in the paginator's cache.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = ArrayList(screenState.viewTypes.map { it.model }),
            sourceId = null
        ) {
            paginator.updateCash(it)
        }
    }

    internal fun subscribeProduct(model: MainProductModel) {
        // Same flow as unsubscribeProduct, but through the subscribe call of the subscription
        // manager.
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.FAVORITES_LIST,
            productForModification = ArrayList(screenState.viewTypes.map { it.model }),
            sourceId = null
        ) {
            paginator.updateCash(it)
        }
    }

    /**
     * Switches to the cart bottom tab without passing a navigation type.
     */
    internal fun goToCart() {
        navigationService.navigate(
            NavParams(
                tab = BottomTab.CART
            )
        )
    }

    /**
     * Both product-click paths open the card through here, tagged with the favorites list page for
     * analytics.
     */
    private fun openProductCard(id: String) {
        navigationService.navigate(
            params = NavParams(
                navType = NavType.ProductCardNT(
                    data = ProductTmpModel(
                        id = id,
                        pageType = AnalyticsInfoPages.FAVORITES_LIST
                    )
                )
            )
        )
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, mapOf("id" to productId))
    }

    /**
     * A select click reports its analytics event before opening the same card that a plain item
     * click opens.
     */
    internal fun selectButtonClick(productId: String) {
        reportSelectButtonAnalytics(productId)
        openProductCard(productId)
    }

    internal fun navigateToDetailProduct(productId: String) {
        openProductCard(productId)
    }

    override fun onDestroy() {
        // The base class is torn down first, then both managers that this screen used are
        // released.
        super.onDestroy()
        subscriptionManager.onDestroy()
        favoriteManager.onDestroy()
    }
}
