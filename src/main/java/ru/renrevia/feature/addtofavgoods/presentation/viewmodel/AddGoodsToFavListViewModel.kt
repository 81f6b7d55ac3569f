/*
 * Backs a screen that pages through favourite products, lets the user tick or untick each product
 * for one favourite list, and saves the net changes in one repository call. PaginationSource
 * fetches pages through onRequestFavProducts and pushes results to onFavProductSuccess, which
 * pairs products two per row into the view state. The ids already in the list, plus the pending
 * add and remove ids, are kept outside the state so that every rebuild of the product list can
 * recompute checkbox marks through isProductChecked. Cart and subscription actions rebuild the
 * list and hand it back to the pagination source, while navigation and analytics events only
 * forward to their targets.
 */
package ru.renrevia.feature.addtofavgoods.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavScreenAction
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavScreenEvent
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavViewState
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductWithCheckbox
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts with isLoading and moreProductLoading true and an empty listId; the real listId and
 * button state are copied from the route in init.
 */
class AddGoodsToFavListViewModel(
    parameters: Route.AddGoodsToFavList,
    private val favoriteRepository: IFavoriteRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase
) : BaseSharedViewModel<AddGoodsToFavViewState, AddGoodsToFavScreenAction, AddGoodsToFavScreenEvent>(
    AddGoodsToFavViewState(
        isLoading = true,
        endReached = false,
        moreProductLoading = true,
        listId = "",
        productPairs = listOf(),
        isSaveBtnLoading = false,
        isSaveBtnEnabled = false,
        chooseGoodsCount = 0,
        buttonState = AddToFavListButtonStateEnum.SaveChanges
    )
) {
    /**
     * The first callback mirrors the source's loading flag into moreProductLoading, so only the
     * first page clears isLoading.
     */
    private val paginationSource = PaginationSource<MainProductWithCheckbox>(
        { isLoading -> updateState { copy(moreProductLoading = isLoading) } },
        loadPage = { onRequestFavProducts(it) },
        onResultChanged = { onFavProductSuccess(it) }
    )


    /**
     * Ids that the server reported as already in the list, gathered across every page loaded so
     * far; the baseline the pending edits are compared against.
     */
    private var favoriteProductIds: List<String> = listOf()
    /**
     * Pending additions: checked ids that were not in the list on load; its size is shown as
     * chooseGoodsCount.
     */
    private val idsToAdd = arrayListOf<String>()
    /**
     * Pending removals: unchecked ids that were in the list on load.
     */
    private val idsToRemove = arrayListOf<String>()


    init {
        // Must run before the first load, because onRequestFavProducts reads listId from state.
        updateState {
            copy(
                listId = parameters.listId,
                buttonState = parameters.btnState
            )
        }
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }

    }


    override fun onEvent(event: AddGoodsToFavScreenEvent) {
        when (event) {
            is AddGoodsToFavScreenEvent.UnsubscribeClick -> {
                val product = event.product

                viewModelScope.launch {
                    val currentState = state.value
                    // Rebuilds the row pairs as plain product models, which is the shape
                    // getElementIndex and updateMainProductsFlag take here.
                    val currentList = currentState.productPairs.map { it.first.productModel to it.second?.productModel }

                    val productAnalyticsPosition = currentList.getElementIndex(product)

                    val unsubscribeParam = UnsubscribeProductParams(
                        productId = product.id,
                        sourceCode = productAnalyticsPosition,
                        analyticsPages = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val unsubscribeResult = unsubscribeProductUseCase(
                        unsubscribeParam
                    )

                    // On success the flag is set to the negation of the returned Boolean, and a
                    // null value counts as false, so it becomes true.
                    if (unsubscribeResult.isFailure.not()) {
                        // The flattened products are wrapped again with marks from
                        // isProductChecked, so pending checkbox edits survive the rebuild.
                        val updatedList =
                            updateMainProductsFlag(
                                product.id,
                                currentList,
                                !(unsubscribeResult.getOrNull() ?: false)
                            ).map {
                                MainProductWithCheckbox(
                                    it,
                                    isProductChecked(it.id)
                                )
                            }
                        // The list goes back through the pagination source rather than straight
                        // into state.
                        paginationSource.onItemsLoaded(updatedList)
                    }
                }
            }

            is AddGoodsToFavScreenEvent.SubscribeClick -> {
                val product = event.product

                viewModelScope.launch {
                    val currentState = state.value
                    val currentList = currentState.productPairs.map { it.first.productModel to it.second?.productModel }

                    val productAnalyticsPosition = currentList.getElementIndex(product)

                    val subscribeParam = SubscribeProductParams(
                        productId = product.id,
                        sourceCode = productAnalyticsPosition,
                        analyticsPages = AnalyticsInfoPages.FAVORITES_LIST
                    )

                    val subscribeResult = subscribeProductUseCase(subscribeParam)
                    // Unlike unsubscribe, the returned Boolean is passed as is, with null treated
                    // as false.
                    if (subscribeResult.isSuccess) {
                        val updatedList =
                            updateMainProductsFlag(product.id, currentList, subscribeResult.getOrNull() ?: false).map {
                                MainProductWithCheckbox(
                                    it,
                                    isProductChecked(it.id)
                                )
                            }
                        paginationSource.onItemsLoaded(updatedList)
                    }
                }
            }

            is AddGoodsToFavScreenEvent.OnProductClick -> {
                val product = event.product
                val flattenProducts = state.value.productPairs.flatMap {
                    listOfNotNull(
                        it.first,
                        it.second
                    )
                }
                // The index sent to the product card is 1-based, and 0 means not found; for
                // example, the third product in the flattened rows gives 2 + 1 = 3.
                val productIndex = flattenProducts
                    .indexOfFirst { it.productModel == product }
                    .let {
                        if (it != -1) {
                            it + 1
                        } else {
                            0
                        }
                    }

                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = product.id,
                        pageType = AnalyticsInfoPages.FAVORITES_LIST,
                        index = productIndex,
                        indexType = product.indexType
                    )
                )
            }

            AddGoodsToFavScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            AddGoodsToFavScreenEvent.SkipBtnClick -> {
                CommonNavigator.navigateBack()
            }

            AddGoodsToFavScreenEvent.SaveGoodsToList -> {
                viewModelScope.launch {
                    updateState { copy(isSaveBtnLoading = true) }
                    // idsToAdd and idsToRemove are sent as they stand, so only the net edits since
                    // loading reach the repository.
                    val ids = favoriteRepository.changeGoodsInFavList(
                        favListId = state.value.listId,
                        addProductIds = idsToAdd,
                        deleteProductIds = idsToRemove
                    )
                    // On success the loading flag is left on while the screen is closed and other
                    // screens are told to reload goods.
                    if (ids.isSuccess) {
                        EventBus.send(GlobalEvent.ShowSuccessSnackbarAndReloadGoods)
                        CommonNavigator.navigateBack()
                    } else {
                        // Only a failure re-enables the button, leaving the pending edits intact
                        // for another try.
                        updateState { copy(isSaveBtnLoading = false) }
                    }

                }
            }

            AddGoodsToFavScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginationSource.loadNextItems()
                }
            }

            is AddGoodsToFavScreenEvent.AddToCartClick -> {
                val product = event.product
                viewModelScope.launch {
                    val currentState = state.value
                    val currentList = currentState.productPairs.map { it.first.productModel to it.second?.productModel }

                    val productAnalyticsPosition = currentList.getElementIndex(product)

                    val cartProductInfo = product.toAddToCartProductInfo()

                    val param = AddProductToCartParams(
                        product = cartProductInfo,
                        index = productAnalyticsPosition,
                        page = AnalyticsInfoPages.FAVORITES_LIST
                    )

                    // The list is rebuilt only when the use case returns a cart; on failure
                    // nothing changes.
                    val addProductToCartResult = addProductToCartUseCase(param)
                    addProductToCartResult.getOrNull()?.let { newCart ->
                        val updatedList = newCart.markCartItemsInList(currentList)

                        val updatedCheckboxedList = updatedList.map {
                            MainProductWithCheckbox(it, isChecked = isProductChecked(it.id))
                        }

                        paginationSource.onItemsLoaded(updatedCheckboxedList)
                    }
                }
            }

            is AddGoodsToFavScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is AddGoodsToFavScreenEvent.OnCheckboxClick -> {
                val isChecked = event.checked
                val productId = event.product.id

                // Checking a product that was already in the list only cancels a pending removal;
                // for example, unchecking A then checking it again leaves both pending lists empty
                // and disables save.
                if (isChecked) {
                    if (productId !in favoriteProductIds) {
                        idsToAdd.add(productId)
                    }
                    idsToRemove.remove(productId)
                } else {
                    if (productId in favoriteProductIds) {
                        idsToRemove.add(productId)
                    }
                    // Unchecking a product that was not in the list only cancels its pending
                    // addition.
                    idsToAdd.remove(productId)
                }

                val oldList = state.value.productPairs.flatMap {
                    listOfNotNull(
                        it.first,
                        it.second
                    )
                }
                // Only the clicked product's mark is changed here; the other marks keep their
                // current values.
                val newList = oldList.map {
                    if (it.productModel.id == productId) {
                        it.copy(isChecked = isChecked)
                    } else it
                }
                // group the products back into pairs
                val pairedList = newList.chunked(2) { Pair(it[0], it.getOrNull(1)) }
                // Save is enabled only while some net change is pending.
                val isEnabled = idsToAdd.isNotEmpty() || idsToRemove.isNotEmpty()

                updateState {
                    copy(
                        productPairs = pairedList,
                        isSaveBtnEnabled = isEnabled,
                        chooseGoodsCount = idsToAdd.size
                    )
                }
            }

            is AddGoodsToFavScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    val params = ShowAdvMediaAnalyticsParams(
                        content = event.media,
                        pages = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    sendShowAdvMediaAnalyticsUseCase(params)
                }
            }

            is AddGoodsToFavScreenEvent.OnAdvInfoClick -> {
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = event.advInfo.advertiser.orEmpty(),
                        subTitle = event.advInfo.token.orEmpty(),
                        bannerId = null
                    )
                )
            }
        }
    }

    /**
     * Reads listId from state at call time and turns a failed request into an empty page with
     * totalCount 0.
     */
    private suspend fun onRequestFavProducts(
        page: Int
    ): PagingResult<MainProductWithCheckbox> {
        val listId = state.value.listId
        val products = favoriteRepository.getFavoriteProductList(
            page = page,
            listId = listId
        ).getOrNull()
        val totalCount = products?.totalCount ?: 0
        // Integer division by 30, so 65 products give 2 and fewer than 30 give 0.
        val totalPageCount = totalCount / 30

        val restInFavList = products?.inFavoriteList

        // A product starts checked when its id is in the response's inFavoriteList, and a missing
        // inFavoriteList counts as empty.
        val checkboxProductList = products?.result
            ?.map { productResponse ->
                MainProductWithCheckbox(
                    productModel = productResponse.toMainProductModel(),
                    isChecked = productResponse.id in (restInFavList ?: emptyList<String>())
                )
            } ?: emptyList()

        // remember ids already in the list, newest page first
        favoriteProductIds =
            checkboxProductList.filter { it.isChecked }.map { it.productModel.id }.filter {
                // Only ids not seen on earlier pages are prepended; for example, [a, b] plus a
                // page with checked [c, a] becomes [c, a, b].
                it !in favoriteProductIds
            } + favoriteProductIds

        return PagingResult(totalCount, checkboxProductList, totalPageCount)
    }

    /**
     * Marks are recomputed from the baseline and pending edits rather than taken from the server
     * flag, so local ticks survive page loads.
     */
    private fun onFavProductSuccess(result: PagingResult<MainProductWithCheckbox>) {
        val list = result.items.map {
            it.copy(isChecked = isProductChecked(it.productModel.id))
        }
        // group the products into pairs
        val pairedList = list.chunked(2) { Pair(it[0], it.getOrNull(1)) }
        // An odd count leaves the last pair with a null second item; for example, five products
        // give three rows, the last being (e, null).
        updateState {
            copy(
                isLoading = false,
                endReached = result.endReached,
                productPairs = pairedList
            )
        }
    }

    /**
     * True when the product was in the list and is not pending removal, or was not in the list and
     * is pending addition; for example, an id in both favoriteProductIds and idsToRemove shows
     * unchecked.
     */
    private fun isProductChecked(productId: String): Boolean {
        return productId in favoriteProductIds && productId !in idsToRemove || productId !in favoriteProductIds && productId in idsToAdd
    }
}
