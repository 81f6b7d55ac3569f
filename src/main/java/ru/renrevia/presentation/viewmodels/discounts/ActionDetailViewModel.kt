/*
 * Drives a promotion detail screen. It reads the promotion URL from the saved navigation route,
 * fetches the promotion's details, the user profile and banners, and then pages the promotion's
 * products through a PaginationSource whose result handler writes the sorted list into screen
 * state. UI events enter through handleViewEvent, which either navigates or calls the cart,
 * favorite, subscription and analytics use cases and pushes their results back with
 * paginationSource.updateCash. Sort changes come back from the sort screen over the global
 * EventBus, matched by this instance's toString() key, and trigger a reset and reload.
 * loadActionProducts reads actionId and currentSort from current state, so loadActionInfo stores
 * the id before it requests the first page.
 */
package ru.renrevia.presentation.viewmodels.discounts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.Instant
import org.kodein.di.instance
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.banners.toDomain
import ru.renrevia.domain.discounts.IDiscountsRepository
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailScreenAction
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailScreenEvent
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.buildConfig.observeCartRecommendations
import ru.renrevia.utils.buildConfig.updateFavoriteStates
import ru.renrevia.utils.buildConfig.updateSubscriptionStates
import ru.renrevia.utils.findProductPosition
import ru.renrevia.utils.formatDateString
import ru.renrevia.utils.mapCartToProductPairs
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import unnamed.CartRecommendationsCallback
import unnamed.ItemKeyProvider
import unnamed.PaginationCallback

/**
 * Screen state lives in the BaseSharedViewModel state and changes only through setState;
 * currentState is read at the moment each coroutine runs. The questionnaire delegate supplies
 * checkActiveQuestionnaire, which OnStart uses.
 */
class ActionDetailViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<ActionDetailViewState,
        ActionDetailScreenAction,
        ActionDetailScreenEvent>(
    initialState = ActionDetailViewState()
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Holds the questionnaire check launched on OnStart, so that OnStop or a repeated OnStart can
     * cancel it and at most one check from this field is active.
     */
    private var startJob: Job? = null

    /**
     * Each dependency is resolved eagerly from the DI container when the view model is
     * constructed, so a missing binding fails at construction rather than at first use.
     */
    private val discountsRepository: IDiscountsRepository = Inject.directDI.instance()
    private val bannerRepository: IBannerRepository = Inject.directDI.instance()
    private val profileRepository: IProfileRepository = Inject.directDI.instance()
    /**
     * Every use case returns a Result. The handlers below unwrap it with getOrNull, so a failure
     * leaves the product list unchanged and is not reported to the UI.
     */
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.directDI.instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.directDI.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.directDI.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.directDI.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.directDI.instance()
    private val showAdvMediaUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.directDI.instance()

    /**
     * Each page comes from loadActionProducts. The trailing lambda receives every PagingResult:
     * rawProducts keeps the items in their received order, productPairs holds them sorted with
     * ItemKeyProvider(2), and isSortEnabled follows result.hasNext.
     */
    private val paginationSource = PaginationSource(
        loadAction = ::loadActionProducts,
        callback = PaginationCallback(this, 2)
    ) { result ->
        val sorted = result.items.sortedWith(ItemKeyProvider(2))
        // This also clears isSortLoading, which a sort change sets to true before reloading.
        setState {
            copy(
                isSortEnabled = result.hasNext, isSortLoading = false, listTotalCount = result.total,
                rawProducts = result.items, productPairs = sorted
            )
        }
    }

    /**
     * Only discountUrl is read from this route, in loadActionInfo. With an empty typeMap, only
     * argument types that navigation decodes by default can be restored.
     */
    val route =
        savedStateHandle.toRoute<Route.ActionDetail>(typeMap = emptyMap())

    /**
     * The info load is launched first; it ends by calling loadActionGoods, so products are
     * requested only after actionId has been stored.
     */
    init {
        viewModelScope.launch {
            loadActionInfo()
        }
        // Cart recommendation updates are written into the pagination cache through updateCash, so
        // cart changes made elsewhere reach the displayed list.
        observeCartRecommendations(
            scope = viewModelScope,
            callback = CartRecommendationsCallback(this, 0),
            updatePaginationCash = paginationSource::updateCash
        )

        // The collector lives as long as viewModelScope. Only ProductSortTypeChanged is handled,
        // and only when its key equals this instance's toString(), the same key OpenSortDialog
        // passes to the sort screen, so sort changes meant for other screens are ignored.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ProductSortTypeChanged -> if (event.key == this@ActionDetailViewModel.toString()) {
                        setState {
                            copy(
                                isSortLoading = true, currentSort = event.sortType
                            )
                        }
                        // reset runs before loadActionGoods so that the next load starts from the
                        // source's reset position under the new sort instead of continuing the
                        // previous sequence.
                        paginationSource.reset()
                        loadActionGoods()
                    }
                }
            }
        }
    }

    /**
     * Requests pages of 30 using the stored actionId and the sort's enum name. A failed request
     * becomes null, which yields no items, total 0 and pages 0. pages uses integer division: a
     * total of 65 gives 2 and a total of 29 gives 0.
     */
    private suspend fun loadActionProducts(currentPage: Int): PagingResult<MainProductModel> {
        val actionId = currentState.actionId
        val currentSort = currentState.currentSort.name
        val response = discountsRepository.fetchDiscounts(currentPage, 30, actionId, currentSort).getOrNull()
        val pages = (response?.totalCount ?: 0) / 30
        val items = response?.result?.map { it.toMainProductModel() } ?: listOf()
        return PagingResult(items = items, total = response?.totalCount ?: 0, pages = pages)
    }

    /**
     * Each call launches its own coroutine asking the source for the next page. It is reached from
     * loadActionInfo, LoadNextPage, and sort changes.
     */
    fun loadActionGoods() {
        viewModelScope.launch {
            paginationSource.loadNextPage()
        }
    }

    /**
     * The product's position in the current productPairs is passed to the card route together with
     * the ACTIONS page type and indexType, without requiring login.
     */
    private fun openProductCard(model: MainProductModel) {
        val index = findProductPosition(productPairs = currentState.productPairs, product = model)
        CommonNavigator.navigate(Route.ProductCard(
            id = model.id,
            pageType = AnalyticsInfoPages.ACTIONS,
            index = index,
            indexType = model.indexType
        ), toLogin = false)
    }

    /**
     * Serves both the initial load and OnRefresh; both the success and the failure path clear
     * isLoading and isRefreshing.
     */
    private suspend fun loadActionInfo() {
        // If the detail request fails, this clears isLoading and isRefreshing and returns, and no
        // products are loaded.
        val actionDetail = discountsRepository.fetchActionDetail(route.discountUrl).getOrNull() ?: run {
            setState { copy(isLoading = false, isRefreshing = false) }
            return
        }
        val profile = profileRepository.loadUserPreferences()
        // Banners are requested for this promotion's id, or for an empty id when the detail has
        // none.
        val banners = bannerRepository.getBanners(BannerTypeParam.ActionDetail, actionDetail.id ?: "")
        val prepositionalName = profile?.prepositionalName ?: ""
        val endDateString = actionDetail.endDate
        val hotOffer = actionDetail.hotOffer
        // The current time and the end date are both converted into the device's default time
        // zone, so the comparisons below use the same zone.
        val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // A missing or unparsable end date is treated as absent
        val endDate = try {
            // Empty strings are skipped before parsing; Instant.parse needs an ISO-8601 instant
            // with a zone designator, and anything else lands in the catch.
            endDateString?.takeIf { it.isNotEmpty() }
                ?.let { Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault()) }
        } catch (e: Exception) {
            null
        }
        // Worked cases: hotOffer false with no end date or a past end date gives Yellow; hotOffer
        // true gives Red whatever the date; hotOffer false with a future end date, or hotOffer
        // null, gives Grey.
        val state = when {
            hotOffer == false && (endDate == null || currentDate > endDate) -> {
                ActionColorState.Yellow
            }
            hotOffer == true -> ActionColorState.Red
            else -> ActionColorState.Grey
        }

        // An end date in the current year drops the year, so a promotion ending later this year
        // shows day and month only, while other years show the full date. When endDate is null the
        // pattern is unused because actionEndDate becomes empty.
        val formatPattern = when {
            endDate != null &&
                    currentDate.year == endDate.year -> "d MMMM"
            else -> "dd MMMM yyyy"
        }
        // Nullable detail fields fall back to an empty string or false. noCity is true when the
        // town id list is null or empty, and actionEndDate formats the original string only when
        // it parsed.
        setState {
            copy(
                isLoading = false, isRefreshing = false,
                actionId = actionDetail.id ?: "",
                actionTitle = actionDetail.name ?: "",
                actionImageUrl = actionDetail.photoPathWebp ?: "",
                advModel = actionDetail.adInfo?.toDomain(),
                actionParams = actionDetail.body ?: "",
                onlyInOurCity = actionDetail.activeInThisCity ?: false,
                city = prepositionalName,
                noCity = actionDetail.iPharmTownIds.isNullOrEmpty(),
                actionEndDate = endDateString?.takeIf { endDate != null }?.formatDateString(formatPattern) ?: "",
                actionState = state,
                currentBanners = banners
            )
        }
        // Called after setState so that loadActionProducts reads the freshly stored actionId.
        loadActionGoods()
    }

    /**
     * Single entry point for screen events. Handlers that call use cases launch in viewModelScope
     * and compute the product's position from productPairs when the coroutine runs.
     */
    fun handleViewEvent(viewEvent: ActionDetailScreenEvent) {
        when (viewEvent) {

            ActionDetailScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            // The advertiser and token come from advModel's title and subTitle; nothing happens
            // when the promotion has no ad info.
            ActionDetailScreenEvent.ShowAdvDialog -> {
                currentState.advModel?.let { info ->
                    CommonNavigator.navigate(
                        route = Route.AdvInfo(
                            advertiser = info.title,
                            token = info.subTitle,
                            homeUrl = null
                        ), toLogin = false
                    )
                }
            }

            // The current sort is passed as the preselected value, and toString() is the key that
            // the init collector matches on return.
            ActionDetailScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(Route.ProductSort(
                    sortType = currentState.currentSort,
                    key = toString()
                ), toLogin = false)
            }

            is ActionDetailScreenEvent.OnProductClick -> {
                // OnProductClick and SelectProductClick lead to the same product card navigation.
                openProductCard(viewEvent.product)
            }

            ActionDetailScreenEvent.LoadNextPage -> {
                loadActionGoods()
            }

            is ActionDetailScreenEvent.AddToCartClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    val index = findProductPosition(productPairs = currentState.productPairs, product = product)
                    // On success, the returned cart is mapped onto the current productPairs and
                    // written back through updateCash, so the cart state of the listed products
                    // refreshes without reloading the page.
                    addToCartUseCase(AddProductToCartParams(
                        product = product.toAddToCartProductInfo(),
                        index = index,
                        page = AnalyticsInfoPages.ACTIONS)).getOrNull()?.let { cart ->
                        paginationSource.updateCash(mapCartToProductPairs(cart = cart, productPairs = currentState.productPairs))
                    }
                }
            }

            ActionDetailScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(route = Route.Cart, toLogin = false)
            }

            is ActionDetailScreenEvent.SelectProductClick -> {
                openProductCard(viewEvent.product)
            }

            is ActionDetailScreenEvent.ToggleFavoriteClick -> {
                val isToggle = viewEvent.isToggleEnabled
                val product = viewEvent.product

                // isToggleEnabled chooses the call: true adds the product to favorites, false
                // removes it.
                if (isToggle) {

                    viewModelScope.launch {
                        val index = findProductPosition(productPairs = currentState.productPairs, product = product)
                        addToFavoritesUseCase(AddProductToFavoriteParams(
                            index = index,
                            itemsCount = product.itemsCount,
                            id = product.id,
                            page = AnalyticsInfoPages.ACTIONS)).getOrNull()?.let { isFavorite ->
                            val productList = updateFavoriteStates(
                                isFavorite = isFavorite,
                                productId = product.id,
                                productPairs = currentState.productPairs
                            )
                            // The use case's Boolean is passed unchanged as the product's new
                            // favorite flag.
                            paginationSource.updateCash(productList = productList)
                        }

                    }

                } else {

                    viewModelScope.launch {
                        val index = findProductPosition(productPairs = currentState.productPairs, product = product)
                        // The Boolean from the delete use case is negated before
                        // updateFavoriteStates, so a true result marks the product as not
                        // favorite.
                        deleteFromFavoritesUseCase(DeleteProductFromFavoriteParams(
                            index = index,
                            itemsCount = product.itemsCount,
                            id = product.id,
                            page = AnalyticsInfoPages.ACTIONS)).getOrNull()?.let { isFavorite ->
                            val productList = updateFavoriteStates(
                                isFavorite = !isFavorite,
                                productId = product.id,
                                productPairs = currentState.productPairs
                            )
                            paginationSource.updateCash(productList = productList)
                        }
                    }

                }
            }

            is ActionDetailScreenEvent.SubscribeClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    val itemPosition = findProductPosition(productPairs = currentState.productPairs, product = product)
                    // A true result marks the product as subscribed in productPairs before the
                    // updated list replaces the cache.
                    subscribeUseCase(SubscribeProductParams(
                        itemNumber = itemPosition,
                        productId = product.id,
                        page = AnalyticsInfoPages.ACTIONS)).getOrNull()?.let { isSubscribe ->
                        val updateList = updateSubscriptionStates(
                            isSubscription = isSubscribe,
                            productId = product.id,
                            productPairs = currentState.productPairs
                        )
                        paginationSource.updateCash(productList = updateList)
                    }
                }
            }

            is ActionDetailScreenEvent.UnsubscribeClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    val itemPosition = findProductPosition(productPairs = currentState.productPairs, product = product)
                    // As with favorites, the unsubscribe result is negated, so true marks the
                    // product as unsubscribed.
                    unsubscribeUseCase(UnsubscribeProductParams(
                        itemNumber = itemPosition,
                        productId = product.id,
                        page = AnalyticsInfoPages.ACTIONS)).getOrNull()?.let { isSubscribe ->
                        val updateList = updateSubscriptionStates(
                            isSubscription = !isSubscribe,
                            productId = product.id,
                            productPairs = currentState.productPairs
                        )
                        paginationSource.updateCash(productList = updateList)
                    }
                }
            }

            // Any running check is cancelled before a new one starts, so repeated OnStart events
            // do not stack checks for the "promotions-item" screen.
            ActionDetailScreenEvent.OnStart -> {
                startJob?.cancel()
                startJob = viewModelScope.launch {
                    checkActiveQuestionnaire(screenName = "promotions-item")
                }
            }

            ActionDetailScreenEvent.OnStop -> {
                // startJob is not cleared here; cancelling a job that has already finished or been
                // cancelled does nothing, so a later OnStop or OnStart is harmless.
                startJob?.cancel()
            }

            is ActionDetailScreenEvent.OnMediaSelected -> {
                // The analytics result is ignored; the event only records which media content was
                // shown on the ACTIONS page.
                viewModelScope.launch {
                    showAdvMediaUseCase(ShowAdvMediaAnalyticsParams(
                        content = viewEvent.content,
                        page = AnalyticsInfoPages.ACTIONS
                    ))
                }
            }

            is ActionDetailScreenEvent.OnAdvInfoClick -> {
                // Missing advertiser or token values are passed as empty strings rather than
                // blocking navigation.
                viewEvent.advInfo.let { info ->
                    CommonNavigator.navigate(
                        route = Route.AdvInfo(
                            advertiser = info.advertiser ?: "",
                            token = info.token ?: "",
                            homeUrl = null
                        ), toLogin = false
                    )
                }
            }

            ActionDetailScreenEvent.OnRefresh -> {
                // Both loading flags are set first, and loadActionInfo clears them on success or
                // on a failed detail request.
                setState {
                    copy(
                        isLoading = true, isRefreshing = true
                    )
                }
                // The pagination source is reset before the info reload, whose final
                // loadActionGoods then requests pages from the reset position.
                paginationSource.reset()
                viewModelScope.launch {
                    loadActionInfo()
                }
            }
        }
    }

}
