/*
 * Drives the promotion detail screen. loadActionInfo fetches the promotion, the user's city and
 * the banners, writes them to state, and only then starts the first product page, because
 * loadActionProducts reads actionId from that state. Product pages arrive through
 * paginationSource, whose result callback rebuilds products and productPairs. Cart, favourite and
 * subscription clicks run their use case, patch the current productPairs and hand the patched list
 * back to the paginator. A sort change comes over EventBus from the sort dialog this instance
 * opened and reloads products from page one. OnRefresh resets the paginator and repeats the whole
 * detail-then-products chain.
 */
package ru.renrevia.feature.actiondetail.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailScreenAction
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailScreenEvent
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailViewState
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.toAdvModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Screen state for one promotion: its details, banners and a paged, sortable product list. Product
 * changes from cart, favourite and subscription calls are written back through the paginator.
 */
class ActionDetailViewModel(
    private val route: Route.ActionDetail,
    private val discountsRepository: IDiscountsRepository,
    private val bannerRepository: IBannerRepository,
    private val profileRepository: IProfileRepository,
    private val addToCartUseCase: AddProductToCartUseCase,
    private val addToFavoritesUseCase: AddProductToFavoriteUseCase,
    private val deleteFromFavoritesUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeUseCase: SubscribeProductUseCase,
    private val unsubscribeUseCase: UnsubscribeProductUseCase,
    private val showAdvMediaUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<ActionDetailViewState, ActionDetailScreenAction, ActionDetailScreenEvent>(
    initialState = ActionDetailViewState(
        isLoading = true, isRefreshing = false, endReached = false, scrollToTop = false, moreProductLoading = true,
        totalProducts = 0, currentSort = ProductSortType.Default, actionId = "", actionName = "", photo = "", body = "",
        colorState = ActionColorState.Empty, endDate = "", activeInThisCity = false, cityName = "",
        activeInAllCities = false, advModel = null, banners = emptyList(), products = emptyList(), productPairs = emptyList()
    )
) {

    /**
     * Runs after each page load: productPairs shows the products two to a row in server order.
     */
    private val paginationSource = PaginationSource<MainProductModel>(
        { loading -> updateState { copy(moreProductLoading = loading) } },
        ::loadActionProducts
    ) { result ->
        updateState {
            // totalProducts and endReached are copied from the page result. As a worked case of
            // the pairing, items a, b, c, d, e become (a, b), (c, d), (e, null), so a null second
            // slot means an odd last item. This write also sets scrollToTop to false, which clears
            // the flag set by a sort change.
            copy(
                endReached = result.endReached, scrollToTop = false, totalProducts = result.totalCount,
                products = result.items, productPairs = result.items.chunked(2) { it[0] to it.getOrNull(1) }
            )
        }
    }

    /**
     * Both coroutines run in viewModelScope, so both are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // The initial state already has isLoading and moreProductLoading set to true, so the
            // screen shows loading until this call either fills the state or clears isLoading
            // after a failure.
            loadActionInfo()
        }
        viewModelScope.launch {
            // collect on this flow suspends for as long as the scope is alive. That is why it has
            // its own launch rather than sharing the one that runs loadActionInfo.
            EventBus.events.collect { event ->
                // Only the sort dialog opened by this instance (keyed by toString()) is handled.
                if (event is GlobalEvent.ProductSortTypeChanged && event.sourceKey == this@ActionDetailViewModel.toString()) {
                    // A null sortType from the dialog falls back to Default. The new sort is
                    // written to state before the reload because loadActionProducts reads
                    // currentSort from state when it builds each request.
                    updateState { copy(scrollToTop = true, currentSort = event.sortType ?: ProductSortType.Default) }
                    // The paginator is reset before loadActionGoods is called, so the request made
                    // with the new sort follows the reset.
                    paginationSource.reset()
                    loadActionGoods()
                }
            }
        }
    }

    /**
     * paginationSource calls this with the page number. It asks for 30 items with the stored
     * actionId and the sort's enum name, so ByPriceDesc is sent as the text "ByPriceDesc".
     */
    private suspend fun loadActionProducts(currentPage: Int): PagingResult<MainProductModel> {
        // This is empty until loadActionInfo has stored the action id, so products must not be
        // requested before that. A failed request gives an empty page rather than an error.
        val response = discountsRepository.getActionGoods(currentPage, 30, state.value.actionId, state.value.currentSort.name).getOrNull()
        // Both a null response and a null result list produce an empty item list.
        val items = response?.result?.map { it.toMainProductModel() } ?: listOf()
        // pageCount is totalCount divided by 30 using integer division, so a totalCount of 90
        // gives 3. A failed request gives totalCount 0 and pageCount 0.
        return PagingResult(totalCount = response?.totalCount ?: 0, items = items, pageCount = (response?.totalCount ?: 0) / 30)
    }

    /**
     * Each call launches its own coroutine and returns at once. LoadNextPage, the sort handler and
     * loadActionInfo all trigger page loads through this method without waiting for the page.
     */
    private fun loadActionGoods() {
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }
    }

    /**
     * Edited product lists are passed to the paginator instead of being written with updateState,
     * the same route that page loads take. Because the call runs in a new coroutine, it completes
     * after the caller has already returned.
     */
    private fun updateProducts(list: List<MainProductModel>) {
        viewModelScope.launch { paginationSource.onItemsLoaded(list) }
    }

    /**
     * The index is looked up in productPairs, the paired list, not in products. The card opens
     * with ACTIONS as its pageType, together with the model's indexType.
     */
    private fun openProductCard(model: MainProductModel) {
        val index = state.value.productPairs.getElementIndex(model)
        CommonNavigator.navigate(
            Route.ProductCard(id = model.id, pageType = AnalyticsInfoPages.ACTIONS, index = index, indexType = model.indexType)
        )
    }

    /**
     * Runs once from init and again on each refresh. The order is: the detail request by
     * route.discountUrl, the user's preferences, the posters, then a single state update, and only
     * after that the first product page.
     */
    private suspend fun loadActionInfo() {
        // If the detail request fails, this clears isLoading and isRefreshing and returns, and no
        // products are loaded.
        val actionDetail = discountsRepository.getDiscountInfo(route.discountUrl).getOrNull() ?: run {
            updateState { copy(isLoading = false, isRefreshing = false) }
            return
        }
        // If the preferences call fails or no city is selected, cityName is left empty; the load
        // does not stop.
        val cityName = profileRepository.loadUserPreferences().getOrNull()?.selectedCity?.prepositionalName ?: ""
        // The posters are requested with the ActionDetail banner type and this promotion's id, and
        // the result is stored as banners with no failure branch here.
        val banners = bannerRepository.getPosters(BannerTypeParam.ActionDetail, actionDetail.id)
        val endDateString = actionDetail.endDate
        val hotOffer = actionDetail.hotOffer
        // The current time and the end date are both converted in the system default time zone.
        // The date comparison below and the year check therefore use the same calendar.
        val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // A missing or unparsable end date is treated as absent
        val endDate = try {
            // An empty string is skipped before parsing, so Instant.parse only receives non-empty
            // text. Instant.parse expects an ISO-8601 instant.
            endDateString?.takeIf { it.isNotEmpty() }
                ?.let { Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault()) }
        } catch (e: Exception) {
            null
        }
        val colorState = when {
            // Worked cases: hotOffer false with no end date or an end date in the past gives
            // Yellow. hotOffer true gives Red whatever the date. hotOffer false with a future end
            // date, or hotOffer null, gives Grey.
            hotOffer == false && (endDate == null || currentDate > endDate) -> ActionColorState.Yellow
            hotOffer == true -> ActionColorState.Red
            else -> ActionColorState.Grey
        }
        // An end date in the current year is shown without the year and without a leading zero on
        // the day. An end date in any other year shows both.
        val formatPattern = if (endDate != null && currentDate.year == endDate.year) "d MMMM" else "dd MMMM yyyy"
        updateState {
            // Every nullable text field from the detail falls back to an empty string.
            // activeInAllCities is true when the town id list is null or empty. endDate passes the
            // original string, not the parsed value, to formatDate, and only when parsing
            // succeeded; otherwise endDate is empty.
            copy(
                isLoading = false, isRefreshing = false,
                actionId = actionDetail.id ?: "",
                actionName = actionDetail.name ?: "",
                photo = actionDetail.photoPathWebp ?: "",
                advModel = actionDetail.adInfo?.toAdvModel(),
                body = actionDetail.body ?: "",
                activeInThisCity = actionDetail.activeInThisCity ?: false,
                cityName = cityName,
                activeInAllCities = actionDetail.iPharmTownIds.isNullOrEmpty(),
                endDate = endDateString?.takeIf { endDate != null }?.formatDate(formatPattern) ?: "",
                colorState = colorState,
                banners = banners
            )
        }
        // Products are loaded only after the state holds actionId, which loadActionProducts reads.
        loadActionGoods()
    }

    /**
     * Navigation events are handled in place. Events that call a use case each launch their own
     * coroutine, so several clicks can be in flight at once.
     */
    override fun onEvent(event: ActionDetailScreenEvent) {
        when (event) {
            ActionDetailScreenEvent.OnBackClick -> CommonNavigator.navigateBack()

            ActionDetailScreenEvent.ShowAdvDialog -> {
                // When advModel is null the event does nothing.
                state.value.advModel?.let { info -> CommonNavigator.navigate(Route.AdvInfo(info.title, info.subTitle, null)) }
            }

            // toString() is sent as openingSourceKey. The collector in init accepts only
            // ProductSortTypeChanged events whose sourceKey equals this same string.
            ActionDetailScreenEvent.OpenSortDialog ->
                CommonNavigator.navigate(Route.ProductSort(sortType = state.value.currentSort, openingSourceKey = toString()))

            is ActionDetailScreenEvent.OnProductClick -> openProductCard(event.product)

            is ActionDetailScreenEvent.SelectProductClick -> openProductCard(event.product)

            // This only asks the paginator for more items. The page number is supplied by
            // paginationSource, not by this view model.
            ActionDetailScreenEvent.LoadNextPage -> loadActionGoods()

            ActionDetailScreenEvent.OpenCartClick -> CommonNavigator.navigate(Route.Cart)

            is ActionDetailScreenEvent.AddToCartClick -> viewModelScope.launch {
                // The index is read before the request, from the productPairs shown at click time.
                val index = state.value.productPairs.getElementIndex(event.product)
                val params = AddProductToCartParams(
                    product = event.product.toAddToCartProductInfo(), index = index, page = AnalyticsInfoPages.ACTIONS
                )
                // When the use case fails, the coroutine returns and the product list is left
                // unchanged.
                val cart = addToCartUseCase(params).getOrNull() ?: return@launch
                // The cart returned by the use case marks its items in the current productPairs,
                // and the marked list is handed back to the paginator.
                updateProducts(cart.markCartItemsInList(state.value.productPairs))
            }

            is ActionDetailScreenEvent.ToggleFavoriteClick -> viewModelScope.launch {
                val product = event.product
                val index = state.value.productPairs.getElementIndex(product)
                // A successful removal (true) becomes the new favourite state false.
                val isFavorite = if (event.favorite) {
                    // favorite true means add: a successful result is used directly as the new
                    // favourite state. Any failure returns without changing the list.
                    addToFavoritesUseCase(
                        AddProductToFavoriteParams(product.itemsCount, index, product.id, null, AnalyticsInfoPages.ACTIONS)
                    ).getOrNull() ?: return@launch
                } else {
                    !(deleteFromFavoritesUseCase(
                        DeleteProductFromFavoriteParams(product.itemsCount, index, product.id, null, AnalyticsInfoPages.ACTIONS)
                    ).getOrNull() ?: return@launch)
                }
                updateProducts(updateMainProductsFavState(product.id, state.value.productPairs, isFavorite))
            }

            is ActionDetailScreenEvent.SubscribeClick -> viewModelScope.launch {
                // The numeric argument 24 is passed as is. The boolean result is written as the
                // product's flag by updateMainProductsFlag.
                val result = subscribeUseCase(
                    SubscribeProductParams(event.product.id, 24, AnalyticsInfoPages.ACTIONS)
                ).getOrNull() ?: return@launch
                updateProducts(updateMainProductsFlag(event.product.id, state.value.productPairs, result))
            }

            is ActionDetailScreenEvent.UnsubscribeClick -> viewModelScope.launch {
                val result = unsubscribeUseCase(
                    UnsubscribeProductParams(event.product.id, 24, AnalyticsInfoPages.ACTIONS)
                ).getOrNull() ?: return@launch
                // The unsubscribe result is negated before it is written, so a true result stores
                // false for the product's flag.
                updateProducts(updateMainProductsFlag(event.product.id, state.value.productPairs, !result))
            }

            // The check starts under the "promotions-item" key in viewModelScope. OnStop then
            // calls stop on the same service, so the two events pair with the screen's start and
            // stop.
            ActionDetailScreenEvent.OnStart -> questionnaireCheckService.checkQuestionnaire("promotions-item", viewModelScope)

            ActionDetailScreenEvent.OnStop -> questionnaireCheckService.stop()

            is ActionDetailScreenEvent.OnMediaSelected -> viewModelScope.launch {
                // Only reports the selected media for analytics; the result is not read and the
                // state does not change.
                showAdvMediaUseCase(ShowAdvMediaAnalyticsParams(content = event.media, pages = AnalyticsInfoPages.ACTIONS))
            }

            is ActionDetailScreenEvent.OnAdvInfoClick ->
                CommonNavigator.navigate(Route.AdvInfo(event.advInfo.advertiser ?: "", event.advInfo.token ?: "", null))

            ActionDetailScreenEvent.OnRefresh -> {
                // Both flags stay true until loadActionInfo clears them, which happens on success
                // and on a failed detail request alike.
                updateState { copy(isLoading = true, isRefreshing = true) }
                paginationSource.reset()
                // Products are reloaded only when the detail request succeeds, because
                // loadActionInfo returns before loadActionGoods on failure.
                viewModelScope.launch { loadActionInfo() }
            }
        }
    }
}
