/*
 * A view model for leaving, editing or deleting a pharmacy review, driven by route arguments read
 * from SavedStateHandle. onInit seeds the rating and text from the route, loads the user's name
 * and up to five received orders with their details, and starts collectors that track the selected
 * order and whether the review differs from the route values. saveReview, editReview and
 * deleteReview send the current state to the review repository. Each then emits a close event on
 * success, or an error message on failure. The setters trim repeated whitespace and clear any
 * shown error.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.model.order.toReviewOrderInfo
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.IOrderRepository
import ru.renrevia.domain.orders.ReviewOrderInfo
import ru.renrevia.ktor.processError
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString

abstract class PharmacyReviewViewModelKmm(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val orderRepository: IOrderRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val reviewRepository: IAutoDestReviewRepository = Inject.di.instance()
    private val stringRes: MRString = Inject.di.instance()

    /**
     * The route is decoded once, at construction; its rating and textReview are the baseline that
     * isReviewChanged compares against.
     */
    private val review = savedStateHandle.toRoute<Route.PharmacyReview>()

    /**
     * This is filled from the route inside onInit's coroutine, so a save that runs before that
     * coroutine sets it sends an empty id.
     */
    private val autoDestId: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * An extra buffer of one lets the non-suspending tryEmit in onSelectItem accept a position
     * while the collector is still handling the previous one.
     */
    private val selectedItem: MutableSharedFlow<Int> = MutableSharedFlow(extraBufferCapacity = 1)

    private val _userName: MutableStateFlow<String> = MutableStateFlow("")
    val userName: StateFlow<String> = _userName.asStateFlow()

    /**
     * With no buffer, emit suspends until every current collector has received the value, and a
     * value emitted with no collectors is dropped.
     */
    private val _closeWithAlert: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val closeWithAlert: SharedFlow<Boolean> = _closeWithAlert.asSharedFlow()

    private val _close: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val close: SharedFlow<Boolean> = _close.asSharedFlow()

    private val _inputUserName: MutableStateFlow<String> = MutableStateFlow("")

    private val _inputReviewText: MutableStateFlow<String> = MutableStateFlow("")
    val inputReviewText: StateFlow<String> = _inputReviewText.asStateFlow()

    private val _isEditable = MutableStateFlow(false)
    val isEditable: StateFlow<Boolean> = _isEditable.asStateFlow()

    private val _rating = MutableStateFlow(0)
    val rating: StateFlow<Int> = _rating.asStateFlow()

    private val _isReviewChanged = MutableStateFlow(false)
    val isReviewChanged: StateFlow<Boolean> = _isReviewChanged.asStateFlow()

    private val _selectedOrder = MutableStateFlow("")
    val selectedOrder: StateFlow<String> = _selectedOrder.asStateFlow()

    private val _ordersInfo = MutableStateFlow<List<ReviewOrderInfo>>(emptyList())
    val ordersInfo: StateFlow<List<ReviewOrderInfo>> = _ordersInfo.asStateFlow()

    private val _errorReviewText = MutableStateFlow("")
    val errorReviewText: StateFlow<String> = _errorReviewText.asStateFlow()

    private val REVIEW_ITEM_LIMIT = 5

    private val DATE_PATTERN: String = "yyyyMMddHHmmss"

    override fun onInit() {
        super.onInit()

        launchDefault {

            // The review is editable only when the route carries text (even empty) and a non-empty
            // reviewId, e.g. text "" with reviewId "42" gives true, while a null text gives false.
            _isEditable.value = review.textReview != null && review.reviewId?.isNotEmpty() == true
            _inputReviewText.value = review.textReview?.trimRepeatWhitesSpace() ?: ""
            _rating.value = review.rating.toInt()
            autoDestId.value = review.autoDestId
            val fio = profileRepository.getLocalUserPreferences().fio ?: ""
            val orders = orderRepository.getLastOrders(review.autoDestId).getOrNull() ?: listOf()
            // Orders are sorted newest first by the date parsed with DATE_PATTERN, kept only with
            // status "Received", and cut to five; details are fetched concurrently, and failed
            // results are dropped by mapNotNull, so seven received orders with one failed detail
            // call yield four items.
            val ordersDetailInfo = orders.sortedByDescending {
                it.orderDate.dateFormatIso8601(DATE_PATTERN)
            }
                .filter { it.status == "Received" }
                .take(REVIEW_ITEM_LIMIT)
                .map { async { orderRepository.getOrderDetailInfo(it.orderId) } }.awaitAll()
                .mapNotNull { it.getOrNull() }
                .map { it.toReviewOrderInfo(stringRes) }
            _userName.value = fio
            _ordersInfo.value = ordersDetailInfo
            // This preselects the newest order's number, or an empty string when no order
            // qualified.
            _selectedOrder.value = ordersDetailInfo.firstOrNull()?.orderNumber ?: ""

        }

        launchDefault {
            selectedItem.collect {
                // The emitted position is used directly as an index into the current ordersInfo
                // list, so it must be in range.
                _selectedOrder.value = _ordersInfo.value[it].orderNumber
            }
        }

        launchDefault {

            // combine reruns whenever either value changes. With route rating 4 and text "Good",
            // choosing rating 5 gives true, and going back to 4 with the same text gives false
            // again.
            combine(rating, inputReviewText) { r, t ->
                _isReviewChanged.value = r != review.rating || t != (review.textReview?.trimRepeatWhitesSpace() ?: "")
            }.collect()
        }


    }


    /**
     * loadingState is raised before launching and lowered once the repository answers; a success
     * emits closeWithAlert, and a failure becomes an alert message, or an empty string if the
     * processed error has none.
     */
    fun saveReview() {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_CONFIRM_CLICK)
        loadingState.value = true
        launchDefault {
            val result = reviewRepository.saveReview(
                autoDestId = autoDestId.value,
                rating = rating.value,
                textReview = inputReviewText.value,
                orderNumber = selectedOrder.value,
                userName = reviewUserName()
            )
            loadingState.value = false
            if (result.isSuccess) {
                _closeWithAlert.emit(true)
            }
            result.exceptionOrNull()?.processError()?.let { e ->
                _errorReviewText.update { e.alertError?.message ?: "" }
            }
        }
    }

    /**
     * This does nothing unless the review is editable and the route has a reviewId; unlike
     * saveReview, it emits close rather than closeWithAlert on success.
     */
    fun editReview() {
        if (isEditable.value) {
            review.reviewId?.let {
                launchDefault {
                    val result = reviewRepository.editReview(
                        reviewId = it,
                        userName = reviewUserName(),
                        rating = rating.value,
                        textReview = inputReviewText.value,
                        orderNumber = selectedOrder.value
                    )
                    loadingState.value = false
                    if (result.isSuccess) {
                        _close.emit(true)
                    }
                    result.exceptionOrNull()?.processError()?.let { e ->
                        _errorReviewText.update { e.alertError?.message ?: "" }
                    }
                }
            }
        }
    }

    /**
     * This deletes by the route's reviewId whenever one is present, without checking isEditable.
     */
    fun deleteReview() {
        review.reviewId?.let {
            launchDefault {
                val result = reviewRepository.deleteReview(it)
                loadingState.value = false
                if (result.isSuccess) {
                    _close.emit(true)
                }
                result.exceptionOrNull()?.processError()?.let { e ->
                    _errorReviewText.update { e.alertError?.message ?: "" }
                }
            }
        }
    }

    fun setRating(rating: Int) {
        Analytics.reportEvent(
            EVENT_TYPE.DRUGSTORE_RATE_BAR_ACTIVATED,
            mapOf("rating" to rating)
        )
        _rating.value = rating
        clearError()
    }


    fun onSelectItem(position: Int) {
        selectedItem.tryEmit(position)
    }


    /**
     * The stored name has repeated whitespace trimmed; an empty value makes reviewUserName fall
     * back to the guest name.
     */
    fun setInputUserName(text: String) {
        _inputUserName.value = text.trimRepeatWhitesSpace()
        clearError()
    }

    /**
     * The trimmed text feeds both the change check in onInit and the text sent by save and edit.
     */
    fun setReviewText(text: String) {
        _inputReviewText.value = text.trimRepeatWhitesSpace()
        clearError()
    }

    private fun clearError() {
        _errorReviewText.update { "" }
    }

    fun setScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_SHOW)
    }

    fun reportRateActivated() {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_REVIEW_ACTIVATED)
    }

    //если пользователь не ввел свое имя, будет отправлено имя гостя
    private fun reviewUserName(): String = _inputUserName.value.ifEmpty { stringRes.guestReview }
}
