/*
 * Confirms that an order was received, either with an entered code or without one. A
 * BehaviorSubject of OrderReceiveState works as a state machine. One subscription turns each state
 * into a Single that produces the next state and feeds it back into the subject. A second,
 * debounced subscription renders each state into the LiveData fields. Idle and Error wait for
 * refresh, while Loading calls the interactor.
 */
package ru.renrevia.screen.orderreceive.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.extensions.getErrorMessage
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.utils.extensions.applyCompletableSchedulers

class OrderReceiveViewModel(
    private val orderId: String,
    private val vitaminsToBeCredited: Int,
    private val orderListInteractor: OrderListInteractor
) : BaseViewModel() {

    /**
     * Starts Idle with no code; the first init subscription writes every next state back into this
     * subject.
     */
    private val state = BehaviorSubject.createDefault<OrderReceiveState>(OrderReceiveState.Idle())
    val refresh = PublishSubject.create<Unit>()

    val isCodeError = MutableLiveData<Boolean>().apply { value = false }
    val isShowInputClear = MutableLiveData<Boolean>().apply { value = false }
    val isShowProgressButton = MutableLiveData<Boolean>().apply { value = false }
    val codeErrorText = MutableLiveData<String>()

    val close = SingleLiveEvent<Unit>()
    /**
     * Holds the vitamins count and whether confirmation ran without a code: true from
     * onReceiveClick, false from the state machine.
     */
    val orderReceiveSuccess = SingleLiveEvent<Pair<Int, Boolean>>()
    val inputClearEvent = SingleLiveEvent<Unit>()

    val inputCode = MutableLiveData<String>()

    init {

        // The states are plain classes without equals, so distinctUntilChanged drops only a repeat
        // of the same instance. switchMap cancels the pending Single of the previous state, so a
        // refresh wait is dropped once Loading arrives.
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap {
                when (it) {
                    is OrderReceiveState.Idle -> subscribeIdle(it)
                    is OrderReceiveState.Error -> subscribeIdle(it)
                    is OrderReceiveState.Loading -> subscribeLoading(it)
                }
                    .toObservable()
            }
            .subscribe(
                { state.onNext(it) },
                { handleError(it) }
            )

        // Debounce keeps only the last state of any 200 ms burst, so a Loading quickly replaced by
        // Idle may never be rendered.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is OrderReceiveState.Idle -> {
                            codeErrorText.postValue("")
                            isShowInputClear.postValue(!it.code.isNullOrEmpty())
                            // Only an Idle with a non-blank code, which comes from a successful
                            // confirmOrder, reports success; the initial Idle and a blank-code
                            // Idle do not.
                            if (!it.code.isNullOrBlank()) {
                                orderReceiveSuccess.postValue(Pair(vitaminsToBeCredited, false))
                            }
                        }
                        is OrderReceiveState.Error -> {
                            codeErrorText.postValue(it.errorMessage)
                            isShowInputClear.postValue(!it.code.isNullOrEmpty())
                        }
                        is OrderReceiveState.Loading -> {
                        }
                    }
                    isCodeError.postValue(it is OrderReceiveState.Error)
                    isShowProgressButton.postValue(it is OrderReceiveState.Loading)
                },
                { handleError(it) }
            )
    }

    private fun subscribeIdle(oldState: OrderReceiveState): Single<OrderReceiveState> {
        // firstOrError takes a single refresh emission per wait, keeping the code of the state
        // that is waiting.
        return refresh
            .map { OrderReceiveState.Loading(oldState.code) as OrderReceiveState }
            .firstOrError()
    }

    private fun subscribeLoading(oldState: OrderReceiveState): Single<OrderReceiveState> {
        return if (oldState.code.isNullOrBlank()) {
            // A blank code skips the network call and ends in Idle with an empty code.
            Single.just(oldState.code.orEmpty())
        } else {
            orderListInteractor
                .confirmOrder(orderId, oldState.code)
                .doOnSubscribe { isShowProgressButton.postValue(true) }
                .doFinally { isShowProgressButton.postValue(false) }
                .applyCompletableSchedulers()
                .toSingle { oldState.code }
        }
            .map { OrderReceiveState.Idle(it) as OrderReceiveState }
            .onErrorReturn {

                // Retry with the current input if it differs from the code that just failed
                val preparedCode = "QO${inputCode.value}"

                // Example: input "1234567" gives "QO1234567", which has length 9, so it is not
                // retried and becomes an Error.
                if (preparedCode != oldState.code && preparedCode.length > 9) {
                    OrderReceiveState.Loading(preparedCode)
                } else {
                    OrderReceiveState.Error(oldState.code, it.getErrorMessage().orEmpty())
                }
            }
    }

    fun onCloseClick() {
        close.call()
    }

    fun onReceiveClick() {
        // Uses the same "QO" prefix as the retry path; blank input leaves the code null.
        val code = if (inputCode.value.isNullOrBlank()) {
            null
        } else {
            "QO${inputCode.value}"
        }

        if (code.isNullOrBlank()) {
            // Without a code, this bypasses the state machine and reports success with the flag
            // set to true.
            disposable +=
                orderListInteractor
                    .confirmOrder(orderId)
                    .doOnSubscribe { isShowProgressButton.postValue(true) }
                    .doFinally { isShowProgressButton.postValue(false) }
                    .applyCompletableSchedulers()
                    .subscribe(
                        { orderReceiveSuccess.postValue(Pair(vitaminsToBeCredited, true)) },
                        { handleError(it) }
                    )
        } else {
            // Pushing Loading directly starts confirmation at once from any state, without waiting
            // for refresh.
            state.onNext(OrderReceiveState.Loading(code))
        }
    }

    fun onInputClear() {
        inputClearEvent.call()
    }
}
