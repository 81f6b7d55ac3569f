/*
 * Drives a category info screen by reading the category from the navigation route and filling one
 * view state from several requests started in init. It also turns screen events into navigation,
 * cart, subscription and analytics calls. Init first copies the route's name and URL into the
 * state. It then launches separate coroutines for banners, for brands, needs and subcategories,
 * and for three monthly rating product lists, and each one copies its piece into the latest state.
 * The three rating lists are keyed by SubcategoryHorizontalListType, with subcategoryListOf
 * reading a list and updateSubcategoryList writing it. Cart and subscription events use this pair
 * to find a product's position and to replace that list after a successful call.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.search.model.CatalogTypeEnum
import ru.renrevia.data.search.model.GoodRatingTypeEnum
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.BrandModel
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.SubcategoryNeedsModel
import ru.renrevia.domain.category.categoryinfo.CategoryInfoScreenAction
import ru.renrevia.domain.category.categoryinfo.CategoryInfoScreenEvent
import ru.renrevia.feature.category.domain.model.CategoryInfoViewState
import ru.renrevia.domain.category.categoryinfo.SubcategoryHorizontalListType
import ru.renrevia.feature.category.domain.model.toCategoryCatalogModel
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateSubscriptionState
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.updateListWithCart
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has isLoading true and every list empty, so the screen has a complete state
 * before any request returns; the SavedStateHandle only supplies route arguments.
 */
class CategoryInfoViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<CategoryInfoViewState, CategoryInfoScreenAction, CategoryInfoScreenEvent>(
        initialViewState = CategoryInfoViewState(
            isLoading = true,
            categoryName = "",
            categoryUrl = "",
            brandList = listOf(),
            subcategoriesNeeds = listOf(),
            subcategoryList = listOf(),
            reviewMonthlyRatingGoods = listOf(),
            buyMonthlyRatingGoods = listOf(),
            viewMonthlyRatingGoods = listOf(),
            banners = listOf()
        )
    ) {
    /**
     * Every dependency is resolved from the Kodein direct container during construction, before
     * the init block below runs, because property initializers execute in declaration order.
     */
    private val catalogRepository: ICatalogRepository = Inject.directDI.instance()
    private val bannerRepository: IBannerRepository = Inject.directDI.instance()
    private val searchRepository: ISearchRepository = Inject.directDI.instance()
    /**
     * The use cases return Result values, and each handler unwraps them with getOrNull, so a
     * failure simply skips the state update.
     */
    private val addProductToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> =
        Inject.directDI.instance()
    private val searchVoiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.directDI.instance()
    private val subscribeProductUseCase: UseCase<SubscribeProductParams, Result<Boolean>> =
        Inject.directDI.instance()
    private val unsubscribeProductUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> =
        Inject.directDI.instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> =
        Inject.directDI.instance()


    /**
     * Decoded once from the navigation arguments; its categoryUrl keys every repository request
     * and is sent with a leading slash in the analytics parameters below.
     */
    private val categoryAdditional: Route.CategoryAdditional =
        savedStateHandle.toRoute<Route.CategoryAdditional>()

    /**
     * Reads state.value on every access, so each copy below starts from whatever the other
     * coroutines have already written instead of from an older snapshot.
     */
    private val currentState: CategoryInfoViewState
        get() = state.value

    /**
     * index is the one-based position computed by the click handlers, and indexType is taken
     * unchanged from the clicked product.
     */
    private fun openProductCard(index: Int, id: String, indexType: String) {
        CommonNavigator.navigate(
            Route.ProductCard(
                id = id,
                goBackPageType = AnalyticsInfoPages.CATEGORY,
                referrerProductPageTypeParam = "/${categoryAdditional.categoryUrl}",
                referrerPageTypeParam = "/api/MonthlyRating/MonthlyGoods",
                indexCard = index,
                indexType = indexType
            )
        )
    }

    init {
        // Runs synchronously before any coroutine is launched, so every later copy of currentState
        // already carries the route's name and URL.
        updateState(
            currentState.copy(
                categoryName = categoryAdditional.categoryName.orEmpty(),
                categoryUrl = categoryAdditional.categoryUrl,
            )
        )

        // The banner result is stored exactly as the repository returns it, and this coroutine
        // writes only the banners field.
        viewModelScope.launch {
            val banners = bannerRepository.getBanners(
                bannerType = BannerTypeParam.Category,
                bannerName = categoryAdditional.categoryUrl
            )
            updateState(
                currentState.copy(
                    banners = banners
                )
            )
        }

        // The category and catalog requests are each wrapped in async and awaited below; their
        // results feed the brand, needs and subcategory lists in a single state update.
        viewModelScope.launch {
            val rootCategoryAdditional = coroutineScope {
                async { catalogRepository.getCategoryBanners(categoryAdditional.categoryUrl) }
            }
            val catalogInfo = coroutineScope {
                async { catalogRepository.getCatalogCategories() }
            }

            // getOrNull turns a failed Result into null, so the mappers below fall back to empty
            // lists while isLoading still becomes false.
            val categoryAdditionalModel = rootCategoryAdditional.await().getOrNull()
            val catalogInfoModel = catalogInfo.await().getOrNull()

            // Null brand name, url and photo become empty strings, and brandPageId is passed
            // through unchanged.
            val brands = categoryAdditionalModel?.brands?.map {
                BrandModel(
                    name = it.name.orEmpty(),
                    url = it.url.orEmpty(),
                    photo = it.photo.orEmpty(),
                    brandPageId = it.brandPageId
                )
            }.orEmpty()

            // Only the last non-empty path segment of the URL is kept: "catalog/shoes/" splits
            // into ["catalog","shoes",""] and yields "shoes". The photo is the medium WebP of the
            // first file, and any missing link gives an empty string.
            val subcategoriesNeeds = categoryAdditionalModel?.needIaCat?.map {
                SubcategoryNeedsModel(
                    name = it.name.orEmpty(),
                    url = it.url?.split('/')?.findLast { str -> str.isNotEmpty() }.orEmpty(),
                    photo = it.fileInst?.firstOrNull()?.photos?.mediumWebp.orEmpty()
                )
            }.orEmpty()

            // Takes the first catalog category whose uid or URL matches the route, so either
            // identifier alone is enough; no match gives an empty subcategory list.
            val subcategories = catalogInfoModel?.category
                ?.find { it.uid == categoryAdditional.uid || it.url == categoryAdditional.categoryUrl }
                ?.toCategoryCatalogModel()
                ?.subcategories
                .orEmpty()

            // The name set from the route in init is kept.
            updateState(
                currentState.copy(
                    isLoading = false,
                    categoryName = currentState.categoryName,
                    brandList = brands,
                    subcategoriesNeeds = subcategoriesNeeds,
                    subcategoryList = subcategories
                )
            )
        }

        // The three rating loaders run as separate coroutines, and each writes only its own list
        // through updateSubcategoryList, using the state that is current when its callback fires.
        loadMonthlyRatingGoods(GoodRatingTypeEnum.Review) { goods ->
            updateSubcategoryList(
                currentState,
                subcategoryListType = SubcategoryHorizontalListType.Review,
                goods = goods
            )
        }

        loadMonthlyRatingGoods(GoodRatingTypeEnum.Buy) { goods ->
            updateSubcategoryList(
                currentState,
                subcategoryListType = SubcategoryHorizontalListType.Buy,
                goods = goods
            )
        }

        loadMonthlyRatingGoods(GoodRatingTypeEnum.View) { goods ->
            updateSubcategoryList(
                currentState,
                SubcategoryHorizontalListType.View,
                goods
            )
        }
    }

    // The callback also receives an empty list when the request fails.
    private fun loadMonthlyRatingGoods(ratingType: GoodRatingTypeEnum, result: (List<ShortProductModel>) -> Unit) {
        // The callback runs once inside the launched coroutine, after the search for this category
        // and rating type has returned.
        viewModelScope.launch {
            // Each request passes count 15, the category catalog type and the route's categoryUrl;
            // only the rating type differs between the three calls.
            searchRepository
                .searchGoods(
                    count = 15,
                    page = "Desc",
                    goodType = CatalogTypeEnum.Category,
                    goodRating = ratingType,
                    categoryUrl = categoryAdditional.categoryUrl
                )
                .getOrNull()
                ?.result
                ?.map { it.toShortProductModel() }
                .orEmpty()
                .also(result)
        }
    }

    /**
     * Replaces exactly one of the three rating lists in the given state and publishes the result.
     * Callers pass currentState, so fields written by other loaders are kept.
     */
    private fun updateSubcategoryList(
        state: CategoryInfoViewState,
        subcategoryListType: SubcategoryHorizontalListType,
        goods: List<ShortProductModel>,
    ) {
        // The when covers all three list types, so each type maps to exactly one field.
        updateState(
            when (subcategoryListType) {
                SubcategoryHorizontalListType.Review -> state.copy(reviewMonthlyRatingGoods = goods)
                SubcategoryHorizontalListType.Buy -> state.copy(buyMonthlyRatingGoods = goods)
                SubcategoryHorizontalListType.View -> state.copy(viewMonthlyRatingGoods = goods)
            }
        )
    }

    /**
     * This is the read counterpart of updateSubcategoryList and maps each enum value to the same
     * field that method writes.
     */
    private fun CategoryInfoViewState.subcategoryListOf(type: SubcategoryHorizontalListType) =
        when (type) {
            SubcategoryHorizontalListType.Review -> reviewMonthlyRatingGoods
            SubcategoryHorizontalListType.Buy -> buyMonthlyRatingGoods
            SubcategoryHorizontalListType.View -> viewMonthlyRatingGoods
        }

    /**
     * Navigation events act immediately on the calling thread, while cart, subscription and media
     * events launch coroutines in viewModelScope.
     */
    override fun onViewEvent(viewEvent: CategoryInfoScreenEvent) {
        when (viewEvent) {
            is CategoryInfoScreenEvent.OnBrandClick -> {
                CommonNavigator.navigate(
                    Route.BrandInfoGoods(
                        brandUrl = viewEvent.model.url,
                        brandPageId = viewEvent.model.brandPageId
                    )
                )
            }

            CategoryInfoScreenEvent.OnCloseClick -> {
                CommonNavigator.navigateBack()
            }

            is CategoryInfoScreenEvent.OnCategoryClick -> {
                // Subcategory clicks open the goods list with the clicked model's own name and
                // URL.
                CommonNavigator.navigate(
                    Route.SubcategoryGoods(
                        categoryName = viewEvent.model.name,
                        categoryUrl = viewEvent.model.url
                    )
                )
            }

            is CategoryInfoScreenEvent.OnSubcategoryNeedsClick -> {
                // Needs items navigate with the last path segment produced in init, not the full
                // URL from the repository.
                CommonNavigator.navigate(
                    Route.MiniShopGoods(
                        categoryUrl = viewEvent.model.url,
                        name = viewEvent.model.name
                    )
                )
            }

            CategoryInfoScreenEvent.OpenBarcodeScanner -> {
                searchVoiceAndBarcodeManager.scanBarcode { searchQuery ->
                    CommonNavigator.navigate(
                        Route.Cart,
                    )
                }
            }

            // The search history page receives a page type derived from the route's analyticsPage
            // through AnalyticsInfoFactory.
            CategoryInfoScreenEvent.OpenSearchHistory -> {
                CommonNavigator.navigate(
                    Route.SearchHistory(
                        withNavigation = true,
                        pageType = AnalyticsInfoFactory.getUrl(categoryAdditional.analyticsPage)
                    )
                )

            }

            CategoryInfoScreenEvent.OpenSpeechRecognizer -> {
                searchVoiceAndBarcodeManager.recognizeSpeech { searchQuery ->
                    CommonNavigator.navigate(
                        Route.Cart,
                    )
                }
            }

            is CategoryInfoScreenEvent.AddProductToCart -> viewModelScope.launch {
                // The product's position in its own rating list is sent as analytics data. On
                // success, the cart response is applied to that same list; on failure, the state
                // is left unchanged.
                val products = currentState.subcategoryListOf(viewEvent.type)

                addProductToCartUseCase.invoke(
                    AddProductToCartParams(
                        product = viewEvent.model.toAddToCartProductInfo(),
                        index = products.indexOfProduct(viewEvent.model),
                        page = AnalyticsInfoPages.CATEGORY,
                        placeType = "/api/MonthlyRating/MonthlyGoods",
                        pageTypeAddParam = "/${categoryAdditional.categoryUrl}"
                    )
                ).getOrNull()?.let { cart ->
                    updateSubcategoryList(
                        state = currentState,
                        subcategoryListType = viewEvent.type,
                        goods = cart.updateListWithCart(products)
                    )
                }
            }

            is CategoryInfoScreenEvent.SubscribeProduct -> viewModelScope.launch {
                // On success, the returned Boolean becomes the product's subscribed flag in the
                // list it was clicked in. The product's list position is sent as kind, and a
                // failed call changes nothing.
                val products = currentState.subcategoryListOf(type = viewEvent.type)

                subscribeProductUseCase.invoke(
                    SubscribeProductParams(
                        id = viewEvent.model.id,
                        kind = products.indexOfProduct(viewEvent.model),
                        source = "/api/MonthlyRating/MonthlyGoods",
                        place = "/${categoryAdditional.categoryUrl}",
                        referrer = AnalyticsInfoPages.CATEGORY
                    )
                ).getOrNull()?.let { isSuccess ->
                    updateSubcategoryList(
                        state = currentState,
                        subcategoryListType = viewEvent.type,
                        goods = updateSubscriptionState(
                            isSubscribed = isSuccess,
                            goodId = viewEvent.model.id,
                            products
                        )
                    )
                }
            }

            is CategoryInfoScreenEvent.UnsubscribeProduct -> viewModelScope.launch {
                // This mirrors the subscribe branch with the flag inverted, so a true result marks
                // the product as not subscribed.
                val products = currentState.subcategoryListOf(type = viewEvent.type)

                unsubscribeProductUseCase.invoke(
                    UnsubscribeProductParams(
                        id = viewEvent.model.id,
                        kind = products.indexOfProduct(viewEvent.model),
                        source = "/api/MonthlyRating/MonthlyGoods",
                        place = "/${categoryAdditional.categoryUrl}",
                        referrer = AnalyticsInfoPages.CATEGORY
                    )
                ).getOrNull()?.let { isSuccess ->
                    updateSubcategoryList(
                        state = currentState,
                        subcategoryListType = viewEvent.type,
                        goods = updateSubscriptionState(
                            isSubscribed = !isSuccess,
                            goodId = viewEvent.model.id,
                            products
                        )
                    )
                }
            }

            is CategoryInfoScreenEvent.OpenProductClick -> {
                // indexOf plus one gives a one-based position: the third item yields 3, and a
                // model missing from the list yields 0.
                openProductCard(
                    index = currentState.subcategoryListOf(viewEvent.type)
                        .indexOf(viewEvent.model) +1,
                    id = viewEvent.model.id,
                    indexType = viewEvent.model.indexType
                )
            }

            is CategoryInfoScreenEvent.SelectProductClick -> {
                // Selecting a product leads to the same product card navigation as opening it,
                // with the same index rule.
                openProductCard(
                    index = currentState.subcategoryListOf(viewEvent.type)
                        .indexOf(viewEvent.model) +1,
                    id = viewEvent.model.id,
                    indexType = viewEvent.model.indexType
                )
            }

            CategoryInfoScreenEvent.GoToCart -> {
                CommonNavigator.navigate(
                    route = Route.Cart
                )
            }

            is CategoryInfoScreenEvent.OnMediaSelected -> {
                // The analytics call runs in the background and its Result is not read, so a
                // failure has no effect on the screen.
                viewModelScope.launch {
                    showAdvMediaAnalyticsUseCase.invoke(
                        ShowAdvMediaAnalyticsParams(
                            media = viewEvent.content,
                            pageType = AnalyticsInfoPages.CATEGORY,
                            sectionId = "/api/MonthlyRating/MonthlyGoods",
                            subsectionId = "/${categoryAdditional.categoryUrl}",
                        )
                    )
                }
            }

            is CategoryInfoScreenEvent.OnAdvInfoClick ->
                CommonNavigator.navigate(
                    Route.AdvInfo(title = viewEvent.advInfo.advertiser.orEmpty(), subTitle = viewEvent.advInfo.token.orEmpty())
                )
        }
    }
}
