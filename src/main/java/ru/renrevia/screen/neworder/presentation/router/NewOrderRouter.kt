/*
 * Turns the order screens' LiveData events into navigation, dialogs and activity launches for one
 * fragment. Each bind overload registers observers tied to the fragment's lifecycle. The progress
 * and error dialogs are built lazily from the fragment's context, so they are shared by all events
 * and must first be touched while the fragment is attached. Navigation is posted to the fragment's
 * view rather than run inside the observer.
 */
package ru.renrevia.screen.neworder.presentation.router

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.io.Serializable
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.restoreMainNavigationGraph
import ru.renrevia.base.showAuthAlert
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryActivity
import ru.renrevia.utils.worker.showConfirmAlert
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showServerErrorAlert

class NewOrderRouter(private val fragment: Fragment) {
    /**
     * The lookup is deferred until first use, when the fragment sits in a nav host.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * It is not cancelable, so only makingOrder events can hide it.
     */
    private val progressDialog by lazy { AlertDialog.Builder(fragment.requireContext())
        .setMessage(R.string.making_order)
        .setView(R.layout.progress_transparent)
        .setCancelable(false)
        .create() }

    private val errorAlert by lazy { AlertDialog.Builder(fragment.requireContext())
        .setMessage(R.string.making_order_error)
        .setCancelable(true)
        .create() }

    fun bind(viewModel: NewOrderCreatedViewModel) {
        with(viewModel) {
            // Null values are ignored, so only a real event opens the order list.
            goToOrderList.observe(fragment) { it?.let { navigateNoScreen(R.id.to_order_list) } }
        }
    }

    fun bind(viewModel: NewOrderRootViewModel) {
        with(viewModel) {
            back.observe(fragment) {
                it?.let {
                    // Dialogs are dismissed before popping so they do not outlive the screen.
                    closeAllAlerts()
                    navController.popBackStack()
                }
            }

            // This observer also fires for null and then starts DeliveryActivity with no address
            // extra. The result comes back to this fragment under request code 100.
            addressSelectorViewModel.changeAddress.observe(fragment) {
                fragment.startActivityForResult(
                    Intent(fragment.requireContext(), DeliveryActivity::class.java).apply {
                        if(it != null) {
                            putExtra("extra_auto_dest", it as Serializable)
                        }
                    },
                    100
                )
            }

            success.observe(fragment) {
                it?.let { result ->
                    closeAllAlerts()
                    // The result is passed on as the destination's argument bundle.
                    navigateNoScreen(R.id.to_new_order_created, result)
                }
            }

            error.observe(fragment) {
                it?.let {
                    showErrorAlert()
                }
            }

            makingOrder.observe(fragment) {
                // True shows the progress dialog and false hides it.
                it?.let { show ->
                    showPopupProgress(show)
                }
            }

            cityChanged.observe(fragment) {
                it?.let {
                    // Confirming the city change drops the order and returns to the cart.
                    fragment.requireContext().showConfirmAlert(R.string.city_change_alert_message) {
                        moveToCart()
                    }
                }
            }

            unauthAlert.observe(fragment) {
                it?.let {
                    fragment.requireActivity().showAuthAlert(R.string.auth_prompt_error, true)
                }
            }

            openCitySelectEvent.observe(fragment) {
                it?.let {
                    fragment.requireContext().openCityList(true)
                }
            }

            // With no null check, any emission, null included, opens the info.
            openEdrugInfo.observe(fragment) {
                fragment.requireContext().showEdrugInfo()
            }

            addressSelectorViewModel.openEdrugInfo.observe(fragment) {
                fragment.requireContext().showEdrugInfo()
            }

            isError.observe(fragment) {
                // Only true shows the alert, and confirming it retries through refresh.
                if (it == true) {
                    fragment.requireContext().showServerErrorAlert() {
                        viewModel.refresh()
                    }
                }
            }
        }
    }

    internal fun moveToCart() {
        closeAllAlerts()
        // The main graph is restored before navigating to the cart section.
        navController.restoreMainNavigationGraph()
        navigateNoScreen(R.id.to_cart_section)
    }

    private fun showPopupProgress(show: Boolean) {
        progressDialog?.let {
            // The isShowing checks keep repeated equal values from showing twice or dismissing a
            // hidden dialog.
            if (show && !it.isShowing) {
                it.show()
            } else if (!show && it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun showErrorAlert() {
        errorAlert?.let {
            // Repeated errors reuse the one alert that is already open.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    private fun closeAllAlerts() {
        // Touching both lazy dialogs builds them if they are not built yet, which needs an
        // attached context.
        progressDialog?.dismiss()
        errorAlert?.dismiss()
    }

    private fun navigateNoScreen(codeRedirect: Int, bundle: Bundle? = null) {
        // Posting defers navigation until after the current callback. If the view is already gone,
        // the navigation is dropped.
        fragment.view?.post {
            navController.navigate(codeRedirect, bundle)
        }
    }
}
