/*
 * Keeps a flag for whether the next step is enabled, true at creation, and next() turns it off
 * before firing a one-shot event.
 */
package ru.renrevia.onboardingedrug.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class OnboardingEdrugViewModel: BaseViewModel() {
    val nextEvent = SingleLiveEvent<Unit>()
    val nextEnabled = MutableLiveData<Boolean>()

    init {
        nextEnabled.value = true
    }

    fun next() {
        // postValue applies false asynchronously, so observers may see the flag change after the
        // event has fired.
        nextEnabled.postValue(false)
        nextEvent.call()
    }
}
