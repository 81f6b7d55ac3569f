/*
 * Computes footer visibility for a list of size items: above three items a show-all control
 * appears until pressed, and showAllClick then swaps it for the total and fires showAllEvent.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class NewOrderEdrugsFooterViewModel(
    val size: Int,
    val edrugsTotalPrice: Double?,
    var showAllItems: Boolean = false
) : BaseViewModel() {
    val showAllEvent = SingleLiveEvent<Unit>()
    val isShowAll = MutableLiveData<Boolean>().apply { value = size > 3 && !showAllItems }
    /**
     * With size 5, the total shows only after show-all is pressed; with size 2 it always shows;
     * with size 1 it never shows.
     */
    val isShowTotal = MutableLiveData<Boolean>().apply { value = if (size > 3) showAllItems else size > 1 }
    val count = MutableLiveData<Int>().apply { value = size }
    /**
     * Null when no total price was passed in.
     */
    val price = MutableLiveData<Float>().apply { value = edrugsTotalPrice?.toFloat() }

    fun showAllClick() {
        showAllItems = true
        isShowAll.postValue(false)
        isShowTotal.postValue(true)
        showAllEvent.call()
    }
}
