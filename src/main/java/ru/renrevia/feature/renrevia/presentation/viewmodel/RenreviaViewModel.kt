package ru.renrevia.feature.renrevia.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.PageViewed
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenAction
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.domain.model.RenreviaViewState
import ru.renrevia.feature.renrevia.domain.model.BaseNotification
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.category.data.model.CatalogCategory
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.UserNotificationResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.MAIN_PAGE
import ru.renrevia.feature.core.domain.model.ProductMediaContent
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
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * View model for the main pharmacy screen. It loads the categories, popular goods, discounted
 * goods and notifications into one state, and turns screen events into navigation, cart and
 * subscription calls.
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

    /**
     * A failed catalog request or a null category list both give an empty list.
     */
    internal suspend fun loadCategories(): List<CatalogCategory> {
        return catalogRepository.getCatalogInfo().getOrNull()?.category.orEmpty()
    }

    /**
     * The first page of all goods with only the discount filter set.
     */
    internal suspend fun loadGoodsWithDiscount(): List<ProductResponse> {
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
        return productRepository.getGoodsForTitle().getOrNull()?.result.orEmpty()
    }

    internal suspend fun loadUserNotifications(): List<UserNotificationResponse> {
        return pushRepository.getNotifications().getOrNull().orEmpty()
    }

    /**
     * The sections load together (see LoadMainInfo.kt). Each loader turns a failed request into an
     * empty list, so a failed section shows as empty and never as an error. This path always
     * clears isRefreshing.
     */
    private suspend fun loadMainInfo() {
        coroutineScope { loadMainInfo(this@RenreviaViewModel) }
    }

    /**
     * When the provider has no token, nothing is sent to the push repository.
     */
    private suspend fun setTokenInfo() {
        val token = pushTokenProvider.fetchToken() ?: return
        setState { copy(token = token) }
    }

    /**
     * The notification leaves the state only after the server accepts the hide. List minus drops
     * the first equal element, so a failed call keeps it on screen.
     */
    private suspend fun hideNotification(notification: BaseNotification) {
        pushRepository.updateNotification(notification.id).onSuccess {
            setState {
                copy(
                    notifications = notifications - notification,
                )
            }
        }
    }

    private suspend fun onPopularGoodMediaSelected(mediaContent: ProductMediaContent) {
        sendShowAdvMediaAnalyticsUseCase(mediaContent)
    }

    private suspend fun onGoodsWithDiscountMediaSelected(mediaContent: ProductMediaContent) {
        sendShowAdvMediaAnalyticsUseCase(mediaContent)
    }

    /**
     * Each branch returns after handling its event, so at most one branch runs. An event matched
     * by no branch is ignored.
     */
    fun handleEvent(event: RenreviaScreenEvent) {
        if (event == RenreviaScreenEvent.OnInit) {
            // The two launches are separate so that token registration does not wait for the main
            // content. Under viewModelScope's supervisor job, a failure in one does not cancel the
            // other.
            viewModelScope.launch {
                loadMainInfo()
            }
            viewModelScope.launch {
                setTokenInfo()
            }
            return
        }

        if (event == RenreviaScreenEvent.OnResume) {
            Analytics.track(
                PageViewed(
                    page = MAIN_PAGE,
                )
            )
            return
        }

        if (event == RenreviaScreenEvent.OpenSearchHistory) {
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
            viewModelScope.launch {
                hideNotification(event.notification)
            }
            return
        }

        if (event == RenreviaScreenEvent.OnStop) {
            questionnaireCheckService.stop()
            return
        }

        if (event == RenreviaScreenEvent.OnStart) {
            // Paired with OnStop. The check runs in viewModelScope, so it is also cancelled when
            // the view model is cleared.
            questionnaireCheckService.checkQuestionnaire(
                pageName = "home",
                coroutineScope = viewModelScope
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
            openPopularGoodCard(event.product)
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodSelectClick) {
            openPopularGoodCard(event.product)
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodAddToCartClick) {
            viewModelScope.launch {
                val goods = state.value.popularGoods
                // The position is read from the state before the cart call and is sent with the
                // request.
                val index = goods.getElementIndex(event.product)

                // The placeType here must match openPopularGoodCard so both report the same list.
                val result = addProductToCartUseCase(
                    params = AddProductToCartParams(
                        info = event.product.toAddToCartProductInfo(),
                        pageType = MAIN_PAGE,
                        placeType = "/Item/GoodsForTitle",
                        index = index,
                    )
                )

                // On failure the list is left as it is. On success the cart is applied to the list
                // as it stands when state is written, not to the earlier snapshot.
                result.getOrNull()?.let { cart ->
                    setState {
                        copy(
                            popularGoods = cart.applyCartItemStates(popularGoods),
                        )
                    }
                }
            }
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodSubscribeClick) {
            viewModelScope.launch {
                val result = subscribeProductUseCase(
                    params = SubscribeProductUseCase.Params(
                        product = event.product.toAddToCartProductInfo(),
                        fromId = null,
                        categoryId = null,
                    )
                )

                // The stored entry is replaced by the event's product with notifyOnSale set. Its
                // other fields come from the event, not from the current list item.
                if (result.isSuccess) {
                    setState {
                        copy(
                            popularGoods = popularGoods.toMutableList().apply {
                                val index = indexOf(event.product)
                                set(
                                    index, event.product.copy(
                                        notifyOnSale = true
                                    )
                                )
                            }
                        )
                    }
                }
            }
            return
        }

        if (event is RenreviaScreenEvent.OnPopularGoodUnsubscribeClick) {
            viewModelScope.launch {
                val result = unsubscribeProductUseCase(
                    params = UnsubscribeProductUseCase.Params(
                        pid = event.product.getPid(),
                    )
                )

                // Mirrors the subscribe branch with notifyOnSale cleared. The request is keyed
                // only by getPid().
                if (result.isSuccess) {
                    setState {
                        copy(
                            popularGoods = popularGoods.toMutableList().apply {
                                val index = indexOf(event.product)
                                set(
                                    index, event.product.copy(
                                        notifyOnSale = false
                                    )
                                )
                            }
                        )
                    }
                }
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
                val goods = state.value.goodsWithDiscount
                val index = goods.getElementIndex(event.product)

                // Discounted goods report "/Search/AllItems", the same value used by
                // openGoodsWithDiscountCard.
                val result = addProductToCartUseCase(
                    params = AddProductToCartParams(
                        info = event.product.toAddToCartProductInfo(),
                        pageType = MAIN_PAGE,
                        placeType = "/Search/AllItems",
                        index = index,
                    )
                )

                // As with popular goods, cart states are applied to the latest discounted list
                // only on success.
                result.getOrNull()?.let { cart ->
                    setState {
                        copy(
                            goodsWithDiscount = cart.applyCartItemStates(goodsWithDiscount),
                        )
                    }
                }
            }
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountSubscribeClick) {
            viewModelScope.launch {
                val result = subscribeProductUseCase(
                    params = SubscribeProductUseCase.Params(
                        product = event.product.toAddToCartProductInfo(),
                        fromId = null,
                        categoryId = null,
                    )
                )

                // The same replacement as for popular goods, applied to the discounted list.
                if (result.isSuccess) {
                    setState {
                        copy(
                            goodsWithDiscount = goodsWithDiscount.toMutableList().apply {
                                val index = indexOf(event.product)
                                set(
                                    index, event.product.copy(
                                        notifyOnSale = true
                                    )
                                )
                            }
                        )
                    }
                }
            }
            return
        }

        if (event is RenreviaScreenEvent.OnGoodsWithDiscountUnsubscribeClick) {
            viewModelScope.launch {
                val result = unsubscribeProductUseCase(
                    params = UnsubscribeProductUseCase.Params(
                        pid = event.product.getPid(),
                    )
                )

                // Clears notifyOnSale on the discounted entry, only after the server confirms.
                if (result.isSuccess) {
                    setState {
                        copy(
                            goodsWithDiscount = goodsWithDiscount.toMutableList().apply {
                                val index = indexOf(event.product)
                                set(
                                    index, event.product.copy(
                                        notifyOnSale = false
                                    )
                                )
                            }
                        )
                    }
                }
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

        // Media selection only sends analytics; the screen state is not changed.
        if (event is RenreviaScreenEvent.OnPopularGoodMediaSelected) {
            viewModelScope.launch {
                onPopularGoodMediaSelected(
                    mediaContent = event.mediaContent,
                )
            }

            return
        }

        // A missing advertiser or token is shown as an empty string, not null.
        if (event is RenreviaScreenEvent.OnPopularGoodAdvInfoClick) {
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
                onGoodsWithDiscountMediaSelected(
                    mediaContent = event.mediaContent,
                )
            }
            return
        }

        // Same as the popular-goods ad info, for the discounted list.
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

    /**
     * The index is the product's position in the current popular list. It is sent with the same
     * page and placeType that add-to-cart uses.
     */
    private fun openPopularGoodCard(product: ShortProductModel) {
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

    /**
     * Counterpart of openPopularGoodCard for the discounted list, with its own placeType.
     */
    private fun openGoodsWithDiscountCard(product: ShortProductModel) {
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
