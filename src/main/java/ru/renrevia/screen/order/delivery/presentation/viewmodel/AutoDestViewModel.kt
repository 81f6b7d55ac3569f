/*
 * Wraps one destination as a list item: its fields are written into LiveData once, at
 * construction, and taps are reported through one-shot events. The Diffable methods make list
 * diffing treat any two such items as the same slot, and redraw a row only when the destination or
 * the cart flag differs.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.utils.putValue

class AutoDestViewModel(
    val autoDest: AutoDestCommon,
    private val hasEdrugItemsInCart: Boolean = false
) : BaseViewModel(), Diffable {

    val destination = MutableLiveData<Double>()
    val title = MutableLiveData<String?>().putValue(autoDest.name)
    val address = MutableLiveData<String?>().putValue(autoDest.address)
    val workTime = MutableLiveData<String?>().putValue(autoDest.workTime)
    val cashless = MutableLiveData<Boolean?>().putValue(autoDest.cashless)
    val rating = MutableLiveData<Float>().apply { value = autoDest.rating?.toFloat() }
    val reviewsCount = MutableLiveData<Int?>().putValue(autoDest.reviewsCount)
    /**
     * A null reviews count counts as zero, so the info shows only for a positive count: 3 shows
     * it, while null or 0 hides it.
     */
    val showReviewInfo = MutableLiveData<Boolean>().apply { value = (autoDest.reviewsCount ?: 0) > 0 }
    val isEDrug = MutableLiveData<Boolean?>().putValue(autoDest.eDrug)
    val comment = MutableLiveData<String>().apply { value = autoDest.comment }
    val commentAvailable = MutableLiveData<Boolean>().apply { value = !autoDest.comment.isNullOrEmpty() }
    /** true если в корзине есть ЕДЗ товары, а данная аптека не работает с ЕДЗ рецептами */
    val showEdrugAlert = MutableLiveData<Boolean>().apply { value = hasEdrugItemsInCart && autoDest.eDrug != true }

    val clickEvent = SingleLiveEvent<Unit>()
    val openReviewsList = SingleLiveEvent<AutoDestCommon>()

    fun onRatingClick() {
        openReviewsList.postValue(autoDest)
    }

    fun click() {
        clickEvent.call()
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        // Any two AutoDestViewModel instances count as the same item, so changes show up only
        // through isContentTheSameAs.
        if (other is AutoDestViewModel) return true
        return false
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Content matches only when both the destination and the cart flag are equal, so a change
        // in the cart alone redraws the row and its alert.
        if (other is AutoDestViewModel) return autoDest == other.autoDest && hasEdrugItemsInCart == other.hasEdrugItemsInCart
        return false
    }
}
