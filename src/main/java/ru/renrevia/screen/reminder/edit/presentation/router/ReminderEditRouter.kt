/*
 * Turns view-model events into navigation: bind observes the back and time-change streams with the
 * fragment as lifecycle owner, popping the back stack or opening a time picker whose result goes
 * back through updateTime.
 */
package ru.renrevia.screen.reminder.edit.presentation.router

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel
import ru.renrevia.utils.TimePickerDialog

class ReminderEditRouter(val fragment: Fragment) {

    /**
     * Resolved on first use rather than when the module constructs the router.
     */
    private val navController : NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bind(viewModel: ReminderEditViewModel) {
        viewModel.back.observe(fragment) {
            it?.let {
                navController.popBackStack()
            }
        }
        viewModel.timeChange.observe(fragment) {
            // The triple destructures as slot index, hour and minute; the index is returned
            // unchanged so the same slot is updated.
            it?.let { (index, h, m) ->
                TimePickerDialog(fragment.requireContext(), h, m) { newH, newM ->
                    viewModel.updateTime(index, newH, newM)
                }.show()
            }
        }
    }
}
