package ru.renrevia.screen.charity.presentation.viewmodel

import android.content.res.Resources
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import ec.c_2
import jc.f_2
import jc.k_2
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.screen.charity.domain.interactor.CharityInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.extensions.applySchedulers
import ru.renrevia.utils.extensions.withSchedulers
import zc.b_2

class CharityActionsItemViewModel(
    private val charityInteractor: CharityInteractor,
    private val profInteractor: ProfInteractor
) : BaseViewModel(), Diffable {

    private val refresh = b_2<Unit>()

    val vitaminsAmount = MutableLiveData<Int>()

    val userName = MutableLiveData<String>()

    /**
     * reset() returns this to 0.
     */
    var vitaminsProgress = MutableLiveData<Int>().apply { m(0) }

    var selectedVitsTranslationX = MutableLiveData<Float>().apply {
        // Integer division runs before multiplying by 16f. For example, 480 dpi gives 3 * 16f =
        // 48f, and 420 dpi gives 2 * 16f = 32f.
        m(Resources.getSystem().displayMetrics.densityDpi / 160 * 16f)
    }

    var hideInRatingChecked = MutableLiveData<Boolean>()

    val isShowProgressButton = MutableLiveData<Boolean>().apply { m(false) }

    val putCharityCompleted = SingleLiveEvent<Unit>()

    /**
     * Any two instances count as the same, unchanged item.
     */
    override fun isItemTheSameAs(other: Any?) = other is CharityActionsItemViewModel

    override fun isContentTheSameAs(other: Any?) = other is CharityActionsItemViewModel

    /**
     * Reloads the vitamins amount and restores the slider and label offset to their start values.
     */
    fun reset() {
        refresh.e(Unit)
        vitaminsProgress.k(0)
        selectedVitsTranslationX.k(Resources.getSystem().displayMetrics.densityDpi / 160 * 16f)
    }

    private fun resetProgressButton() {
        isShowProgressButton.k(false)
    }

    private fun getProfile(unit: Unit) = profInteractor.getVitamins().withSchedulers()

    private fun notifyCharityCompleted() {
        putCharityCompleted.call()
    }

    private fun updateVitaminsAmount(integer: Int?) {
        vitaminsAmount.k(integer)
    }

    private fun showProgressButton(disposable: c_2) {
        isShowProgressButton.k(true)
    }

    fun submitCharity() {
        // Nothing is sent while vitaminsProgress holds no value. A null hideInRatingChecked counts
        // as false, and userName may be null.
        vitaminsProgress.value?.let { vits ->
            val observer = f_2({ handleError(it) }, { notifyCharityCompleted() })
            charityInteractor.putCharity(vits, userName.value, hideInRatingChecked.value == true)
                .applySchedulers()
                .k { showProgressButton(it) }
                // hide the progress once the request has terminated
                .j(hc.a_2.d, hc.a_2.d, hc.a_2.c, hc.a_2.c, { resetProgressButton() }, hc.a_2.c)
                .a(observer)
            y6.a_2.f(savingDisposable, observer)
        }
    }

    /**
     * Progress set from code is ignored, so only user drags move the label.
     */
    fun onVitaminsSeek(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return

        vitaminsProgress.k(progress)
        // This is the thumb's left edge in the parent. For example, seekBar.left 32 plus thumb
        // left 100 gives 132f.
        selectedVitsTranslationX.k((seekBar.left + seekBar.thumb.bounds.left).toFloat())
    }

    init {
        val observer = k_2<Int>({ updateVitaminsAmount(it) }, { handleError(it) }, hc.a_2.c, hc.a_2.d)
        refresh
            .A(Unit) // Trigger the first load right away
            .r { getProfile(it) }
            .d(observer)
        y6.a_2.f(savingDisposable, observer)

        // userName stays unset if there is no profile or no full name.
        profInteractor.getProf()?.getFullName()?.let { userName.k(it) }
    }
}
