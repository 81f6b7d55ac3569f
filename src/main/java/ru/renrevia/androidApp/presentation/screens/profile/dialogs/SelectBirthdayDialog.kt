/*
 * Shows a date picker dialog preset from the model's day.month.year string, and hands the picked
 * date back as epoch milliseconds through the model's save callback. A single Calendar is shared.
 * setCurrentDay writes the parsed date into it, onViewCreated copies it into the picker, and
 * getSelectDate writes the picker's date back into it before reading the time. Only year, month
 * and day are ever set, so the returned value keeps the time of day at which the calendar was
 * first created.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

import java.util.Calendar

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SelectBirthdayDialogBinding
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.profile.SelectBirthdayModel

class SelectBirthdayDialog :
    DialogFragment(R.layout.select_birthday_dialog), IDialogModelSetter<SelectBirthdayModel> {

    override fun getTheme(): Int {
        return androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert
    }

    private lateinit var binding: SelectBirthdayDialogBinding
    private var birthdayModel: SelectBirthdayModel? = null

    /**
     * Created on first use with the current date and time, and every field not overwritten keeps
     * that value.
     */
    private val calendar by lazy { Calendar.getInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectBirthdayDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                ru.renrevia.R.drawable.bg_select_gender_dialog
            )
        )

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            val selectDate = getSelectDate()
            birthdayModel?.onSaveClick?.invoke(selectDate)
            dismiss()
        }

        setCurrentDay()

        val year = calendar[Calendar.YEAR];

        val month = calendar[Calendar.MONTH];

        val day = calendar[Calendar.DAY_OF_MONTH];

        binding.datePicker.updateDate(year, month, day)

        // Limiting the picker to the current moment stops a future date from being chosen.
        binding.datePicker.maxDate = System.currentTimeMillis()
    }

    private fun getSelectDate(): Long {
        val year = binding.datePicker.year

        val month = binding.datePicker.month

        val dayOfMonth = binding.datePicker.dayOfMonth

        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        return calendar.timeInMillis
    }

    private fun setCurrentDay() {
        // Parses for example "05.03.1990" into day 5, month index 2 and year 1990. A missing or
        // non-numeric part keeps the calendar's current value, and a null or empty string leaves
        // the calendar at today.
        val currentDate = birthdayModel?.currentDate ?: ""

        if (currentDate.isNotEmpty()) {
            val list = currentDate.split(".")
            val day = list.getOrNull(0)?.toIntOrNull() ?: calendar[Calendar.DAY_OF_MONTH]
            val month = getMonth(list.getOrNull(1)?.toIntOrNull())
            val year = list.getOrNull(2)?.toIntOrNull() ?: calendar[Calendar.YEAR]

            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
        }
    }

    /**
     * Converts the one-based month from the string to Calendar's zero-based index, so 3 becomes 2,
     * or falls back to the current month when none was parsed.
     */
    private fun getMonth(month: Int?): Int {
        return if(month == null) {
            calendar[Calendar.MONTH]
        } else {
            month - 1
        }
    }


    override fun setDialogModel(model: SelectBirthdayModel) {
        birthdayModel = model
    }

    companion object {
        const val SELECT_BIRTHDAY_TAG = "SelectBirthdayDialog"
    }
}
