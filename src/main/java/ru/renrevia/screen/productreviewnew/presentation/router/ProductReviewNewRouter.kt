/*
 * Turns view model events into navigation and dialogs for the new-review fragment. bindViewModel
 * attaches observers tied to the fragment's lifecycle: a back event pops the back stack, an error
 * string shows an alert, and an unauthorized event shows the auth prompt.
 */
package ru.renrevia.screen.productreviewnew.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.screen.productreviewnew.presentation.view.ProductReviewNewFragment
import ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel
import ru.renrevia.utils.worker.showErrorAlert

class ProductReviewNewRouter(
        private val fragment: ProductReviewNewFragment
) {

    /**
     * The lookup is deferred until the first back event, when the fragment sits inside a
     * navigation host.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: ProductReviewNewViewModel) {
        // Null emissions are skipped, so only non-null values trigger navigation or a dialog.
        viewModel.backEvent.observe(fragment, Observer<Unit> { if (it != null) navController.popBackStack() })
        viewModel.showError.observe(fragment, Observer<String> {
            if (it != null) fragment.requireContext()
                .showErrorAlert(it)
        })
        viewModel.unauthAlert.observe(fragment, Observer<Unit> {
            if (it != null) fragment
                .requireActivity().showAuthAlert(R.string.auth_prompt_favorites_add)
        })
    }

}
