/*
 * Runs a screen that loads a favorites list's products page by page, shows each one with a
 * checkbox, and records which ones the user ticks or unticks until they save. In init it reads
 * listId and the button state from the navigation route, then starts paging. A PaginationSource
 * calls onRequestFavProducts to fetch each page and onFavProductSuccess to publish it into view
 * state. Checkbox events keep three id lists in step: favoriteIds from the server, and addedIds
 * and removedIds from the user. withCheckbox reads these lists to rebuild checked flags after cart
 * or subscription updates, and saving sends addedIds and removedIds to the repository.
 */
package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.favorites.MainProductWithCheckbox
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavScreenAction
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavScreenEvent
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.applyCartResult
import ru.renrevia.utils.buildConfig.applySubscriptionResult
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.updateIds
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class AddGoodsToFavListViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<AddGoodsToFavViewState, AddGoodsToFavScreenAction, AddGoodsToFavScreenEvent>(
    initialState = AddGoodsToFavViewState()
) {

    private val favoriteRepository: IFavoriteRepository = Inject.instance<IFavoriteRepository>()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> =
        Inject.instance<UseCase<AddProductToCartParams, Result<CartResponse>>>()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> =
        Inject.instance<UseCase<SubscribeProductParams, Result<Boolean>>>()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> =
        Inject.instance<UseCase<UnsubscribeProductParams, Result<Boolean>>>()
    private val showAdvMediaUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> =
        Inject.instance<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()

    /**
     * Ids the server reported as already in the list, accumulated across pages through updateIds.
     * OnCheckboxClick only ever puts ids outside this list into addedIds, and only ids inside it
     * into removedIds.
     */
    private var favoriteIds: List<String> = emptyList()
    private val addedIds = mutableListOf<String>()
    private val removedIds = mutableListOf<String>()

    /**
     * Checked means either a server favorite that was not removed, or a non-favorite that was
     * added. For example, "a" in favoriteIds and in removedIds gives false, while "b" absent from
     * favoriteIds but in addedIds gives true.
     */
    private fun MainProductModel.withCheckbox() = MainProductWithCheckbox(
        productModel = this,
        isChecked = (id in favoriteIds && id !in removedIds) || (id !in favoriteIds && id in addedIds)
    )

    private suspend fun onRequestFavProducts(page: Int): PagingResult<MainProductWithCheckbox> {
        // A failed fetch becomes null through getOrNull, so the page comes back empty with zero
        // counts instead of throwing.
        val favProducts = favoriteRepository.getFavProducts(
            page = page,
            listId = viewState.value.listId
        ).getOrNull()
        val products = favProducts?.result?.map { favProd ->
            val isFav = favProducts.inFavoriteList?.firstOrNull { it == favProd.itemId }
            MainProductWithCheckbox(
                productModel = favProd.toMainProductModel(),
                isChecked = isFav != null
            )
        } ?: listOf()
        val checkedProducts = products.filter { it.isChecked }
        // The checked ids of this page are merged into the ids gathered from earlier pages, so
        // withCheckbox and the checkbox logic see every server favorite loaded so far.
        favoriteIds = updateIds(favoriteIds, checkedProducts.map { it.productModel.id })
        // numOfPages is totalCount divided by 30 using integer division: 65 gives 2 and 29 gives
        // 0.
        return PagingResult(
            numOfElements = favProducts?.totalCount ?: 0,
            elements = products,
            numOfPages = (favProducts?.totalCount ?: 0) / 30
        )
    }

    private fun onFavProductSuccess(pagingResult: PagingResult<MainProductWithCheckbox>) {
        // The sort is stable, so checked items move to the top and each group keeps the order the
        // server returned.
        val productsWithItems = pagingResult.elements.sortedByDescending { it.isChecked }
        updateState {
            copy(isLoading = false, products = productsWithItems, hasNextPage = pagingResult.hasNextPage)
        }
    }

    /**
     * The unnamed first argument is the loading callback, which mirrors the paginator's loading
     * flag into isLoading.
     */
    private val paginator =
        PaginationSource<MainProductWithCheckbox>(
            { loading -> updateState { copy(isLoading = loading) } },
            onRequest = ::onRequestFavProducts,
            onLoaded = ::onFavProductSuccess
        )

    init {
        val params = savedStateHandle.toRoute<Route.AddGoodsToFavList>()
        // listId has to be in state before the first page is requested, because
        // onRequestFavProducts reads it from viewState.
        updateState {
            copy(listId = params.listId, addToListButtonState = params.btnState)
        }
        viewModelScope.launch {
            paginator.loadNextPage()
        }
    }

    override fun handleViewEvent(viewEvent: AddGoodsToFavScreenEvent) {
        when (viewEvent) {
            AddGoodsToFavScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginator.loadNextPage()
                }
            }

            // Both events leave without calling the repository, so any pending addedIds and
            // removedIds are dropped.
            AddGoodsToFavScreenEvent.OnBackClick,
            AddGoodsToFavScreenEvent.SkipBtnClick -> {
                CommonNavigator.navigateBack()
            }

            AddGoodsToFavScreenEvent.OnResume -> {
                // Fires every time the screen resumes, not only on its first display.
                Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_FAV_LIST_CONTENT_EDIT, null)
            }

            AddGoodsToFavScreenEvent.SaveGoodsToList -> {
                viewModelScope.launch {
                    // isSaving is reset only on failure, because on success the screen navigates
                    // away.
                    updateState {
                        copy(isSaving = true)
                    }
                    val res = favoriteRepository.saveGoodsToFavList(
                        listId = viewState.value.listId,
                        addedToFav = addedIds,
                        removedFromFav = removedIds
                    )
                    if (res.isSuccess) {
                        // The global event is posted before navigating back, so listeners receive
                        // it while this screen is closing.
                        EventBus.producer(GlobalEvent.ShowSuccessSnackbarAndReloadGoods)
                        CommonNavigator.navigateBack()
                    } else {
                        updateState {
                            copy(isSaving = false)
                        }
                    }
                }
            }

            is AddGoodsToFavScreenEvent.AddToCartClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    // The view state exposes products as pairs, and the second element may be
                    // null. They are mapped to pairs of plain models for indexOfProduct and
                    // applyCartResult.
                    val listProducts = viewState.value.productPairs.map { pair ->
                        pair.first.productModel to pair.second?.productModel
                    }
                    val index = listProducts.indexOfProduct(product)
                    val params = AddProductToCartParams(
                        product = product.toAddToCartProductInfo(),
                        index = index,
                        page = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    addToCartUseCase(params).onSuccess { result ->
                        val updatedProducts = applyCartResult(result, listProducts)
                        // Updated models are wrapped again through withCheckbox so their
                        // checkboxes still reflect unsaved edits, not the server state.
                        paginator.updateList(list = updatedProducts.map { it.withCheckbox() })
                    }
                }
            }

            is AddGoodsToFavScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart, false)
            }

            is AddGoodsToFavScreenEvent.OnProductClick -> {
                val listProducts = viewState.value.productPairs.flatMap { listOfNotNull(it.first, it.second) }
                // The index is 1-based. If the product is not found, indexOfFirst returns -1 and
                // the index becomes 0.
                val index = listProducts.indexOfFirst { it.productModel == viewEvent.product } + 1
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = viewEvent.product.id,
                        index = index,
                        indexType = viewEvent.product.indexType,
                        analyticsPage = AnalyticsInfoPages.FAVORITES_LIST
                    ),
                    false
                )
            }

            is AddGoodsToFavScreenEvent.OnCheckboxClick -> {
                // Checking a product adds it to addedIds only if it is not a server favorite, and
                // always clears any pending removal. Unchecking does the reverse. For example,
                // unchecking and then rechecking a server favorite leaves both lists unchanged.
                if (viewEvent.isChecked) {
                    if (!favoriteIds.contains(viewEvent.product.id)) {
                        addedIds.add(viewEvent.product.id)
                    }
                    removedIds.remove(viewEvent.product.id)
                } else {
                    if (favoriteIds.contains(viewEvent.product.id)) {
                        removedIds.add(viewEvent.product.id)
                    }
                    addedIds.remove(viewEvent.product.id)
                }
                // The list is flattened from pairs, only the clicked product's flag is flipped,
                // and it is sorted again so checked items stay first.
                val updProducts = viewState.value.productPairs
                    .flatMap { listOfNotNull(it.first, it.second) }
                    .map { prodWithCheckbox ->
                        if (prodWithCheckbox.productModel.id == viewEvent.product.id) {
                            prodWithCheckbox.copy(
                                isChecked = viewEvent.isChecked
                            )
                        } else prodWithCheckbox
                    }
                    .sortedByDescending { it.isChecked }
                // hasChanges becomes false again when the user undoes every edit. selectedCount
                // counts only new additions, so rechecking a removed server favorite does not
                // raise it.
                updateState {
                    copy(
                        products = updProducts,
                        hasChanges = addedIds.isNotEmpty() || removedIds.isNotEmpty(),
                        selectedCount = addedIds.size
                    )
                }
            }

            is AddGoodsToFavScreenEvent.OnAdvInfoClick -> {
                // A missing advertiser or token is passed as an empty string.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advUrl = viewEvent.advInfo.advertiser ?: "",
                        token = viewEvent.advInfo.token ?: "",
                        placeId = null
                    ),
                    false
                )
            }

            is AddGoodsToFavScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    val listProducts = viewState.value.productPairs.map { pair ->
                        pair.first.productModel to pair.second?.productModel
                    }
                    val index = listProducts.indexOfProduct(viewEvent.product)
                    val params = SubscribeProductParams(
                        index = index,
                        numOfDiscountPercent = 24,
                        feedUID = viewEvent.product.id,
                        info = null,
                        token = null,
                        page = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    // Only a successful result changes the list. A failure is ignored, and the
                    // product keeps its current subscription state.
                    subscribeUseCase(params).onSuccess { result ->
                        val updatedProducts = applySubscriptionResult(result, viewEvent.product.id, listProducts)
                        paginator.updateList(list = updatedProducts.map { it.withCheckbox() })
                    }
                }
            }

            is AddGoodsToFavScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val listProducts = viewState.value.productPairs.map { pair ->
                        pair.first.productModel to pair.second?.productModel
                    }
                    val index = listProducts.indexOfProduct(viewEvent.product)
                    val params = UnsubscribeProductParams(
                        index = index,
                        numOfDiscountPercent = 24,
                        feedUID = viewEvent.product.id,
                        info = null,
                        token = null,
                        page = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    unsubscribeUseCase(params).onSuccess { result ->
                        val updatedProducts = applySubscriptionResult(!result, viewEvent.product.id, listProducts)
                        paginator.updateList(list = updatedProducts.map { it.withCheckbox() })
                    }
                }
            }

            is AddGoodsToFavScreenEvent.OnMediaSelected -> {
                // This only reports analytics: the returned Result is not checked and state does
                // not change.
                viewModelScope.launch {
                    showAdvMediaUseCase(
                        ShowAdvMediaAnalyticsParams(
                            media = viewEvent.content,
                            pageType = AnalyticsInfoPages.FAVORITES_LIST
                        )
                    )
                }
            }
        }
    }
}
