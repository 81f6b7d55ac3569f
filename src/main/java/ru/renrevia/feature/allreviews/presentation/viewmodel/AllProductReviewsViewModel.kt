/*
 * Drives the all-reviews screen for one product. It loads a product summary (photo, price and
 * rating split) and a paged, sortable list of that product's reviews, and it routes user actions
 * to other screens. The state starts in loading with a ByDate/Desc sort. OnStart resets the
 * paginator, then loads product info and the first review page in two parallel coroutines that
 * both write to the shared view state. Results from the sort, review and delete screens come back
 * through EventBus. They are matched to this instance by its toString() value, which it passes as
 * openingSourceKey, and then trigger a reload.
 */
package ru.renrevia.feature.allreviews.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsScreenAction
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsScreenEvent
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsViewState
import ru.renrevia.feature.allreviews.domain.model.ReviewProductInfo
import ru.renrevia.feature.core.data.mapper.getDiscountType
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.DiscountType
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.model.ReviewInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.data.model.GroupType
import ru.renrevia.feature.product.data.model.ItemInfo
import ru.renrevia.feature.product.data.model.getProductId
import ru.renrevia.feature.product.data.model.getTypedPriceModel
import ru.renrevia.feature.product.domain.model.ProductPriceInfoModel
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.product.domain.model.findItemInfo
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.productreview.domain.model.ProductReviewModel
import ru.renrevia.feature.productreview.domain.model.toProductReviewModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.math.round

/**
 * Takes the product id, price type and type key from the route. Initial state: loading, no product
 * info, newest-first sort, no review summary, empty list, and the more-loading, end-reached and
 * rate-button flags all false.
 */
class AllProductReviewsViewModel(
    private val route: Route.AllReviews,
    private val productRepository: IProductRepository,
    private val reviewRepository: IProductReviewRepository,
) :
    BaseSharedViewModel<AllProductReviewsViewState, AllProductReviewsScreenAction, AllProductReviewsScreenEvent>(
        AllProductReviewsViewState(true, null, ProductReviewSortType.ByDate, ProductReviewSortDirection.Desc, null, emptyList(), false, false, false),
    ) {
    /**
     * Used both as the request's page size and as the divisor of the page count, so the two always agree.
     */
    private val pageSize = 15

    /**
     * The first lambda mirrors the paginator's loading flag into moreReviewsLoading. Each page
     * request goes through onRequestReviewsList, and each result lands in onReviewsListSuccess.
     */
    private val paginator =
        PaginationSource({ loading -> setState { copy(moreReviewsLoading = loading) } }, ::onRequestReviewsList, ::onReviewsListSuccess)

    init {
        // The collector lives as long as viewModelScope. Events from any screen arrive here, so
        // each branch first checks that the event targets this instance.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ProductReviewSortTypeChanged -> {
                        // The event's productId field is compared with the same toString() key
                        // that OnSortClick passes to the sort screen, so other screens' sort
                        // changes are ignored.
                        if (event.productId == this@AllProductReviewsViewModel.toString()) {
                            // A null sort type or direction in the event keeps the current value.
                            // The state must be updated before the reload, because
                            // onRequestReviewsList reads the sort from state.value.
                            setState {
                                copy(
                                    sortType = event.sortType ?: sortType,
                                    sortDirection = event.sortDirection ?: sortDirection,
                                )
                            }

                            // The reset makes the next load start over with the new order. Product
                            // info is not reloaded, because sorting does not change it.
                            paginator.reset()
                            viewModelScope.launch {
                                paginator.loadNextItems()
                            }
                        }
                    }

                    is GlobalEvent.ReviewDeleted -> {
                        // A deleted review can change the counts and percentages, so the full
                        // OnStart-style reload follows: a snackbar, a paginator reset, the loading
                        // flag, then product info and reviews in parallel.
                        if (event.reviewId == this@AllProductReviewsViewModel.toString()) {
                            sendEvent(AllProductReviewsScreenAction.ShowReviewDeletedSnackbar)
                            paginator.reset()
                            viewModelScope.launch {
                                setState {
                                    copy(isLoading = true)
                                }
                                // The two child launches run concurrently. isLoading is cleared by
                                // loadInfoAboutProduct, not by the review page load.
                                launch {
                                    loadInfoAboutProduct()
                                }
                                launch {
                                    paginator.loadNextItems()
                                }
                            }
                        }
                    }

                    is GlobalEvent.ReviewEdited -> {
                        // Same reload sequence as for deletion, with the edited-review snackbar
                        // instead.
                        if (event.reviewId == this@AllProductReviewsViewModel.toString()) {
                            sendEvent(AllProductReviewsScreenAction.ShowReviewEditedSnackbar)
                            paginator.reset()
                            viewModelScope.launch {
                                setState {
                                    copy(isLoading = true)
                                }
                                launch {
                                    loadInfoAboutProduct()
                                }
                                launch {
                                    paginator.loadNextItems()
                                }
                            }
                        }
                    }

                    is GlobalEvent.ReviewSaved -> {
                        // Same reload sequence, used after a new review is saved from the screen
                        // opened by RateButtonClick.
                        if (event.reviewId == this@AllProductReviewsViewModel.toString()) {
                            sendEvent(AllProductReviewsScreenAction.ShowReviewSavedSnackbar)
                            paginator.reset()
                            viewModelScope.launch {
                                setState {
                                    copy(isLoading = true)
                                }
                                launch {
                                    loadInfoAboutProduct()
                                }
                                launch {
                                    paginator.loadNextItems()
                                }
                            }
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * The list in state is replaced with result.items rather than appended to here. The
     * rate-button flag is recomputed from the new list and the current hasBuy.
     */
    private fun onReviewsListSuccess(result: PagingResult<ProductReviewModel>) {
        setState {
            copy(
                reviews = result.items,
                endReached = result.endReached,
                isShowRateProductButton = canWriteReview(reviews = result.items),
            )
        }
    }

    /**
     * Each default reads the state at call time, so a caller supplies only the value it has just
     * loaded. The result is true for a guest, or for a logged-in user who bought the product and
     * owns none of the loaded reviews. Example: logged in, hasBuy null (info not yet loaded) gives
     * false.
     */
    private fun canWriteReview(
        reviews: List<ProductReviewModel> = state.value.reviews,
        hasBuy: Boolean? = state.value.productInfo?.hasBuy,
    ): Boolean {
        return (reviews.none { it.isOwner } && hasBuy == true) || !GlobalDataContext.isLoggedIn()
    }

    /**
     * Missing fields become 0, 0.0, false or an empty string. The item counts as available only
     * when its price is above 0.0.
     */
    private fun ItemInfo.toPriceInfo() = ProductPriceInfoModel(
        id = this.id ?: "",
        price = this.price ?: 0.0,
        oldPrice = this.noDiscPrice ?: 0.0,
        discountType = getDiscountType(this.discountPercent),
        vitsAccrued = this.vitaminsToBeCredited ?: 0,
        pricePerItem = this.packInfo?.packCalcPrice ?: 0.0,
        isAvailable = (this.price ?: 0.0) > 0.0,
        lastPrice = this.lastPrice ?: 0.0,
        incomingString = this.incomingString ?: "",
        amountInCart = this.amountInCart ?: 0,
        hasPrDiscount = this.hasProgressiveDiscount ?: false,
    )

    /**
     * Loads the product group, then the product itself, and fills the product card summary and the
     * review statistics in a single state update.
     */
    private suspend fun loadInfoAboutProduct() {
        val itemGroup = productRepository.loadProductGroup(route.productId).getOrNull() as? GroupInfoResult

        // For an IPhGoodSet group the summary is cleared and loading stops. No product or price
        // lookup follows.
        if (itemGroup?.groupType == GroupType.IPhGoodSet) {
            setState {
                copy(isLoading = false, productInfo = null)
            }
            return
        }

        // A failed or missing group gives an empty id, which is still sent to loadProductInfo.
        val productId = itemGroup?.getProductId() ?: ""

        // Always requested with the Base price type and an empty key. The route's own type is
        // applied only to the card price below.
        val productInfo = productRepository.loadProductInfo(productId, PriceAndRestType.Base, "").getOrNull() as? GoodVendorModel

        // Picks the card in the group whose entry matches the loaded product's id.
        val productCard = itemGroup?.findItemInfo(productInfo?.id)

        // Base routes use the card's own price. Other types use the typed price model for
        // route.typeKey, falling back to the base price when none exists.
        val productPriceInfo = productCard?.let {
            if (route.type == PriceAndRestType.Base) {
                it.toPriceInfo()
            } else {
                val cardPriceInfo = it.getTypedPriceModel(route.type, route.typeKey)

                cardPriceInfo?.let {
                    // Fields not set here, such as bonus accrual and last price, keep the model's
                    // defaults.
                    ProductPriceInfoModel(
                        id = productCard.id ?: "",
                        price = cardPriceInfo.dbPrice ?: 0.0,
                        oldPrice = cardPriceInfo.noDiscPrice ?: 0.0,
                        discountType = getDiscountType(cardPriceInfo.discountPercent),
                        pricePerItem = cardPriceInfo.packInfo?.packCalcPrice ?: 0.0,
                        isAvailable = (cardPriceInfo.dbPrice ?: 0.0) > 0.0,
                        amountInCart = cardPriceInfo.amountInCart ?: 0,
                    )
                } ?: run { it.toPriceInfo() }
            }
        }

        // Photo: the first file entry with a medium WebP, else its original WebP, else empty.
        // isShowOldPrice uses the card's raw prices: noDiscPrice 500 and price 450 give true, and
        // noDiscPrice 0 gives false. Percentages divide the product's positive or negative count
        // by the card's review count. For example, 7 of 9 gives 77.8, which rounds to 78. A count
        // of 0 gives 0, which avoids division by zero.
        setState {
            copy(
                isLoading = false,
                productInfo = ReviewProductInfo(
                    photo = productCard?.fileInst?.firstNotNullOfOrNull { fileInst ->
                        fileInst.photos?.mediumWebp ?: fileInst.photos?.originalWebp
                    } ?: "",
                    name = productCard?.name ?: "",
                    price = productPriceInfo?.price ?: 0.0,
                    oldPrice = productPriceInfo?.oldPrice ?: 0.0,
                    isShowOldPrice = (productCard?.noDiscPrice
                        ?: 0.0) > 0.0 && productCard?.price != productCard?.noDiscPrice,
                    discountType = productPriceInfo?.discountType ?: DiscountType.Unknown.instance,
                    isAvailable = productPriceInfo?.isAvailable ?: false,
                    hasBuy = productInfo?.hasBuy ?: false,
                ),
                reviewGeneralInfo = ReviewInfoModel(
                    reviewCount = productCard?.reviewsCount ?: 0,
                    positiveReviewsCount = productInfo?.positiveReviewsCount ?: 0,
                    positiveReviewsPercent = if ((productCard?.reviewsCount
                            ?: 0) == 0
                    ) 0 else round(
                        ((productInfo?.positiveReviewsCount ?: 0).toDouble() /
                                (productCard?.reviewsCount ?: 0).toDouble()) * 100,
                    ).toInt(),
                    negativeReviewsCount = productInfo?.negativeReviewsCount ?: 0,
                    negativeReviewsPercent = if ((productCard?.reviewsCount
                            ?: 0) == 0
                    ) 0 else round(
                        ((productInfo?.negativeReviewsCount ?: 0).toDouble() /
                                (productCard?.reviewsCount ?: 0).toDouble()) * 100,
                    ).toInt(),
                ),
                isShowRateProductButton = canWriteReview(hasBuy = productInfo?.hasBuy),
            )
        }
    }

    /**
     * Handles UI intents. Most branches only navigate. The rest trigger loads on viewModelScope.
     */
    override fun onEvent(
        viewEvent: AllProductReviewsScreenEvent,
    ) {
        when (viewEvent) {
            AllProductReviewsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            // Guests get the auth dialog instead of the review form. The opening key lets the
            // ReviewSaved handler in init recognise the result.
            AllProductReviewsScreenEvent.RateButtonClick -> {
                if (GlobalDataContext.isLoggedIn()) {
                    CommonNavigator.navigate(
                        Route.ReviewProduct(
                            itemId = route.productId,
                            openingSourceKey = this@AllProductReviewsViewModel.toString(),
                        ),
                    )
                } else {
                    EventBus.send(GlobalEvent.ShowReviewAuthDialog)
                }
            }

            // Passes the current sort so the sort screen opens with it preselected. Its result
            // comes back as ProductReviewSortTypeChanged.
            AllProductReviewsScreenEvent.OnSortClick -> {
                CommonNavigator.navigate(
                    Route.ProductReviewSort(
                        sortType = state.value.sortType,
                        sortDirection = state.value.sortDirection,
                        openingSourceKey = this@AllProductReviewsViewModel.toString(),
                    ),
                )
            }

            // Loads the following page on demand, usually when the list nears its end.
            AllProductReviewsScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginator.loadNextItems()
                }
            }

            // The reset must happen before loading so that the first request starts from the first
            // page. Both loads run in parallel inside one parent coroutine.
            AllProductReviewsScreenEvent.OnStart -> {
                paginator.reset()
                viewModelScope.launch {
                    setState {
                        copy(isLoading = true)
                    }
                    launch {
                        loadInfoAboutProduct()
                    }
                    launch {
                        paginator.loadNextItems()
                    }
                }
            }

            is AllProductReviewsScreenEvent.EditReviewClick -> {
                val review = viewEvent.review

                // Opens the review form prefilled with the review's id, rating and text. A
                // successful save returns as ReviewEdited.
                CommonNavigator.navigate(
                    Route.ReviewProduct(
                        reviewId = review.id,
                        rating = review.rating,
                        reviewText = review.review,
                        openingSourceKey = this@AllProductReviewsViewModel.toString(),
                    ),
                )
            }

            is AllProductReviewsScreenEvent.DeleteReviewClick -> {
                val review = viewEvent.review

                // Opens the delete confirmation for a product review. A deletion returns as
                // ReviewDeleted.
                CommonNavigator.navigate(
                    Route.DeleteReview(
                        reviewId = review.id,
                        type = ReviewType.Product,
                        openingSourceKey = this@AllProductReviewsViewModel.toString(),
                    ),
                )
            }

            is AllProductReviewsScreenEvent.ClaimReviewClick -> {
                val review = viewEvent.review

                // No opening key is passed, so no event handled in init is tied to this action.
                CommonNavigator.navigate(
                    Route.SendClaim(review.id, ClaimType.GoodVendor),
                )
            }
        }
    }

    /**
     * The page number is sent as `page`. If the request fails, the result is an empty page with a
     * total of 0.
     */
    private suspend fun onRequestReviewsList(page: Int): PagingResult<ProductReviewModel> {
        // The sort is read from state at request time, so the order in which the sort is set and
        // the request is made matters. Enum names are sent as strings.
        val result = reviewRepository.getListProductReview(
            id = route.productId,
            page = page,
            pageSize = pageSize,
            reviewsPageType = ReviewType.Product.name,
            sortType = state.value.sortType.name,
            sortDirection = state.value.sortDirection.name,
        ).getOrNull()

        // pageCount uses integer division: a totalCount of 31 with a page size of 15 gives 2, and
        // 0 gives 0.
        return PagingResult(
            items = result?.data?.map { it.toProductReviewModel() } ?: emptyList(),
            totalCount = result?.totalCount ?: 0,
            pageCount = (result?.totalCount ?: 0) / pageSize,
        )
    }
}
