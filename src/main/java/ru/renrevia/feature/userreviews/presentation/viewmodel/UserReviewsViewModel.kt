/*
 * Drives a screen that lists the user's own reviews: two separately paged lists (product reviews
 * and AutoDest reviews) and a list of items awaiting review. Each paginator pushes its loading
 * flag and results into the shared view state through setState. loadData and the refresh handler
 * run all three loads at once through fetchReviews, and clear isLoading only after every load
 * ends. onEvent turns screen events into navigation or reloads, passing this instance's toString()
 * as openingSourceKey, and a collector started in init matches incoming EventBus events against
 * that same string.
 */
package ru.renrevia.feature.userreviews.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.renrevia.data.userreviews.model.KtorItemReviewStatus
import ru.renrevia.data.userreviews.model.toItemsForReviewItem
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import ru.renrevia.domain.userreviews.model.ItemReviewStatus
import ru.renrevia.domain.userreviews.model.ReviewResponse
import ru.renrevia.domain.userreviews.model.ReviewWithAutoDestTotals
import ru.renrevia.domain.userreviews.model.ReviewWithItemTotals
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.userreviews.domain.model.UserReviewsScreenAction
import ru.renrevia.feature.userreviews.domain.model.UserReviewsScreenEvent
import ru.renrevia.feature.userreviews.domain.model.UserReviewsViewState
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * isLoading starts as true, so the screen shows loading before loadData's coroutine first runs.
 */
class UserReviewsViewModel(
    private val repository: IUserReviewsRepository,
) : BaseSharedViewModel<UserReviewsViewState, UserReviewsScreenAction, UserReviewsScreenEvent>(
    initialState = UserReviewsViewState(
        isLoading = true,
        isRefreshing = false,
        itemsForReview = emptyList(),
        itemsForReviewTotalCount = 0,
        productReviews = emptyList(),
        productReviewsLoadingMore = false,
        productReviewsEndReached = false,
        autoDestReviews = emptyList(),
        autoDestReviewsLoadingMore = false,
        autoDestReviewsEndReached = false,
    )
) {


    /**
     * Arguments are, in order, a loading-flag callback, the page request and a result callback.
     * productReviews is replaced by result.items, not appended to, so the list the result carries
     * becomes the whole displayed list.
     */
    val itemReviewsPaginator = PaginationSource(
        { isLoadingMore ->
            setState { copy(productReviewsLoadingMore = isLoadingMore) }
        },
        ::requestItemReviewsPage,
        { result ->
            setState {
                copy(
                    productReviews = result.items,
                    productReviewsEndReached = result.endReached,
                )
            }
        }
    )

    /**
     * Same wiring as itemReviewsPaginator, but it writes only the autoDest fields, so the two
     * lists load and page without touching each other's state.
     */
    val autoDestReviewsPaginator = PaginationSource(
        { isLoadingMore ->
            setState { copy(autoDestReviewsLoadingMore = isLoadingMore) }
        },
        ::requestAutoDestReviewsPage,
        { result ->
            setState {
                copy(
                    autoDestReviews = result.items,
                    autoDestReviewsEndReached = result.endReached,
                )
            }
        }
    )


    /**
     * loadData is called before the collector starts. The collector runs in viewModelScope, so it
     * lives as long as this view model.
     */
    init {
        loadData()
        viewModelScope.launch {
            EventBus.events.collect {
                // Each handled branch is guarded by comparing a key from the event with this
                // instance's toString(). That is the string sent as openingSourceKey in routes
                // opened from here, so events carrying another key fall into else and are ignored.
                when (it) {
                    is GlobalEvent.ReviewDeleted if it.reviewId == this@UserReviewsViewModel.toString() -> {
                        sendEvent(UserReviewsScreenAction.ShowReviewDeletedSnackbar)

                        // Если удалён отзыв по товару, перезагрузить только список отзывов по товарам
                        //
                        // если удалён отзыв по НП, перезагрузить только список отзывов по НП
                        when (it.reviewType) {
                            // reloadProductReviews launches its own coroutine, so collection is
                            // not held up while the list reloads.
                            ReviewType.Product -> reloadProductReviews()
                            // The reload runs in a separate coroutine so the collector can take
                            // the next event right away. reset comes before loadNextItems so the
                            // list is loaded again rather than continued.
                            ReviewType.AutoDest -> viewModelScope.launch {
                                autoDestReviewsPaginator.reset()
                                autoDestReviewsPaginator.loadNextItems()
                            }
                        }
                    }

                    is GlobalEvent.ReviewEdited if it.reviewId == this@UserReviewsViewModel.toString() -> {
                        sendEvent(UserReviewsScreenAction.ShowReviewEditedSnackbar)

                        // Если отредактирован отзыв по товару, перезагрузить только список отзывов по товарам
                        //
                        // если отредактирован отзыв по НП, перезагрузить только список отзывов по НП
                        when (it.reviewType) {
                            ReviewType.Product -> reloadProductReviews()
                            ReviewType.AutoDest -> viewModelScope.launch {
                                autoDestReviewsPaginator.reset()
                                autoDestReviewsPaginator.loadNextItems()
                            }
                            // reviewType is nullable for edits; with null the snackbar is still
                            // sent but neither list is reloaded.
                            null -> Unit
                        }
                    }

                    is GlobalEvent.ItemsForReviewUpdated if it.openingSourceKey == this@UserReviewsViewModel.toString() -> {
                        // loadItemsForReview is a suspend function, so it needs its own coroutine
                        // here; it replaces both itemsForReview and the total count.
                        viewModelScope.launch {
                            loadItemsForReview()
                        }
                    }

                    is GlobalEvent.ProductReviewBeggarReviewSaved if it.openingSourceKey == this@UserReviewsViewModel.toString() -> {
                        // Перезагрузить страницу отзывов по товарам
                        reloadProductReviews()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * isLoading stays true until fetchReviews returns, which means until all three loads finish.
     * Each call launches a new coroutine, so repeated LoadData events can run overlapping loads.
     */
    private fun loadData() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            fetchReviews()
            setState { copy(isLoading = false) }
        }
    }

    /**
     * coroutineScope suspends until all three children end, so the callers' isLoading reset waits
     * for the slowest load. The children run in parallel, so the order of the awaits does not
     * change timing. A failure in one child cancels the others and is rethrown from the scope.
     */
    private suspend fun fetchReviews() = coroutineScope {
        val itemReviewsDeferred = async { itemReviewsPaginator.loadNextItems() }
        val autoDestReviewsDeferred = async { autoDestReviewsPaginator.loadNextItems() }
        val itemsForReviewDeferred = async { loadItemsForReview() }

        itemReviewsDeferred.await()
        autoDestReviewsDeferred.await()
        itemsForReviewDeferred.await()
    }

    /**
     * A failed Result becomes null through getOrNull, which leaves an empty list and a count of 0.
     */
    private suspend fun loadItemsForReview() {
        val result = repository.setReviewRepresentative(representAccounts = false)
            .getOrNull()

        val items = result?.data?.map { it.toItemsForReviewItem() } ?: emptyList()
        // Falls back to the number of mapped items when the server gives no total, e.g. 3 items
        // with a null totalCount give 3.
        val totalCount = result?.totalCount?.toInt() ?: items.size

        setState {
            copy(
                itemsForReview = items,
                itemsForReviewTotalCount = totalCount
            )
        }
    }

    /**
     * Each branch either navigates, starts a coroutine, or does both; none blocks the caller.
     */
    override fun onEvent(event: UserReviewsScreenEvent) {
        when (event) {
            UserReviewsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            UserReviewsScreenEvent.LoadData -> {
                loadData()
            }

            // Both paginators are reset before fetchReviews so their first load starts over. Items
            // for review need no reset, since loadItemsForReview replaces that list outright.
            UserReviewsScreenEvent.OnRefresh -> {
                viewModelScope.launch {
                    setState { copy(isLoading = true, isRefreshing = true) }
                    itemReviewsPaginator.reset()
                    autoDestReviewsPaginator.reset()
                    fetchReviews()
                    setState { copy(isLoading = false, isRefreshing = false) }
                }
            }

            is UserReviewsScreenEvent.IgnoreReviewClick -> {
                // The item is removed from the list before the repository call, and the previous
                // list is restored if the call fails.
                val item = event.item
                viewModelScope.launch {
                    val itemId = item.id
                    // A null or empty id leaves the state untouched.
                    if (itemId.isNullOrEmpty()) return@launch

                    // Snapshot of the list and count taken before the change, kept for the
                    // rollback below.
                    val previousItems = currentState.itemsForReview
                    val previousCount = currentState.itemsForReviewTotalCount

                    // filterNot removes every entry with this id, not just the first.
                    val updatedItems = previousItems.filterNot { it.id == itemId }
                    // The count never goes below zero: 5 becomes 4, and 0 stays 0.
                    val updatedCount = (previousCount - 1).coerceAtLeast(0)

                    setState {
                        copy(
                            itemsForReview = updatedItems,
                            itemsForReviewTotalCount = updatedCount
                        )
                    }

                    // The Result of this call decides whether the removal stays. showErrorBanner
                    // gets the Result whether it succeeded or failed.
                    val result = repository.getReviewById(itemId)
                    showErrorBanner(result)

                    // The rollback writes the snapshot back, so any change made to itemsForReview
                    // since the snapshot is overwritten.
                    if (result.isFailure) {
                        setState {
                            copy(
                                itemsForReview = previousItems,
                                itemsForReviewTotalCount = previousCount
                            )
                        }
                    }
                }
            }

            is UserReviewsScreenEvent.ItemForReviewClick -> {
                // Items with a null or empty id do nothing when tapped.
                val id = event.item.id
                if (!id.isNullOrEmpty()) {
                    val items = currentState.itemsForReview
                    // The current list is handed to the repository before navigating. The opening
                    // key lets the ItemsForReviewUpdated and ProductReviewBeggarReviewSaved events
                    // that come back be matched to this instance.
                    repository.saveReviews(items)
                    CommonNavigator.navigate(
                        route = Route.ProductReviewBeggar(
                            itemId = id,
                            openingSourceKey = this.toString(),
                        )
                    )
                }
            }

            // The page load is launched and not awaited; loading-flag and result updates come
            // through the paginator callbacks.
            UserReviewsScreenEvent.LoadNextProductReviewsPage -> {
                viewModelScope.launch {
                    itemReviewsPaginator.loadNextItems()
                }
            }

            UserReviewsScreenEvent.LoadNextAutoDestReviewsPage -> {
                viewModelScope.launch {
                    autoDestReviewsPaginator.loadNextItems()
                }
            }

            is UserReviewsScreenEvent.ProductReviewClick -> {
                CommonNavigator.navigate(
                    route = Route.ProductCard(
                        id = event.item.itemId,
                    )
                )
            }

            is UserReviewsScreenEvent.DeleteProductReviewClick -> {
                // Only navigates; the product list is reloaded later, when a matching
                // ReviewDeleted event arrives.
                val id = event.item.id
                if (!id.isNullOrEmpty()) {
                    CommonNavigator.navigate(
                        route = Route.DeleteReview(
                            reviewId = id,
                            type = ReviewType.Product,
                            openingSourceKey = this.toString(),
                        )
                    )
                }
            }

            is UserReviewsScreenEvent.EditProductReviewClick -> {
                // A missing rating is sent as 0 and a missing text as an empty string, since the
                // route needs non-null values.
                val item = event.item
                val id = item.id
                if (!id.isNullOrEmpty()) {
                    CommonNavigator.navigate(
                        route = Route.ReviewProduct(
                            reviewId = id,
                            rating = item.rating ?: 0,
                            reviewText = item.review ?: "",
                            openingSourceKey = this.toString(),
                        )
                    )
                }
            }

            is UserReviewsScreenEvent.PharmacyReviewClick -> {
                // A missing autoDestId is sent as an empty string.
                CommonNavigator.navigate(
                    route = Route.AutoDestInfo(autoDestId = event.item.autoDestId ?: "")
                )
            }

            is UserReviewsScreenEvent.DeleteAutoDestReviewClick -> {
                // Same as the product delete branch, but tagged ReviewType.AutoDest so the later
                // event reloads only the AutoDest list.
                val id = event.item.id
                if (!id.isNullOrEmpty()) {
                    CommonNavigator.navigate(
                        route = Route.DeleteReview(
                            reviewId = id,
                            type = ReviewType.AutoDest,
                            openingSourceKey = this.toString(),
                        )
                    )
                }
            }

            is UserReviewsScreenEvent.EditAutoDestReviewClick -> {
                // Unlike the product edit branch, there is no id check here: item.id and
                // item.review are passed as they are.
                val item = event.item
                CommonNavigator.navigate(
                    route = Route.PharmacyReview(
                        autoDestId = item.autoDestId ?: "",
                        rating = item.rating ?: 0,
                        textReview = item.review,
                        reviewId = item.id,
                        openingSourceKey = this.toString(),
                    )
                )
            }
        }
    }


    /**
     * Перезагрузить отзывы по товарам
     */
    fun reloadProductReviews() {
        // Public, and also called from the event collector; each call launches its own
        // reset-and-load coroutine.
        viewModelScope.launch {
            itemReviewsPaginator.reset()
            itemReviewsPaginator.loadNextItems()
        }
    }

    /**
     * Запрашивает заданую страницу отзывов заданного типа.
     *
     * @param requestedPage Страница, которую нужно загрузить.
     * @return объект [PagingResult] с загруженными данными, информацией о количестве
     * и флагом окончания списка.
     */
    private suspend fun requestAutoDestReviewsPage(requestedPage: Int): PagingResult<ReviewWithAutoDestTotals> {
        // Отзывы по НП
        val result = repository.getReviewsPage(
            page = requestedPage,
            pageSize = 25,
        )

        // The error banner is shown before mapping. After a failure, getOrNull gives null and the
        // page comes back empty, with totalCount and pageCount both 0.
        showErrorBanner(result)

        val pagedData = result.getOrNull()

        // filterNotNull drops null entries before each review is copied field by field into the
        // domain model; a missing data list gives an empty page.
        return PagingResult(
            items = pagedData?.data?.filterNotNull()?.map { review ->
                ReviewWithAutoDestTotals(
                    id = review.id,
                    uid = review.uid,
                    autoDestId = review.autoDestId,
                    autoDestName = review.autoDestName,
                    autoDestAddr = review.autoDestAddr,
                    rating = review.rating,
                    review = review.review,
                    created = review.created,
                    edited = review.edited,
                    orderNum = review.orderNum,
                    totalRating = review.totalRating,
                    totalReviewsCount = review.totalReviewsCount,
                    editable = review.editable,
                )
            } ?: emptyList(),
            totalCount = pagedData?.totalCount?.toInt() ?: 0,
            pageCount = pagedData?.totalPages ?: 0,
        )
    }

    /**
     * Запрашивает заданую страницу отзывов заданного типа.
     *
     * @param requestedPage Страница, которую нужно загрузить.
     * @return объект [PagingResult] с загруженными данными, информацией о количестве
     * и флагом окончания списка.
     */
    private suspend fun requestItemReviewsPage(requestedPage: Int): PagingResult<ReviewWithItemTotals> {
        // Отзывы по товарам
        val result = repository.getReviewsForItem(
            page = requestedPage,
            pageSize = 25,
        )

        // Same handling as the AutoDest request: banner first, then a failed or empty response
        // becomes an empty page with zero counts.
        showErrorBanner(result)

        // Pages are requested 25 at a time, and totalPages from the response is passed on as
        // pageCount.
        val pagedData = result.getOrNull()

        return PagingResult(
            items = pagedData?.data?.filterNotNull()?.map { review ->
                ReviewWithItemTotals(
                    id = review.id,
                    itemId = review.itemId,
                    rating = review.rating,
                    review = review.review,
                    created = review.created,
                    boughtFromUs = review.boughtFromUs,
                    extraVits = review.extraVits,
                    status = when(review.status) {
                        // Each data-layer status maps to the domain status of the same name, and a
                        // null status stays null.
                        KtorItemReviewStatus.UNKNOWN -> ItemReviewStatus.UNKNOWN
                        KtorItemReviewStatus.APPROVED -> ItemReviewStatus.APPROVED
                        KtorItemReviewStatus.DELETED -> ItemReviewStatus.DELETED
                        KtorItemReviewStatus.NEW -> ItemReviewStatus.NEW
                        null -> null
                    },
                    edited = review.edited,
                    promoVitsUid = review.promoVitsUid,
                    forDoctors = review.forDoctors,
                    regBodyId = review.regBodyId,
                    series = review.series,
                    aruResponse = review.aruResponse,
                    itemName = review.itemName,
                    totalRating = review.totalRating,
                    totalReviewsCount = review.totalReviewsCount,
                    editable = review.editable,
                    response = review.response?.let {
                        // The nested response is copied only when present; otherwise the review's
                        // response stays null.
                        ReviewResponse(
                            created = it.created,
                            text = it.text,
                            authorName = it.authorName,
                            isRepresentative = it.isRepresentative,
                        )
                    },
                    preview = review.preview,
                )
            } ?: emptyList(),
            totalCount = pagedData?.totalCount?.toInt() ?: 0,
            pageCount = pagedData?.totalPages ?: 0,
        )
    }
}
