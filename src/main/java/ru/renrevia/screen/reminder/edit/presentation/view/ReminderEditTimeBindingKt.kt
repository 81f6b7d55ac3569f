/*
 * Rebuilds a FlowLayout's children from a mixed list of add-button and time-slot view models,
 * inflating a data-bound row for each and sizing every row to half the layout's width so two share
 * a line.
 */
@file:JvmName("ReminderEditTimeBindingKt")

package ru.renrevia.screen.reminder.edit.presentation.view

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import org.apmem.tools.layouts.FlowLayout
import ru.renrevia.databinding.ReminderEditAddTimeBinding
import ru.renrevia.databinding.ReminderEditTimeBinding
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditAddTimeViewModel
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditTimeViewModel

@BindingAdapter("timeItems", "lifecycle")
fun FlowLayout.reminderEditTimeBinding(
    timeItems: List<Any>?,
    lifecycle : LifecycleOwner?
) {
    // Clearing first makes each rebind replace the old rows instead of appending more.
    removeAllViews()

    // A local copy of half the current width, read before the loop; a 720 px layout gives 360 px
    // rows, and inside apply this.width refers to the child's params.
    val width = width / 2

    // A null list adds nothing, and items of any other type are skipped.
    for (item in timeItems ?: emptyList()) {
        when (item) {
            is ReminderEditAddTimeViewModel -> {
                val binding = ReminderEditAddTimeBinding.inflate(LayoutInflater.from(context), this, true)
                binding.vm = item
                // Giving the row a lifecycle owner lets its layout observe LiveData such as a
                // slot's time.
                binding.lifecycleOwner = lifecycle
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    this.width = width
                }
            }
            is ReminderEditTimeViewModel -> {
                val binding = ReminderEditTimeBinding.inflate(LayoutInflater.from(context), this, true)
                binding.vm = item
                binding.lifecycleOwner = lifecycle
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    this.width = width
                }
            }
        }
    }
}
