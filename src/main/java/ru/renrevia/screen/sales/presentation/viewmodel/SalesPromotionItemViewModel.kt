/*
 * Wraps one Action as a list item. Its photo path and name are fixed at construction as image and
 * title, and click fires the one-shot open event for a parent to observe.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.utils.putValue

class SalesPromotionItemViewModel(item: Action) : BaseViewModel() {

    val open = SingleLiveEvent<Unit>()

    val image = MutableLiveData<String>().putValue(item.photoPath)

    val title = MutableLiveData<String>().putValue(item.name)

    fun click() {
        open.call()
    }

}
