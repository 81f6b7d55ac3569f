/*
 * Drives the donate form in the charity list. It reloads the user's vitamin balance on creation
 * and after each reset, tracks the slider value and the position of its label, and sends the
 * chosen amount to CharityInteractor. The progress flag brackets the request, and
 * putCharityCompleted fires once on success. The balance stream and the submit request are both
 * added to the inherited disposable.
 */
package ru.renrevia.screen.charity.presentation.viewmodel

import android.content.res.Resources
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.screen.charity.domain.interactor.CharityInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.extensions.applySchedulers

class CharityActionsItemViewModel(
    private val charityInteractor: CharityInteractor,
    private val profInteractor: ProfInteractor
) : BaseViewModel(), Diffable {

    /**
     * Each emission restarts the balance load set up in init.
     */
    private val refresh = PublishSubject.create<Unit>()

    val vitaminsAmount = MutableLiveData<Int>()

    val userName = MutableLiveData<String>()

    /**
     * Slider value in vitamins, which is the amount submitSharity sends. It starts at 0.
     */
    var vitaminsProgress = MutableLiveData<Int>().apply { setValue(0) }

    var selectedVitsTranslationX = MutableLiveData<Float>().apply {
        // 16 dp in pixels. For example, 480 dpi gives 48f and 420 dpi gives 42f.
        setValue(Resources.getSystem().displayMetrics.densityDpi / 160f * 16f)
    }

    var hideInRatingChecked = MutableLiveData<Boolean>()

    val isShowProgressButton = MutableLiveData<Boolean>().apply { setValue(false) }

    val putCharityCompleted = SingleLiveEvent<Unit>()

    /**
     * Any two instances count as the same item with the same content, so list diffing never
     * rebinds this row.
     */
    override fun isItemTheSameAs(other: Any?) = other is CharityActionsItemViewModel

    override fun isContentTheSameAs(other: Any?) = other is CharityActionsItemViewModel

    /**
     * postValue lets this run off the main thread. The new values are applied later on the main
     * thread.
     */
    fun reset() {
        refresh.onNext(Unit)
        vitaminsProgress.postValue(0)
        selectedVitsTranslationX.postValue(Resources.getSystem().displayMetrics.densityDpi / 160f * 16f)
    }

    private fun resetProgressButton() {
        isShowProgressButton.postValue(false)
    }

    private fun getProfile(unit: Unit) = profInteractor.getUserVitBalance().applySchedulers()

    private fun notifyCharityCompleted() {
        putCharityCompleted.call()
    }

    private fun updateVitaminsAmount(integer: Int?) {
        vitaminsAmount.postValue(integer)
    }

    private fun showProgressButton(disposable: Disposable) {
        isShowProgressButton.postValue(true)
    }

    /**
     * Nothing is sent when the progress is null. A null hide-in-rating value is sent as false.
     */
    fun submitCharity() {
        vitaminsProgress.value?.let { vits ->
            disposable += charityInteractor.putCharity(vits, userName.value, hideInRatingChecked.value == true)
                .applySchedulers()
                .doOnSubscribe { showProgressButton(it) }
                // hide the progress once the request has terminated
                .doAfterTerminate { resetProgressButton() }
                .subscribe({ notifyCharityCompleted() }, { handleError(it) })
        }
    }

    /**
     * Changes made in code, such as reset setting 0, are ignored here.
     */
    fun onVitaminsSeek(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return

        vitaminsProgress.postValue(progress)
        // The label follows the thumb's left edge in the parent's coordinates. For example,
        // seekBar.left 40 plus thumb left 120 gives 160f.
        selectedVitsTranslationX.postValue((seekBar.left + seekBar.thumb.bounds.left).toFloat())
    }

    /**
     * switchMap drops an unfinished load when a new refresh arrives. A failed load is reported and
     * replaced with an empty stream, so the outer subscription stays alive for later refreshes.
     */
    init {
        disposable += refresh
            .startWith(Unit) // Trigger the first load right away
            .switchMap { unit ->
                getProfile(unit).toObservable()
                    .doOnError { e -> handleError(e) }
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribe({ updateVitaminsAmount(it) }, { handleError(it) })

        // The name is read once here. If there is no profile or no name, userName stays empty.
        profInteractor.getProfile()?.name?.let { userName.postValue(it) }
    }
}
