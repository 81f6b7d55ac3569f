/*
 * Drives the cart's promo-code section: entering, applying and removing codes. Text in promocode
 * toggles canApply and clears invalid. apply sends the code through CartInteractor; on success it
 * posts the returned cart and resets the input, and on failure it posts the error text and sets
 * invalid. applyCart turns the cart's codes into sorted item view models, and their delete or
 * cancel events call removePromocode, which also posts the updated cart.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import kotlin.comparisons.compareValues
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.commonapi.response.CartPromoCode
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.extensions.getErrorMessage
import ru.renrevia.utils.putValue

class CartNewPromocodesViewModel(
    private val cartInteractor: CartInteractor
) : BaseViewModel() {

    val cart = MutableLiveData<FullCartResponse>()
    val promocode = MutableLiveData<String>()
    val invalid = MutableLiveData<Boolean>().putValue(false)
    val errorMessage = MutableLiveData<String>()
    val canApply = MutableLiveData<Boolean>().putValue(false)
    val isProgress = MutableLiveData<Boolean>().putValue(false)
    val promocodesModels = MutableLiveData<List<CartPromocodeItemViewModel>>()
    val clearFocus = MutableLiveData<Boolean>()
    private var itemModels: List<CartPromocodeItemViewModel>? = null

    init {
        // Each non-null change enables apply only for non-empty text and drops any earlier error
        // flag; this also runs when apply or cancel reset the text to empty.
        promocode.observe(this) {
            if (it != null) {
                when {
                    it.isEmpty() -> canApply.postValue(false)
                    else -> canApply.postValue(true)
                }
                invalid.postValue(false)
            }
        }
    }

    fun apply() {
        val promocodeStr = promocode.value ?: ""
        if (promocodeStr.isNotEmpty()) {
            // Turned off before the request so a second tap cannot resend; after an error it stays
            // false until the text changes again.
            canApply.postValue(false)
            disposable += cartInteractor.putCartPromoCode(promocodeStr)
                .applySingleSchedulers()
                .doOnSubscribe { isProgress.postValue(true) }
                .doAfterTerminate { isProgress.postValue(false) }
                .subscribe({
                    cart.postValue(it)
                    promocode.postValue("")
                    clearFocus.postValue(true)
                }, ::proceedError)
        }
    }

    private fun proceedError(error: Throwable) {
        errorMessage.postValue(error.getErrorMessage())
        invalid.postValue(true)
        handleError(error)
    }

    fun cancel() {
        promocode.postValue("")
    }

    fun applyCart(cart: FullCartResponse) {
        // Old item models are detached first, otherwise their events would still call
        // removePromocode after being replaced.
        itemModels?.forEach {
            it.onDelete.removeObservers(this)
            it.onCanceled.removeObservers(this)
        }
        // Used codes first, then codes with errors, then the rest
        val models = cart.promoCodes?.sortedWith(Comparator { promocode1, promocode2 ->
            compareValues(
                when {
                    // Ranks are 1 for used, 2 for error and 3 otherwise; sortedWith is stable, so
                    // plain A, used B, error C becomes B, C, A.
                    promocode1.isUsed == true -> 1
                    promocode1.hasError == true -> 2
                    else -> 3
                },
                when {
                    promocode2.isUsed == true -> 1
                    promocode2.hasError == true -> 2
                    else -> 3
                }
            )
        })?.map { promocode ->
            CartPromocodeItemViewModel(promocode).apply {
                onDelete.observe(this@CartNewPromocodesViewModel) {
                    if (it != null) removePromocode(promocode)
                }
                onCanceled.observe(this@CartNewPromocodesViewModel) {
                    if (it != null)
                        removePromocode(promocode)
                }
            }
        }
        // When the cart has no promoCodes list, models is null and null is posted.
        itemModels = models
        promocodesModels.postValue(models)
    }

    private fun removePromocode(promocode: CartPromoCode) {
        // Codes with a null promoCode string are skipped; failures go only to handleError and
        // never set invalid.
        promocode.promoCode?.apply {
            disposable += cartInteractor.deleteCartPromoCode(this)
                .applySingleSchedulers()
                .subscribe({
                    cart.postValue(it)
                }, ::handleError)
        }
    }
}
