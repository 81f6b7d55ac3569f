/*
 * Shows the goods of one favorites list as checkbox rows and lets the user change which goods
 * belong to that list. Pages of products are loaded for listId and turned into checkbox rows whose
 * callbacks point back to this class. favoriteGoodsItemsCash is the working list, and every change
 * writes it first and then pushes it to the state flow. initialGoodsItems holds the checked ids as
 * loaded and newGoodsItems holds the user's current choice; their difference enables the button,
 * and updateListGoods sends that difference to the repository before emitting navigateBack.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.FavoriteClickModel
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.favorites.MainProductCheckboxViewType
import ru.renrevia.domain.core.models.favorites.MainProductWithCheckbox
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.utils.compareAndGet
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * Collaborators come from Inject.di when the object is built. The internal members are reachable
 * from subclasses and the rest of the module.
 */
abstract class FavListAddGoodsViewModelKmm : BaseViewModel() {
    /**
     * Page 0 is the first page. It is the only page that turns loadingState on and the only one
     * that clears the cache when it loads.
     */
    private var DEFAULT_PAGE_NUMBER = 0

    private val navigationService: IMainNavigator = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    internal val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()

    internal var listId: String = ""

    private val _favoriteGoodsItems = MutableStateFlow<List<MainProductCheckboxViewType>>(emptyList())
    private var favoriteGoodsItemsCash: List<MainProductCheckboxViewType> = emptyList()
    /**
     * Collectors never receive an empty list. After setDefaultValue clears the state, the UI keeps
     * showing the old rows until a non-empty list arrives.
     */
    val favoriteGoodsItems = _favoriteGoodsItems.asStateFlow().filter { it.isNotEmpty() }

    /**
     * Ids of rows that were checked when their page loaded. This is the baseline that
     * newGoodsItems is compared against.
     */
    private var initialGoodsItems = emptyList<String>()
    private var newGoodsItems = emptyList<String>()

    private val _isButtonEnable = MutableStateFlow(false)
    val isButtonEnable = _isButtonEnable.asStateFlow()

    /**
     * Used only to turn totalCount into a page count in checkPaginationState.
     */
    private val DEFAULT_PAGE_SIZE = 30
    private var currentPage = DEFAULT_PAGE_NUMBER
    private var paginationIsEnd = false
    /**
     * Holds the first-page load, so a new reload cancels a load that is still running. Loads
     * started by nextPage are not stored here.
     */
    private var job: Job? = null

    override fun onInit() {
        super.onInit()
        // Uses an empty id if the temporary repo holds no list. It must be set before
        // onPageStartLoadInfo, because every request sends listId.
        listId = LordeniaServices.favoriteContentListTmpRepo.getValue()?.listId ?: ""
        onPageStartLoadInfo()
    }

    /**
     * Does the same as fetchPage: it resets paging and the checked ids, then loads page 0 again.
     */
    fun onReloadListing() {
        setDefaultValue()
        onPageStartLoadInfo()
    }

    fun nextPage() {
        // Once checkPaginationState has marked the last page, no more requests are made.
        if (paginationIsEnd) return

        launchDefault {
            // The next page is requested explicitly, and loadFavoriteGoods advances currentPage
            // only when that page loads successfully.
            val list = loadFavoriteGoods(currentPage + 1)
            favoriteGoodsItemsCash = compareAndGet(favoriteGoodsItemsCash, list)
            _favoriteGoodsItems.update { favoriteGoodsItemsCash }
        }
    }

    fun fetchPage() {
        setDefaultValue()
        onPageStartLoadInfo()
    }

    fun updateListGoods() {
        launchDefault {

            // Set difference in both directions. For example, initial [a,b] and new [b,c] give
            // added [c] and removed [a].
            val addedGoods = newGoodsItems - initialGoodsItems.toSet()
            val removedGoods = initialGoodsItems - newGoodsItems.toSet()


            val analyticsAddGoods = FavoriteClickModel(
                itemIdList = addedGoods,
                page = AnalyticsInfoPages.FAVORITES_LIST,
                index = 1
            )

            val analyticsRemovedGoods = FavoriteClickModel(
                listId = listId,
                itemIdList = removedGoods,
                page = AnalyticsInfoPages.FAVORITES_LIST,
                index = 1
            )

            // A single analytics info, built from the add model's page and index, goes with both
            // the puts and the deletes.
            val info = AnalyticsInfoFactory.createAnalyticsInfo(
                page = analyticsAddGoods.page!!,
                index = analyticsAddGoods.index
            )

            // All puts and deletes start at once as child coroutines. None of them waits for
            // another.
            val addDeferred = analyticsAddGoods.itemIdList.map { id ->
                async {
                    favoriteRepository.putFavorite(
                        productId = id,
                        listIds = listOf(listId),
                        analyticInfo = info
                    )
                }
            }
            val removeDeferred = removedGoods.map { id ->
                async {
                    favoriteRepository.deleteProductFromFavorite(
                        productId = id,
                        listId = listId,
                        analyticInfo = info
                    )
                }
            }

            // awaitAll rethrows the first failure. In that case navigateBack is not emitted and
            // the screen stays open.
            addDeferred.awaitAll()
            removeDeferred.awaitAll()
            _navigateBack.emit(Unit)
        }
    }

    /**
     * Has no replay or buffer. emit suspends until current collectors take the event, and the
     * event is lost if nothing is collecting.
     */
    private val _navigateBack = MutableSharedFlow<Unit>()
    val navigateBack = _navigateBack.asSharedFlow()

    private fun onPageStartLoadInfo() {
        job?.cancel()
        job = launchDefault {
            val list = loadFavoriteGoods()
            favoriteGoodsItemsCash = compareAndGet(favoriteGoodsItemsCash, list)
            _favoriteGoodsItems.update { favoriteGoodsItemsCash }
        }
    }

    private suspend fun loadFavoriteGoods(page: Int = currentPage): List<MainProductCheckboxViewType> {
        // The loading flag is set only for the first page, so loading later pages does not raise
        // it.
        loadingState.update { page == DEFAULT_PAGE_NUMBER }
        val goodsResponse = favoriteRepository.getFavoriteProductList(
            page = page,
            listId = listId
        )

        // The return inside this block leaves loadFavoriteGoods with the mapped rows. If the
        // request fails, the code falls through and returns an empty list, leaving currentPage and
        // the paging flag unchanged.
        goodsResponse.onSuccess { result ->
            loadingState.update { false }
            currentPage = page
            if (page == DEFAULT_PAGE_NUMBER) {
                // The cache is cleared here so that the caller's compareAndGet starts from an
                // empty list after a reload.
                favoriteGoodsItemsCash = emptyList()
            }
            checkPaginationState(result)

            val mainProduct = result.result.map {
                val productModel = it.toMainProductModel()
                // A row is checked only if its id appears in inFavoriteList. When that list is
                // null, every row on the page is unchecked.
                val isFavorite = result.inFavoriteList?.find { id -> id == it.id } != null
                MainProductWithCheckbox(productModel = productModel, isChecked = isFavorite)
            }

            val mainProductWithCheckbox = mainProduct.map {added -> addGoodMainMapper(added) }

            val checkedIds = mainProductWithCheckbox.filter { it.productModel.isChecked }.map { it.productModel.productModel.id }
            // The same loaded ids are passed into both lists, so a newly loaded page does not by
            // itself make the two lists differ.
            initialGoodsItems = compareAndGet(initialGoodsItems, checkedIds)
            newGoodsItems = compareAndGet(newGoodsItems, checkedIds)

            return mainProductWithCheckbox
        }

        loadingState.update { false }
        return emptyList()
    }

    private fun addGoodMainMapper(model: MainProductWithCheckbox): MainProductCheckboxViewType {
        return MainProductCheckboxViewType(
            productModel = model,
            onCheckBoxClick = this::onCheckBoxClick,
            onProductItemClick = this::onNavigateToProductCard,
            addToCartClick = this::addToCart,
            goToCart = this::goToCart,
            subscribeClick = this::subscribeProduct,
            unsubscribeClick = this::unsubscribeProduct,
        )
    }

    /**
     * Takes the checkbox state from newGoodsItems, so rows rebuilt after a cart or subscription
     * change keep the user's pending toggles.
     */
    internal fun addGoodMainProductMapper(model: MainProductModel): MainProductCheckboxViewType {
        return addGoodMainMapper(
            MainProductWithCheckbox(
                productModel = model,
                isChecked = newGoodsItems.contains(model.id)
            )
        )
    }

    private fun checkPaginationState(response: PagedListContainerResponse?) {
        // For example, totalCount 65 gives ceil(65/30) = 3 pages. After page 0, 1 >= 3 is false;
        // after page 2, 3 >= 3 ends paging. A totalCount of 0 or a null response ends paging at
        // once.
        paginationIsEnd = response?.let { currentPage + 1 >= Math.ceil(it.totalCount / DEFAULT_PAGE_SIZE.toDouble()).toInt() } ?: true
    }

    /**
     * The row is updated first, then the id list, and the button is recomputed last from the new
     * id list.
     */
    internal fun onCheckBoxClick(id: String, isChecked: Boolean) {
        updateItem(id, isChecked)
        newGoodsItems = if (isChecked) newGoodsItems + id else newGoodsItems - id
        updateButton()
    }

    private fun updateButton() {
        // Enabled whenever the two id lists hold different ids in either direction. Checking a box
        // and then unchecking it makes them equal again and disables the button.
        val isEnable = !initialGoodsItems.containsAll(newGoodsItems) || !newGoodsItems.containsAll(initialGoodsItems)
        _isButtonEnable.value = isEnable
    }

    private fun updateItem(id: String, isChecked: Boolean) {
        // An id missing from the shown list is ignored. An id missing from the cache makes
        // indexOfFirst give -1 and the assignment fail.
        val oldItem = (_favoriteGoodsItems.value.firstOrNull { it.productModel.productModel.id == id }) ?: return
        // The copy keeps the product model and changes only isChecked.
        val newItem = oldItem.productModel.copy(isChecked = isChecked)

        val list = favoriteGoodsItemsCash.toMutableList()
        val index = favoriteGoodsItemsCash.indexOfFirst { it.productModel.productModel.id == id }
        list[index] = oldItem.copy(productModel = newItem)
        favoriteGoodsItemsCash = list
        // The cache and the state flow get the same list, so later page merges and cart or
        // subscription rebuilds start from the new checkbox state.
        _favoriteGoodsItems.value = list
    }

    internal fun onNavigateToProductCard(id: String) {
        navigationService.navigate(NavParams(NavType.ProductCardNT(ProductTmpModel(id, pageType = AnalyticsInfoPages.FAVORITES_LIST)))
        )
    }

    internal fun goToCart() {
        navigationService.navigate(NavParams(tab = BottomTab.CART))
    }

    internal fun addToCart(item: MainProductModel) {
        launchDefault {
            // The cart manager gets the plain product models and rebuilds the rows through
            // addGoodMainProductMapper, which keeps the checkbox state.
            val products = favoriteGoodsItemsCash.map { it.productModel.productModel }
            favoriteGoodsItemsCash =
                cartManager.addToCartAndGetUpdateMainProductList(
                    item,
                    AnalyticsInfoPages.FAVORITES_LIST,
                    products,
                    ::addGoodMainProductMapper,
                )
            _favoriteGoodsItems.update { favoriteGoodsItemsCash }
        }
    }

    internal fun unsubscribeProduct(model: MainProductModel)
    {
        // The manager gets a copy of the products as an ArrayList, and its callback replaces the
        // whole cache with rows rebuilt from the list it returns.
        val products = favoriteGoodsItemsCash.map { it.productModel.productModel }
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.FAVORITES_LIST,
            ArrayList(products),
            null,
        ) { newList ->
            favoriteGoodsItemsCash = newList.map {
                addGoodMainProductMapper(it)
            }
            _favoriteGoodsItems.update { favoriteGoodsItemsCash }
        }
    }

    internal fun subscribeProduct(model: MainProductModel)
    {
        // Same flow as unsubscribeProduct, but it calls the subscribe operation of the manager.
        val products = favoriteGoodsItemsCash.map { it.productModel.productModel }
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.FAVORITES_LIST,
            ArrayList(products),
            null,
        ) { newList ->
            favoriteGoodsItemsCash = newList.map {
                addGoodMainProductMapper(it)
            }
            _favoriteGoodsItems.update { favoriteGoodsItemsCash }
        }
    }

    /**
     * paginationIsEnd and the cache are left as they are here. The cache is cleared only when page
     * 0 next loads successfully, and until then updateItem finds no rows in the emptied state.
     */
    private fun setDefaultValue() {
        currentPage = DEFAULT_PAGE_NUMBER
        initialGoodsItems = emptyList()
        newGoodsItems = emptyList()
        _favoriteGoodsItems.update { emptyList() }
    }

    /**
     * Sends two analytics events, one after the other, each time it is called.
     */
    fun reportFavScreenShown()
    {
        Analytics.reportEvent(EVENT_TYPE.FAVORITES_SHOW)
        Analytics.reportEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_FAV_LIST_CONTENT_EDIT)
    }
}
