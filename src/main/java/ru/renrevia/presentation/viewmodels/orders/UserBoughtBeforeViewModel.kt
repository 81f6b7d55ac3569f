/*
 * Drives the "bought before" product list: a Paginator pages products from the repository, and
 * each delivered list is wrapped into MainProductViewType rows with click callbacks and published
 * in viewState. Changing the sort or clicking a filter attribute restarts paging from scratch with
 * scrollToTop set, while scroll events load further pages without it. Favorite, cart and
 * subscription actions give the models currently on screen to a manager and pass the modified list
 * to paginator.updateCash. The attributeManager is shared state: every successful page response
 * re-initialises it, its applied-filter count feeds filterCount, and the same instance is handed
 * to the filter dialog.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.orders.UserBoughtBeforeScreenAction
import ru.renrevia.domain.orders.UserBoughtBeforeScreenEvent
import ru.renrevia.domain.orders.UserBoughtBeforeViewState
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import ru.renrevia.utils.viewmodelutils.setViewAction
import ru.renrevia.utils.viewmodelutils.viewState

internal class UserBoughtBeforeViewModel :
    BaseSharedViewModel<UserBoughtBeforeViewState, UserBoughtBeforeScreenAction, UserBoughtBeforeScreenEvent>(
        UserBoughtBeforeViewState()
    ) {
    private val productRepository: IProductRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()
    private val attributeManager = AttributeManager()

    /**
     * onLoadUpdated mirrors the paginator's loading flag into isShowLoading, onRequest fetches one
     * page, and onSuccess gets the list the paginator delivers, which updateScreen turns into
     * viewTypes.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { viewState = viewState.copy(isShowLoading = it) },
        onRequest = this::onRequest,
        onSuccess = this::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    /**
     * Loading starts as soon as the view model is built, and the callback makes every attribute
     * click restart from the first page.
     */
    init {
        initialLoading()
        attributeManager.setAfterAttributeClickCallback { initialLoading() }

        // Collects for the lifetime of viewModelScope, so filterCount follows every change in the
        // number of applied filters.
        viewModelScope.launch {
            attributeManager.amountAppliedFilters.collect {
                viewState = viewState.copy(filterCount = it)
            }
        }
    }

    private fun initialLoading() {
        viewModelScope.launch {
            // Set before loading so the UI jumps to the top for a fresh result set; onNextPage
            // clears it so appending pages keeps the scroll position.
            viewState = viewState.copy(scrollToTop = true)
            paginator.initialLoading()
        }
    }

    override fun onEvent(viewEvent: UserBoughtBeforeScreenEvent) {
        when (viewEvent) {
            UserBoughtBeforeScreenEvent.OnResume -> onResume()
            UserBoughtBeforeScreenEvent.OnPause -> onPause()
            is UserBoughtBeforeScreenEvent.LoadNextPage -> onNextPage(
                viewEvent.position,
                viewEvent.direction
            )

            // The dialog receives the current sortType so it can show what is already selected.
            UserBoughtBeforeScreenEvent.OpenSortDialog -> sendViewAction(
                UserBoughtBeforeScreenAction.OpenSortDialog(
                    viewState.sortType
                )
            )

            is UserBoughtBeforeScreenEvent.ChangeSortType -> onSortType(viewEvent.sortType)
            UserBoughtBeforeScreenEvent.ChangeSortIsDown -> onChangeIsDownTypeSort()
            // Passes this screen's own attributeManager, so choices made in the dialog reach the
            // click callback registered in init.
            UserBoughtBeforeScreenEvent.FilterLabelClick -> sendViewAction(
                UserBoughtBeforeScreenAction.OpenFilterDialog(
                    attributeManager
                )
            )
        }
    }

    private fun sendViewAction(action: UserBoughtBeforeScreenAction) {
        setViewAction(action)
    }

    private fun onResume() {
        viewModelScope.launch {
            // Re-requests the paginator's current page instead of restarting from the first one.
            paginator.reloadCurrentPage()
        }
    }

    private fun onPause() {
        paginator.onPause()
    }

    private fun onNextPage(position: Int, direction: DirectionScroll) {
        viewModelScope.launch {
            viewState = viewState.copy(scrollToTop = false)

            paginator.loadNextItems(position, direction)
        }
    }

    /**
     * The return inside onSuccess exits onRequest itself with the mapped page; if the request does
     * not succeed, control falls through to an empty PaginatorModel.
     */
    private suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        productRepository.getUserBoughtBefore(
            page = page,
            pageSize = paginator.pageSize
        ).onSuccess {
            val products = it.result.map { productModel -> productModel.toMainProductModel() }
            // Attributes and total count are re-initialised from every successful response, later
            // pages included, not only the first.
            attributeManager.initAttribute(it.attributes, it.totalCount)
            return PaginatorModel(it.totalCount, products, it.currentCount)
        }
        return PaginatorModel()
    }

    private fun updateScreen(items: List<MainProductModel>) {
        // Every call rebuilds all rows, so each row's favorite lambdas capture the model instance
        // current at that moment.
        val updatedItems = items.map { boughtBeforeMapper(model = it) }
        viewState = viewState.copy(viewTypes = updatedItems)
    }

    /**
     * productCardClick is the positional second argument; the remaining callbacks are named.
     */
    private fun boughtBeforeMapper(model: MainProductModel) =
        MainProductViewType(model, this::productCardClick,
            selectButtonClick = this::selectButtonClick,
            addToCartClick = this::addToCartClick,
            goToCart = this::goToCart,
            subscribeClick = this::subscribeProduct,
            unsubscribeClick = this::unsubscribeProduct,
            deleteProductFromFav = { deleteFromFavProduct(model) },
            addProductToFav = { addToFavProduct(model) }
        )

    /**
     * Keeps the sort kind and only flips its direction, e.g. Price(isDown = true) becomes
     * Price(isDown = false), then reloads from the first page.
     */
    private fun onChangeIsDownTypeSort() {
        val sortType = viewState.sortType
        val newSortType = when (sortType) {
            is SortType.Name -> SortType.Name(!sortType.isDown)
            is SortType.Popular -> SortType.Popular(!sortType.isDown)
            is SortType.Price -> SortType.Price(!sortType.isDown)
        }
        viewState = viewState.copy(sortType = newSortType)

        initialLoading()
    }

    /**
     * Builds a new instance of the same kind with the chosen direction, e.g. Name(true) stays
     * Name(true), so the state gets a fresh object even for an unchanged choice.
     */
    private fun onSortType(value: SortType) {
        val newSortType = when (value) {
            is SortType.Name -> SortType.Name(value.isDown)
            is SortType.Popular -> SortType.Popular(value.isDown)
            is SortType.Price -> SortType.Price(value.isDown)
        }
        viewState = viewState.copy(sortType = newSortType)

        initialLoading()
    }

    //region FAVORITE
    private fun deleteFromFavProduct(mainProduct: MainProductModel) {
        // The manager gets the models as currently shown and returns the modified list through the
        // callback, which replaces the paginator's items.
        val screenMainProductList = viewState.viewTypes.map { it.model }
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = mainProduct,
            place = AnalyticsInfoPages.BOUGHT_BEFORE,
            productForModification = screenMainProductList,
        ) {
            paginator.updateCash(it)
        }
    }

    private fun addToFavProduct(mainProduct: MainProductModel) {
        val screenMainProductList = viewState.viewTypes.map { mainProductModel ->
            mainProductModel.model
        }
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = mainProduct,
            place = AnalyticsInfoPages.BOUGHT_BEFORE,
            productForModification = screenMainProductList,
        ) {
            paginator.updateCash(it)
        }
    }
    //endregion

    //region Click
    private fun productCardClick(productId: String) {
        navigateToProductCard(productId)
    }

    /**
     * The analytics event is reported with the product id before navigation is attempted.
     */
    private fun selectButtonClick(productId: String) {
        reportSelectButtonAnalytics(productId)
        navigateToProductCard(productId)
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(
            event = EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            mapOf("id" to productId)
        )
    }

    private fun navigateToProductCard(productId: String) {
        // Not implemented yet
    }
    //endregion

    //region Add to Cart
    private fun addToCartClick(product: MainProductModel) {
        // Unlike favorites and subscriptions, the cart manager returns the updated list directly,
        // so the call runs inside a coroutine and the result goes to updateCash via let.
        viewModelScope.launch {
            val newMainProductList = viewState.viewTypes.map {
                it.model
            }
            cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.BOUGHT_BEFORE,
                products = newMainProductList,
                mapper = ::mainProductToMainProductMapper
            ).let {
                paginator.updateCash(it)
            }
        }
    }

    private fun goToCart() {
        // Not implemented yet
    }
    //endregion

    //region SUBSCRIPTION
    private fun unsubscribeProduct(product: MainProductModel) {
        val newMainProductList = viewState.viewTypes.map {
            it.model
        }
        // The snapshot is copied into an ArrayList, and sourceId is passed as null for this
        // screen.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = product,
            place = AnalyticsInfoPages.BOUGHT_BEFORE,
            productForModification = ArrayList(newMainProductList),
            sourceId = null,
        ) {
            paginator.updateCash(it)
        }
    }

    private fun subscribeProduct(product: MainProductModel) {
        val newMainProductList = viewState.viewTypes.map {
            it.model
        }
        // Same flow as unsubscribeProduct: a snapshot of the visible models goes in, and the
        // modified list comes back through the callback to updateCash.
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = product,
            place = AnalyticsInfoPages.BOUGHT_BEFORE,
            productForModification = ArrayList(newMainProductList),
            sourceId = null,
        ) {
            paginator.updateCash(it)
        }
    }
    //endregion

}
