/*
 * Runs a paged product-review list as a state machine built on one PublishSubject of
 * ReviewsLoadState. Two subscriptions share that subject. One renders each state into LiveData
 * flags and the adapter item list. The other switchMaps each state to a Single that yields the
 * next state and pushes it back into the same subject. onResume starts the cycle with LoadInitial,
 * and refresh() and loadMore() only take effect while a waiting Single is subscribed to their
 * subjects.
 */
package ru.renrevia.screen.productreviews.presentation.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel
import ru.renrevia.screen.product.presentation.viewmodel.FillerH16ItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewForbiddenItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewWriteItemViewModel
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.utils.extensions.applySingleSchedulers

class ProductReviewsViewModel(
    private val reviewInteractor: ProductReviewInteractor,
    private val productId: String,
    private val reviewEnabled: Boolean
) : BaseViewModel() {

    /**
     * Plain PublishSubjects with no replay, so refresh or load-more signals sent while no waiting
     * Single is subscribed are dropped.
     */
    private val refresh = PublishSubject.create<Unit>()
    private val loadMore = PublishSubject.create<Unit>()
    private val state = PublishSubject.create<ReviewsLoadState>()
    val backEvent = SingleLiveEvent<Unit>()
    val isEmpty = MutableLiveData<Boolean>(false)
    val isContent = MutableLiveData<Boolean>(false)
    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>(true)
    val reviewWriteClick = MutableLiveData<String>()
    val onReviewLoadInit = MutableLiveData<List<ProductReview>>()
    val onReviewLoadMore = MutableLiveData<List<ProductReview>>()
    val items = MutableLiveData<List<BaseViewModel>>()
    private val fillerH16ItemViewModel = FillerH16ItemViewModel()
    private val reviewWriteViewModel = ReviewWriteItemViewModel()
    val reviewClick = SingleLiveEvent<Bundle>()
    val reviewClickComment = SingleLiveEvent<Bundle>()

    init {
        reviewWriteViewModel.click.observe(this, Observer {
            if (it != null) {
                reviewWriteClick.postValue(productId)
            }
        })

        // Consecutive states that compare equal are skipped. The 200 ms debounce renders only the
        // last of a quick burst, such as Refreshing followed almost at once by Idle.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                isContent.postValue(state is ReviewsLoadState.Content)
                isError.postValue(state is ReviewsLoadState.Error)
                isRefreshing.postValue(state is ReviewsLoadState.Content.Refreshing)

                if (state is ReviewsLoadState.Content.Idle) {
                    val loaded = state.items
                    // a completely filled last page means more reviews may follow
                    val extraLoading = loaded.isNotEmpty()
                            && loaded.size == state.nextPage * REVIEW_ITEMS_PAGE_SIZE
                    val list = (if (extraLoading) {
                        loaded + ListItemLoadingViewModel()
                    } else {
                        loaded
                    }).toMutableList()

                    // The cast expects every state item to be a ReviewItemViewModel, which holds
                    // as long as states are only built from createReviewItem output.
                    val reviewItems = loaded.map { it as ReviewItemViewModel }
                    // If the user already has a review, only the spacer is placed on top.
                    // Otherwise the spacer is followed by the write button or, when reviews are
                    // disabled, the forbidden notice.
                    if (reviewItems.any { it.review.own }) {
                        list.add(0, fillerH16ItemViewModel)
                    } else if (reviewEnabled) {
                        list.addAll(0, listOf(fillerH16ItemViewModel, reviewWriteViewModel))
                    } else {
                        list.addAll(0, listOf(fillerH16ItemViewModel, ReviewForbiddenItemViewModel()))
                    }
                    items.postValue(list)
                }

                // Idle leaves isProgress alone so that onListSubmit can clear it once the adapter
                // has taken the list.
                if (state !is ReviewsLoadState.Content.Idle) {
                    isProgress.postValue(state is ReviewsLoadState.LoadInitial)
                }

            }, this::handleError)

        // switchMap drops the previous pending Single whenever a new state arrives. For example,
        // an Idle pushed by onReviewUpdate replaces the old Idle's wait on refresh or loadMore.
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap {
                when (it) {
                    is ReviewsLoadState.LoadInitial -> loadInitial()
                    is ReviewsLoadState.Error -> subscribeErrorState()
                    is ReviewsLoadState.Content.Idle -> subscribeIdle(it)
                    is ReviewsLoadState.Content.Refreshing -> loadInitial(it)
                    is ReviewsLoadState.Content.LoadMore -> subscribeLoadMore(it)
                }.toObservable()
            }
            .subscribe({ state.onNext(it) }, this::handleError)
    }

    fun onListSubmit() {
        isProgress.postValue(false)
    }

    fun onResume() {
        state.onNext(ReviewsLoadState.LoadInitial())
    }

    /**
     * Fetches the first page and sorts the user's own reviews to the front. On failure it falls
     * back to the previous items and page, or to an empty list with nextPage 1.
     */
    private fun loadInitial(oldState: ReviewsLoadState.Content? = null): Single<ReviewsLoadState> {
        return reviewInteractor
            .getItemReviews(productId, 0, REVIEW_ITEMS_PAGE_SIZE)
            .applySingleSchedulers()
            .map<ReviewsLoadState> { reviews ->
                onReviewLoadInit.postValue(reviews)
                val list = reviews
                    .sortedByDescending { it.own }
                    .map { createReviewItem(it) }
                ReviewsLoadState.Content.Idle(list, 1)
            }
            .onErrorReturn { error ->
                handleError(error)
                ReviewsLoadState.Content.Idle(oldState?.items ?: emptyList(), oldState?.nextPage ?: 1)
            }
    }

    fun onReviewUpdate(reviews: List<ProductReview>?) {
        val list = reviews
            ?.sortedByDescending { it.own }
            ?.map { createReviewItem(it) } ?: emptyList()

        // Derives nextPage from the count. For example, 45 reviews give 1, so no footer is shown
        // because 45 differs from 30, while 60 reviews give 2 and a footer is shown.
        val i = list.size / REVIEW_ITEMS_PAGE_SIZE

        state.onNext(
            ReviewsLoadState.Content.Idle(
                list,
                i
            )
        )
    }

    /**
     * After an error, nothing happens until the next refresh, which restarts with LoadInitial.
     */
    private fun subscribeErrorState(): Single<ReviewsLoadState> {
        return refresh
            .map<ReviewsLoadState> { ReviewsLoadState.LoadInitial() }
            .firstOrError()
    }

    /**
     * Whichever of refresh or loadMore fires first decides the next state. Refreshing carries page
     * 0 but is replaced by loadInitial, which resets it to 1.
     */
    private fun subscribeIdle(oldState: ReviewsLoadState.Content): Single<ReviewsLoadState> {
        return Observable
            .merge<ReviewsLoadState>(
                refresh.map { ReviewsLoadState.Content.Refreshing(oldState.items, 0) },
                loadMore.map { ReviewsLoadState.Content.LoadMore(oldState.items, oldState.nextPage) }
            )
            .firstOrError()
    }

    private fun subscribeLoadMore(oldState: ReviewsLoadState.Content): Single<ReviewsLoadState> {
        // A short last page means there is nothing more to load. For example, 25 items with
        // nextPage 1 return the same Idle without a request.
        return if (oldState.items.size < oldState.nextPage * REVIEW_ITEMS_PAGE_SIZE) {
            Single.just<ReviewsLoadState>(ReviewsLoadState.Content.Idle(oldState.items, oldState.nextPage))
        } else {
            reviewInteractor
                .getItemReviews(productId, oldState.nextPage)
                .applySingleSchedulers()
                .map<ReviewsLoadState> { reviews ->
                    onReviewLoadMore.postValue(reviews)
                    // Appended pages keep the server order and are not re-sorted by ownership.
                    val list = oldState.items + reviews.map { createReviewItem(it) }
                    ReviewsLoadState.Content.Idle(list, oldState.nextPage + 1)
                }
                .onErrorReturn { error ->
                    handleError(error)
                    ReviewsLoadState.Content.Idle(oldState.items, oldState.nextPage)
                }
        }
    }

    /**
     * A single bundle is built per item and shared by both click events. The observers are bound
     * to this view model as their lifecycle owner.
     */
    private fun createReviewItem(reviewItem: ProductReview): ReviewItemViewModel {
        val model = ReviewItemViewModel(reviewItem)
        val bundle = bundleOf(
            "args_product_id" to productId,
            "args_review" to reviewItem,
            "args_review_enabled" to reviewEnabled
        )
        model.click.observe(this, Observer {
            if (it != null) {
                reviewClick.postValue(bundle)
            }
        })
        model.clickComment.observe(this, Observer {
            if (it != null) {
                reviewClickComment.postValue(bundle)
            }
        })
        return model
    }

    fun refresh() {
        refresh.onNext(Unit)
        // Sets the flag directly with value rather than postValue, so this must run on the main
        // thread.
        isRefreshing.value = true
    }

    fun back() {
        backEvent.call()
    }

    fun loadMore() {
        // Ignored unless the current state is Idle and waiting in subscribeIdle.
        loadMore.onNext(Unit)
    }

    companion object {
        /**
         * Used both as the request size and in the full-page checks that decide the footer and
         * whether to load more.
         */
        const val REVIEW_ITEMS_PAGE_SIZE = 30
    }
}
