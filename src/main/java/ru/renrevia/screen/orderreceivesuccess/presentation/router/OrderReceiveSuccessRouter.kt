/*
 * Turns the view model's close event into navigation: bind observes close with the dialog as
 * lifecycle owner and, for any non-null value, pops the dialog's navigation back stack. The
 * NavController is looked up lazily, on the first pop.
 */
package ru.renrevia.screen.orderreceivesuccess.presentation.router

import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.Observer
import ru.renrevia.screen.orderreceivesuccess.presentation.view.OrderReceiveSuccessBottomSheetDialogFragment
import ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel

class OrderReceiveSuccessRouter(
    private val dialogFragment: OrderReceiveSuccessBottomSheetDialogFragment
) {
    private val navController by lazy {
        NavHostFragment.findNavController(dialogFragment)
    }

    fun bind(
        viewModel: OrderReceiveSuccessViewModel
    ) {
        viewModel.close.observe(dialogFragment, Observer {
            if (it != null) backRouter()
        })
    }

    private fun backRouter() {
        navController.popBackStack()
    }
}
