/*
 * Alert dialog with a 24-hour time picker preset to the given hour and minute. It passes the
 * picked values to the listener only when the positive button is pressed, and the negative button
 * only closes it.
 */
package ru.renrevia.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import ru.renrevia.R

class TimePickerDialog(context: Context, private val hour: Int, private val minute: Int, private val listener: (hour: Int, minute: Int) -> Unit): AlertDialog(context) {
    init {
        val inflater = LayoutInflater.from(context)
        val content = inflater.inflate(R.layout.time_picker, null)
        val tp = content.findViewById<TimePicker>(R.id.timePicker)
        tp.setIs24HourView(true)
        tp.currentHour = hour
        tp.currentMinute = minute
        setView(content)
        // The picker is read when the button is tapped, so the listener gets the user's final
        // choice, not the initial values.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), {_, _ -> listener(tp.currentHour, tp.currentMinute) })
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), {_, _ ->})
    }
}
