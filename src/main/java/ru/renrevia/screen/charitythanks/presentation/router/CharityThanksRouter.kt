/*
 * Turns the view model's close signal into navigation: after binding, each close value navigates
 * up from the dialog.
 */
package ru.renrevia.screen.charitythanks.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ru.renrevia.screen.charitythanks.presentation.view.CharityThanksBottomSheetDialogFragment
import ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel

class CharityThanksRouter(private val dialogFragment: CharityThanksBottomSheetDialogFragment) {
    fun bindViewModel(viewModel: CharityThanksViewModel) {
        // The fragment is the lifecycle owner, so close values arrive only while it is active.
        viewModel.close.observe(dialogFragment, Observer(::navigateBack))
    }

    private fun navigateBack(u: Unit) {
        dialogFragment.findNavController().navigateUp()
    }
}
