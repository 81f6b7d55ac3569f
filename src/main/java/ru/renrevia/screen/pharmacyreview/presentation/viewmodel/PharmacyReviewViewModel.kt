/*
 * Holds the state of the pharmacy review sheet. bindPharmacy posts the pharmacy's fields and
 * starts a review request that runs on the io scheduler and is observed on the main thread. Its
 * result clears progress and sets isError. Then it either builds the list, a title row followed by
 * one row per review, or posts an error message. The subscription goes into the disposable
 * inherited from BaseViewModel.
 */
package ru.renrevia.screen.pharmacyreview.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.Resolution
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.orderlist.domain.model.Pharmacy
import ru.renrevia.screen.pharmacyreview.domain.PharmacyReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.model.PharmacyReview

class PharmacyReviewViewModel(
    private val pharmacyReviewInteractor: PharmacyReviewInteractor
) : BaseViewModel() {

    val items = MutableLiveData<List<BaseViewModel>>()

    /**
     * Starts as true so progress shows until the first result arrives; either outcome sets it to
     * false.
     */
    val isProgress = MutableLiveData<Boolean>().apply { value = true }

    val title = MutableLiveData<String>()

    val cashless = MutableLiveData<Boolean>()

    val description = MutableLiveData<String>()

    val distance = MutableLiveData<String>()

    val showDistance = MutableLiveData<Boolean>()

    val rating = MutableLiveData<Int>()

    val reviewCount = MutableLiveData<String>()

    val error = MutableLiveData<String>()

    val close = SingleLiveEvent<Unit>()

    fun onCloseClick() {
        close.postValue(Unit)
    }

    fun bindPharmacy(pharmacy: Pharmacy) {
        title.postValue(pharmacy.name)
        cashless.postValue(pharmacy.cashless)
        description.postValue(getDescription(pharmacy))
        // Distance is shown only when the pharmacy has a location.
        showDistance.postValue(pharmacy.location != null)
        rating.postValue(pharmacy.rating)
        requestReviewList(pharmacy.id)
    }

    /**
     * With address "A" and workTime "9-21" the result is "A\nРежим работы: 9-21". A null or empty
     * part is skipped, and when both are missing the result is an empty string.
     */
    private fun getDescription(pharmacy: Pharmacy) = with(StringBuilder()) {
        if (pharmacy.address?.isNotEmpty() == true) {
            append("${pharmacy.address}\n")
        }
        if (pharmacy.workTime?.isNotEmpty() == true) {
            append("Режим работы: ${pharmacy.workTime}")
        }
        toString()
    }

    private fun requestReviewList(pharmacyId: String) {
        disposable += pharmacyReviewInteractor.getPharmacyReviews(pharmacyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                isProgress.postValue(false)
                // isError comes from BaseViewModel; it is true for an error and also for a
                // successful but empty list.
                isError.postValue(shouldShowError(result))

                when (result) {
                    is Resolution.Success -> proceedSuccessResult(result.value)
                    is Resolution.Error -> error.postValue(result.getOverriddenErrorMessage())
                }
            }
    }

    private fun proceedSuccessResult(reviewList: List<PharmacyReview>) {
        // An empty list posts the message and still goes on to bind the list, so items holds just
        // the title row.
        if (reviewList.isEmpty()) {
            error.postValue("Список пуст")
        }
        bindPharmacyReviewList(reviewList)
    }

    /**
     * An Error result short-circuits to true; any other result is cast to Success, and an empty
     * list counts as an error.
     */
    private fun shouldShowError(result: Resolution<List<PharmacyReview>>) =
        result is Resolution.Error || (result as Resolution.Success<List<PharmacyReview>>).value.isEmpty()

    private fun bindPharmacyReviewList(reviewList: List<PharmacyReview>) {
        val resultList: MutableList<BaseViewModel> = mutableListOf()
        resultList.add(PharmacyReviewTitleViewModel())
        // The constructor reference makes one item view model per review, in the same order, after
        // the title row.
        resultList += reviewList.map(::PharmacyReviewItemViewModel)
        items.postValue(resultList)
    }
}
