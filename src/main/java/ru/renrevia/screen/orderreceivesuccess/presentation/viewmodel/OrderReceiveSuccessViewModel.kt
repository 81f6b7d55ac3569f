/*
 * Backs a success screen: it keeps two constructor values for display, fetches the user's vitamin
 * balance once when it is built, and exposes a one-shot close event.
 */
package ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers

class OrderReceiveSuccessViewModel(
    val vitaminsToBeCredited: Int,
    val noCode: Boolean,
    private val profileInteractor: ProfInteractor
) : BaseViewModel() {
    val close = SingleLiveEvent<Unit>()
    val vitaminsProfile = MutableLiveData<Int>()

    /**
     * The request starts as soon as the view model exists, and the subscription is added to
     * disposable. On failure, handleError runs and vitaminsProfile stays unset.
     */
    init {
        disposable += profileInteractor.getUserVitBalance()
            .applySingleSchedulers()
            .subscribe({
                vitaminsProfile.postValue(it)
            }, {
                handleError(it)
            })
    }

    fun onCloseClick() {
        close.call()
    }
}
