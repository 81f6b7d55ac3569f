/*
 * Wraps one push-history entry for display in a list row. Every LiveData is filled once, when the
 * object is built, from the item and the isShowDate flag, so later changes to the item do not
 * reach these fields. Taps are reported through the click event, which the row's owner observes.
 */
package ru.renrevia.screen.profilepushhistory.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.profilepushhistory.domain.model.PushHistoryItem

class PushHistoryItemViewModel(private val item: PushHistoryItem, val isShowDate: Boolean) : BaseViewModel() {

    val title = MutableLiveData<String>().apply { value = item.title }
    val text = MutableLiveData<String>().apply { value = item.text }
    val date = MutableLiveData<String>().apply { value = item.getDateText() }
    val time = MutableLiveData<String>().apply { value = item.getTimeText() }
    /**
     * True only when the item's image URL is neither null nor empty; imageUrl below still holds
     * the raw value, which may be null.
     */
    val showImageUrl = MutableLiveData<Boolean>().apply { value = !item.imageUrl.isNullOrEmpty() }
    val imageUrl = MutableLiveData<String>().apply { value = item.imageUrl }
    val showDate = MutableLiveData<Boolean>().apply { value = isShowDate }
    val iconBgColorId = MutableLiveData<Int>().apply { value = item.getIconBgColorRes() }
    val iconId = MutableLiveData<Int>().apply { value = item.getIconRes() }

    val click = SingleLiveEvent<Unit>()

    fun click() = click.call()
}
