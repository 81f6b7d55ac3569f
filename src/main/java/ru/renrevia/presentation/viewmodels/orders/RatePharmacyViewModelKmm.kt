/*
 * Drives a screen where the user rates a pharmacy after an order. On init it loads the stored user
 * preferences and the pharmacy named by the route's autoDestId at the same time, then publishes
 * the pharmacy's name, address and formatted order sum as state. The UI fills the rating and
 * review flows. makeReview sends them under the user's name; success emits closeWithAlert, while a
 * failure, like the close button, posts a reject and then emits navigateBack.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.RatePharmacyModel
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString

abstract class RatePharmacyViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Dependencies are resolved from the Kodein container when the view model is constructed.
     */
    private val autoDestRepository: IAutoDestRepository = Inject.di.instance()
    private val reviewRepository: IAutoDestReviewRepository = Inject.di.instance()
    private val stringRes: MRString = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()

    private val _state = MutableStateFlow<RatePharmacyModel?>(null)
    /**
     * Null is filtered out, so collectors get nothing until the pharmacy loads; if that load
     * fails, this flow never emits.
     */
    val state: Flow<RatePharmacyModel> = _state.asStateFlow().filterNotNull()
    /**
     * Set in loadPharmacyInfo and read only by makeReview to pick the reviewer's name.
     */
    private val profile = MutableStateFlow<UserPreferencesModel?>(null)

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _navigateBack = MutableSharedFlow<Unit>()
    val navigateBack: SharedFlow<Unit> = _navigateBack.asSharedFlow()
    private val _closeWithAlert = MutableSharedFlow<Unit>()
    val closeWithAlert: SharedFlow<Unit> = _closeWithAlert.asSharedFlow()


    private val _rating = MutableStateFlow(0)
    val rating: StateFlow<Int> = _rating.asStateFlow()

    private val _review = MutableStateFlow("")
    val review: StateFlow<String> = _review.asStateFlow()

    private val _hintText = MutableStateFlow("")
    val hintText: StateFlow<String> = _hintText.asStateFlow()

    /**
     * Decoded from saved state; supplies autoDestId for every repository call and totalOrderSum
     * for the header.
     */
    private val autoDestReviewModel: Route.RatePharmacy = savedStateHandle.toRoute<Route.RatePharmacy>()

    override fun onInit() {
        super.onInit()
        loadPharmacyInfo()
    }

    fun reportScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_SHOW)
    }

    fun makeReview() {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_CONFIRM_CLICK)
        launchDefault {
            // If makeReview runs before the preferences load finishes, profile is still null and
            // the guest label is used.
            val clientFio = profile.value?.fio
            // Both null and empty FIO fall back to the guest label.
            val username = if (clientFio.isNullOrEmpty()) stringRes.guestReview else clientFio
            val result = reviewRepository.saveReview(
                autoDestReviewModel.autoDestId,
                _rating.value,
                _review.value,
                userName = username
            )
            if (result.isSuccess) {
                _closeWithAlert.emit(Unit)
            }
            // A failed save is treated as a rejected review
            if (result.exceptionOrNull() != null) {
                postAutoDestReviewReject()
            }
        }
    }

    fun savePharmacyReview(review: String) {
        _review.value = review.trimRepeatWhitesSpace()
    }

    fun setRating(rating: Int) {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_BAR_ACTIVATED, mapOf("rating" to rating))
        _rating.value = rating
        // Ratings 1 and 2 get the negative hint; 0 and 3 to 5 get the regular hint.
        _hintText.value = if (rating in 1..2) stringRes.reviewHintNegative else stringRes.reviewHint
    }

    fun closeButtonClick() {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_SKIP_CLICK)
        postAutoDestReviewReject()
    }

    fun onReviewTextClick() {
        Analytics.reportEvent(EVENT_TYPE.DRUGSTORE_RATE_REVIEW_ACTIVATED)
    }

    private fun loadPharmacyInfo() {
        launchDefault {
            // Both requests start concurrently. The profile is awaited first, so it is stored even
            // when the pharmacy request fails.
            val userInfo = async { profileRepository.getLocalUserPreferences() }
            val autoDest = async { autoDestRepository.getAutoDestById(autoDestReviewModel.autoDestId) }
            profile.value = userInfo.await()
            val result = autoDest.await()
            // On failure _state stays null, so state never emits.
            if (result.isSuccess) {
                val model = result.getOrThrow().toModel()
                val totalSum = stringRes.totalPriceForReview(autoDestReviewModel.totalOrderSum)
                _state.value = RatePharmacyModel(autoDestName = model.name, autoDestAddress = model.address, orderSum = totalSum)
            }
        }
    }

    private fun postAutoDestReviewReject() {
        launchDefault {
            autoDestRepository.postAutoDestReviewReject(autoDestReviewModel.autoDestId)
            // Back navigation is emitted only after the reject request returns.
            _navigateBack.emit(Unit)
        }
    }
}
