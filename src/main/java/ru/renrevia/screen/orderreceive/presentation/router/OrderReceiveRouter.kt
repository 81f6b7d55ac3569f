/*
 * Turns view model events into navigation for the order-receive dialog. After bind, a close event
 * pops the dialog. A success result pops the dialog, pops order details too when the dialog came
 * from there, and then opens the success screen.
 */
package ru.renrevia.screen.orderreceive.presentation.router

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.orderreceive.presentation.view.OrderReceiveBottomSheetDialogFragment
import ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel

class OrderReceiveRouter(private val dialogFragment: OrderReceiveBottomSheetDialogFragment) {

    /**
     * Lazy, so the nav controller is looked up on first navigation, when the fragment is in a nav
     * host, not at construction.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(dialogFragment)
    }

    fun bind(viewModel: OrderReceiveViewModel) {
        with(viewModel) {
            // The fragment itself is the lifecycle owner, so the observers live until the fragment
            // is destroyed, not just its view.
            close.observe(dialogFragment, Observer { if (it != null) backRouter() })
            orderReceiveSuccess.observe(
                dialogFragment,
                Observer { if (it != null) openSuccessScreen(it) })
        }
    }

    /**
     * Example: (5, true) pops the dialog, then details if isFormDetails is set, then opens success
     * with 5 vitamins and the no-confirm flag true.
     */
    private fun openSuccessScreen(result: Pair<Int, Boolean>) {
        navController.popBackStack()

        // Opened from order details: close that screen as well
        if (dialogFragment.isFormDetails) {
            navController.popBackStack()
        }

        navController.navigate(
            R.id.to_order_receive_success, bundleOf(
                "args_vitamins_to_be_credited" to result.first,
                "args_without_confirm_code" to result.second
            )
        )
    }

    private fun backRouter() = navController.popBackStack()
}
