/*
 * Drives a screen listing every review of one product, with the product id read from the
 * navigation route in the saved state. obtainEvent dispatches UI events. The initial load fetches
 * product metadata and then the first review page, and later calls append further pages to the
 * same view-type list held in screenState. Sort changes from ProductReviewSortManager clear the
 * list and refetch from page zero while keeping the product info. One-off events such as the auth
 * dialog go out through screenEvent, and navigation goes directly through CommonNavigator.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.direct
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.getColorType
import ru.renrevia.data.core.model.claim.ClaimType
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.id
import ru.renrevia.data.product.models.reviewModel.ReviewPagedResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.IProductReviewRepository
import ru.renrevia.domain.product.ProductReviewSortManager
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.domain.product.models.AllProductReviewVT
import ru.renrevia.domain.product.models.AllReviewProductInfoModel
import ru.renrevia.domain.product.models.AllReviewViewEvent
import ru.renrevia.domain.product.models.AllReviewsScreenEvent
import ru.renrevia.domain.product.models.AllReviewsScreenState
import ru.renrevia.domain.product.models.CommonProductInfo
import ru.renrevia.domain.product.models.ProductReviewModel
import ru.renrevia.domain.product.models.toDomain
import ru.renrevia.utils.getPriceDoubleFormat
import ru.renrevia.utils.services.LordeniaServices
import kotlin.math.round

abstract class AllProductReviewViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val reviewRepository: IProductReviewRepository = Inject.di.instance()
    private val productRepository: IProductRepository = Inject.di.instance()

    private val navParam = savedStateHandle.toRoute<Route.AllReviews>()

    private val _screenState = MutableStateFlow(AllReviewsScreenState())
    val screenState: StateFlow<AllReviewsScreenState> = _screenState.asStateFlow()

    private val _screenEvent = MutableSharedFlow<AllReviewsScreenEvent>()
    val screenEvent: SharedFlow<AllReviewsScreenEvent> = _screenEvent.asSharedFlow()

    private var DEFAULT_PAGE = 0
    private var DEFAULT_PAGE_SIZE = 15
    private var currentPage = DEFAULT_PAGE
    private var isPaginationEnd = false
    /**
     * The callback fires on a sort change and only reloads reviews, because product info does not
     * depend on sort order.
     */
    private val sortManager = ProductReviewSortManager().apply {
        sortChangedCallback = {
            reloadReviewList()
        }
    }

    private var currentScreenState: AllReviewsScreenState
        get() = _screenState.value
        set(value) { _screenState.value = value }

    /**
     * This is rebuilt from the current state on every read, so it always reflects the review items
     * already shown, across all loaded pages.
     */
    private val listReviews
        get() = currentScreenState.viewTypes.filterIsInstance<AllProductReviewVT.ReviewItemViewType>().map { it.model }
    private val isUserLoggedIn
        get() = LordeniaServices.propertyDelegates.isUserLoggedIn()

    fun obtainEvent(event: AllReviewViewEvent) {
        when (event) {
            AllReviewViewEvent.LoadInfo -> loadInitialInfo()
            AllReviewViewEvent.LoadNextPage -> nextPage()
            AllReviewViewEvent.WriteButtonClick -> writeReviewClick()
            AllReviewViewEvent.OpenAuthScreen -> openAuthFragment()
        }
    }

    /**
     * Product info must be loaded before the review list. Both the first-page header and the
     * hasBuy check in loadReviewList read productInfo from the state.
     */
    private fun loadInitialInfo() {
        launchDefault {
            setDefaultValue()
            loadInfoAboutProduct()
            loadReviewList()
        }
    }

    private fun reloadReviewList() {
        launchDefault {
            setDefaultValue()
            loadReviewList()
        }
    }

    /**
     * The list is emptied here so the page-zero load starts a fresh list instead of appending to
     * the old items.
     */
    private fun setDefaultValue() {
        this.currentPage = DEFAULT_PAGE
        currentScreenState = currentScreenState.copy(viewTypes = emptyList(), showLoading = false)
    }

    /**
     * The page counter is advanced before the load starts, so loadReviewList picks up the new
     * value through its default argument.
     */
    private fun nextPage() {
        if (isPaginationEnd) return
        currentPage++
        launchDefault {
            loadReviewList()
        }
    }

    /**
     * Each repository failure becomes null through getOrNull, and the counts and flags then fall
     * back to 0 or false. For a kit, productInfo stays null, so no header row is built and the
     * hasBuy branch in loadReviewList never applies.
     */
    private suspend fun loadInfoAboutProduct() {
        val goodMetaInfo = productRepository.loadProductGroup(goodId = navParam.productId).getOrNull()
        val isGoodSet = goodMetaInfo?.groupType == GroupType.IPhGoodSet
        val groupId = goodMetaInfo?.id.orEmpty()
        val productInfo = productRepository.loadProductInfo(groupId).getOrNull()
        val itemsTotalCount = goodMetaInfo?.itemsTotalCount ?: 0
        val needGroupForSmallScreen = goodMetaInfo?.needGroupForSmallScreen ?: false
        val commonInfo = CommonProductInfo(isGoodSet, goodMetaInfo, productInfo, itemsTotalCount, needGroupForSmallScreen)
        val viewModel = if (!commonInfo.isKit) createProductInfo(commonInfo) else null
        this.currentScreenState = currentScreenState.copy(productInfo = viewModel)
    }

    /**
     * The loading flag is raised only for the first page. Later pages append silently and do not
     * show a full-screen load.
     */
    private suspend fun loadReviewList(page: Int = currentPage) {
        loadingState.value = page == DEFAULT_PAGE
        val reviewListResponse = reviewRepository.getListProductReview(
            goodId = navParam.productId,
            page = page,
            count = DEFAULT_PAGE_SIZE,
            sortType = sortManager.currentSortType.name,
            sortDirection = sortManager.currentSortDirection.name
        ).getOrNull()
        loadingState.value = false
        // Pagination is checked before mapping, so a failed or null response marks the end and
        // stops further nextPage calls.
        checkIsPaginationEnd(reviewListResponse)
        val list = reviewListResponse?.data?.map { it.toDomain() }.orEmpty()
        val listReviewVT = createReviewInfoVT(page = page, reviewsList = list)
        // showLoading is forced true when nothing on this page belongs to the user and the product
        // was bought. Otherwise it is true only for logged-out users. For example, a buyer whose
        // own review is on this page gets false.
        when {
            list.any { it.isOwner }.not() &&
            currentScreenState.productInfo?.hasBuy == true -> {
                currentScreenState = currentScreenState.copy(
                    viewTypes = currentScreenState.viewTypes + listReviewVT,
                    showLoading = true
                )
            }
            else -> {
                currentScreenState = currentScreenState.copy(
                    viewTypes = currentScreenState.viewTypes + listReviewVT,
                    showLoading = isUserLoggedIn.not()
                )
            }
        }
    }

    /**
     * The check uses currentPage, not the page argument passed to loadReviewList. A null response
     * counts as the end of the list.
     */
    private fun checkIsPaginationEnd(response: ReviewPagedResponse?) {
        isPaginationEnd = response?.isPaginationEnd(currentPage, DEFAULT_PAGE_SIZE) ?: true
    }

    /**
     * The callbacks are passed as function references, so each item calls back into this view
     * model with its own review id.
     */
    private fun reviewListMapper(model: ProductReviewModel): AllProductReviewVT {
        return AllProductReviewVT.ReviewItemViewType(
            model = model,
            onDeleteClick = ::deleteReviewClick,
            onEditClick = ::editReviewClick,
            onClaimClick = ::onClaimClick
        )
    }

    private fun createReviewInfoVT(page: Int, reviewsList: List<ProductReviewModel>): List<AllProductReviewVT> {
        val list = mutableListOf<AllProductReviewVT>()
        // The GeneralInfo header carries the current sort settings and is placed first only on
        // page zero. It is skipped when productInfo is null.
        if (page == DEFAULT_PAGE) {
            currentScreenState.productInfo?.let {
                list += AllProductReviewVT.GeneralInfo(
                    productInfo = createGeneralInfo(it),
                    sortType = sortManager.currentSortType,
                    sortDirection = sortManager.currentSortDirection,
                    onSortClick = ::onSortClick
                )
            }
        }

        // Reviews already on screen are dropped by equality. This keeps items that appear on two
        // consecutive pages from being duplicated.
        list += reviewsList.filter { !listReviews.contains(it) }
            .map(::reviewListMapper)

        return list
    }

    /**
     * The shared flow has no replay, so an event emitted while nothing is collecting is lost.
     */
    private fun sendScreenEvent(event: AllReviewsScreenEvent) {
        launchViewModelScope { _screenEvent.emit(event) }
    }

    private fun openAuthFragment() {
        CommonNavigator.navigate(Route.Auth)
    }

    internal fun onClaimClick(id: String) {
        CommonNavigator.navigate(Route.SendClaim(id = id, type = ClaimType.GoodVendor))
    }

    internal fun deleteReviewClick(id: String) {
        CommonNavigator.navigate(Route.DeleteReview(id = id, type = ReviewType.Product))
    }

    internal fun editReviewClick(id: String) {
        // A stale id that no longer matches a shown review ends the call quietly, without
        // navigating.
        val review = listReviews.firstOrNull { it.id == id } ?: return
        CommonNavigator.navigate(Route.ReviewProduct(id = review.id, rating = review.rating, review = review.review))
    }

    private fun writeReviewClick() {
        // A logged-out user gets a dialog event instead of navigation.
        if (!isUserLoggedIn) {
            sendScreenEvent(AllReviewsScreenEvent.ShowAuthDialog(LordeniaServices.resourceService.MRString.reviewLoginError))
            return
        }
        CommonNavigator.navigate(Route.ReviewProduct(productId = navParam.productId))
    }

    private fun createGeneralInfo(model: AllReviewProductInfoModel) = ReviewInfoModel(
        reviewCount = model.reviewCount,
        positiveReviewCount = model.positiveReviewCount,
        positiveReviewPercent = model.positiveReviewPercent,
        negativeReviewCount = model.negativeReviewCount,
        negativeReviewPercent = model.negativeReviewPercent
    )

    private fun createProductInfo(model: CommonProductInfo): AllReviewProductInfoModel {
        val merchItemVendor = model.selectedProduct
        val merchItem = model.selectedItemInfo
        val goodId = merchItemVendor?.id.orEmpty()
        val goodName = merchItem?.name.orEmpty()
        val goodPrice = merchItem?.price ?: 0.0
        val goodPriceFormat = getPriceDoubleFormat(goodPrice)
        val oldGoodPriceFormat = getPriceDoubleFormat(merchItem?.noDiscPrice ?: 0.0)
        // The discount flag needs a positive price below the undiscounted price. For example, 900
        // against 1000 gives true, while 0 against 1000 gives false.
        val isDiscount = goodPrice > 0.0 && (merchItem?.noDiscPrice ?: 0.0) > goodPrice
        val colorType = getColorType(merchItem?.discountPercent)
        // The image comes from the first file entry that has a medium photo, or otherwise an
        // original photo. It is empty if no entry has either.
        val imageUrl = merchItem?.fileInst?.firstNotNullOfOrNull { it.photos?.medium ?: it.photos?.original }.orEmpty()
        val reviewCount = merchItem?.reviewsCount ?: 0
        // The positive and negative counts come from the vendor entry, while the total comes from
        // the item info. Each percentage uses the item total as its denominator.
        val positiveReviewCount = merchItemVendor?.positiveReviewsCount ?: 0
        val negativeReviewCount = merchItemVendor?.negativeReviewsCount ?: 0
        val positiveReviewPercent = getReviewPercent(reviewCount, positiveReviewCount)
        val negativeReviewPercent = getReviewPercent(reviewCount, negativeReviewCount)
        val hasBuy = merchItemVendor?.hasBuy ?: false
        return AllReviewProductInfoModel(
            goodId = goodId,
            goodName = goodName,
            goodPrice = goodPriceFormat,
            oldGoodPrice = oldGoodPriceFormat,
            isDiscount = isDiscount,
            colorType = colorType,
            imageUrl = imageUrl,
            reviewCount = reviewCount,
            positiveReviewCount = positiveReviewCount,
            positiveReviewPercent = positiveReviewPercent,
            negativeReviewCount = negativeReviewCount,
            negativeReviewPercent = negativeReviewPercent,
            hasBuy = hasBuy
        )
    }

    /**
     * The percentage is rounded to an integer with round, which sends ties to the even neighbour.
     * For example, 7 of 9 gives 77.78 and becomes 78, and 1 of 8 gives 12.5 and becomes 12. With
     * zero reviews in total, 0 of 0 gives NaN, which converts to 0.
     */
    private fun getReviewPercent(totalCount: Int, reviewCount: Int): Int {
        val positiveReview = reviewCount.toDouble() / totalCount * 100
        return round(positiveReview).toInt()
    }

    /**
     * The sort manager itself is passed to the dialog, so a choice made there triggers
     * sortChangedCallback and reloads the list.
     */
    internal fun onSortClick() {
        sendScreenEvent(AllReviewsScreenEvent.ShowSortDialog(sortManager))
    }
}
