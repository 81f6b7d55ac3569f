/*
 * Models one row of the reminder list: it exposes the reminder's name and an enabled flag seeded
 * from it, and turns row actions into events. Toggling flips the flag and posts the new value both
 * to the row's own state and to isEnabledChange, whose stream hands each value to the interactor
 * to save. A click posts a copy of the reminder with the current flag. Delete only fires an event
 * and leaves the removal to whoever observes it.
 */
package ru.renrevia.screen.reminder.list.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.rx
import ru.renrevia.screen.reminder.domain.ReminderInteractor
import ru.renrevia.screen.reminder.domain.entity.Reminder
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

/**
 * Being a data class, two rows are equal when their reminder and interactor are equal, which the
 * parent list relies on when removing a row.
 */
data class ReminderItemViewModel(val data: Reminder,
                                 private val interactor: ReminderInteractor
) : BaseViewModel() {


    val itemClick = SingleLiveEvent<Reminder>()
    val delete = SingleLiveEvent<Unit>()
    val updateIsEnable = SingleLiveEvent<Pair<ReminderItemViewModel, Boolean>>()

    val title = data.name
    val isEnabled = MutableLiveData<Boolean>().apply {
        putValue(data.isEnable)
    }

    val isEnabledChange = SingleLiveEvent<Boolean>().apply {
        // The save stream is built when the row is created and its subscription is kept in
        // disposable; a failed save goes to handleError.
        disposable += rx(this@ReminderItemViewModel)
            .flatMapCompletable {
                interactor.updateIsEnabledReminder(data, it)
            }
            .subscribe({}, {
                handleError(it)
            })
    }

    fun itemClick() {
        Analytics.logEvent(Event.EDIT_REMINDER_CLICK)
        // Toggling never changes data, so the current flag is read from isEnabled and
        // data.isEnable is only the fallback.
        val value = isEnabled.value ?: data.isEnable
        itemClick.postValue(data.copy(isEnable = value))
    }

    fun updateEnabled() {
        // An unknown state switches to disabled
        val value = isEnabled.value?.not() ?: false
        // The same value feeds the view and the save, so a row showing true becomes false in both
        // places.
        isEnabled.postValue(value)
        isEnabledChange.postValue(value)
    }

    fun delete() {
        Analytics.logEvent(Event.DELETE_REMINDER_CLICK)
        delete.call()
    }
}
