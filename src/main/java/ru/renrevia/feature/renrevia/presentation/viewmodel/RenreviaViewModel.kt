/*
 * Runs the main screen. handleEvent takes each screen event and either navigates through
 * CommonNavigator, sends analytics, or launches work in viewModelScope that changes the shared
 * view state. The loaders near the top each fetch one section and turn a failed request into an
 * empty list. loadMainInfo hands the whole view model to a loader of the same name that runs them.
 * Screen start and stop pair up with the questionnaire check, init and refresh both reload the
 * sections, and product clicks read the current state to find the product's position before
 * opening its card.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.PageViewed
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenAction
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.domain.model.RenreviaViewState
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.category.data.model.CatalogCategory
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.UserNotificationResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.MAIN_PAGE
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.push.IPushRepository
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Dependencies marked internal can be reached by module code that is handed this view model, as
 * the loadMainInfo helper is; the private ones are used only inside this class. The empty
 * RenreviaViewState passed to the base class is what the screen holds until the first setState.
 */
internal class RenreviaViewModel(
    internal val bannerRepository: IBannerRepository,
    internal val pushRepository: IPushRepository,
    private val catalogRepository: ICatalogRepository,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
    internal val pushTokenProvider: IPushTokenProvider,
    private val questionnaireCheckService: IQuestionnaireCheckService,
    internal val productRepository: IProductRepository,
    internal val addProductToCartUseCase: AddProductToCartUseCase,
    internal val subscribeProductUseCase: SubscribeProductUseCase,
    internal val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    internal val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
) : BaseSharedViewModel<RenreviaViewState, RenreviaScreenAction, RenreviaScreenEvent>(
    RenreviaViewState()
) {

    internal suspend fun loadCategories(): List<CatalogCategory> {
        // A failed request (getOrNull gives null) and a response whose category is null both end
        // as an empty list, so callers never see the failure.
        return catalogRepository.getCatalogInfo().getOrNull()?.category.orEmpty()
    }

    /**
     * The first page of all goods with only the discount filter set.
     */
    internal suspend fun loadGoodsWithDiscount(): List<ProductResponse> {
        // Only withCutPrice is true. The empty sort and filter strings are sent as they are. A
        // null result field also gives an empty list.
        return productRepository.getSearchItemsProduct(
            page = 0,
            pageSize = 10,
            sort = "",
            withPrice = false,
            withProfit = false,
            withPromo = false,
            withCutPrice = true,
            filter = "",
        ).getOrNull()?.result.orEmpty()
    }

    internal suspend fun loadPopularGoods(): List<ProductResponse> {
        // The same failure handling as the other loaders: null from getOrNull or a null result
        // gives an empty list.
        return productRepository.getGoodsForTitle().getOrNull()?.result.orEmpty()
    }

    internal suspend fun loadUserNotifications(): List<UserNotificationResponse> {
        // Here getOrNull already yields the list itself, so only a failed or null response becomes
        // empty.
        return pushRepository.getNotifications().getOrNull().orEmpty()
    }

    /**
     * The sections load together (see LoadMainInfo.kt). Each loader turns a failed request into an
     * empty list, so a failed section shows as empty and never as an error. This path always
     * clears isRefreshing.
     */
    private suspend fun loadMainInfo() {
        // coroutineScope suspends until every coroutine started on it has finished, so the launch
        // that calls this stays active for the whole load, and a child that throws cancels its
        // siblings before the error comes back here.
        coroutineScope { loadMainInfo(this@RenreviaViewModel) }
    }

    private suspend fun setTokenInfo() {
        // A null token ends the call before setState, so whatever token the state held before is
        // kept.
        val token = pushTokenProvider.fetchToken() ?: return
        setState { copy(token = token) }
    }

    /**
     * A chain of checks, each ending in return. Object events are matched with == and events that
     * carry data with is. An event matching none of them does nothing.
     */
    fun handleEvent(event: RenreviaScreenEvent) {
        if (event == RenreviaScreenEvent.OnInit) {
            // Two separate launches, so fetching the push token never waits for the sections to
            // load and a failure in one does not stop the other.
            viewModelScope.launch {
                loadMainInfo()
            }
            viewModelScope.launch {
                setTokenInfo()
            }
            return
        }

        if (event == RenreviaScreenEvent.OnResume) {
            // Sent on every OnResume, so returning to the screen counts as a new view of
            // MAIN_PAGE.
            Analytics.track(
                PageViewed(
                    directPageType = null,
                    page = MAIN_PAGE,
                )
            )
            return
        }

        if (event == RenreviaScreenEvent.OpenSearchHistory) {
            // The search history screen gets its page type from Route.Renrevia's analytics page
            // path, the same route this screen belongs to.
            CommonNavigator.navigate(Route.SearchHistory(withNavigation = true, pageType = Route.Renrevia.analyticsPage.path))
            return
        }

        if (event == RenreviaScreenEvent.OpenBarcodeScanner) {
            barcodeScanner.setBarcodeCallback(
                callback = {
                }
            )
            return
        }

        if (event == RenreviaScreenEvent.OpenSpeechRecognizer) {
            speechRecognizerManager.recognize(
                callback = {
                }
            )
            return
        }

        if (event == RenreviaScreenEvent.OpenAllCategories) {
            CommonNavigator.navigate(Route.CategoryList)
            return
        }

        if (event is RenreviaScreenEvent.OnCategoryClick) {
            // The route is built from the tapped category's url, uid and name as they arrive in
            // the event.
            CommonNavigator.navigate(
                Route.CategoryAdditional(
                    categoryUrl = event.category.url,
                    uid = event.category.uid,
                    categoryName = event.category.name
                )
            )
            return
        }

        if (event is RenreviaScreenEvent.OnNotificationClick) {
            // hideNotification is a suspend call, so it runs in viewModelScope and handleEvent
            // returns before it finishes.
            viewModelScope.launch {
                hideNotification(event.notification)
            }
            return
        }

        if (event == RenreviaScreenEvent.OnStop) {
            // Ends what checkQuestionnaire started on OnStart; the two events are expected to come
            // in start/stop pairs.
            questionnaireCheckService.stop()
            return
        }

        if (event == RenreviaScreenEvent.OnStart) {
            // The check runs in viewModelScope, so anything it launches there is cancelled at the
            // latest when the view model is cleared.
            questionnaireCheckService.checkQuestionnaire(
                questionnaireName = "home",
                scope = viewModelScope
            )
            return
        }

        // Refreshing is shown at once. loadMainInfo resets the flag when it finishes.
        if (event == RenreviaScreenEvent.OnRefresh) {
            setState {
                copy(
                    isRefreshing = true,
                )
            }

            viewModelScope.launch {
                loadMainInfo()
            }
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodClick) {
            // A click on the card and a select click lead to the same product card.
            openPopularGoodCard(event.product)
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodSelectClick) {
            openPopularGoodCard(event.product)
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodAddToCartClick) {
            // Cart and subscription actions for both sections run as coroutines in viewModelScope
            // and are cancelled if the view model is cleared first.
            viewModelScope.launch {
                addPopularGoodToCart(event.product)
            }
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodSubscribeClick) {
            viewModelScope.launch {
                subscribePopularGood(event.product)
            }
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodUnsubscribeClick) {
            viewModelScope.launch {
                unsubscribePopularGood(event.product)
            }
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountClick) {
            openGoodsWithDiscountCard(event.product)
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountSelectClick) {
            openGoodsWithDiscountCard(event.product)
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountAddToCartClick) {
            viewModelScope.launch {
                addGoodsWithDiscountToCart(event.product)
            }
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountSubscribeClick) {
            viewModelScope.launch {
                subscribeGoodsWithDiscount(event.product)
            }
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountUnsubscribeClick) {
            viewModelScope.launch {
                unsubscribeGoodsWithDiscount(event.product)
            }
            return
        }

        if (event == RenreviaScreenEvent.OpenAllGoodsWithDiscount) {
            CommonNavigator.navigate(Route.GoodsWithDiscount)
            return
        }

        if (event == RenreviaScreenEvent.OpenCart) {
            CommonNavigator.navigate(Route.Cart)
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodMediaSelected) {
            // Media tracking goes through a suspend helper, so it is launched instead of being
            // called inline.
            viewModelScope.launch {
                trackPopularGoodMediaSelected(event.mediaContent)
            }

            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodAdvInfoClick) {
            // A missing advertiser or token becomes an empty string, so the route is always built
            // even when the ad info is incomplete.
            CommonNavigator.navigate(
                Route.AdvInfo(
                    title = event.advInfo.advertiser.orEmpty(),
                    subTitle = event.advInfo.token.orEmpty(),
                )
            )
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountMediaSelected) {
            viewModelScope.launch {
                trackGoodsWithDiscountMediaSelected(event.mediaContent)
            }
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountAdvInfoClick) {
            CommonNavigator.navigate(
                Route.AdvInfo(
                    title = event.advInfo.advertiser.orEmpty(),
                    subTitle = event.advInfo.token.orEmpty(),
                )
            )
            return
        }
    }

    private fun openPopularGoodCard(product: ShortProductModel) {
        // The index comes from popularGoods as it stands in state at the moment of the click. A
        // refresh that reorders the list changes what index a later click reports.
        val index = state.value.popularGoods.getElementIndex(product)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = MAIN_PAGE,
                index = index,
                placeType = "/Item/GoodsForTitle",
                indexType = product.indexType,
            )
        )
    }

    private fun openGoodsWithDiscountCard(product: ShortProductModel) {
        // Same flow as openPopularGoodCard, but the index is looked up in goodsWithDiscount.
        val index = state.value.goodsWithDiscount.getElementIndex(product)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = MAIN_PAGE,
                index = index,
                placeType = "/Search/AllItems",
                indexType = product.indexType,
            )
        )
    }
}
