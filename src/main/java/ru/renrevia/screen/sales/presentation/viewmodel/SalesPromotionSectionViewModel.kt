/*
 * Loads the first page of promotions through SalesInteractor and exposes them as item view models.
 * refresh pushes onto refreshSubject, whose subscription in init runs getActionList. The load
 * shows isProgress around the request. On success it clears isError and isRefreshing and posts the
 * mapped items; failures go to proceedError. Each item's open event is forwarded as openPromotion
 * carrying its Action.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.databinding.SalesPromotionSectionBinding
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor
import ru.renrevia.utils.DisallowInterceptTouchListener
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.putValue

class SalesPromotionSectionViewModel(
    private val salesInteractor: SalesInteractor
) : BaseViewModel() {

    /**
     * Emits once per refresh call; nothing loads until the first emission, since init only
     * subscribes.
     */
    private val refreshSubject = PublishSubject.create<Unit>()

    val items = MutableLiveData<List<SalesPromotionItemViewModel>>()

    val isContent = MutableLiveData<Boolean>().putValue(false)

    val isRefreshing = MutableLiveData<Boolean>().putValue(false)

    val isProgress = MutableLiveData<Boolean>()

    val openAllPromotions = SingleLiveEvent<Unit>()

    val openPromotion = SingleLiveEvent<Action>()

    init {
        disposable += refreshSubject
            .applyObservableSchedulers()
            .subscribe { getActionList() }
    }

    private fun getActionList() {
        // Every call requests page 0, so each refresh replaces the whole list rather than
        // appending to it.
        disposable += salesInteractor
            .loadActions(DEFAULT_PAGE)
            .applySingleSchedulers()
            .doOnSubscribe { isProgress.postValue(true) }
            .doAfterTerminate { isProgress.postValue(false) }
            .subscribe({ list ->
                isError.value = false
                isRefreshing.value = false

                val actionsList = list.map { createItem(it) }
                items.postValue(actionsList)
            }, ::proceedError)
    }

    private fun proceedError(exception: Throwable) {
        isRefreshing.value = false
        handleError(exception)
        isError.value = true
    }

    override fun onBind(dataBinding: ViewDataBinding) {
        (dataBinding as? SalesPromotionSectionBinding)?.actionsList?.addOnItemTouchListener(DisallowInterceptTouchListener)
    }

    private fun createItem(item: Action): SalesPromotionItemViewModel {

        val model = SalesPromotionItemViewModel(item)

        // Re-posts the item's own Action when its one-shot open event fires, so the screen only
        // needs to observe openPromotion.
        model.open.observe {
            openPromotion.postValue(item)
        }

        return model
    }

    /**
     * The success path of getActionList or proceedError sets isRefreshing back to false.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
        isRefreshing.value = true
    }

    fun openAllActions() {
        openAllPromotions.call()
    }

    private companion object {

        const val DEFAULT_PAGE = 0
    }

}
