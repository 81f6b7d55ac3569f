/*
 * Holds the phone-entry screen's state: the entered phone text, a validity flag recomputed on
 * every change of it, and one-shot events for moving next, skipping auth and opening the
 * agreement. The next and skip actions log an analytics event before posting their event.
 */
package ru.renrevia.auth.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class AuthPhoneViewModel : BaseViewModel() {

    /**
     * The mask must match the whole string, so "+7 (912) 345-67-89" is valid and "79123456789" is
     * not.
     */
    private val phoneRegex = "\\+7 \\([\\d]{3}\\) [\\d]{3}-[\\d]{2}-[\\d]{2}".toRegex()

    val nextEvent = SingleLiveEvent<String>()
    val noAuthEvent = SingleLiveEvent<Unit>()
    val openAgreement = SingleLiveEvent<Unit>()
    val phoneNumber = MutableLiveData<String>()

    val isPhoneCorrect = MutableLiveData<Boolean>().apply {
        value = false
    }

    init {
        // BaseViewModel is itself a LifecycleOwner. Validity is recomputed on every phone change.
        phoneNumber.observe(this, Observer {
            // A null value turns into the text "null", which fails the match.
            val validatePhoneNumber = phoneRegex.matches(it.toString())
            isPhoneCorrect.postValue(validatePhoneNumber)
        })
    }

    fun onAgreementClick() {
        openAgreement.call()
    }

    fun onNextClick() {
        Analytics.logEvent(Event.AUTH_NEXT_CLICK)
        // Posts the current text without checking isPhoneCorrect.
        nextEvent.postValue(phoneNumber.value)
    }

    fun onNoAuthClick() {
        Analytics.logEvent(Event.AUTH_WITHOUT_REGISTRATION_CLICK)
        noAuthEvent.call()
    }
}
