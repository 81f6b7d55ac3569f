/*
 * Turns the list view model's LiveData events into Navigation calls. It opens an empty editor,
 * opens the editor for an existing reminder, or pops the back stack.
 */
package ru.renrevia.screen.reminder.list.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel

class ReminderListRouter(private val fragment: Fragment) {

    /**
     * Lazy, so the NavController is looked up only at the first navigation rather than while bind
     * runs during onAttach.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: ReminderListViewModel) {

        // Observed with the fragment itself as owner, not its view lifecycle, so the subscription
        // lasts across view recreation. Null values are ignored.
        viewModel.createClick.observe(fragment, Observer {
            if (it != null) {
                navController.navigate(R.id.to_reminder_edit)
            }
        })

        viewModel.openEditor.observe(fragment, Observer {
            if (it != null) {
                // Same destination as creation, but with the emitted value passed under the
                // "REMINDER" key.
                navController.navigate(R.id.to_reminder_edit, bundleOf("REMINDER" to it))
            }
        })

        viewModel.back.observe(fragment, Observer {
            if (it != null) {
                navController.popBackStack()
            }
        })
    }

}
