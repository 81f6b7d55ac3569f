/*
 * Drives the review screen for one AutoDestCommon. Construction copies its header fields into
 * LiveData and, when it has an id, fetches the first review list. items holds a title row followed
 * by one AutoDestReviewItemViewModel per review. bindPharmacyReviewList replaces that list on the
 * first load. loadMore fetches later pages, guarded by isLoading, and appends only reviews whose
 * ids are not yet shown.
 */
package ru.renrevia.screen.pharmacyreview.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.hmsgms.getLatLng

class AutoDestReviewViewModel(
    private val autoDest: AutoDestCommon,
    private val autoDestReviewInteractor: AutoDestReviewInteractor
) : BaseViewModel() {
    val items = MutableLiveData<List<BaseViewModel>>()

    val isProgress = MutableLiveData<Boolean>()

    val title = MutableLiveData<String>()

    val cashless = MutableLiveData<Boolean>()

    val description = MutableLiveData<String>()

    val distance = MutableLiveData<String>()

    val showDistance = MutableLiveData<Boolean>()

    val rating = MutableLiveData<Double>()

    val reviewCount = MutableLiveData<String>()

    val isEDrug = MutableLiveData<Boolean>()

    val comment = MutableLiveData<String>()

    val commentAvailable = MutableLiveData<Boolean>()

    val close = SingleLiveEvent<Unit>()

    private var currentPage = 0
    private var isLoading = false

    init {
        // Set synchronously, unlike the posted fields below, so progress already reads true when
        // construction returns.
        isProgress.value = true
        title.postValue(autoDest.name)
        cashless.postValue(autoDest.cashless)
        description.postValue(getDescription(autoDest))
        showDistance.postValue(autoDest.getLatLng() != null)
        rating.postValue(autoDest.rating)
        isEDrug.postValue(autoDest.eDrug)
        comment.postValue(autoDest.comment)
        // True only for a non-null, non-empty comment.
        commentAvailable.postValue(!autoDest.comment.isNullOrEmpty())
        // With a null id no review request is made.
        autoDest.id?.let { requestReviewList(it) }
    }

    fun getCurrentPage() = currentPage

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun isLoading() = isLoading

    /**
     * This is the same flag loadMore checks first, so setting it true from outside blocks further
     * page requests.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun onCloseClick() {
        close.postValue(Unit)
    }

    /**
     * Builds the address plus a newline, then the work-time line, skipping each empty part. For
     * example, with only workTime "9-21" the result is just the work-time line; with neither part
     * it is an empty string.
     */
    private fun getDescription(autoDest: AutoDestCommon): String {
        val descriptionText = StringBuilder()

        if (!autoDest.address.isNullOrEmpty()) {
            descriptionText.append("${autoDest.address}\n")
        }
        if (!autoDest.workTime.isNullOrEmpty()) {
            descriptionText.append("Режим работы: ${autoDest.workTime}")
        }

        return descriptionText.toString()
    }

    /**
     * Uses the call without a page number. An empty result still flags the error, shows the
     * message and binds a list holding only the title row.
     */
    private fun requestReviewList(autoDestId: String) {
        disposable += autoDestReviewInteractor.getAutoDestReviews(autoDestId)
            .applySingleSchedulers()
            .subscribe(
                { list ->
                    isProgress.postValue(false)
                    isError.postValue(list.isNullOrEmpty())
                    if (list.isNullOrEmpty()) showError.postValue("Список пуст")
                    bindPharmacyReviewList(list)
                },
                {
                    isProgress.postValue(false)
                    isError.postValue(true)
                    handleError(it)
                }
            )
    }

    fun loadMore() {
        if (isLoading) return
        // pages hold 30 reviews; load the next one only once the current page is filled
        if (currentPage * 30 <= items.value?.size ?: 0) {
            autoDest.id?.let {
                // Raised before subscribing so repeated calls are ignored until success or error
                // clears it.
                isLoading = true
                val nextPage = currentPage + 1
                disposable += autoDestReviewInteractor.getAutoDestReviews(it, nextPage)
                    .applySingleSchedulers()
                    .subscribe(
                        { list ->
                            isLoading = false
                            // The page advances only on success, so a failed page is requested
                            // again on the next call.
                            currentPage = nextPage
                            isProgress.postValue(false)
                            addPharmacyReviewList(list)
                        },
                        {
                            isLoading = false
                            isProgress.postValue(false)
                            isError.postValue(true)
                            handleError(it)
                        }
                    )
            }
        }
    }

    /**
     * Replaces the whole list: title row first, then reviews in the order received.
     */
    private fun bindPharmacyReviewList(reviewList: List<AutoDestReview>) {
        val list = mutableListOf<BaseViewModel>()

        list.add(AutoDestReviewTitleViewModel())

        list.addAll(reviewList.map { AutoDestReviewItemViewModel(it) })

        items.postValue(list)
    }

    private fun addPharmacyReviewList(reviewList: List<AutoDestReview>) {
        // Falls back to a list holding only the title row when items has no value yet, which keeps
        // the header first.
        val currentList = items.value ?: mutableListOf(AutoDestReviewTitleViewModel())

        // Only item rows carry ids; the safe cast skips the title row, and new reviews whose ids
        // are already shown are dropped.
        val existingIds =
            items.value?.mapNotNull { (it as? AutoDestReviewItemViewModel)?.autoDestReview?.id } ?: emptyList()
        val filteredList = reviewList.filter { it.id !in existingIds }

        val updatedList = filteredList.map { AutoDestReviewItemViewModel(it) }

        // If the page brings nothing new, items is not re-posted, though currentPage has still
        // advanced.
        if (updatedList.isNotEmpty()) {
            items.postValue(currentList + updatedList)
        }
    }
}
