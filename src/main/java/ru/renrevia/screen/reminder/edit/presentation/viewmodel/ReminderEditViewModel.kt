/*
 * Backs the screen that creates a reminder when none is passed in, or edits the one given. Form
 * fields live in LiveData that the view binds to. They are turned into Rx streams so that validity
 * is recomputed on every change. Button taps arrive as single-shot events and are handled off
 * those streams. The time rows in items are built after a short delay, and save reads them back
 * together with the name, dosage and weekday flags. Save and delete both end by firing back.
 */
package ru.renrevia.screen.reminder.edit.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function9
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.rx
import ru.renrevia.screen.reminder.domain.ReminderInteractor
import ru.renrevia.screen.reminder.domain.entity.DosageType
import ru.renrevia.screen.reminder.domain.entity.Reminder
import ru.renrevia.utils.putValue

/**
 * A null reminder means create mode: fields start empty, Monday to Sunday start unchecked, and
 * save generates a new id.
 */
class ReminderEditViewModel(
    private val interactor: ReminderInteractor,
    private val reminder: Reminder?
) : BaseViewModel() {

    val back = SingleLiveEvent<Unit>()
    val save = SingleLiveEvent<Unit>()
    val delete = SingleLiveEvent<Unit>()
    /**
     * Stays false until every validated field has emitted at least once, because combineLatest
     * waits for all nine sources.
     */
    val canSave = MutableLiveData<Boolean>().putValue(false)

    val addTime = SingleLiveEvent<Unit>()
    val timeChange = SingleLiveEvent<Triple<Int, Int, Int>>()

    /**
     * Shows the reminder's name when editing, or a fixed default title when creating.
     */
    val title = reminder?.name ?: "Новое напоминание"
    val isUpdate = reminder != null
    val loading = MutableLiveData<Boolean>().putValue(true)

    val name = MutableLiveData(reminder?.name ?: "")
    val dosage = MutableLiveData(reminder?.dosage?.toString() ?: "")
    val dosageType = MutableLiveData(reminder?.dosageType ?: DosageType.PILL)

    /**
     * Days are stored as strings of the Calendar constants, so Monday matches "2" and Sunday
     * matches "1".
     */
    val monday = MutableLiveData<Boolean>().putValue(reminder?.days?.contains(Calendar.MONDAY.toString()) ?: false)
    val tuesday = MutableLiveData<Boolean>().putValue(reminder?.days?.contains(Calendar.TUESDAY.toString()) ?: false)
    val wednesday = MutableLiveData<Boolean>().putValue(reminder?.days?.contains(Calendar.WEDNESDAY.toString()) ?: false)
    val thursday = MutableLiveData<Boolean>().putValue(reminder?.days?.contains(Calendar.THURSDAY.toString()) ?: false)
    val friday = MutableLiveData<Boolean>().putValue(reminder?.days?.contains(Calendar.FRIDAY.toString()) ?: false)
    val saturday = MutableLiveData<Boolean>().putValue(reminder?.days?.contains(Calendar.SATURDAY.toString()) ?: false)
    val sunday = MutableLiveData<Boolean>().putValue(reminder?.days?.contains(Calendar.SUNDAY.toString()) ?: false)

    /**
     * Holds time rows followed by exactly one add-time row at the end, and the code that appends
     * rows relies on that order.
     */
    val items = MutableLiveData<List<Any>>()

    init {

        disposable += Flowable.combineLatest(
            name.rx(this),
            dosage.rx(this),
            monday.rx(this),
            tuesday.rx(this),
            wednesday.rx(this),
            thursday.rx(this),
            friday.rx(this),
            saturday.rx(this),
            sunday.rx(this),
            Function9 { name: String, dosage: String, monday: Boolean, tuesday: Boolean, wednesday: Boolean, thursday: Boolean, friday: Boolean, saturday: Boolean, sunday: Boolean ->
                if (name.isEmpty()) {
                    return@Function9 false
                }
                // A blank, non-numeric or non-positive dosage blocks saving, so "abc" becomes 0
                // and is rejected while "2" passes.
                if ((dosage.toIntOrNull() ?: 0) <= 0) {
                    return@Function9 false
                }
                if (!monday && !tuesday && !wednesday && !thursday && !friday && !saturday && !sunday) {
                    return@Function9 false
                }
                true
            }
        ).subscribe({ canSave.postValue(it) }, this::handleError)

        // The debounce merges rapid taps into a single added row. Example: with [t0, t1, add] of
        // size 3, take(2) plus a new row at index 2 plus a fresh add row gives [t0, t1, t2, add].
        disposable += addTime.rx(this)
            .debounce(200, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = items.value
                if (list != null) {
                    // The last item is the "add time" entry: insert a new time before it
                    items.postValue(list.take(list.size - 1) + createTime(list.size - 1, "20:00") + createAddTime())
                }
            }, this::handleError)

        disposable += delete.rx(this)
            .debounce(200, TimeUnit.MILLISECONDS, Schedulers.computation())
            .flatMap {
                // This only works in update mode, since the force unwrap throws when reminder is
                // null.
                interactor.delete(reminder!!).andThen(Flowable.just(Unit))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                back.call()
            }, this::handleError)

        // Fills the list after 50 ms, starting from the saved times or from a single 20:00 row,
        // and then clears loading.
        disposable += Single.timer(50, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = reminder?.times?.mapIndexed { index, s -> createTime(index, s) }?.toMutableList<Any>() ?: mutableListOf<Any>(createTime(0, "20:00"))
                list.add(createAddTime())
                items.postValue(list)
                loading.postValue(false)
            }, this::handleError)

        // Builds the reminder from the current field values. The force unwraps assume the dosage
        // parses as an integer, which is the same check that canSave applies.
        disposable += save.rx(this)
            .flatMap {
                val result = Reminder(
                    reminder?.id ?: UUID.randomUUID().toString(),
                    name.value!!,
                    reminder?.isEnable ?: true,
                    dosage.value?.toIntOrNull()!!,
                    dosageType.value!!,
                    collectTimes().toMutableList(),
                    collectDays().toMutableList()
                )
                // Update receives both the new and the old reminder, while a new reminder goes
                // through save.
                if (reminder != null) {
                    interactor.update(result, reminder).andThen(Flowable.just(Unit))
                } else {
                    interactor.save(result).andThen(Flowable.just(Unit))
                }
            }.subscribe({
                back.call()
            }, this::handleError)
    }

    /**
     * Keeps only time rows with a value, so the add-time row is skipped and the result follows the
     * list order.
     */
    private fun collectTimes() = items.value?.mapNotNull {
        (it as? ReminderEditTimeViewModel)?.time?.value
    } ?: emptyList()

    /**
     * Days come out in Monday to Sunday order. For example, Monday and Friday checked gives ["2",
     * "6"].
     */
    private fun collectDays() = listOf(
        if (monday.value == true) Calendar.MONDAY.toString() else null,
        if (tuesday.value == true) Calendar.TUESDAY.toString() else null,
        if (wednesday.value == true) Calendar.WEDNESDAY.toString() else null,
        if (thursday.value == true) Calendar.THURSDAY.toString() else null,
        if (friday.value == true) Calendar.FRIDAY.toString() else null,
        if (saturday.value == true) Calendar.SATURDAY.toString() else null,
        if (sunday.value == true) Calendar.SUNDAY.toString() else null,
    ).filterNotNull()

    private fun createAddTime() = ReminderEditAddTimeViewModel(
        addTime
    )

    /**
     * The index is the row's position in items, and updateTime uses it to find the row again.
     */
    private fun createTime(index: Int, time: String) = ReminderEditTimeViewModel(
        timeChange,
        index,
        time
    )

    fun save() {
        save.call(); }

    fun delete() = delete.call()

    fun back() = back.call()

    /**
     * An index that is out of range, or that points at the add-time row, changes nothing.
     */
    fun updateTime(index: Int, h: Int, m: Int) {
        (items.value?.getOrNull(index) as? ReminderEditTimeViewModel)?.updateTime(h, m)
    }

    fun selectDosageType(pos: Int) {
        // pos must be a valid index into DosageType.values(), otherwise it throws.
        dosageType.postValue(DosageType.values()[pos])
    }
}
