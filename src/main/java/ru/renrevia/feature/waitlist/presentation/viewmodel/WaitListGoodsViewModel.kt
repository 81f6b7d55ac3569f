/*
 * Drives the wait-list screen, a paged list of subscribed products shown two per row with promo
 * banners above it. Pages come from the goods-subscription repository through a PaginationSource,
 * whose result callback writes the pairs, the end flag and the loading flags into the shared view
 * state. Screen events either navigate or launch a use case. Favorite, cart and subscription
 * results are folded into the current product list and handed back to
 * paginationSource.onItemsLoaded rather than written to state here. Failed use-case calls are
 * dropped without touching the state.
 */
package ru.renrevia.feature.waitlist.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.feature.waitlist.domain.model.WaitListScreenAction
import ru.renrevia.feature.waitlist.domain.model.WaitListScreenEvent
import ru.renrevia.feature.waitlist.domain.model.WaitListViewState
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state is built by position. The copies below show that it holds isLoading,
 * moreProductLoading, endReached, productPairs and topBanners.
 */
class WaitListGoodsViewModel(
    private val goodSubscriptionRepository: IGoodSubscriptionRepository,
    private val bannerRepository: IBannerRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<WaitListViewState, WaitListScreenAction, WaitListScreenEvent>(
    WaitListViewState(true, false, true, emptyList(), emptyList())
) {
    /**
     * Three callbacks connect the source to this screen. The first mirrors the source's busy flag
     * into moreProductLoading, the second fetches one page by offset, and the third replaces the
     * list in state. Because the third also sets isLoading to false, whatever reaches it first, a
     * loaded page or an edited list, ends the full-screen loading.
     */
    private val paginationSource: PaginationSource<MainProductModel> = PaginationSource<MainProductModel>(
        { isLoading -> updateState { copy(moreProductLoading = isLoading) } },
        this::onRequestWaitListProduct,
        { result ->
            updateState {
                // chunked(2) pairs the products row by row; an odd last one is paired with null.
                this.copy(
                    isLoading = false,
                    endReached = result.endReached,
                    productPairs = result.items.chunked(2) { pair -> pair[0] to pair.getOrNull(1) }
                )
            }
        }
    )

    init {
        viewModelScope.launch {
            // Banners load in their own coroutine, so they and the first product page can arrive
            // in either order. Each update touches only its own fields, so neither overwrites the
            // other. The second argument is passed as null.
            val banners = bannerRepository.getPosters(BannerTypeParam.WaitList, null)

            updateState {
                this.copy(
                    topBanners = banners
                )
            }
        }

        viewModelScope.launch {
            // Requests the first page at construction; later pages are requested by LoadNextPage
            // events.
            paginationSource.loadNextItems()
        }

        // Favorite changes from outside this screen are applied through onItemsLoaded, the same path
        // this class uses for its own toggles.
        viewModelScope.subscribeOnUpdateFavStateEvent({ currentState.productPairs }, paginationSource::onItemsLoaded)
    }

    override fun onEvent(event: WaitListScreenEvent) {
        when (event) {
            WaitListScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is WaitListScreenEvent.OnProductClick -> {
                // The product's position in the paired list, as computed by getElementIndex, goes
                // into the route together with the analytics page type and the product's
                // indexType.
                val position = state.value.productPairs.getElementIndex(event.product)
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = event.product.id,
                        pageType = AnalyticsInfoPages.WAIT_LIST,
                        index = position,
                        indexType = event.product.indexType
                    )
                )
            }

            WaitListScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginationSource.loadNextItems()
                }
            }

            WaitListScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is WaitListScreenEvent.ToggleFavoriteClick -> {
                // event.favorite is the wanted new state: true adds and false deletes. Each branch
                // reads the index before the suspending call and re-reads productPairs after it.
                // The edit is therefore applied to the latest list, not to a snapshot taken at the
                // click.
                if (event.favorite) {
                    viewModelScope.launch {
                        val productId = event.product.id
                        val index = state.value.productPairs.getElementIndex(event.product)

                        addProductToFavoriteUseCase(
                            AddProductToFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = index,
                                productId = productId,
                                analyticsPage = AnalyticsInfoPages.WAIT_LIST
                            )
                        ).getOrNull()?.let { isFavorite ->
                            val newList = updateMainProductsFavState(productId, state.value.productPairs, isFavorite)
                            // The edited list goes to the pagination source's onItemsLoaded
                            // instead of through a direct updateState call here.
                            paginationSource.onItemsLoaded(newList)
                        }
                    }

                } else {
                    viewModelScope.launch {
                        val productId = event.product.id
                        val index = state.value.productPairs.getElementIndex(event.product)
                        deleteProductFromFavoriteUseCase(
                            DeleteProductFromFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = index,
                                productId = productId,
                                analyticsPage = AnalyticsInfoPages.WAIT_LIST
                            )
                        )
                            .getOrNull()?.let {
                                // The delete use case's result is inverted before it is applied; a
                                // result of true is passed on as false. A failure yields null from
                                // getOrNull and leaves the list unchanged.
                                val newList = updateMainProductsFavState(productId, state.value.productPairs, !it)
                                paginationSource.onItemsLoaded(newList)
                            }
                    }
                }
            }

            is WaitListScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)
                    // The product is converted with toAddToCartProductInfo and sent with the
                    // screen's page and its row index. On success, markCartItemsInList uses the
                    // returned value to mark products in the current list.
                    addProductToCartUseCase(
                        AddProductToCartParams(
                            product = event.product.toAddToCartProductInfo(),
                            page = AnalyticsInfoPages.WAIT_LIST,
                            index = index
                        )
                    ).getOrNull()?.let {
                        val newList = it.markCartItemsInList(state.value.productPairs)
                        paginationSource.onItemsLoaded(newList)
                    }
                }
            }

            is WaitListScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    val productId = event.product.id
                    val index = state.value.productPairs.getElementIndex(event.product)

                    // Subscribing passes the result straight to updateMainProductsFlag, while
                    // unsubscribing passes its negation, in the same way as the favorite branches.
                    // sourceCode is fixed at 24 in both calls.
                    subscribeProductUseCase(
                        SubscribeProductParams(
                            productId = productId,
                            sourceCode = 24,
                            analyticsPages = AnalyticsInfoPages.WAIT_LIST
                        )
                    ).getOrNull()?.let {
                        val newList = updateMainProductsFlag(productId, state.value.productPairs, it)
                        paginationSource.onItemsLoaded(newList)
                    }
                }
            }

            is WaitListScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val productId = event.product.id
                    val index = state.value.productPairs.getElementIndex(event.product)

                    unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            productId = productId,
                            sourceCode = 24,
                            analyticsPages = AnalyticsInfoPages.WAIT_LIST
                        )
                    ).getOrNull()?.let {
                        // A failed call gives null from getOrNull and skips the list update, so
                        // the shown flag stays as it was.
                        val newList = updateMainProductsFlag(productId, state.value.productPairs, !it)
                        paginationSource.onItemsLoaded(newList)
                    }
                }
            }

            WaitListScreenEvent.OnStart -> {
                // The questionnaire check follows the screen's start and stop. OnStart runs it
                // with the string user-waiting-list in viewModelScope, and OnStop calls stop.
                questionnaireCheckService.checkQuestionnaire(
                    "user-waiting-list",
                    viewModelScope
                )
            }

            WaitListScreenEvent.OnStop -> questionnaireCheckService.stop()

            is WaitListScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // Reports the shown media for analytics only; the result is not used and the
                    // state does not change.
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = event.media,
                            pages = AnalyticsInfoPages.WAIT_LIST,
                        )
                    )
                }
            }

            is WaitListScreenEvent.OnAdvInfoClick -> {
                // A missing advertiser or token becomes an empty string, so the route always gets
                // a non-null title and subtitle.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = event.advInfo.advertiser.orEmpty(),
                        subTitle = event.advInfo.token.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Loads one page of 30 subscribed products at the given offset and maps each one to
     * MainProductModel. A failed request gives the same result as an empty one: totalCount 0, no
     * items and pageCount 0.
     */
    private suspend fun onRequestWaitListProduct(offset: Int): PagingResult<MainProductModel> {
        val result = goodSubscriptionRepository.getGoodSubscriptionProducts(
            offset,
            30
        )
        val data = result.getOrNull()
        // pageCount is totalCount divided by the page size of 30 with integer division; a
        // totalCount of 90 gives 3, and a null result gives 0.
        val pageCount = data?.totalCount?.div(30) ?: 0

        return PagingResult(
            totalCount = data?.totalCount ?: 0,
            items = data?.result?.map { it.toMainProductModel() }.orEmpty(),
            pageCount = pageCount
        )
    }

}
