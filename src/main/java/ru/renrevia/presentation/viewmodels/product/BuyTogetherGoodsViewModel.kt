/*
 * Shows a paged list of products offered together with the product whose id comes from the
 * navigation route. PaginationSource asks the repository for pages of 30 through
 * onRequestBuyTogetherProduct and hands each result to onBuyTogetherProductSuccess. That method
 * sorts the items and writes them into the view state. Screen events are dispatched in handleEvent
 * to navigation, cart, favorite, subscription and ad-analytics actions. Each mutating action runs
 * its use case in viewModelScope, then on success rebuilds the current productPairs and passes the
 * new list to paginationSource.updateCash. Failures are not acted on.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.buytogethergoods.BuyTogetherGoodsScreenAction
import ru.renrevia.domain.product.buytogethergoods.BuyTogetherGoodsScreenEvent
import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsViewState
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.updateCartItems
import ru.renrevia.utils.buildConfig.observePaginator
import ru.renrevia.utils.buildConfig.updateFavoriteState
import ru.renrevia.utils.buildConfig.updateSubscriptionState
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts with both loading flags set, the open-cart button hidden and no products, until the first
 * page succeeds.
 */
class BuyTogetherGoodsViewModel(savedStateHandle: SavedStateHandle): BaseSharedViewModel<BuyTogetherGoodsViewState, BuyTogetherGoodsScreenAction, BuyTogetherGoodsScreenEvent>(
    BuyTogetherGoodsViewState(isLoading = true, isOpenCartVisible = false, isConfigLoading = true, productPairs = emptyList())
) {
    private val productRepository: IProductRepository = Inject.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.instance()
    private val addToFavoriteUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.instance()
    private val deleteFromFavoriteUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.instance()
    private val showAdvMediaUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.instance()

    /**
     * Decoded once from the saved navigation arguments; its productId is the key for every page
     * request.
     */
    private val route: Route.BuyTogetherGoods = savedStateHandle.toRoute()

    /**
     * The pager is wired to this class: onRequest fetches a page number and onSuccess applies the
     * resulting PagingResult to state.
     */
    private val paginationSource = PaginationSource(
        onInit = {
            viewModelScope.launch {
                loadNextPage()
            }
        },
        onRequest = ::onRequestBuyTogetherProduct,
        onSuccess = ::onBuyTogetherProductSuccess
    )

    /**
     * Starts the first page load and registers observePaginator with a getter for the current
     * productPairs and the pager's updateCash.
     */
    init {
        loadBuyTogetherGoods()
        observePaginator(
            viewModelScope,
            { currentState.productPairs },
            paginationSource::updateCash
        )
    }

    private suspend fun onRequestBuyTogetherProduct(currentPage: Int): PagingResult<MainProductModel> {
        // getOrNull turns a failed request into null, so the page below is built empty with total
        // 0 instead of throwing.
        val result = productRepository.getBuyTogetherProducts(route.productId, currentPage, 30).getOrNull()
        val total = result?.totalCount ?: 0
        // Integer division by the page size drops any remainder: a total of 75 gives 2, and a
        // total of 29 gives 0.
        val totalPages = total / 30
        return PagingResult(
            items = result?.result?.map { data -> data.toMainProductModel() }.orEmpty(),
            total = total,
            totalPages = totalPages
        )
    }

    private fun onBuyTogetherProductSuccess(data: PagingResult<MainProductModel>) {
        // compareBy on indexType is a stable sort, so products sharing an indexType keep the order
        // the pager delivered.
        val sortedItems: List<MainProductModel> = data.items.sortedWith(compareBy { it.indexType })
        // Replaces productPairs with this result's items, clears loading, copies endReached and
        // hides the open-cart button.
        setState(currentState.copy(isLoading = false, endReached = data.endReached, isOpenCartVisible = false, productPairs = sortedItems))
    }

    private fun openProductCard(product: MainProductModel) {
        // The product's position in the current list travels in the route as an analytics index,
        // alongside its indexType.
        val index = viewState.value.productPairs.indexOfProduct(product)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.BUY_TOGETHER,
                index = index,
                indexType = product.indexType
            ),
            false
        )
    }

    /**
     * OnProductClick and SelectProductClick both open the product card. LoadNextPage goes through
     * the same launcher that init uses.
     */
    override fun handleEvent(viewEvent: BuyTogetherGoodsScreenEvent) {
        when (viewEvent) {
            is BuyTogetherGoodsScreenEvent.UnsubscribeClick -> handleUnsubscribeClick(product = viewEvent.product)
            is BuyTogetherGoodsScreenEvent.OnProductClick -> handleProductClick(viewEvent.product)
            is BuyTogetherGoodsScreenEvent.ToggleFavoriteClick -> handleToggleFavoriteClick(product = viewEvent.product, isFavorite = viewEvent.isFavorite)
            is BuyTogetherGoodsScreenEvent.SubscribeClick -> handleSubscribeClick(product = viewEvent.product)
            is BuyTogetherGoodsScreenEvent.SelectProductClick -> handleProductClick(viewEvent.product)
            is BuyTogetherGoodsScreenEvent.AddToCartClick -> addToCart(viewEvent.product)
            BuyTogetherGoodsScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            BuyTogetherGoodsScreenEvent.OpenCartClick -> CommonNavigator.navigate(Route.Cart, false)
            BuyTogetherGoodsScreenEvent.LoadNextPage -> loadBuyTogetherGoods()
            is BuyTogetherGoodsScreenEvent.OnMediaSelected -> onMediaSelected(viewEvent.content)
            is BuyTogetherGoodsScreenEvent.OnAdvInfoClick -> onAdvInfoSelected(viewEvent.advInfo)
        }
    }

    private fun addToCart(product: MainProductModel) {
        viewModelScope.launch {
            // The index is read before the suspend call, so it reflects the list as it was at the
            // click.
            val index = viewState.value.productPairs.indexOfProduct(product)

            addToCartUseCase(
                AddProductToCartParams(
                    product = product.toAddToCartProductInfo(),
                    index = index,
                    page = AnalyticsInfoPages.BUY_TOGETHER
                )
            ).onSuccess { cart ->
                val updatedList = cart.updateCartItems(viewState.value.productPairs)
                // The merged list reaches state only through the pager cache, not through setState
                // here.
                refreshProductsCartUpdates(updatedList)
            }
        }
    }

    /**
     * Suspending because updateCash is called from inside the launched coroutines.
     */
    private suspend fun refreshProductsCartUpdates(updatedItems: List<MainProductModel>) {
        paginationSource.updateCash(updatedItems)
    }

    private fun loadBuyTogetherGoods() {
        viewModelScope.launch {
            paginationSource.loadNextPage()
        }
    }

    private fun handleProductClick(product: MainProductModel) {
        openProductCard(product = product)
    }

    private fun handleToggleFavoriteClick(product: MainProductModel, isFavorite: Boolean) {
        // isFavorite carries the requested new state: true adds the product and false removes it.
        if (isFavorite) addToFavorites(product) else deleteFromFavorites(product)
    }

    private fun handleSubscribeClick(product: MainProductModel) {
        subscribeClick(product = product)
    }

    private fun handleUnsubscribeClick(product: MainProductModel) {
        unsubscribeClick(product = product)
    }

    private fun deleteFromFavorites(product: MainProductModel) {
        viewModelScope.launch {
            val index = viewState.value.productPairs.indexOfProduct(product)

            deleteFromFavoriteUseCase(
                DeleteProductFromFavoriteParams(
                    itemsCount = product.itemsCount,
                    index = index,
                    productId = product.id,
                    ancestors = null,
                    page = AnalyticsInfoPages.BUY_TOGETHER
                )
            ).onSuccess {
                // The delete use case's Boolean is negated before updating, so a true result marks
                // the product as not favorite in the rebuilt list.
                val updatedList = it.not().updateFavoriteState(product.id, viewState.value.productPairs)
                paginationSource.updateCash(updatedList)
            }
        }
    }

    private fun addToFavorites(product: MainProductModel) {
        viewModelScope.launch {
            val index = viewState.value.productPairs.indexOfProduct(product)

            addToFavoriteUseCase(
                AddProductToFavoriteParams(
                    itemsCount = product.itemsCount,
                    index = index,
                    productId = product.id,
                    ancestors = null,
                    page = AnalyticsInfoPages.BUY_TOGETHER
                )
            ).onSuccess {
                // The add result is used as is: true marks the product favorite.
                val updatedFavoriteList = it.updateFavoriteState(product.id, viewState.value.productPairs)
                paginationSource.updateCash(updatedFavoriteList)
            }
        }
    }

    private fun subscribeClick(product: MainProductModel) {
        viewModelScope.launch {
            val index = viewState.value.productPairs.indexOfProduct(product)
            // Arguments are positional: the analytics index, the constant 24, the product id, two
            // nulls and the page type.
            val result = subscribeUseCase(
                SubscribeProductParams(
                    index,
                    24,
                    product.id,
                    null,
                    null,
                    AnalyticsInfoPages.BUY_TOGETHER
                )
            )
            // On failure nothing changes, so the product keeps its previous subscription state.
            result.onSuccess {
                val updatedList = it.updateSubscriptionState(product.id, viewState.value.productPairs)
                paginationSource.updateCash(updatedList)
            }
        }
    }

    private fun unsubscribeClick(product: MainProductModel) {
        viewModelScope.launch {
            val index = viewState.value.productPairs.indexOfProduct(product)
            // Takes the same positional arguments as the subscribe call.
            val result = unsubscribeUseCase(
                UnsubscribeProductParams(
                    index,
                    24,
                    product.id,
                    null,
                    null,
                    AnalyticsInfoPages.BUY_TOGETHER
                )
            )
            result.onSuccess {
                // The result is negated as in deleteFromFavorites, so a true result clears the
                // subscription flag for this product.
                val updatedList = it.not().updateSubscriptionState(product.id, viewState.value.productPairs)
                paginationSource.updateCash(updatedList)
            }
        }
    }

    private fun onMediaSelected(content: ProductMediaContent) {
        // Fire-and-forget analytics: the returned Result is not inspected and state is left
        // untouched.
        viewModelScope.launch {
            val params = ShowAdvMediaAnalyticsParams(
                pageType = AnalyticsInfoPages.BUY_TOGETHER,
                media = content
            )
            showAdvMediaUseCase(params)
        }
    }

    private fun onAdvInfoSelected(advInfo: AdvInfoModel) {
        // A missing advertiser or token becomes an empty string rather than blocking navigation,
        // and no promo action id is passed.
        val advertiserName = advInfo.advertiser.orEmpty()
        val banerId = advInfo.token.orEmpty()
        CommonNavigator.navigate(
            Route.AdvInfo(advertiserName, bannerId = banerId, promoActionId = null),
            false
        )
    }
}
