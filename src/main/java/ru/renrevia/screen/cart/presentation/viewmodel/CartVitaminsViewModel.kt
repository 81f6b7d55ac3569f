/*
 * Holds the cart's vitamin-discount slider state and turns slider moves into a requested number of
 * vitamins. applyCart reads a cart response and derives the slider's lower and upper bounds, its
 * starting position and the flags the view observes. It also refreshes remote config to choose
 * between the old and new layout. onProgressChanged keeps the slider within those bounds, maps its
 * position to a discount percent and pushes the vitamin-paid part into a subject. The init block
 * debounces that subject and emits userChooseVitaminsDiscount with a vitamin count. Until
 * applyCart runs, the bounds are 0 and 10 and the default vitamins-per-percent is used.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.max
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.commonapi.response.VitaminsInfo
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers

class CartVitaminsViewModel(
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
) : BaseViewModel() {

    val isShowOldVitamins: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Receives the percent points to be paid by vitamins, as computed in onProgressChanged; the
     * init subscription turns them into a vitamin count.
     */
    val vitaminDiscountSelectedByUser = PublishSubject.create<Int>()
    /**
     * Receives raw positions from user drags and is used only to log that the slider was touched.
     */
    val vitaminSliderUsed = PublishSubject.create<Int>()
    val openVitamins = SingleLiveEvent<VitaminsInfo>()
    val hasAppliedVitamins = MutableLiveData<Boolean>().putValue(false)
    val cancelVitaminsDiscount = SingleLiveEvent<Unit>()
    val showCancel = MutableLiveData<Boolean>()
    val showApply = MutableLiveData<Boolean>()
    val showAdText = MutableLiveData<Boolean>()
    var vitaminsInfo = MutableLiveData<VitaminsInfo>()
    /**
     * Lowest allowed slider position: the part of the cart's current discount not covered by
     * vitamins. applyCart sets it.
     */
    var minSeekBar = 0
    var discountProgress = MutableLiveData<Int>()
    var discountPercent = MutableLiveData<Int>()
    var vitaminsPerPercent = MutableLiveData<Int>()
    var notEnoughVits = MutableLiveData<Boolean>().apply { value = false }
    var canUseVits = MutableLiveData<Boolean>().apply { value = false }
    var canUse1PercentVits = MutableLiveData<Boolean>().apply { value = false }
    var vitsToDiscount = MutableLiveData<Int>()
    val userChooseVitaminsDiscount = SingleLiveEvent<Int>()
    val howToGetVitamins = SingleLiveEvent<Unit>()

    /**
     * Highest allowed slider position, recomputed by applyCart; seekBarMax is the range end the
     * view observes.
     */
    var maxSeekBar = 10
    var seekBarMax = MutableLiveData<Int>().apply { value = maxSeekBar }

    init {
        // distinctUntilChanged drops repeats before the 500 ms debounce, so a fast drag yields one
        // request for the position where the user stops.
        disposable += vitaminDiscountSelectedByUser
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe { selectedValue ->
                val vitaminPercentSkal = vitaminsPerPercent.value ?: DEFAULT_VITAMINS_PER_PERCENT
                // Example: 4 percent points at 10 vitamins per percent requests 40 vitamins.
                val desireVit = selectedValue * vitaminPercentSkal

                // Nothing is posted when the cart already uses exactly this many vitamins.
                if (vitaminsInfo.value?.vitaminsUsed != desireVit) {

                    Analytics.logEvent(Event.CART_VITAMIN_CLICK, bundleOf("vitamins" to desireVit))
                    userChooseVitaminsDiscount.postValue(desireVit)
                }
            }
        disposable += vitaminSliderUsed
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe {
                Analytics.logEvent(Event.CART_DISCOUNT_CONTROLLER_ACTIVATED)
            }
    }

    fun howToGet() = howToGetVitamins.call()

    fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            vitaminSliderUsed.onNext(progress)
        }

        var seekBarProgress = progress

        // Positions outside minSeekBar..maxSeekBar snap back to the bound, and nothing is posted
        // for the rejected position.
        if (seekBarProgress < minSeekBar) {
            seekBar.progress = minSeekBar
            return
        }
        if (seekBarProgress > maxSeekBar) {
            seekBar.progress = maxSeekBar
            return
        }

        discountProgress.postValue(seekBarProgress)

        // Without an already applied discount the 1% step is skipped
        if (minSeekBar <= 0 && seekBarProgress != 0)
            // Example with minSeekBar 0: position 3 shows 4 percent, and position 0 stays 0.
            seekBarProgress++

        discountPercent.postValue(seekBarProgress)

        // Subtracting minSeekBar leaves only the points vitamins pay for; for example, min 2 at
        // position 5 gives 3.
        val currentSeekBarValue = seekBarProgress - minSeekBar
        vitaminDiscountSelectedByUser.onNext(currentSeekBarValue)
    }

    fun apply() {
        // Forwards the latest vitamin info, which is null before applyCart has posted any.
        openVitamins.postValue(vitaminsInfo.value)
    }

    fun cancel(): Unit = cancelVitaminsDiscount.call()

    fun applyCart(cartInfo: FullCartResponse) {
        checkRemoteConfig()
        vitaminsInfo.postValue(cartInfo.vitaminsInfo)

        val vitaminsCount = cartInfo.vitaminsInfo?.vitBalance ?: 0
        val vitaminsUsed = cartInfo.vitaminsInfo?.vitaminsUsed ?: 0

        showAdText.postValue(vitaminsCount == 0)

        hasAppliedVitamins.postValue(vitaminsUsed > 0)

        showCancel.postValue(vitaminsUsed > 0)
        showApply.postValue(cartInfo.vitaminsInfo?.getCanUseVitamins() == true)

        val vitaminsPerPercentServer = cartInfo.vitaminsInfo?.vitaminsPerPercent ?: DEFAULT_VITAMINS_PER_PERCENT
        vitaminsPerPercent.postValue(vitaminsPerPercentServer)

        // A zero rate from the server would divide by zero, so it counts as no used percent.
        val usedPercentDiscount = if (vitaminsPerPercentServer > 0) (vitaminsUsed / vitaminsPerPercentServer) else 0

        val currentDiscount = cartInfo.vitaminsInfo?.currentDiscount ?: 0
        // Example: a current discount of 5 with 30 vitamins used at 10 per percent gives min 2, so
        // the slider cannot go below 2.
        var min = (currentDiscount - usedPercentDiscount)
        val canUseAnyDiscount = min > 0
        if (min <= 0) {
            min = 0
        }
        minSeekBar = min

        canUse1PercentVits.postValue(canUseAnyDiscount)
        // Without a non-vitamin discount, positions sit one below the shown percent, so the range
        // ends at 9.
        seekBarMax.postValue(if (canUseAnyDiscount) 10 else 9)

        val forcePercentDiscount = if (vitaminsPerPercentServer > 0) vitaminsCount / vitaminsPerPercentServer else 0
        // This local shadows the field and is copied into it after the branches.
        var maxSeekBar: Int
        // Example: min 2 and a balance of 50 at 10 per percent gives 7. With min 0, 5 becomes
        // position 4, which shows as 5 percent.
        val max = minSeekBar + forcePercentDiscount
        if (max > 10 && canUseAnyDiscount) {
            maxSeekBar = 10
        } else if (max > 10) {
            maxSeekBar = 9
        } else {
            maxSeekBar = when (canUseAnyDiscount) {
                false -> max(0, max - 1)
                // With a non-vitamin discount, the upper bound never falls below minSeekBar.
                true -> if (max > minSeekBar) max else minSeekBar
            }

        }


        this.maxSeekBar = maxSeekBar
        val dbCurrentDiscount = cartInfo.vitaminsInfo?.currentDiscount ?: 0
        val dbMinDiscount = cartInfo.vitaminsInfo?.minDiscount ?: DEFAULT_VITAMINS_MIN_DISCOUNT_PERCENT
        // Vitamins still needed to reach the minimum discount. For example, a minimum of 2, a
        // current discount of 0 and 10 per percent gives 20, so a balance of 15 sets notEnoughVits
        // and vitsToDiscount 5.
        val diff = max(0, dbMinDiscount - dbCurrentDiscount) * vitaminsPerPercentServer
        val isNotEnoughVits = vitaminsCount in 1 until diff
        notEnoughVits.postValue(isNotEnoughVits)
        vitsToDiscount.postValue(diff - vitaminsCount)

        // A zero balance never enables vitamins, even when diff is 0.
        canUseVits.postValue(vitaminsCount > 0 && vitaminsCount >= diff)

        discountPercent.postValue(cartInfo.vitaminsInfo?.currentDiscount)

        // This reverses the shift in onProgressChanged: with minSeekBar 0, a 4 percent discount
        // sits at position 3. The result is null when the cart has no vitamin info.
        val progress = cartInfo.vitaminsInfo?.currentDiscount?.let {
            when (it) {
                0 -> 0
                else -> when (minSeekBar) {
                    0 -> it - 1
                    else -> it
                }
            }
        }
        discountProgress.postValue(progress)
    }

    private fun checkRemoteConfig() {
        disposable += firebaseConfigInteractor.update()
            .applyCompletableSchedulers()
            .doFinally {
                val isCartVitaminsNewEnabled = firebaseConfigInteractor.getFirebaseConfig().cartVitaminsNewEnabled
                isShowOldVitamins.postValue(!isCartVitaminsNewEnabled)
            }
            .subscribe({}, {})
    }

    companion object {
        const val DEFAULT_VITAMINS_MIN_DISCOUNT_PERCENT = 2
        const val DEFAULT_VITAMINS_PER_PERCENT = 10
    }
}
