/*
 * Drives a screen for rating a pharmacy order: it either submits a new review, when
 * autoDestReviewData is given, or edits or deletes an existing one, when review is given, and the
 * constructor rejects having neither. On construction it loads the profile name and, for a new
 * review, the pharmacy's last orders, then preselects one of those orders. Each sendReview click
 * goes through the makeReview subject to one submitReview request, and the Int that request
 * returns is posted as closeWithAlert. In edit mode, isReviewChanged is recomputed from the latest
 * rating, comment, user name and selected order, and saveReview calls editReview only while that
 * flag is true.
 */
package ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import androidx.core.os.bundleOf

import kotlin.math.roundToInt

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.pharmacyrate.domain.Review
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.utils.Utils
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

import io.reactivex.rxkotlin.plusAssign

import io.reactivex.subjects.PublishSubject

/**
 * When no review is given, initRating is the starting star count; an existing review's own rating
 * takes precedence over it.
 */
class PharmacyOrderRateViewModel(
    private val autoDestReviewInteractor: AutoDestReviewInteractor,
    private val autoDestReviewData: AutoDestNeedReviewModel?,
    private val initRating: Int,
    profInteractor: ProfInteractor,
    private val orderListInteractor: OrderListInteractor,
    private val review: AutoDestReview?
) : BaseViewModel() {

    private var profile: Prof? = null

    /**
     * Edit mode follows only from review being non-null. It shows the edit buttons, disables name
     * input and keeps the confirm button hidden.
     */
    private val isEditMode = review != null
    private val makeReview = PublishSubject.create<Unit>()
    private val name = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    private val address = MutableLiveData<String>()
    val ratingStars = MutableLiveData<Int>().apply {
        value = review?.rating ?: initRating
    }
    val ratingProgress = MutableLiveData((review?.rating ?: initRating).toFloat())
    val reviewText = MutableLiveData<String>().apply {
        value = review?.review
    }
    val isProgress = MutableLiveData<Boolean>().apply {
        value = true
    }
    /**
     * The confirm button starts visible only for a new review that already has a rating:
     * initRating 4 gives true, while 0 gives false until the user picks stars.
     */
    val isShowConfirm = MediatorLiveData<Boolean>().apply {
        value = !isEditMode && initRating > 0
    }

    val isShowProgressButton = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isReviewChanged = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val isShowEditButtons = MutableLiveData<Boolean>().apply {
        value = isEditMode
    }
    val isNameInputEnabled = MutableLiveData<Boolean>().apply {
        value = !isEditMode
    }
    val message = MutableLiveData<String>()
    val orderNumber = MutableLiveData<String>()
    private val orders = mutableListOf<OrderInList>()
    val items = MutableLiveData<List<OrderInList>>()
    val selectedItem = MutableLiveData<Int>()
    val close = SingleLiveEvent<Unit>()
    val closeOnDelete = SingleLiveEvent<Unit>()
    val closeWithAlert = SingleLiveEvent<Int>()
    val reviewEditSuccessEvent = SingleLiveEvent<AutoDestReview>()

    init {
        // Each selection change republishes that order's number. Before the orders load, getOrNull
        // returns null for any index.
        selectedItem.observe(this) { onSelectedItemChanged(it) }

        if (autoDestReviewData == null && review == null) {
            throw IllegalStateException("review data is null")
        }

        // distinctUntilChanged drops a profile equal to the one just emitted, so userName is not
        // posted again for the same data.
        disposable += profInteractor.getProfRoom()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe(::onProfileLoaded, ::handleError)

        // Orders are fetched only when autoDestReviewData carries an autoDestId; otherwise the
        // progress is hidden at once. Each id is loaded separately, and flatMapSingle does not
        // keep emission order, so onOrdersLoaded sorts the collected list again.
        autoDestReviewData?.autoDestId?.let { autoDestId ->
            disposable += orderListInteractor.getLastOrders(autoDestId)
                .applySingleSchedulers()
                .map { list ->
                    list.sortedWith(compareByDescending { Utils.parseDate(it.date, "yyyyMMddHHmmss") })
                }
                .flattenAsObservable { list -> list.map { it.id } }
                .flatMapSingle { loadOrder(it) }
                .toList()
                .doFinally { hideProgress() }
                .subscribe({ onOrdersLoaded(it) }, ::handleError)
        } ?: hideProgress()

        // Each sendReview call emits here and runs one submission; on error the screen reports it
        // and closes.
        disposable += makeReview
            .flatMapSingle { sendSingle() }
            .subscribe(::postCloseWithAlert, ::onSendError)

        // Users who are not signed in get unauthAlert straight away, while the loads above still
        // run.
        if (!profInteractor.isUserSingIn()) {
            unauthAlert.call()
        }

        // This flag tracks whether the rating is above zero, so the confirm button is posted only
        // when that crosses zero: 3→5 posts nothing, 0→2 posts true for a new review. In edit mode
        // the posted value is always false.
        var hasRating = false
        isShowConfirm.addSource(ratingStars) {
            if (hasRating != it > 0) {
                hasRating = it > 0
                isShowConfirm.postValue(hasRating && !isEditMode)
            }
        }

        // Latest values of the editable fields, compared against the original review
        var initialRating: Int? = null
        // -1 means no order has been selected yet; getOrNull(-1) yields null, so the order number
        // compares as null.
        var selectedOrderIndex = -1
        var initialUserName: String? = null
        var initialComment: String? = null
        isReviewChanged.addSource(ratingStars) {
            initialRating = it
            updateReviewChangedFlag(
                isReviewChanged, this, initialRating, initialComment, initialUserName, selectedOrderIndex
            )
        }
        isReviewChanged.addSource(userName) {
            initialUserName = it
            updateReviewChangedFlag(
                isReviewChanged, this, initialRating, initialComment, initialUserName, selectedOrderIndex
            )
        }
        isReviewChanged.addSource(message) {
            initialComment = it
            updateReviewChangedFlag(
                isReviewChanged, this, initialRating, initialComment, initialUserName, selectedOrderIndex
            )
        }
        isReviewChanged.addSource(selectedItem) {
            selectedOrderIndex = it
            updateReviewChangedFlag(
                isReviewChanged, this, initialRating, initialComment, initialUserName, selectedOrderIndex
            )
        }
    }

    /**
     * The review counts as changed if any current value differs from the original review. For
     * example, an original rating of 4 against a current 5 gives true. Without an original review
     * the result is always false. The comment is compared using message, not reviewText.
     */
    private fun updateReviewChangedFlag(
        reviewChanged: MediatorLiveData<Boolean>,
        model: PharmacyOrderRateViewModel,
        rating: Int?,
        comment: String?,
        ownerName: String?,
        orderIndex: Int
    ) {
        val isOrderChanged = model.review?.let { review ->
            review.rating != rating ||
                    review.review != comment ||
                    review.owner?.fio != ownerName ||
                    review.orderNum != model.orders.getOrNull(orderIndex)?.number
        } ?: false

        reviewChanged.value = isOrderChanged
    }

    fun closeScreen() = close.call()

    fun sendReview() {
        Analytics.logEvent(Event.DRUGSTORE_RATE_CONFIRM_CLICK, null)
        // The request is not started here; pushing into makeReview lets the subscription set up in
        // init run it.
        makeReview.onNext(Unit)
    }

    fun deleteReview() {
        // Nothing happens unless the existing review has an id; on success closeOnDelete closes
        // the screen.
        review?.id?.let { id ->
            disposable += autoDestReviewInteractor.deleteReview(id)
                .applyCompletableSchedulers()
                .subscribe({ onDeleteFinished() }, ::handleError)
        }
    }

    fun selectItem(it: Int) {
        // Re-posting the same index is skipped so that observers and the change flag do not fire
        // again for it.
        if (it != selectedItem.value) selectedItem.postValue(it)
    }

    fun onRatingChanged(rating: Float, isFromUser: Boolean) {
        // Every call is logged, but only user moves change the stars, rounded to the nearest whole
        // number (3.5 becomes 4).
        Analytics.logEvent(Event.DRUGSTORE_RATE_BAR_ACTIVATED, bundleOf("rating" to rating.toInt()))
        if (isFromUser) ratingStars.postValue(rating.roundToInt())
    }

    fun saveReview() {
        // With nothing changed the screen simply closes. If a change exists but the review has no
        // id, nothing is sent.
        if (isReviewChanged.value == true) {
            review?.id?.let { id ->
                disposable += autoDestReviewInteractor
                    .editReview(
                        id,
                        ratingStars.value ?: 0,
                        message.value.orEmpty(),
                        orders.getOrNull(selectedItem.value ?: -1)?.number
                    )
                    .applySingleSchedulers()
                    .doOnSubscribe { onSaveStarted() }
                    .doFinally { onSaveFinished() }
                    .subscribe(::onReviewEdited, ::handleError)
            }
        } else {
            close.call()
        }
    }

    private fun onReviewEdited(it: AutoDestReview) = reviewEditSuccessEvent.postValue(it)

    private fun onSaveStarted() {
        isShowProgressButton.postValue(true)
        isShowEditButtons.postValue(false)
    }

    private fun onSaveFinished() {
        isShowProgressButton.postValue(false)
        isShowEditButtons.postValue(true)
    }

    private fun onDeleteFinished() {
        closeOnDelete.call()
    }

    private fun onSendStarted() {
        isShowProgressButton.postValue(true)
        isShowConfirm.postValue(false)
    }

    private fun onSendError(it: Throwable) {
        handleError(it)
        close.call()
    }

    private fun hideProgress() = isProgress.postValue(false)

    /**
     * The Review is built from the current field values at subscription time. A missing rating is
     * sent as 0, and no selected order is sent as a null number.
     */
    private fun sendSingle() = autoDestReviewInteractor
        .submitReview(
            Review(
                autoDestReviewData?.autoDestId ?: "",
                ratingStars.value ?: 0,
                message.value ?: "",
                orders.getOrNull(selectedItem.value ?: -1)?.number,
                userName.value
            )
        )
        .applySingleSchedulers()
        .doOnSubscribe { onSendStarted() }
        .doFinally { showConfirmButton() }

    private fun onProfileLoaded(data: Prof) {
        profile = data
        userName.postValue(data.name)
    }

    private fun showConfirmButton() {
        isShowProgressButton.postValue(false)
        isShowConfirm.postValue(true)
    }

    private fun postCloseWithAlert(it: Int) = closeWithAlert.postValue(it)

    private fun onOrdersLoaded(items: List<OrderInList>) {
        // Clearing first keeps a repeated load from adding duplicate orders.
        orders.clear()

        orders.addAll(
            items.sortedByDescending { Utils.parseDate(it.date, "yyyyMMddHHmmss") }
        )

        // The list posted is the same mutable list that later lookups index into.
        this.items.postValue(orders)

        // The selection is made only once, so a choice the user already made survives a reload.
        if (selectedItem.value == null) {
            val selectedOrderIndex: Int =
                orders.indexOfFirst { it.id == autoDestReviewData?.orderId || it.number == review?.orderNum }
            // Without a match, including when the list is empty, index 0 is used.
            selectedItem.postValue(if (selectedOrderIndex != -1) selectedOrderIndex else 0)
        }
    }

    private fun loadOrder(orderId: String) = orderListInteractor.getOrder(orderId)
        .applySingleSchedulers()

    private fun onSelectedItemChanged(it: Int) {
        orderNumber.postValue(orders.getOrNull(it)?.number)
    }

    companion object {
        const val REVIEW_ITEM_LIMIT = 5
    }
}
