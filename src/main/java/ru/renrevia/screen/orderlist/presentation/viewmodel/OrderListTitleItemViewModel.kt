/*
 * Section header item whose isExpand starts true and flips on each expand() call.
 */
package ru.renrevia.screen.orderlist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel

data class OrderListTitleItemViewModel(private val titleText: String, val isHistory: Boolean) : BaseViewModel() {

    val title = MutableLiveData<String>().apply { value = titleText }

    val isExpand = MutableLiveData<Boolean>().apply { value = true }

    fun expand() {
        // A null value counts as false, so the next state is true; postValue applies later on the
        // main thread.
        isExpand.postValue(!(isExpand.value ?: false))
    }
}
