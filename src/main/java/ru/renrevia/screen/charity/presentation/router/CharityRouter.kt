/*
 * Turns CharityViewModel events into screen actions: navigation and toasts. bind must be called
 * once, and each observer is tied to the fragment's lifecycle.
 */
package ru.renrevia.screen.charity.presentation.router

import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.charity.presentation.view.CharityFragment
import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel
import android.widget.Toast
import androidx.lifecycle.Observer

class CharityRouter(private val fragment: CharityFragment) {


    private fun showMessage(text: String) = Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()

    /**
     * The charity screen is popped before the thanks destination opens, so going back from the
     * thanks screen does not return to the charity form.
     */
    private fun navigateToThanks(vm: CharityViewModel, unit: Unit) {
        vm.refresh()
        NavHostFragment.findNavController(fragment).navigateUp()
        NavHostFragment.findNavController(fragment).navigate(R.id.to_charity_thanks, null)
    }

    private fun navigateBack(unit: Unit) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }

    /**
     * The fragment itself is the lifecycle owner, not its view, because bind runs from onAttach
     * before any view exists.
     */
    fun bind(vm: CharityViewModel) {
        vm.backEvent.observe(fragment, Observer(this::navigateBack))
        vm.showError.observe(fragment, Observer(this::showMessage))
        vm.charityActionsViewModel.putCharityCompleted.observe(fragment, Observer { navigateToThanks(vm, it) })
    }
}
