/*
 * Runs one of four review-screen actions chosen by an integer: validating the name, review and
 * rating flows, submitting a new review, prefilling the name from the loaded profile, or updating
 * an existing review. Submit and update both set a state from the current one before the request.
 * They then send whitespace-normalized review and name text with the current rating, and pass the
 * result to handleResult. handleResult tracks analytics and notifies listeners on success, or puts
 * the error message into the state on failure.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class ActionCoroutine2(
    private val switching: Int,
    private val owner: ReviewViewModel
) {

    /**
     * Values 0, 1 and 2 pick their case; every other value, negatives included, runs the update in
     * case3.
     */
    suspend fun execute() {
        when (this.switching) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            else -> case3()
        }
    }

    private suspend fun case0() {
        // combine waits until all three flows hold a value, then calls validate with the latest
        // trio whenever any one changes. collect() with no action suspends until the flows
        // complete or the coroutine is cancelled.
        val combine = combine(owner.nameFlow, owner.reviewFlow, owner.ratingFlow) { name, review, rating ->
            owner.validate(name, review, rating)
        }
        combine.collect()
    }

    private suspend fun case1() {
        val params = owner.reviewProduct
        val stateFlow = owner.stateFlow
        owner.setState(ProductReviewViewState.copy(
            stateFlow.value, null, 0, null, null, false, true, null, 191
        ))
        val reviewRepository = owner.reviewRepository
        val productId = params.productId
        val rating = owner.ratingFlow.value
        val body = ReviewBody(productId, AppHelpers.normalizeWhitespace(owner.reviewFlow.value), AppHelpers.normalizeWhitespace(owner.nameFlow.value), rating)
        val result = (reviewRepository as ReviewRepositoryImpl).submitReview(body)
        this.handleResult(result) {
            AnalyticsTracker.track(ReviewSubmittedEvent(params.itemName, ReviewSource.Product))
        }
    }

    private suspend fun case2() {
        val result = (owner.profileSource as ProfileSourceImpl).dataSource.loadProfile()
        owner.setState(ProductReviewViewState.copy(
            owner.stateFlow.value, null, 0, null, null, false, false, null, 254
        ))
        val temp = owner.nameFlow
        // Compare-and-set loop: it rereads the current name and retries until no other write
        // landed between the read and the swap. A null profile name becomes empty text.
        while (true) {
            val old = temp.value
            val d = result.name ?: ""
            if (temp.compareAndSet(old, d)) break
        }
    }

    private suspend fun case3() {
        val openingKey = owner.reviewProduct
        val stateFlow = owner.stateFlow
        owner.setState(ProductReviewViewState.copy(
            stateFlow.value, null, 0, null, null, false, true, null, 191
        ))
        val repository = owner.reviewRepository
        // A missing reviewId is sent as empty text rather than stopping the update.
        val reviewId = openingKey.reviewId ?: ""
        val rating = owner.ratingFlow.value
        val body = ReviewUpdateBody(reviewId, AppHelpers.normalizeWhitespace(owner.reviewFlow.value), AppHelpers.normalizeWhitespace(owner.nameFlow.value), rating)
        val result = (repository as ReviewRepositoryImpl).updateReview(body, )
        this.handleResult(result) {
            AnalyticsTracker.track(ReviewUpdatedEvent(openingKey.itemName))
        }
    }

    // On success tracks the event and notifies listeners; on an API failure shows its message in the state.
    private fun handleResult(result: Result<*>, trackSuccess: () -> Unit) {
        if (result.isSuccess) {
            trackSuccess()
            ReviewNotifier.notifyChanged()
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            val apiError = ErrorParser.parse(exception)
            // A failure ErrorParser cannot read, or a missing message, shows as empty text.
            val message = apiError?.details()?.message ?: ""
            owner.setState(ProductReviewViewState.copy(
                owner.stateFlow.value, null, 0, null, null, false, false,
                message, 63
            ))
        }
    }
}
