/*
 * Backs a screen that shows a product summary and a paged list of its reviews, all held in one
 * view state. OnStart resets paging and runs loadInitialInfo, which fetches the product block and
 * the first review page at the same time. Each result is written into the state and recomputes
 * canLeaveReview from the part the other has stored so far. Review, sort and delete screens are
 * opened with toString() as their source key. Global events are only handled when they carry that
 * same key back, and each one resets paging and reloads.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.converter.toDiscountType
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.claim.ClaimType
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.data.product.models.productCard.getProductId
import ru.renrevia.data.product.models.productCard.getTypedPriceModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.IProductReviewRepository
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsScreenAction
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsScreenEvent
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsViewState
import ru.renrevia.domain.product.allproductreviews.ReviewProductInfo
import ru.renrevia.feature.product.domain.model.findItemInfo
import ru.renrevia.domain.product.models.ProductReviewModel
import ru.renrevia.domain.product.models.toDomain
import ru.renrevia.domain.product.productcard.ProductPriceInfoModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.math.round

/**
 * Starts in the loading state; isLoading is cleared only by loadInfoAboutProduct.
 */
class AllProductReviewsViewModel(
  savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<AllProductReviewsViewState, AllProductReviewsScreenAction, AllProductReviewsScreenEvent>(
  AllProductReviewsViewState(isLoading = true)
) {

  private val productRepository: IProductRepository = Inject.di.instance()
  private val productReviewRepository: IProductReviewRepository = Inject.di.instance()

  /**
   * Typed navigation arguments: productId identifies the group, and type with typeKey choose which
   * price is shown.
   */
  private val allReviewsRoute = savedStateHandle.toRoute<Route.AllReviews>()

  private val pageSize = 15
  /**
   * Each successful page replaces reviews with result.data and recomputes canLeaveReview, because
   * an own review on that page blocks a new review.
   */
  private val paginationSource =
    PaginationSource(
      coroutineScope = { viewModelScope },
      onRequest = ::onRequestReviewsList,
      onSuccess = { result ->
        setState {
          copy(reviews = result.data, canLeaveReview = canLeaveReview(list = result.data), hasMore = result.hasMore)
        }
      }
    )

  /**
   * Resolves group, vendor and item, then fills the product block and the counters; any failed
   * request becomes null here instead of an error.
   */
  private suspend fun loadInfoAboutProduct() {
    val groupInfo = productRepository.getGroupInfo(allReviewsRoute.productId).getOrNull()
    // For this group type the product block is left null and no vendor or counters are loaded.
    if (groupInfo?.groupType == GroupType.IPhGoodSet) {
      setState { copy(isLoading = false, productInfo = null) }
      return
    }

    val vendorInfo = productRepository.getGoodVendor(groupInfo?.getProductId().orEmpty()).getOrNull()
    val currentItemInfo = groupInfo?.findItemInfo(vendorInfo?.id)
    val selectedPriceType = allReviewsRoute.type
    val selectedPriceTypeKey = allReviewsRoute.typeKey
    // The displayed price is null without an item, the item's base price for
    // PriceAndRestType.Base, and otherwise the typed price for type and typeKey, falling back to
    // the base price when none matches.
    val selectedVendorInfo = when {
      currentItemInfo == null -> null
      selectedPriceType == PriceAndRestType.Base -> currentItemInfo.createPriceInfo()
      else -> {
        val typedPriceModel = currentItemInfo.getTypedPriceModel(
          type = selectedPriceType,
          typeKey = selectedPriceTypeKey,
        )
        typedPriceModel?.let {
          // Typed prices fill fewer fields than createPriceInfo, and availability depends on
          // dbPrice alone: a null dbPrice gives price 0.0 and isAvailable false.
          ProductPriceInfoModel(
            id = currentItemInfo.id.orEmpty(),
            price = it.dbPrice ?: 0.0,
            oldPrice = it.noDiscPrice ?: 0.0,
            discountType = it.discountPercent.toDiscountType(),
            pricePerItem = it.packInfo?.packCalcPrice ?: 0.0,
            isAvailable = (it.dbPrice ?: 0.0) > 0.0,
            amountInCart = it.amountInCart ?: 0,
          )
        } ?: currentItemInfo.createPriceInfo()
      }
    }

    setState {
      copy(
        isLoading = false,
        productInfo = ReviewProductInfo(
          image = currentItemInfo?.fileInst
            ?.firstNotNullOfOrNull { it.photos?.mediumWebp ?: it.photos?.originalWebp }
            .orEmpty(),
          name = currentItemInfo?.name.orEmpty(),
          price = selectedVendorInfo?.price ?: 0.0,
          oldPrice = selectedVendorInfo?.oldPrice ?: 0.0,
          hasOldPrice = (currentItemInfo?.noDiscPrice ?: 0.0) > 0.0 &&
            currentItemInfo?.price != currentItemInfo?.noDiscPrice,
          discountType = selectedVendorInfo?.discountType ?: DiscountType.Unknown,
          isAvailable = selectedVendorInfo?.isAvailable ?: false,
          hasBuy = vendorInfo?.hasBuy ?: false
        ),
        reviewInfo = run {
          val allCount = currentItemInfo?.reviewsCount ?: 0
          val positiveCount = vendorInfo?.positiveReviewsCount ?: 0
          val negativeCount = vendorInfo?.negativeReviewsCount ?: 0
          // Total count comes from the item and the split counts from the vendor. For example, 7
          // positive of 9 gives round(77.8) = 78. A zero total reports 0 percent for both.
          ReviewInfoModel(
            allCount = allCount,
            positiveCount = positiveCount,
            positivePercent = if (allCount == 0) 0 else round(positiveCount.toDouble() / allCount * 100).toInt(),
            negativeCount = negativeCount,
            negativePercent = if (allCount == 0) 0 else round(negativeCount.toDouble() / allCount * 100).toInt()
          )
        },
        canLeaveReview = canLeaveReview(hasBuy = vendorInfo?.hasBuy)
      )
    }
  }

  /**
   * Sorting is read from the current state on each request. A failed request yields totalCount 0
   * and an empty page.
   */
  private suspend fun onRequestReviewsList(page: Int): PagingResult<ProductReviewModel> {
    val reviewsListResponse =
      productReviewRepository.getProductReviews(
        groupId = allReviewsRoute.productId,
        page = page,
        pageSize = pageSize,
        sortType = uiState.value.sortType.name,
        sortDirection = uiState.value.sortDirection.name
      ).getOrNull()

    // pages uses integer division: 31 reviews with pageSize 15 gives 2.
    val items = reviewsListResponse?.totalCount ?: 0
    return PagingResult(
      items = items,
      data = reviewsListResponse?.data?.map { it.toDomain() }.orEmpty(),
      pages = items / pageSize
    )
  }

  // An own review blocks a new one; otherwise a purchase allows it, and guests may always try.
  private fun canLeaveReview(
    list: List<ProductReviewModel> = uiState.value.reviews,
    hasBuy: Boolean? = uiState.value.productInfo?.hasBuy
  ): Boolean {
    // A guest always gets true. A logged-in user gets true only with hasBuy true and no own review
    // in the list; a null hasBuy counts as not bought.
    return when {
      list.any { it.isOwner() } -> !GlobalDataContext.isUserLoggedIn()
      hasBuy == true -> true
      else -> !GlobalDataContext.isUserLoggedIn()
    }
  }

  /**
   * Base price mapping from the item: null numbers become 0, a null string becomes empty, and
   * availability needs a price above zero.
   */
  private fun ItemInfo.createPriceInfo(): ProductPriceInfoModel {
    return ProductPriceInfoModel(
      id = id.orEmpty(),
      price = price ?: 0.0,
      oldPrice = noDiscPrice ?: 0.0,
      discountType = discountPercent.toDiscountType(),
      vitaminsToBeCredited = vitaminsToBeCredited ?: 0,
      pricePerItem = packInfo?.packCalcPrice ?: 0.0,
      isAvailable = (price ?: 0.0) > 0.0,
      lastPrice = lastPrice ?: 0.0,
      incomingString = incomingString.orEmpty(),
      amountInCart = amountInCart ?: 0,
      hasProgressiveDiscount = hasProgressiveDiscount ?: false
    )
  }

  /**
   * Both child coroutines run at the same time and finish in either order. Each computes
   * canLeaveReview from the other's current state, so the one that finishes last decides the
   * value.
   */
  private fun loadInitialInfo() {
    viewModelScope.launch {
      setState { copy(isLoading = true) }

      launch {
        loadInfoAboutProduct()
      }

      launch {
        paginationSource.loadNextPage()
      }
    }
  }

  private fun loadNextPage() {
    viewModelScope.launch {
      paginationSource.loadNextPage()
    }
  }

  /**
   * Collects global events for as long as viewModelScope lives.
   */
  init {
    viewModelScope.launch {
      EventBus.events.collect { event ->
        when (event) {
          is GlobalEvent.ProductReviewSortTypeChanged -> {
            // Only events carrying this instance's toString(), the key it sent as
            // openingSourceKey, are handled, so results meant for other screens are ignored.
            if (event.sourceKey == toString()) {
              setState { copy(sortType = event.sortType, sortDirection = event.sortDirection) }
              // A new sort keeps the product block and reloads only reviews, starting again from
              // the first page.
              paginationSource.reset()
              loadNextPage()
            }
          }

          is GlobalEvent.ReviewDeleted -> {
            if (event.sourceKey == toString()) {
              sendAction { AllProductReviewsScreenAction.ShowReviewDeletedSnackbar }
              paginationSource.reset()
              // Deleting, editing or saving a review changes counts and eligibility, so both the
              // product block and the reviews are reloaded.
              loadInitialInfo()
            }
          }

          is GlobalEvent.ReviewEdited -> {
            if (event.sourceKey == toString()) {
              sendAction { AllProductReviewsScreenAction.ShowReviewEditedSnackbar }
              paginationSource.reset()
              loadInitialInfo()
            }
          }

          is GlobalEvent.ReviewSaved -> {
            if (event.sourceKey == toString()) {
              sendAction { AllProductReviewsScreenAction.ShowReviewSavedSnackbar }
              paginationSource.reset()
              loadInitialInfo()
            }
          }

          else ->
            Unit
        }
      }
    }
  }

  override fun handleViewEvent(viewEvent: AllProductReviewsScreenEvent) {
    when (viewEvent) {
      AllProductReviewsScreenEvent.OnBackClick -> {
        CommonNavigator.navigateBack()
      }

      AllProductReviewsScreenEvent.RateButtonClick -> {
        // Guests are not sent to the review form; a global auth dialog is requested instead.
        if (GlobalDataContext.isUserLoggedIn()) {
          CommonNavigator.navigate(
            Route.ReviewProduct(itemId = allReviewsRoute.productId, openingSourceKey = toString()),
            isReplacement = false
          )
        } else {
          EventBus.send(GlobalEvent.ShowReviewAuthDialog)
        }
      }

      AllProductReviewsScreenEvent.LoadNextPage -> {
        loadNextPage()
      }

      AllProductReviewsScreenEvent.OnSortClick -> {
        CommonNavigator.navigate(
          Route.ProductReviewSort(
            sortType = uiState.value.sortType,
            sortDirection = uiState.value.sortDirection,
            openingSourceKey = toString()
          ),
          isReplacement = false
        )
      }

      // Runs on every start of the screen, so returning to it always reloads everything from the
      // first page.
      AllProductReviewsScreenEvent.OnStart -> {
        paginationSource.reset()
        loadInitialInfo()
      }

      is AllProductReviewsScreenEvent.EditReviewClick -> {
        // Editing opens the same review route with the existing id, rating and text, and leaves
        // out itemId.
        CommonNavigator.navigate(
          Route.ReviewProduct(
            reviewId = viewEvent.review.id,
            rating = viewEvent.review.rating,
            reviewText = viewEvent.review.review,
            openingSourceKey = toString()
          ),
          isReplacement = false
        )
      }

      is AllProductReviewsScreenEvent.DeleteReviewClick -> {
        CommonNavigator.navigate(
          Route.DeleteReview(
            reviewId = viewEvent.review.id,
            type = ReviewType.Product,
            openingSourceKey = toString()
          ),
          isReplacement = false
        )
      }

      is AllProductReviewsScreenEvent.ClaimReviewClick -> {
        // No source key is passed here, so this flow sends no event back that would refresh the
        // list.
        CommonNavigator.navigate(Route.SendClaim(viewEvent.review.id, ClaimType.GoodVendor), isReplacement = false)
      }
    }
  }
}
