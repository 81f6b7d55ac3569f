/*
 * View model for a discount detail screen. On init it reads a temporary model, loads the
 * discount's info by URL, and then pages the discount's goods through a Paginator, mapping each
 * page into view items that carry click callbacks. Discount info must finish loading first,
 * because each page request uses the discount id that this step sets. Cart, favorite and
 * subscription actions hand the current product models to a manager and feed the list it returns
 * back into the paginator's cache. Screen state is exposed as read-only flows.
 */
package ru.renrevia.presentation.viewmodels.discounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.data.discounts.model.toModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository
import ru.renrevia.domain.discounts.models.DiscountDetailModel
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.links.IDynamicLinkCreator
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.updateAndGetMainProductModelList

abstract class DiscountDetailViewModelKmm : BaseViewModel() {

    private val navigationService: IMainNavigator = Inject.di.instance()
    private val discountsRepository: IDiscountsRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val linkCreator: IDynamicLinkCreator = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    /**
     * Holds the mapped items shown on screen. Every product action rebuilds its list of current
     * models from this value, so it must stay in step with the paginator's output.
     */
    private val _discount = MutableStateFlow(listOf<MainProductViewType>())
    val discount = _discount.asStateFlow()
    private val _discountModel: MutableStateFlow<DiscountDetailModel?> = MutableStateFlow(null)
    /**
     * filterNotNull means collectors receive nothing until the first successful info load replaces
     * the initial null.
     */
    val discountModel: Flow<DiscountDetailModel> = _discountModel.filterNotNull()

    /**
     * Read by onRequest as actionId, so it has to be set by getDiscountInfo before the first page
     * is requested.
     */
    private val discountId = MutableStateFlow("")

    private var discountTmpModel: DiscountDetailTmpModel? = null
    /**
     * Computed on each access, so it reflects whatever discountTmpModel holds at call time.
     */
    private val discountUrl get() = discountTmpModel?.discountUrl.orEmpty()

    private val _shareDiscount = MutableSharedFlow<String>()
    val shareDiscount = _shareDiscount.asSharedFlow()

    private val _photoDiscount = MutableStateFlow("")
    val photoDiscount = _photoDiscount.asStateFlow()

    private val _openAdvInfoButtonVisibility = MutableStateFlow(true)
    val openAdvInfoButtonVisibility = _openAdvInfoButtonVisibility.asStateFlow()

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * getAndUpdate returns the current flag and clears it in one step. After a reload sets it to
     * true, the first call returns true and later calls return false, until it is set again.
     */
    fun getScrollToTop() = _scrollToTop.getAndUpdate { false }


    override fun onInit() {
        super.onInit()

        // Must be assigned before loadPagedDiscountGoods, since discountUrl and therefore the info
        // request depend on it.
        discountTmpModel = LordeniaServices.discountDetailTmpRepo.getValue()
        loadingState.update { true }
        loadPagedDiscountGoods()
    }

    override fun onReload() {
        super.onReload()
        // Flags a scroll to the top before the paginator is reset, so the view can jump back when
        // fresh data arrives.
        _scrollToTop.update { true }
        paginator.reset()
    }

    private fun initialLoading() {
        launchViewModelScope {
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    fun loadNextItems(currentPosition: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(currentPosition, direction)
        }
    }

    private fun loadPagedDiscountGoods() {

        // getDiscountInfo suspends until the info request finishes. The loading flag is then
        // cleared and the first page loads, so discountId is already filled when onRequest runs.
        launchDefault {
            getDiscountInfo()
            loadingState.update { false }
            initialLoading()
        }

    }

    fun onResume() {
        launchViewModelScope {
            paginator.reloadCurrentPage()
        }
    }

    fun onPause() {
        paginator.onPause()
    }

    fun shareDiscount() {
        linkCreator.createDiscountShareLink(discountUrl)
    }

    fun openAdvInfoDialog() {
        // Does nothing while the model is still null or when the discount has no adInfo.
        _discountModel.value?.adInfo?.let { adInfo ->
            navigationService.navigate(NavParams(navType = NavType.AdvDialog(adInfo)))
        }
    }

    private suspend fun getDiscountInfo() {

        withContext(Dispatchers.Default) {
            // On a failed request or a null value nothing is updated. The flows keep their initial
            // values: the button stays visible, the photo stays empty and discountId stays
            // unchanged.
            discountsRepository.getDiscountInfo(discountUrl).onSuccess { value ->
                val model = value?.toModel() ?: return@onSuccess

                _discountModel.update { model }

                // The button is visible only when both title and subtitle are non-empty. For
                // example, a title of "X" with a null subtitle gives false.
                _openAdvInfoButtonVisibility.update {
                    !model.adInfo?.subTitle.isNullOrEmpty() && !model.adInfo?.title.isNullOrEmpty()
                }

                // Writing the id here is what lets later page requests target this discount.
                discountId.update { model.id.orEmpty() }
                _photoDiscount.update { model.photo.orEmpty() }
            }
        }

    }

    /**
     * The paginator mirrors its loading state into loadingState, fetches pages through onRequest,
     * and passes its accumulated list to updateScreen. updateAndGetCurrentList decides how a newly
     * loaded page is merged into the current list.
     */
    private val paginator: IPaginator<MainProductModel> =
        Paginator(
            onLoadUpdated = { isLoading -> loadingState.update { isLoading } },
            onRequest = { pageToLoad -> onRequest(page = pageToLoad) },
            onSuccess = { loadedProducts -> updateScreen(loadedProducts) },
            updateAndGetCurrentList = ::updateAndGetMainProductModelList
        )

    /**
     * A failed request is not thrown. It becomes an empty page with null counts, and the paginator
     * handles that case.
     */
    private suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        val res = discountsRepository.getActionGoods(
            page = page,
            pageSize = paginator.pageSize,
            actionId = discountId.value,
            sort = null
        )

        val products = res.getOrNull()

        return PaginatorModel(
            totalCount = products?.totalCount,
            currentCount = products?.currentCount,
            items = products?.result?.map { it.toMainProductModel() } ?: emptyList()
        )
    }

    private fun updateScreen(items: List<MainProductModel>) {
        showProducts(items)
    }

    private fun showProducts(products: List<MainProductModel>) {
        // Replaces the whole list, and each item gets a fresh set of callbacks bound to its model.
        _discount.update { products.map { productsMapper(it) } }
    }

    /**
     * Product and cart callbacks receive the model from the view, but the favorite lambdas capture
     * the model that was current when this item was mapped.
     */
    private fun productsMapper(model: MainProductModel): MainProductViewType {

        return MainProductViewType(
            model = model,
            onProductItemClick = ::openProductClick,
            selectButtonClick = ::openSelectProductClick,
            addToCartClick = { productModel -> addToCartClick(productModel) },
            goToCart = ::navigateToCart,

            subscribeClick = ::subscribeProduct,
            unsubscribeClick = ::unsubscribeProduct,
            deleteProductFromFav = { deleteFromFavProduct(model) },
            addProductToFav = { addToFavProduct(model) }
        )
    }

    private fun unsubscribeProduct(model: MainProductModel) {
        val currentItems = _discount.value.map { product -> product.model }

        // Gets a copy of the current models as an ArrayList. The callback pushes the modified list
        // into the paginator's cache, which then re-emits it to the screen.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.ACTIONS,
            ArrayList(currentItems),
            null
        ) {
            paginator.updateCash(it)
        }
    }

    private fun subscribeProduct(model: MainProductModel) {
        val currentItems = _discount.value.map { product -> product.model }

        // Same flow as unsubscribing: a copy of the current models goes in, and the manager's
        // modified list is written back through updateCash.
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.ACTIONS,
            ArrayList(currentItems),
            null
        ) {
            paginator.updateCash(it)
        }

    }

    private fun addToFavProduct(model: MainProductModel) {
        val currentItems = _discount.value.map { product -> product.model }

        // Passes the live list of models rather than a copy. The manager's result replaces the
        // paginator's cached list.
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model,
            AnalyticsInfoPages.ACTIONS,
            currentItems
        ) { currentItems ->
            paginator.updateCash(currentItems)
        }

    }

    private fun deleteFromFavProduct(model: MainProductModel) {
        val currentItems = _discount.value.map { product -> product.model }

        // Mirrors adding a favorite: the returned list becomes the new cache content.
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model,
            AnalyticsInfoPages.ACTIONS,
            currentItems
        ) { currentItems ->
            paginator.updateCash(currentItems)
        }

    }

    private fun openSelectProductClick(id: String) {
        // Reports a group-choose event before opening the same product card as a plain product
        // click.
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, mapOf("id" to id))
        navigateToProductCard(id)
    }

    private fun openProductClick(id: String) {
        // Reports an action-details click event, then opens the product card.
        Analytics.reportEvent(
            EVENT_TYPE.ACTION_DETAILS_PRODUCT_CLICK, mapOf(
                "id" to id,
            )
        )
        navigateToProductCard(id)
    }

    private fun navigateToProductCard(id: String) {
        // The page type is tagged as ACTIONS, so the product card knows it was opened from this
        // screen.
        val productCardTmpModel = ProductTmpModel(
            id = id,
            pageType = AnalyticsInfoPages.ACTIONS
        )
        navigationService.navigate(
            NavParams(navType = NavType.ProductCardNT(productCardTmpModel))
        )
    }

    private fun reportAddCartAnalytics(model: MainProductModel) {
        Analytics.reportEvent(
            EVENT_TYPE.ACTION_DETAILS_ADDTOCART_CLICK, mapOf(
                "id" to model.id,
            )
        )
    }

    private fun addToCartClick(model: MainProductModel) {
        reportAddCartAnalytics(model)

        // The current models are read inside the coroutine, so the list reflects any updates made
        // before it runs. The updated list returned by the cart manager is pushed into the
        // paginator cache.
        launchDefault {
            val currentItems = _discount.value.map { product -> product.model }

            cartManager.addToCartAndGetUpdateMainProductList(
                model,
                AnalyticsInfoPages.ACTIONS,
                currentItems,
                ::mainProductToMainProductMapper,
            ).also {
                paginator.updateCash(it)
            }
        }

    }

    /**
     * Switches to the cart bottom tab instead of pushing a new screen.
     */
    private fun navigateToCart() {
        Analytics.reportEvent(EVENT_TYPE.ACTION_DETAILS_TOCART_CLICK)
        navigationService.navigate(NavParams(tab = BottomTab.CART))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both managers are released together with this view model.
        subscriptionManager.onDestroy()
        favoriteManager.onDestroy()
    }
}
