/*
 * Runs the reminder list screen: each refresh emission loads all reminders through the interactor,
 * wraps each one in a row view model and publishes the rows with an isContent flag. createItem
 * forwards every row's events to list-level events, so a row click opens the editor and a row
 * delete enters the delete stream. That stream deletes the reminder through the interactor and
 * then removes the row from the current list without reloading. Create and back actions are passed
 * on as plain events.
 */
package ru.renrevia.screen.reminder.list.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.rx
import ru.renrevia.screen.reminder.domain.ReminderInteractor
import ru.renrevia.screen.reminder.domain.entity.Reminder
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ReminderListViewModel(private val interactor: ReminderInteractor) : BaseViewModel() {

    val refresh = PublishSubject.create<Unit>().apply {
        // isContent and items are declared further down but are only read when a value arrives,
        // after every field is set.
        disposable += flatMapSingle {
            interactor.getAllReminders()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty result sets isContent to false while still publishing the empty list.
                isContent.postValue(it.isNotEmpty())
                items.postValue(it.map { createItem(it) }
                )
            }, {
                handleError(it)
            })
    }

    val updateIsEnable = SingleLiveEvent<Pair<ReminderItemViewModel, Boolean>>()

    val openEditor = SingleLiveEvent<Reminder>()
    val back = SingleLiveEvent<Unit>()
    val createClick = SingleLiveEvent<Unit>()
    val delete = SingleLiveEvent<ReminderItemViewModel>().apply {
        disposable += rx(this@ReminderListViewModel)
            .flatMapCompletable {
                // doOnError with onErrorComplete turns a failed delete into completion, so the
                // outer stream keeps handling later deletes and the row stays in the list.
                interactor.delete(it.data)
                    .doOnComplete {
                        // Drop the deleted item from the shown list
                        val new = items.value?.minus(it)
                        isContent.postValue(!new.isNullOrEmpty())
                        items.postValue(new)
                    }
                    .doOnError { handleError(it) }
                    .onErrorComplete()
            }
            .subscribe()
    }

    val isContent = MutableLiveData<Boolean>().apply {
        putValue(false)
    }
    val items = MutableLiveData<List<ReminderItemViewModel>>()
    /**
     * Each row's events are observed with this list view model as the lifecycle owner.
     */
    fun createItem(data: Reminder) = ReminderItemViewModel(data, interactor)
        .apply {
            itemClick.observe(this@ReminderListViewModel, Observer {
                it ?: return@Observer
                openEditor.postValue(it)
            })
            delete.observe(this@ReminderListViewModel, Observer {
                it ?: return@Observer
                // The row posts only Unit, so the row itself is sent on to tell the delete stream
                // which reminder to remove.
                this@ReminderListViewModel.delete.postValue(this)
            })
            updateIsEnable.observe(this@ReminderListViewModel, Observer {
                it ?: return@Observer
                this@ReminderListViewModel.updateIsEnable.postValue(it)
            })
        }

    fun createClick() {
        Analytics.logEvent(Event.ADD_REMINDER_CLICK)
        createClick.call()
    }

    fun back() {
        back.call()
    }
}
