/*
 * Drives the favorites main screen by paging favorite products through a PaginationSource, storing
 * them as pairs in the shared view state, and loading favorite lists plus header and footer
 * banners. UI events enter through onViewEvent, and global events enter through the EventBus
 * collector started in init. Both lead into resetAndLoad, loadFavGoods or loadFavoriteLists. Each
 * page goes from onRequestFavProducts into onFavProductSuccess, which pairs the items and writes
 * them to state. Cart, removal and subscription actions pass an adjusted product list to the
 * paginator once their use case returns.
 */
package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.domain.favoritesNew.models.FavHorizontalListModel
import ru.renrevia.domain.favoritesNew.models.FavoritesListDataModel
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesScreenAction
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesScreenEvent
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.utils.updateProductsState
import ru.renrevia.utils.positionInPairs
import ru.renrevia.utils.buildConfig.setSubscribeState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import ru.renrevia.utils.extensions.toDisplayText

/**
 * Shared view model typed by view state, screen action and screen event. The questionnaire check
 * is delegated to QuestionnaireCheckerDelegate, which supplies the checkAndNavigateToQuestionnaire
 * call made on OnStart.
 */
class FavoritesMainViewModel :
    BaseSharedViewModel<MainFavoritesViewState, MainFavoritesScreenAction,
            MainFavoritesScreenEvent>(
        initialState = MainFavoritesViewState(),
    ),
    IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Dependencies are resolved from Inject once, when the view model is constructed, and are held
     * for its whole life.
     */
    private val favoriteRepository: IFavoriteRepository = Inject.instance()
    private val bannerRepository: IBannerRepository = Inject.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.instance()
    private val searchManager: ISearchVoiceAndBarcodeManager = Inject.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.instance()
    private val showAdvMediaUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.instance()

    /**
     * The first lambda copies the paginator's loading flag into isLoading. loadNextPage fetches
     * one page, and onSuccess receives the paging result. Every full reload calls reset() before
     * loading, so paging starts again from its initial page.
     */
    private val paginator = PaginationSource<MainProductModel>(
        { isLoading -> updateState { copy(isLoading = isLoading) } },
        loadNextPage = ::onRequestFavProducts,
        onSuccess = ::onFavProductSuccess
    )
    /**
     * Holds the questionnaire check launched on OnStart. The check is cancelled before a new one
     * starts and again on OnStop, so these events keep at most one check running.
     */
    private var eventJob: Job? = null


    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope. Global events not matched below fall
            // into the else branch and are ignored.
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ReloadGoodsAfterDeleteFavListEvent -> resetAndLoad()
                    is GlobalEvent.ReloadHorizontalListsEvent -> loadFavoriteLists()
                    is GlobalEvent.ShowSuccessSnackbarAfterCreateNewListEvent -> {
                        // The confirmation is sent as a screen action, and then the lists are
                        // reloaded so the newly created list appears in the horizontal row.
                        onAction(MainFavoritesScreenAction.ShowListCreatedMessage(event.listName))
                        loadFavoriteLists()
                    }

                    is GlobalEvent.ProductSortTypeChanged -> {
                        // реагируем только на диалог сортировки, открытый этим экраном
                        if (event.dialogId == this@FavoritesMainViewModel.toString()) {
                            // The new sort must be in state before reset and load, because
                            // onRequestFavProducts reads currentSort from currentState when it
                            // builds the request.
                            updateState {
                                copy(
                                    isSortChanged = true,
                                    currentSort = event.sort
                                )
                            }
                            // Reset before loading so the first page under the new sort replaces
                            // the old pages instead of being appended to them.
                            paginator.reset()
                            loadFavGoods()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Used on OnInit and when a favorites list is deleted. isSortChanged is set here and cleared
     * again by onFavProductSuccess after the first page arrives.
     */
    fun resetAndLoad() {
        updateState {
            copy(isSortChanged = true)
        }
        paginator.reset()
        loadFavGoods()
    }

    /**
     * Read at each access, so a value taken after a suspension point reflects any updates made in
     * the meantime.
     */
    private val currentState: MainFavoritesViewState
        get() = state.value

    fun loadFavGoods() {
        // Each call launches a separate coroutine. Any guarding against overlapping loads is left
        // to PaginationSource.
        viewModelScope.launch {
            paginator.loadNext()
        }
    }

    private suspend fun onRequestFavProducts(page: Int): PagingResult<MainProductModel> {

        // getOrNull turns a failed request into null, so a failure produces an empty result with
        // total 0 instead of an exception.
        val response = favoriteRepository.getFavGoods(
            page = page,
            sortBy = currentState.currentSort.name,
            null
        ).getOrNull()

        // pages uses integer division of the total count by 30. For example, 65 gives 2 and 29
        // gives 0.
        return PagingResult(
            total = response?.totalCount ?: 0,
            items = response?.items?.map { it.toMainProductModel() }.orEmpty(),
            pages = (response?.totalCount ?: 0) / 30
        )
    }

    // * Функция загрузки списков
    // ------------------------------------------------------------------------
    fun loadFavoriteLists() {
        viewModelScope.launch {
            // On failure the state is left unchanged and the previously shown lists stay visible.
            val result = favoriteRepository.getFavLists()
            result.onSuccess { lists ->
                lists.map {
                    // A missing id or name becomes an empty string, and a present name is passed
                    // through toDisplayText first.
                    FavHorizontalListModel(
                        it.id ?: "",
                        it.name?.toDisplayText() ?: ""
                    )
                }.let { transformedLists ->
                    updateState {
                        copy(
                            favoriteLists = transformedLists
                        )
                    }
                }
            }
        }
    }
    // ------------------------------------------------------------------------

    // * Функции onViewEvent:


    override fun onViewEvent(viewEvent: MainFavoritesScreenEvent) {
        // Every MainFavoritesScreenEvent branch is handled here. Navigation branches act at once,
        // while network branches launch in viewModelScope.
        when (viewEvent) {
            is MainFavoritesScreenEvent.OnInit -> {

                // Заполняем список баннеров
                viewModelScope.launch {
                    // The header banners, the product reload and the footer banners run in
                    // independent coroutines, so they can finish in any order.
                    val banners = bannerRepository.getBanners(BannerTypeParam.MainFavorites)
                    updateState { this.copy(banners = banners) }
                }

                // ? загружаем по кругу списки продуктов
                resetAndLoad()

                viewModelScope.launch {
                    val banners = bannerRepository.getBanners(BannerTypeParam.MainFavoritesFooter)
                    updateState { this.copy(footerBanners = banners) }
                }

            }

            is MainFavoritesScreenEvent.LoadNextPage -> {
                loadFavGoods()
            }

            is MainFavoritesScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is MainFavoritesScreenEvent.OpenSortDialog -> {
                // toString() of this view model serves as the dialog id. The init collector
                // compares ProductSortTypeChanged.dialogId against the same value, so only the
                // screen that opened the dialog applies the sort.
                val route = Route.ProductSort(
                    currentSort = currentState.currentSort,
                    dialogId = toString()
                )
                CommonNavigator.navigate(route)
            }

            is MainFavoritesScreenEvent.OpenCreateNewList -> {
                // isFirstList is true when no product pairs are loaded. It looks at products, not
                // at the favorite lists.
                val route = Route.CreateNewList(
                    isFirstList = currentState.productPairs.isEmpty()
                )
                CommonNavigator.navigate(route)
            }

            is MainFavoritesScreenEvent.DeleteFavoriteProduct -> {
                viewModelScope.launch {
                    deleteFromFavorites(viewEvent.product)
                }
            }

            is MainFavoritesScreenEvent.OnFavListClick -> {
                val listModelData = viewEvent.model

                // showAddGoods is not passed here, so the route gets whatever
                // FavoritesListDataModel provides by default.
                val listModel = FavoritesListDataModel(
                    favoriteListId = listModelData.favoriteListId,
                    name = listModelData.name
                )

                CommonNavigator.navigate(
                    Route.FavoritesList(
                        favoriteListId = listModel.favoriteListId,
                        listName = listModel.name,
                        showAddGoods = listModel.showAddGoods
                    )
                )
            }

            is MainFavoritesScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    addToCart(viewEvent.product)
                }
            }

            is MainFavoritesScreenEvent.OnProductClick -> {
                val product = viewEvent.product

                // The position is taken from the paired list through positionInPairs and sent to
                // the product card for analytics.
                val position = currentState.productPairs
                    .positionInPairs(product)


                CommonNavigator.navigate(
                    Route.ProductCard(
                        productId = product.id,
                        page = AnalyticsInfoPages.FAVORITES_LIST,
                        elementPosition = position,
                        type = product.indexType
                    )
                )
            }

            is MainFavoritesScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    subscribeClick(viewEvent.product)
                }
            }

            is MainFavoritesScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    unsubscribeClick(viewEvent.product)
                }
            }

            is MainFavoritesScreenEvent.OnResume -> {
                // Only the favorite lists are refreshed on resume, while the loaded product pages
                // stay as they are.
                loadFavoriteLists()
            }

            is MainFavoritesScreenEvent.OpenSearchHistory -> {
                // The first argument is passed as null, and the analytics info names the favorites
                // main route as the source of the search.
                val route = Route.SearchHistory(
                    null,
                    openedFromTab = true,
                    analyticsInfo = AnalyticsInfoFactory.buildAnalyticsInfo(
                        initiatedFrom = Route.FavoritesMain.route
                    )
                )
                CommonNavigator.navigate(route)
            }

            is MainFavoritesScreenEvent.OpenSpeechRecognizer -> {
                searchManager.openSpeechRecognizer {  }
            }

            is MainFavoritesScreenEvent.OpenBarcodeScanner -> {
                searchManager.openBarcodeScanner {  }
            }

            is MainFavoritesScreenEvent.OnStart -> {
                eventJob?.cancel()
                // The previous job is cancelled first, so returning to the screen restarts the
                // questionnaire check instead of stacking another one.
                eventJob = viewModelScope.launch {
                    checkAndNavigateToQuestionnaire("user-favorite")
                }
            }

            is MainFavoritesScreenEvent.OnStop -> {
                eventJob?.cancel()
            }

            is MainFavoritesScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // Only reports the ad media shown on this page, and the returned Result is not
                    // inspected.
                    showAdvMediaUseCase.execute(
                        ShowAdvMediaAnalyticsParams(
                            mediaContent = viewEvent.content,
                            page = AnalyticsInfoPages.FAVORITES
                        )
                    )
                }
            }

            is MainFavoritesScreenEvent.OnAdvInfoClick -> {
                // A missing advertiser or token is sent as an empty string.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advertiser = viewEvent.advInfo.advertiser ?: "",
                        token = viewEvent.advInfo.token ?: "",
                        null
                    )
                )
            }
            MainFavoritesScreenEvent.OnRefresh -> {
                // при рефреше показываем скелетоны и подзагружаем содержимое
                updateState {
                    // isLoading is set directly here as well as through the paginator callback, so
                    // skeletons show at once. onFavProductSuccess clears both flags.
                    this.copy(isLoading = true, isRefreshing = true)
                }
                paginator.reset()
                loadFavGoods()
            }
        }
    }

    // Обертка для добавления продукта в корзину
    private suspend fun addToCart(product: MainProductModel) {
        // получение позиции
        val position = currentState.productPairs.positionInPairs(product)

        // The position is computed before the call, from the pairs as they are at that moment.
        val addToCartProductInfo = product.toAddToCartProductInfo()
        val params = AddProductToCartParams(
            product = addToCartProductInfo,
            elementPosition = position,
            page = AnalyticsInfoPages.FAVORITES_LIST
        )

        // On failure nothing changes. On success the cart response is applied to the current pairs
        // by updateProductsState, and the result goes to the paginator.
        val result = addToCartUseCase.execute(params)

        // обновляем состояние витрины с помощью ф-ии updateProductsState из CartUtils
        result.onSuccess { cartResponse ->
            val updatedList = cartResponse
                .updateProductsState(currentState.productPairs)
            paginator.updateItems(updatedList)
        }
    }

    /**
     * Sends the favorites-list analytics event after every successful load, including later pages.
     * productPairs is then replaced with pairs built from result.items. With five items a to e,
     * chunked(2) gives (a,b), (c,d) and (e,null).
     */
    private fun onFavProductSuccess(result: PagingResult<MainProductModel>) {
        Analytics.sendEvent(eventType = EVENT_TYPE.ECOMM_SHOW_SCREEN_FAV_LIST)
        // товары выводятся парами
        val updatedPairs = result.items.chunked(2) { Pair(it[0], it.getOrNull(1)) }
        updateState {
            this.copy(
                isLoading = false,
                isRefreshing = false,
                hasMore = result.hasMore,
                isSortChanged = false,
                productPairs = updatedPairs
            )
        }
    }


    // * Функции для работы с экраном фаворитов
    // ------------------------------------------------------------------------
    /** Удаление товара из фаворитов */
    private suspend fun deleteFromFavorites(product: MainProductModel) {

        // Прежний список нужен, чтобы вернуть товар при неудачном удалении
        val previousList = currentState.productPairs

        // The removal is optimistic and happens before the server call. The list is flattened,
        // every item with the product's id is dropped, and the rest are re-paired so no gap
        // remains. For example, removing b from (a,b),(c,d) gives (a,c),(d,null).
        val newPairs = state.value.productPairs
            .flatMap { pair -> listOfNotNull(pair.first, pair.second) }
            .filter { it.id != product.id }
            .chunked(2) { Pair(it[0], it.getOrNull(1)) }
        updateState {
            this.copy(
                productPairs = newPairs
            )
        }
        // The paginator receives the same flattened list so that its items match the shown pairs,
        // and a later page builds on the list without the removed item.
        paginator.updateItems(newPairs.flatMap { pair -> listOfNotNull(pair.first, pair.second) })

        // Получение позиции
        val position = previousList.positionInPairs(product)

        // The position comes from previousList, so it is the product's place before it was
        // removed.
        val params = DeleteProductFromFavoriteParams(
            1,
            position,
            product.id,
            null,
            AnalyticsInfoPages.FAVORITES_LIST
        )
        val result = deleteFromFavoritesUseCase.execute(params)

        // The item is put back unless the call returns true, so a failed Result restores it too.
        if (result.getOrNull() != true) {
            // Если false - возвращаем запись, иначе она удалилась
            paginator.updateItems(previousList.flatMap { pair -> listOfNotNull(pair.first, pair.second) })
        }
    }

    /** Подписка */
    private suspend fun subscribeClick(product: MainProductModel) {
        // получение позиции
        val position = currentState.productPairs.positionInPairs(product)

        // The pageSize is fixed at 24, and the product id is sent as catalogId.
        val params = SubscribeProductParams(
            itemPosition = position,
            pageSize = 24,
            catalogId = product.id,
            null,
            null,
            AnalyticsInfoPages.FAVORITES_LIST
        )

        val result = subscribeUseCase.execute(params)

        // The Boolean returned on success becomes the product's new subscribed flag in the list
        // handed to the paginator.
        result.onSuccess { isSubscribed ->
            val updatedList = setSubscribeState(
                isSubscribed,
                product.id,
                currentState.productPairs
            )
            paginator.updateItems(updatedList)
        }

    }

    /** Отписка */
    private suspend fun unsubscribeClick(product: MainProductModel) {
        // получение позиции
        val position = currentState.productPairs.positionInPairs(product)

        val params = UnsubscribeProductParams(
            itemPosition = position,
            pageSize = 24,
            catalogId = product.id,
            null,
            null,
            AnalyticsInfoPages.FAVORITES_LIST
        )

        val result = unsubscribeUseCase.execute(params)

        // The flag is inverted, because a true result from unsubscribing means the product is no
        // longer subscribed. For example, true leads to setSubscribeState(false, ...).
        result.onSuccess { isUnsubscribed ->
            val updatedList = setSubscribeState(
                !isUnsubscribed,
                product.id,
                currentState.productPairs
            )

            paginator.updateItems(updatedList)
        }
    }

    // ------------------------------------------------------------------------

}
