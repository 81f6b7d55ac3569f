/*
 * Runs the cart's promo code field as a state machine held in a BehaviorSubject of
 * PromocodeScreenState. One subscription to that subject renders each state into LiveData for the
 * view. A second subscription switches to a handler for the current state, which waits for typed
 * text, an apply click or a cancel click, and feeds the resulting state back into the same
 * subject. Typed text reaches the handlers through the promocode LiveData observer and
 * inputSubject, and codes are checked and saved through CartInteractor. applyCart reconciles the
 * field with each successful cart load.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.Resolution
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.cart.data.model.response.getPromoDiscounts
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CheckPromocodeResolution
import ru.renrevia.screen.cart.domain.model.CartInfo
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

/**
 * screen is passed unchanged to every checkPromocode call.
 */
class CartPromocodeViewModel(
    private val screen: String,
    private val cartInteractor: CartInteractor
) : BaseViewModel() {

    /**
     * Single source of truth: applyCart and the logic subscription both push into it, and the UI
     * subscription reads from it.
     */
    val state: BehaviorSubject<PromocodeScreenState> = BehaviorSubject.create()
    /**
     * apply() and cancel() push into these PublishSubjects, so a click is lost unless the current
     * state's handler is subscribed at that moment.
     */
    private val cancelClickStream = PublishSubject.create<Unit>()
    private val applyClickStream = PublishSubject.create<Unit>()
    private val inputSubject = PublishSubject.create<String>()

    /**
     * Holds the last rendered state, which applyCart reads to decide whether to keep an Applied or
     * Canceled code.
     */
    val promocodeState = MutableLiveData<PromocodeScreenState>()
    val promocode = MutableLiveData<String>()
    val showCancel = MutableLiveData<Boolean>().putValue(false)
    val showApply = MutableLiveData<Boolean>().putValue(false)
    /**
     * 0 stands for no tint, and otherwise the value is a color resource id.
     */
    val underlineColor = MutableLiveData<Int>().putValue(0)
    val isPromoFocusable = MutableLiveData<Boolean>().putValue(true)
    /**
     * Fired when a check reports BranchNotFound, in both handleInput and handleApply.
     */
    val openBranchSelectEvent = SingleLiveEvent<Unit>()

    init {

        // UI
        disposable += state
            .debounce(200, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribe { promoscreenState: PromocodeScreenState ->
                promocodeState.postValue(promoscreenState)
                // Both buttons are hidden first, and only the matching branch below shows one
                // again. Debounce emits on a background scheduler, which is why postValue is used
                // here rather than setting the value.
                showCancel.postValue(false)
                showApply.postValue(false)

                when (promoscreenState) {
                    is PromocodeScreenState.Empty -> {
                        // Clears the text only when something is there. Posting an empty value
                        // unconditionally would feed another empty string into inputSubject
                        // through the observer.
                        promocode.value?.let {
                            if (it.isNotEmpty()) {
                                promocode.postValue("")
                            }
                        }
                        underlineColor.postValue(0)
                    }
                    is PromocodeScreenState.Applied -> {
                        // Logged for every distinct Applied state that survives the 200 ms
                        // debounce, including one restored by handleInit.
                        Analytics.logEvent(
                            Event.CART_PROMO_ENTER,
                            bundleOf(
                                "promocode" to promoscreenState.promocode
                            )
                        )

                        // Skips the write when the text already matches, so the observer does not
                        // push the same code back into inputSubject.
                        if (promocode.value != promoscreenState.promocode) {
                            promocode.postValue(promoscreenState.promocode)
                        }
                        showCancel.postValue(true)
                        underlineColor.postValue(R.color.color_green)
                    }
                    is PromocodeScreenState.Canceled -> {
                        showApply.postValue(true)
                        underlineColor.postValue(0)
                    }
                    is PromocodeScreenState.Checked -> {
                        showApply.postValue(true)
                        underlineColor.postValue(0)
                    }
                    is PromocodeScreenState.Invalid -> {
                        // Invalid shows neither button and keeps the text the user typed.
                        underlineColor.postValue(R.color.color_red)
                    }
                    else -> {}
                }
            }

        // logic
        disposable += state
            .distinctUntilChanged()
            .switchMap { screenState ->
                isPromoFocusable.postValue(screenState !is PromocodeScreenState.Applied)
                // switchMap disposes the previous handler when a new state arrives, so only the
                // current state's streams are live. Every state a handler emits goes back into
                // state through onNext, which closes the loop. Both the input field and the
                // buttons are locked only while a code is Applied.
                when (screenState) {

                    is PromocodeScreenState.InitValue -> {
                        handleInit(screenState)
                    }

                    is PromocodeScreenState.Empty -> {
                        // The saved code is cleared as soon as the field becomes Empty or Invalid,
                        // before any new input arrives.
                        cartInteractor.savePromocode(null)
                        handleInput(screenState)
                    }

                    is PromocodeScreenState.Invalid -> {
                        cartInteractor.savePromocode(null)
                        handleInput(screenState)
                    }

                    is PromocodeScreenState.Applied -> {
                        // Applied only listens for cancel, so text changes and apply clicks are
                        // ignored while a code is in effect.
                        handleCancel(screenState)
                    }

                    is PromocodeScreenState.Canceled -> {
                        // Canceled and Checked listen for both typing and apply. Whichever emits
                        // first switches the state, and that switch disposes the other stream.
                        Observable.merge(
                            handleInput(screenState),
                            handleApply(screenState)
                        )
                    }

                    is PromocodeScreenState.Checked -> {
                        Observable.merge(
                            handleInput(screenState),
                            handleApply(screenState)
                        )
                    }
                }
            }
            .subscribe { state.onNext(it) }

        // The view model passes itself as the lifecycle owner. Null values are dropped before they
        // reach inputSubject.
        promocode.observe(this, Observer<String> { inputText ->
            inputText?.let { inputSubject.onNext(inputText) }
        })
    }

    fun applyCart(baseResolution: Resolution.Success<CartInfo>) {
        val cartPromocodeState = promocodeState.value

        // Bad-promo warnings win over every other case. For example, warnings with messages A and
        // B produce Invalid(code, "A,\nB").
        val screenState = if (baseResolution.warnings.any { it.isBadPromo() }) {
            val promo = promocode.value ?: "<*********>"
            val message = baseResolution.warnings
                .filter { it.isBadPromo() }
                .joinToString(separator = ",\n") { it.message }
            PromocodeScreenState.Invalid(promo, message)
        } else if (cartPromocodeState is PromocodeScreenState.Applied) {
            // Keeps the applied code but refreshes the discount text from the newly loaded cart
            // pricing.
            val discounts = baseResolution.value.pricing.discounts.getPromoDiscounts().toString()
            PromocodeScreenState.Applied(cartPromocodeState.promocode, discounts)
        } else if (cartPromocodeState is PromocodeScreenState.Canceled) {
            PromocodeScreenState.Canceled(cartPromocodeState.promocode)
        } else {
            // With no applied or canceled code, the state restarts from InitValue, and handleInit
            // then restores any saved code.
            PromocodeScreenState.InitValue(baseResolution.value.pricing.discounts)
        }

        this@CartPromocodeViewModel.state.onNext(screenState)
    }

    /**
     * A new subscription is made each time the state changes, so distinctUntilChanged starts fresh
     * and the first text after a switch always passes.
     */
    private fun handleInput(oldState: PromocodeScreenState): Observable<PromocodeScreenState> {
        return inputSubject
            .distinctUntilChanged()
            .debounce {
                // Non-empty text must stay unchanged for 1000 ms before it is checked. Empty text
                // passes at once because the empty selector completes immediately.
                if (it.isNotEmpty()) {
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                } else {
                    Observable.empty<Long>()
                }
            }
            .switchMapSingle { promocode ->
                if (promocode.isEmpty()) {
                    // Clearing the field produces Empty without a server check.
                    Single.just(PromocodeScreenState.Empty())
                } else {
                    // switchMapSingle drops a check that is still pending when newer text arrives,
                    // so only the latest code's result becomes a state.
                    cartInteractor
                        .checkPromocode(screen, promocode)
                        .map { resolution: CheckPromocodeResolution ->
                            when (resolution) {
                                is CheckPromocodeResolution.Invalid -> {
                                    if (resolution is CheckPromocodeResolution.Invalid.BranchNotFound) {
                                        openBranchSelectEvent.call()
                                    }
                                    PromocodeScreenState.Invalid(promocode, resolution.cause)
                                }
                                is CheckPromocodeResolution.Valid -> {
                                    // A code is saved only after the check reports it valid.
                                    cartInteractor.savePromocode(promocode)
                                    PromocodeScreenState.Applied(promocode)
                                }
                            }
                        }
                }
            }
    }

    private fun handleInit(
        oldState: PromocodeScreenState.InitValue
    ): Observable<PromocodeScreenState> {
        // A null or empty saved code both lead to Empty.
        val appliedPromocode = cartInteractor.getSavedPromocode()
        return if (appliedPromocode.isNullOrEmpty()) {
            Observable.just(PromocodeScreenState.Empty())
        } else {
            // The discount text comes from the pricing carried by InitValue.
            val discounts = oldState.discounts.getPromoDiscounts().toString()
            Observable.just(
                PromocodeScreenState.Applied(
                    appliedPromocode,
                    discounts
                )
            )
        }
    }

    private fun handleApply(
        oldState: PromocodeScreenState
    ): Observable<PromocodeScreenState> {
        return applyClickStream
            .flatMapSingle {
                when (oldState) {
                    is PromocodeScreenState.Checked -> {
                        // A Checked code is saved and applied directly, with no server check, and
                        // its text is carried over into Applied.
                        cartInteractor.savePromocode(oldState.promocode)
                        Single.just(
                            PromocodeScreenState.Applied(
                                oldState.promocode,
                                oldState.text
                            )
                        )
                    }
                    is PromocodeScreenState.Canceled -> {
                        // A Canceled code is checked again on the io scheduler, and the result is
                        // mapped on the main thread.
                        cartInteractor
                            .checkPromocode(screen, oldState.promocode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { resolution: CheckPromocodeResolution ->
                                when (resolution) {
                                    is CheckPromocodeResolution.Invalid -> {
                                        if (resolution is CheckPromocodeResolution.Invalid.BranchNotFound) {
                                            openBranchSelectEvent.call()
                                        }
                                        PromocodeScreenState.Invalid(
                                            oldState.promocode,
                                            resolution.cause
                                        )
                                    }
                                    is CheckPromocodeResolution.Valid -> {
                                        cartInteractor.savePromocode(oldState.promocode)
                                        PromocodeScreenState.Applied(oldState.promocode)
                                    }
                                }
                            }
                    }
                    else -> {
                        // This branch is reached for any state other than Checked or Canceled. It
                        // logs the state's class name and emits Invalid with an empty code.
                        val errorMessage = "IllegalPromocodeState: Ошибка применения промокода"
                        FirebaseCrashlytics.getInstance().log(
                            "I/CartPromocodeViewModel: $errorMessage. oldState is '${oldState::class.java.simpleName}'"
                        )
                        Single.just(
                            PromocodeScreenState.Invalid("", errorMessage)
                        )
                    }
                }
            }
    }

    private fun handleCancel(
        oldState: PromocodeScreenState.Applied
    ): Observable<PromocodeScreenState> {
        return cancelClickStream
            .map {
                // Cancelling clears the saved code but keeps the text in Canceled, so the code can
                // be applied again.
                cartInteractor.savePromocode(null)
                PromocodeScreenState.Canceled(oldState.promocode)
            }
    }

    /**
     * Has an effect only while the state is Canceled or Checked.
     */
    fun apply() {
        applyClickStream.onNext(Unit)
    }

    /**
     * Has an effect only while the state is Applied.
     */
    fun cancel() {
        cancelClickStream.onNext(Unit)
    }
}
