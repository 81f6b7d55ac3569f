package ru.renrevia.screen.feedbacksuccess.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

/**
 * Хранит логика и состояние [FeedbackSuccessFragment]
 *
 */
class FeedbackSuccessViewModel(
    private val userEmail: String?

) : BaseViewModel() {

    /** Команда: вернуться на предыдущий экран */
    val back = SingleLiveEvent<Unit>()

    /** Email пользователя */
    val email = MutableLiveData<String?>().apply {
        // Set once, at construction. A null email is kept as a null value.
        value = userEmail
    }

    /** Закрыть экран */
    val close = SingleLiveEvent<Unit>()

    /**
     * Fires a one-shot event. The router turns it into navigation to the profile section.
     */
    fun onCloseClick() {
        close.call()
    }
}
