/*
 * Exposes an isRingChecked flag that starts as false and a goToOrderList event. Both goToOrderList
 * and backClick fire that same event, so either one leads wherever its observer navigates.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class NewOrderCreatedViewModel : BaseViewModel() {
    val isRingChecked = MutableLiveData<Boolean>().apply { value = false }

    val goToOrderList = SingleLiveEvent<Unit>()

    fun goToOrderList() {
        goToOrderList.call()
    }

    fun backClick(){
        goToOrderList.call()
    }
}
