/*
 * Holds one time slot's hour:minute text, emitting its index, hour and minute on click so a picker
 * can open, and formatting the picker's result back into that text.
 */
package ru.renrevia.screen.reminder.edit.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.utils.putValue

class ReminderEditTimeViewModel(
    private val clickStream: SingleLiveEvent<Triple<Int, Int, Int>>,
    private val index: Int,
    private val timeValue: String?
) {
    /**
     * Falls back to 20:00 when no value is given.
     */
    val time = MutableLiveData<String>().putValue(timeValue ?: "20:00")

    fun click() {
        // A null value skips the event.
        val time = time.value?.let { parseTime(it) } ?: return
        clickStream.postValue(Triple(index, time.first, time.second))
    }

    fun updateTime(h: Int, m: Int) {
        time.postValue("${formatTime(h)}:${formatTime(m)}")
    }

    private fun parseTime(value: String): Pair<Int, Int> {
        val split = value.split(":").map {
            it.toInt()
        }
        return split[0] to split[1]
    }

    /**
     * Zero-pads to two digits: 7 becomes 07, while 15 stays 15.
     */
    private fun formatTime(input: Int): String {
        return if (input >= 10) {
            "$input"
        } else {
            "0$input"
        }
    }

}
