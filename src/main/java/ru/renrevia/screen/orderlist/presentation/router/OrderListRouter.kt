/*
 * Turns order list view model events into navigation: bindViewModel observes each event LiveData
 * with the fragment as lifecycle owner and passes every non-null value to a private method that
 * navigates with bundle arguments, while a true error flag shows a server error alert whose retry
 * calls refresh.
 */
package ru.renrevia.screen.orderlist.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class OrderListRouter(private val fragment: Fragment) {

    /**
     * Looked up on first navigation, not when the router is built.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Call once per fragment instance, because a second call adds duplicate observers and each
     * event would then navigate twice.
     */
    fun bindViewModel(viewModel: OrderListViewModel) {
        viewModel.itemClick.observe(fragment, {
            it?.let {
                openOrder(it)
            }
        })

        viewModel.back.observe(fragment, {
            if (it != null) {
                openProfile()
            }
        })

        viewModel.repeatOrderEvent.observe(fragment, {
            if (it != null) {
                onOrderRepeat()
            }
        })

        viewModel.receiveOrderEvent.observe(fragment, {
            if (it != null) {
                onOrderReceiveClick(it)
            }
        })

        viewModel.isError.observe(fragment, {
            // False and null both leave the screen unchanged.
            if (it != null && it) {
                fragment.requireContext().showServerErrorAlert { viewModel.refresh() }
            }
        })
    }

    private fun openOrder(orderId: String) {
       navController.navigate(R.id.to_order, bundleOf("args_order_id" to orderId))
    }

    private fun openProfile() {
        navController.navigate(R.id.profile_section)
    }

    private fun onOrderRepeat() {
        navController.navigate(R.id.to_cart_section)
    }

    private fun onOrderReceiveClick(order: OrderInList) {
        // A null vitamin amount is sent as 0, so the receive screen always gets an Int argument.
        navController.navigate(
            R.id.to_order_receive, bundleOf(
                "args_order_id" to order.id,
                "args_vitamins_to_be_credited" to (order.vitaminsToBeCredited ?: 0)
            )
        )
    }
}
