/*
 * Keeps onboarding screen state in LiveData; next() first posts false to nextEnabled and then
 * fires nextEvent once, so re-enabling the action is up to whoever handles that event.
 */
package ru.renrevia.onboarding.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class OnboardingViewModel : BaseViewModel() {

    val nextEvent = SingleLiveEvent<Unit>()
    val description = MutableLiveData<String>()
    val imageRes = MutableLiveData<Int>()

    val nextEnabled = MutableLiveData<Boolean>().apply { value = true }

    fun next() {
        nextEnabled.postValue(false)
        nextEvent.call()
    }

}
