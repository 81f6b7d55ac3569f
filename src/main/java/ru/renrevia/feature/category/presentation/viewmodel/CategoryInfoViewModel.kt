/*
 * Builds and updates the state of a category screen: its name, banners, brands, need-based
 * subcategories, child subcategories and three monthly rating product lists. The init block starts
 * independent coroutines. One loads banners, one runs the needs and catalog requests at the same
 * time and merges them, and three load the rating lists, each writing only its own field into a
 * copy of the current state. Screen events then navigate, send barcode or speech input to search,
 * or run cart and subscription requests. For those requests the product's index is found in the
 * matching list via listForType, and the changed list is written back through updateListState.
 * Product cards, subscriptions and media analytics all carry the category url, prefixed with "/",
 * and the fixed source path "/api/MonthlyRating/MonthlyGoods".
 */
package ru.renrevia.feature.category.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.renrevia.feature.brandinfo.domain.model.BrandModel
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.category.domain.model.CategoryInfoScreenAction
import ru.renrevia.feature.category.domain.model.CategoryInfoScreenEvent
import ru.renrevia.feature.category.domain.model.CategoryInfoViewState
import ru.renrevia.domain.category.categoryinfo.SubcategoryHorizontalListType
import ru.renrevia.feature.category.domain.model.toCategoryCatalogModel
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.search.data.model.CatalogTypeEnum
import ru.renrevia.feature.search.data.model.GoodRatingTypeEnum
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryNeedsModel
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has isLoading true and empty lists. isLoading is cleared only by the needs and
 * catalog merge, so banners and rating lists may appear before or after loading ends.
 */
class CategoryInfoViewModel(
    private val route: Route.CategoryAdditional,
    private val catalogRepository: ICatalogRepository,
    private val bannerRepository: IBannerRepository,
    private val searchRepository: ISearchRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase
) : BaseSharedViewModel<
        CategoryInfoViewState,
        CategoryInfoScreenAction,
        CategoryInfoScreenEvent>(
    initialState = CategoryInfoViewState(
        isLoading = true,
        categoryName = "",
        categoryUrl = "",
        brandList = emptyList(),
        subcategoriesNeeds = emptyList(),
        subcategoryList = emptyList(),
        reviewMonthlyRatingGoods = emptyList(),
        buyMonthlyRatingGoods = emptyList(),
        viewMonthlyRatingGoods = emptyList(),
        banners = emptyList()
    )
) {

    /**
     * Runs once at construction. The route's name and url are set before any request starts, so
     * the header has them at once; a null route name becomes empty.
     */
    init {
        state.value = state.value.copy(
            categoryName = route.categoryName.orEmpty(),
            categoryUrl = route.categoryUrl
        )
        // Banners of the Category type are requested with the category url as the extra parameter.
        // They are written when the call returns, independent of the other loads.
        viewModelScope.launch {
            val banners = bannerRepository.getPosters(
                typeParams = BannerTypeParam.Category,
                optionalParameter = route.categoryUrl
            )
            state.value = state.value.copy(banners = banners)
        }

        // Both requests start with async inside one coroutine, so they run at the same time; the
        // merge below waits for both.
        viewModelScope.launch {
            val subcategoryNeedsDeferred = async {
                catalogRepository.getSubcategoryNeedsList(url = route.categoryUrl)
            }

            val catalogDeferred = async {
                catalogRepository.getCatalogInfo()
            }

            // getOrNull turns a failed result into null, so a failed request leaves the lists
            // built from it empty instead of ending the coroutine.
            val subcategoryNeeds = subcategoryNeedsDeferred.await().getOrNull()
            val catalogResponse = catalogDeferred.await().getOrNull()

            // Null brand name, url or photo becomes an empty string; brandPageId is passed through
            // unchanged.
            val brandList = subcategoryNeeds?.brands?.map {
                BrandModel(
                    name = it.name.orEmpty(),
                    url = it.url.orEmpty(),
                    photo = it.photo.orEmpty(),
                    brandPageId = it.brandPageId
                )
            }.orEmpty()

            // url is the last non-empty path segment, e.g. "catalog/vitamins/" gives
            // "vitamins". The inner `it` is the segment, not the need item. photo is the first
            // file's medium webp photo, or empty when there is none.
            val subcategoriesNeeds = subcategoryNeeds?.needIaCat?.map { it ->
                SubcategoryNeedsModel(
                    name = it.name.orEmpty(),
                    url = it.url?.split("/")?.findLast { it.isNotEmpty() }.orEmpty(),
                    photo = it.fileInst?.firstOrNull()?.photos?.mediumWebp.orEmpty()
                )
            }.orEmpty()

            // firstNotNullOfOrNull stops at the first category whose uid equals the route's uid or
            // whose url equals the route's url, and only that item is converted. For example,
            // route url "vitamins" matches the category with url "vitamins" and yields its
            // subGroup. No match, or no catalog, gives an empty list.
            val subcategoryList = catalogResponse?.category?.firstNotNullOfOrNull { item ->
                if (item.uid == route.uid || item.url == route.categoryUrl) {
                    item.toCategoryCatalogModel()
                } else null
            }?.subGroup.orEmpty()

            // This copies currentState, not an earlier snapshot, so rating lists or banners
            // written while the requests ran are not lost. categoryName is replaced by the first
            // subcategory's parent name, and the route's name is kept when there is none.
            state.value = currentState.copy(
                isLoading = false,
                categoryName = subcategoryList.firstOrNull()?.parentName ?: currentState.categoryName,
                brandList = brandList,
                subcategoriesNeeds = subcategoriesNeeds,
                subcategoryList = subcategoryList
            )
        }

        // Each rating list loads in its own coroutine. Each callback copies currentState at the
        // time it writes and replaces one field, so the three loads and the merge above keep each
        // other's results in any order.
        loadMonthlyRatingGoods(
            goodRatingType = GoodRatingTypeEnum.Review,
            callback = { models ->
                state.value = currentState.copy(
                    reviewMonthlyRatingGoods = models
                )
            }
        )

        loadMonthlyRatingGoods(
            goodRatingType = GoodRatingTypeEnum.Buy,
            callback = { models ->
                state.value = currentState.copy(
                    buyMonthlyRatingGoods = models
                )
            }
        )

        loadMonthlyRatingGoods(
            goodRatingType = GoodRatingTypeEnum.View,
            callback = { models ->
                state.value = currentState.copy(
                    viewMonthlyRatingGoods = models
                )
            }
        )
    }

    /**
     * Requests the first page (page 0) of up to 15 monthly rating goods for this category, sorted
     * "Desc". A failed request or a null result becomes an empty list. The callback runs inside
     * the launched coroutine with the mapped list.
     */
    private fun loadMonthlyRatingGoods(
        goodRatingType: GoodRatingTypeEnum,
        callback: (List<ShortProductModel>) -> Unit
    ) {
        viewModelScope.launch {
            searchRepository.loadMonthlyRating(
                page = 0,
                pageSize = 15,
                sort = "Desc",
                catalogType = CatalogTypeEnum.Category,
                goodRatingType = goodRatingType,
                url = route.categoryUrl
            ).getOrNull()?.result.orEmpty().map { item ->
                item.toShortProductModel()
            }.let(callback)
        }
    }

    /**
     * Navigation events call CommonNavigator directly. Cart, subscribe, unsubscribe and media
     * events launch coroutines in viewModelScope.
     */
    override fun onEvent(event: CategoryInfoScreenEvent) {
        when(event){
            is CategoryInfoScreenEvent.OnCategoryClick ->
                CommonNavigator.navigate(
                    route = Route.SubcategoryGoods(
                        categoryName = event.category.name,
                        categoryUrl = event.category.url
                    )
                )
            is CategoryInfoScreenEvent.OnBrandClick ->
                CommonNavigator.navigate(
                    route = Route.BrandInfoGoods(
                        brandUrl = event.brand.url,
                        brandPageId = event.brand.brandPageId
                    )
                )
            // Closes the screen by navigating back; no state is changed.
            CategoryInfoScreenEvent.OnCloseClick ->
                CommonNavigator.navigateBack()
            // Registers onBarcodeScanned as the scanner's callback; the search opens only when
            // that callback receives a non-null barcode.
            CategoryInfoScreenEvent.OpenBarcodeScanner ->
                barcodeScanner.setBarcodeCallback(::onBarcodeScanned)
            // The search history screen gets the route's analytics page path as its page type.
            CategoryInfoScreenEvent.OpenSearchHistory ->
                CommonNavigator.navigate(
                    route = Route.SearchHistory(
                        withNavigation = true,
                        pageType = route.analyticsPage.path
                    )
                )
            // onSpeechRecognized receives the recognized text; null text opens nothing.
            CategoryInfoScreenEvent.OpenSpeechRecognizer ->
                speechRecognizerManager.recognize(::onSpeechRecognized)
            is CategoryInfoScreenEvent.OnSubcategoryNeedsClick ->
                CommonNavigator.navigate(
                    route = Route.MiniShopGoods(
                        categoryUrl = event.needs.url,
                        name = event.needs.name
                    )
                )

            is CategoryInfoScreenEvent.AddProductToCart -> {
                // The coroutine is tied to viewModelScope, so the request is cancelled when the
                // view model is cleared.
                viewModelScope.launch {
                    // The list read before the request gives the index. On success the cart states
                    // are applied to the list held when the request finishes, so changes made to it
                    // in between are kept.
                    val listForType = currentState.listForType(
                        type = event.horizontalListType
                    )

                    // The index found here is sent with the request as the analytics position of
                    // the product in its list.
                    val index = listForType.getElementIndex(
                        element = event.product
                    )

                    // The product is converted to the cart's product info; the page is fixed to
                    // CATEGORY for this screen.
                    val productInfo = event.product.toAddToCartProductInfo()

                    val params = AddProductToCartParams(
                        product = productInfo,
                        index = index,
                        page = AnalyticsInfoPages.CATEGORY
                    )

                    // A null cartResponse returns from onSuccess without touching the list; a
                    // failure skips the block entirely.
                    addProductToCartUseCase(params).onSuccess { cartResponse ->
                        val updatedListForType = (cartResponse ?: return@onSuccess).applyCartItemStates(
                            products = currentState.listForType(type = event.horizontalListType)
                        )

                        updateListState(
                            state = currentState,
                            type = event.horizontalListType,
                            list = updatedListForType
                        )
                    }
                }
            }

            is CategoryInfoScreenEvent.SubscribeProduct -> {
                // The same flow is used for all three rating lists; horizontalListType decides
                // which list is read and written.
                viewModelScope.launch {
                    // The list read before the request suspends is the base of the update. The
                    // favourite flag is updated only on success.
                    val listForType = currentState.listForType(
                        type = event.horizontalListType
                    )

                    val index = listForType.getElementIndex(
                        element = event.product
                    )

                    // sourceCode carries the product's index in its list. subPage is the category
                    // url with a leading "/", e.g. "vitamins" gives "/vitamins".
                    val params = SubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = index,
                        analyticsPages = AnalyticsInfoPages.CATEGORY,
                        source = "/api/MonthlyRating/MonthlyGoods",
                        subPage = "/${route.categoryUrl}"
                    )

                    // The returned value is used directly as the new favourite flag for the
                    // product with this id.
                    subscribeProductUseCase(params).onSuccess { isFavorite ->
                        updateShortProductsFavState(
                            productId = event.product.id,
                            list = listForType,
                            flag = isFavorite
                        ).let { updatedListForType ->
                            updateListState(
                                state = currentState,
                                type = event.horizontalListType,
                                list = updatedListForType
                            )
                        }
                    }
                }
            }

            is CategoryInfoScreenEvent.UnsubscribeProduct -> {
                // Mirrors the subscribe flow except for how the returned value sets the flag.
                viewModelScope.launch {
                    // As for SubscribeProduct, the list read before the request is the base.
                    val listForType = currentState.listForType(
                        type = event.horizontalListType
                    )

                    val index = listForType.getElementIndex(
                        element = event.product
                    )

                    val params = UnsubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = index,
                        analyticsPages = AnalyticsInfoPages.CATEGORY,
                        source = "/api/MonthlyRating/MonthlyGoods",
                        subPage = "/${route.categoryUrl}"
                    )

                    // The flag is the negation of the returned value: a true result marks the
                    // product as not favourite, and a false one marks it as favourite.
                    unsubscribeProductUseCase(params).onSuccess { isFavorite ->
                        updateShortProductsFavState(
                            productId = event.product.id,
                            list = listForType,
                            flag = !isFavorite
                        ).let { updatedListForType ->
                            updateListState(
                                state = currentState,
                                type = event.horizontalListType,
                                list = updatedListForType
                            )
                        }
                    }
                }
            }

            is CategoryInfoScreenEvent.OpenProductClick ->
                openProductCard(
                    product = event.product,
                    horizontalListType = event.horizontalListType
                )

            is CategoryInfoScreenEvent.SelectProductClick ->
                openProductCard(
                    product = event.product,
                    horizontalListType = event.horizontalListType
                )

            // Opens the cart with no parameters; no state is read.
            CategoryInfoScreenEvent.GoToCart ->
                CommonNavigator.navigate(Route.Cart)

            is CategoryInfoScreenEvent.OnMediaSelected ->
                viewModelScope.launch {
                    // The placement follows the same "/"+url form as subPage in the subscription
                    // params.
                    val params = ShowAdvMediaAnalyticsParams(
                        content = event.media,
                        pages = AnalyticsInfoPages.CATEGORY,
                        referrer = "/api/MonthlyRating/MonthlyGoods",
                        placement = "/${route.categoryUrl}"
                    )

                    // The result is ignored; this call only sends analytics.
                    sendShowAdvMediaAnalyticsUseCase(params)
                }

            is CategoryInfoScreenEvent.OnAdvInfoClick -> {
                // The advertiser becomes the title and the token the subtitle, each empty when
                // null. No banner id is passed.
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        title = event.advInfo.advertiser.orEmpty(),
                        subTitle = event.advInfo.token.orEmpty(),
                        bannerId = null
                    )
                )
            }
        }
    }

    /**
     * A null barcode returns before navigating, so nothing opens.
     */
    private fun onBarcodeScanned(barcode: String?) {
        CommonNavigator.navigate(
            route = Route.Search(query = barcode ?: return)
        )
    }

    /**
     * Same rule as for barcodes: null text leaves the screen as it is.
     */
    private fun onSpeechRecognized(text: String?) {
        CommonNavigator.navigate(
            route = Route.Search(query = text ?: return)
        )
    }

    /**
     * Here the product is matched with equals, unlike the cart and subscription paths, which use
     * getElementIndex.
     */
    private fun openProductCard(
        product: ShortProductModel,
        horizontalListType: SubcategoryHorizontalListType
    ) {
        // Position is 1-based; a product missing from the list gives 0
        currentState.listForType(
            type = horizontalListType
        ).indexOfFirst { item ->
            item == product
        }.let { index ->
            openProductCard(
                index = index + 1,
                productId = product.id,
                indexType = product.indexType
            )
        }
    }

    /**
     * Replaces one list in the given state and writes the result. The caller chooses the state
     * that is copied; every caller here passes currentState, so fields written during a request
     * are kept.
     */
    private fun updateListState(
        state: CategoryInfoViewState,
        type: SubcategoryHorizontalListType,
        list: List<ShortProductModel>
    ) {
        // The when has no else branch, so these three cases cover every
        // SubcategoryHorizontalListType; a new type would fail to compile here and in listForType.
        this.state.value = when (type) {
            SubcategoryHorizontalListType.Review -> state.copy(
                reviewMonthlyRatingGoods = list
            )
            SubcategoryHorizontalListType.Buy -> state.copy(
                buyMonthlyRatingGoods = list
            )
            SubcategoryHorizontalListType.View -> state.copy(
                viewMonthlyRatingGoods = list
            )
        }
    }

    /**
     * Opens the product card with CATEGORY as the page type, the category url as the extra page
     * parameter and the 1-based position from the caller.
     */
    private fun openProductCard(
        index: Int,
        productId: String,
        indexType: String?
    ) {
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = productId,
                pageType = AnalyticsInfoPages.CATEGORY,
                pageTypeAddParam = "/${route.categoryUrl}",
                placeType = "/api/MonthlyRating/MonthlyGoods",
                index = index,
                indexType = indexType
            )
        )
    }

    /**
     * The extension lives in a private companion, so it is visible only inside this view model.
     */
    private companion object {

        /**
         * Maps each list type to the same state field that updateListState writes, so a read and a
         * later write for one type always refer to the same list.
         */
        fun CategoryInfoViewState.listForType(
            type: SubcategoryHorizontalListType
        ): List<ShortProductModel> = when (type) {
            SubcategoryHorizontalListType.Review -> reviewMonthlyRatingGoods
            SubcategoryHorizontalListType.Buy -> buyMonthlyRatingGoods
            SubcategoryHorizontalListType.View -> viewMonthlyRatingGoods
        }
    }

}
