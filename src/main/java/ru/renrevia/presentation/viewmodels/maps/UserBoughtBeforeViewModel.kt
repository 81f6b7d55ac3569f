/*
 * Drives a paged, sortable and filterable list of products the user has bought before. The
 * Paginator built in init calls onRequest to fetch each page and updateScreen to publish the
 * items. onRequest asks the order repository for one page using the current sort type and
 * attribute filters. updateScreen wraps each product in a view type that carries its click
 * callbacks. Creating the view model, changing the sort and applying a filter each restart loading
 * through initialLoading, while cart, subscription and favourite actions push the managers'
 * updated product lists back into the paginator cache through updateCash.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.orders.data.repository.OrderRepository
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.orders.UserBoughtBeforeScreenAction
import ru.renrevia.domain.orders.UserBoughtBeforeScreenEvent
import ru.renrevia.domain.orders.UserBoughtBeforeViewState
import ru.renrevia.ktor.ResultOf
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class UserBoughtBeforeViewModel :
    BaseSharedViewModel<UserBoughtBeforeViewState, UserBoughtBeforeScreenAction, UserBoughtBeforeScreenEvent>(
        UserBoughtBeforeViewState()
    ) {
    /**
     * Read only once, when the paginator is built, so changing it later has no effect on paging.
     */
    private var DEFAULT_PAGE_NUMBER = 0
    private val navigationService: IMainNavigator = Inject.di.instance()
    private val orderRepository: OrderRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    private val attributeManager = AttributeManager()
    /**
     * Declared before init, so it already holds 25 when the paginator is built; the same value is
     * sent as the page size in every repository request.
     */
    private val DEFAULT_PAGE_SIZE: Int = 25
    private val paginator: IPaginator<MainProductModel>

    init {
        // The isLoading flag is driven by the paginator through this callback, separately from
        // isPaginationLoading, which this class sets itself.
        paginator = Paginator(
            DEFAULT_PAGE_NUMBER,
            DEFAULT_PAGE_SIZE,
            isLoadingCallback = { loading ->
                viewState = viewState.copy(isLoading = loading)
            },
            request = ::onRequest,
            updateScreen = ::updateScreen,
            updateAndGetMainProductModelList = ::updateAndGetMainProductModelList
        )
        // Must run after paginator is assigned, because initialLoading dereferences it.
        initialLoading()

        with(attributeManager) {
            // Any filter click throws away the loaded pages and starts again from the first page
            // with the new filters.
            setAfterAttributeClickCallback {
                initialLoading()
            }
            // The collection lasts as long as viewModelScope, so every change in the applied
            // filter count is copied into the view state.
            viewModelScope.launch {
                amountAppliedFilters.collect {
                    viewState = viewState.copy(amountAppliedFilters = it)
                }
            }
        }
    }

    private fun initialLoading() {
        viewModelScope.launch {
            // Marks this as a full reload; onNextPage clears the same flag, so the view can tell a
            // first-page load from appending more items.
            viewState = viewState.copy(isPaginationLoading = true)
            paginator.initialLoading()
        }
    }

    /**
     * Each screen event either changes state and reloads, or becomes a one-off view action; the
     * sort dialog is given the current sort type so it can show the active choice.
     */
    override fun obtainEvent(viewEvent: UserBoughtBeforeScreenEvent) {
        when (viewEvent) {
            is UserBoughtBeforeScreenEvent.OnPause -> onPause()
            is UserBoughtBeforeScreenEvent.OnResume -> onResume()
            is UserBoughtBeforeScreenEvent.OpenSortDialog -> sendViewAction(
                UserBoughtBeforeScreenAction.OpenSortDialog(
                    viewState.sortType
                )
            )

            is UserBoughtBeforeScreenEvent.ChangeSortIsDown -> onChangeIsDownTypeSort()
            is UserBoughtBeforeScreenEvent.ChangeSortType -> onSortType(viewEvent.sortType)
            is UserBoughtBeforeScreenEvent.LoadNextPage -> onNextPage(
                viewEvent.position,
                viewEvent.direction
            )

            is UserBoughtBeforeScreenEvent.FilterLabelClick -> sendViewAction(
                UserBoughtBeforeScreenAction.OpenFilterDialog(
                    attributeManager
                )
            )
        }
    }

    private fun sendViewAction(action: UserBoughtBeforeScreenAction) {
        // One-off commands reach the view by assigning viewAction rather than by changing
        // viewState.
        viewAction = action
    }

    private fun onResume() {
        viewModelScope.launch {
            // Reloads the page the paginator is currently on instead of restarting from the first
            // page.
            paginator.reloadCurrentPage()
        }
    }

    private fun onPause() {
        paginator.onPause()
    }

    private fun onNextPage(position: Int, direction: DirectionScroll) {
        viewModelScope.launch {
            // Keeps the full-reload flag off while more items are being loaded.
            viewState = viewState.copy(isPaginationLoading = false)
            paginator.loadNextItems(position, direction)
        }
    }

    /**
     * Called by the paginator with the page number it wants, and reads sort and filters at call
     * time, so a reload after a sort or filter change fetches matching data.
     */
    internal suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        val response = orderRepository.getUserBoughtBefore(
            page,
            DEFAULT_PAGE_SIZE,
            sortType = viewState.sortType.sortNameApi,
            attributes = attributeManager.getCurrentFilters()
        )

        when (response) {
            is ResultOf.Success -> {
                // A null body yields an empty product list and null counts instead of an
                // exception.
                val result = response.value as PagedListContainerResponse?
                val mainProducts = result?.result?.map { it.toMainProductModel() } ?: emptyList()
                // Each successful page updates the attribute manager with the returned attributes
                // and total, so the filter dialog reflects the latest response.
                attributeManager.initAttribute(result?.attributes, result?.totalCount)

                return PaginatorModel(
                    result?.totalCount,
                    mainProducts,
                    result?.currentCount
                )
            }

            is ResultOf.Failure -> {}
        }
        // A Failure, or any non-success result, falls through to an empty default PaginatorModel.
        return PaginatorModel()
    }

    internal fun updateScreen(items: List<MainProductModel>) {
        // The whole view list is rebuilt on every update, so each item gets fresh callbacks.
        val newList = items.map { boughtBeforeMapper(it) }
        viewState = viewState.copy(viewTypes = newList)
    }

    private fun boughtBeforeMapper(model: MainProductModel): MainProductViewType {
        // Arguments are positional; the favourite lambdas capture this model so that removing or
        // adding acts on the right product.
        return MainProductViewType(
            model,
            ::productCardClick,
            ::selectButtonClick,
            ::addToCartClick,
            ::goToCart,
            ::subscribeProduct,
            ::unsubscribeProduct,
            null,
            {
                deleteFromFavProduct(model)
            },
            {
                addToFavProduct(model)
            }
        )
    }

    private fun onChangeIsDownTypeSort() {
        val currentType: SortType = viewState.sortType
        // Keeps the sort kind and flips only the direction, for example Price(isDown = true)
        // becomes Price(false), then reloads from the first page.
        val newType: SortType = when (currentType) {
            is SortType.Popular -> SortType.Popular(!currentType.isDown)
            is SortType.Name -> SortType.Name(!currentType.isDown)
            is SortType.Price -> SortType.Price(!currentType.isDown)
        }
        viewState = viewState.copy(sortType = newType)
        initialLoading()
    }

    private fun onSortType(value: SortType) {
        // Builds a new instance of the chosen subtype with the same direction, then reloads from
        // the first page.
        val newType = when (value) {
            is SortType.Popular -> SortType.Popular(value.isDown)
            is SortType.Name -> SortType.Name(value.isDown)
            is SortType.Price -> SortType.Price(value.isDown)
        }
        viewState = viewState.copy(sortType = newType)
        initialLoading()
    }

    internal fun addToCartClick(product: MainProductModel) {
        viewModelScope.launch {
            // The cart manager works on the plain models behind the current view types, not on the
            // view types.
            val list = viewState.viewTypes.map { it.model }
            val newList = cartManager.addToCartAndGetUpdateMainProductList(
                product,
                AnalyticsInfoPages.BOUGHT_BEFORE,
                list,
                ::mainProductToMainProductMapper
            )
            // Writing the modified list into the paginator cache is what refreshes the visible
            // items.
            paginator.updateCash(newList)
        }
    }

    /**
     * The paginator cache is updated only when the subscription manager invokes the callback with
     * the modified list.
     */
    internal fun unsubscribeProduct(model: MainProductModel) {
        val list = viewState.viewTypes.map { it.model }
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.BOUGHT_BEFORE,
            list
        ) {
            paginator.updateCash(it)
        }
    }

    internal fun subscribeProduct(model: MainProductModel) {
        val list = viewState.viewTypes.map { it.model }
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.BOUGHT_BEFORE,
            list
        ) {
            paginator.updateCash(it)
        }
    }

    /**
     * Follows the same pattern as the subscription handlers, with the favourites manager returning
     * the modified list.
     */
    private fun addToFavProduct(model: MainProductModel) {
        val list = viewState.viewTypes.map { it.model }
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model,
            AnalyticsInfoPages.BOUGHT_BEFORE, list
        ) {
            paginator.updateCash(it)
        }
    }

    private fun deleteFromFavProduct(model: MainProductModel) {
        val list = viewState.viewTypes.map { it.model }
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model,
            AnalyticsInfoPages.BOUGHT_BEFORE,
            list
        ) {
            paginator.updateCash(it)
        }
    }

    internal fun goToCart() {
        // Uses no navigation type, only the cart bottom tab, to switch tabs.
        navigationService.navigate(
            NavParams(
                null,
                BottomTab.CART
            )
        )
    }

    private fun navigateToProductCard(id: String) {
        navigationService.navigate(
            NavParams(
                NavType.ProductCardNT(
                    ProductTmpModel(
                        id,
                        null,
                        false,
                        AnalyticsInfoPages.BOUGHT_BEFORE
                    )
                )
            )
        )
    }

    internal fun productCardClick(id: String) {
        navigateToProductCard(id)
    }

    /**
     * Reports the analytics event first and then opens the same product card that productCardClick
     * opens.
     */
    internal fun selectButtonClick(productId: String) {
        reportSelectButtonAnalytics(productId)
        navigateToProductCard(productId)
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(
            eventType = EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            params = mapOf("id" to productId)
        )
    }

    /**
     * Runs the base cleanup first and then releases the favourites and subscription managers.
     */
    override fun clearScope() {
        super.clearScope()
        favoriteManager.onDestroy()
        subscriptionManager.onDestroy()
    }
}
