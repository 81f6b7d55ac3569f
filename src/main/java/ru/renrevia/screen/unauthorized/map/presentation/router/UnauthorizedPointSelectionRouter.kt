/*
 * Turns one-shot events from the delivery-point list and map view models into navigation, dialogs
 * and alerts for the fragment that owns this router. Each bindViewModel overload registers
 * LiveData observers tied to the fragment's lifecycle, and most act only on non-null values.
 * Navigation goes through one lazily found NavController, while the city chooser is started for a
 * result under its own request code.
 */
package ru.renrevia.screen.unauthorized.map.presentation.router

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.base.showErrorAlert
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showServerErrorAlert
import android.content.Intent

class UnauthorizedPointSelectionRouter(private val fragment: Fragment) {

    /**
     * Looked up on first use, so the router can be built before the fragment sits in a navigation
     * host; every navigation below shares it.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }
    /**
     * Holds the latest progress dialog so a later show or hide can dismiss it.
     */
    var dialog: AlertDialog? = null

    /**
     * Calling this twice for one view model adds a second set of observers, so each event would
     * act twice.
     */
    fun bindViewModel(viewModel: OrderDeliveryListViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            it?.let { navController.navigate(R.id.to_map_section) }
        })

        // A selected point returns to the map section under the args_selected_auto_dest key, which
        // the receiving screen reads by that same key.
        viewModel.select.observe(fragment, Observer {
            it?.let {
                navController.navigate(
                    R.id.to_map_section, bundleOf(
                        "args_selected_auto_dest" to it
                    )
                )
            }
        })

        viewModel.openMapEvent.observe(fragment, Observer {
            it?.let { navController.navigate(R.id.to_map_section) }
        })

        viewModel.openFilialsEvent.observe(fragment, Observer {
            it?.let { navigateToCityList() }
        })

        viewModel.openFiltersEvent.observe(fragment, Observer {
            it?.let { navController.navigate(R.id.to_autodest_filter) }
        })

        viewModel.openReviewsListEvent.observe(fragment, Observer {
            it?.let { openReviewsList(it) }
        })
    }

    /**
     * The chosen city comes back to the fragment's onActivityResult under request code 2013, so
     * that handler must check the same number.
     */
    private fun navigateToCityList() {
        fragment.startActivityForResult(
            Intent(
                fragment.activity,
                CityActivity::class.java
            ).putExtra(
                "extra_chooser_mode",
                "value_exists"
            ),
            2013
        )
    }

    /**
     * Unlike the list binding, back here pops the back stack instead of navigating to the map
     * section.
     */
    fun bindViewModel(viewModel: OrderDeliveryMapViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            it?.let { navController.popBackStack() }
        })

        viewModel.showPopupProgress.observe(fragment, Observer {
            it?.let { showPopupProgress(it) }
        })

        viewModel.openListEvent.observe(fragment, Observer {
            it?.let { navController.navigate(R.id.to_unauthorized_list) }
        })

        viewModel.openFilialsEvent.observe(fragment, Observer {
            it?.let { navigateToCityList() }
        })

        viewModel.openFiltersEvent.observe(fragment, Observer {
            it?.let { navController.navigate(R.id.to_autodest_filter) }
        })

        viewModel.confirmUnauthedSelection.observe(fragment, Observer {
            it?.let { showUnauthorizedDialog() }
        })

        viewModel.locationNotAllowed.observe(fragment, Observer {
            it?.let { locationNotAllowed() }
        })

        viewModel.locationError.observe(fragment, Observer {
            it?.let { locationError() }
        })

        viewModel.openReviewsListEvent.observe(fragment, Observer {
            it?.let { openReviewsList(it) }
        })

        // Only a true value shows the server error alert; false and null are ignored.
        viewModel.isError.observe(fragment, Observer {
            if (it == true) {
                fragment.requireContext().showServerErrorAlert()
            }
        })

        // The only observer here without a null check: any emitted value, null included, opens the
        // info dialog.
        viewModel.openEdrugInfo.observe(fragment, Observer {
            fragment.requireContext().showEdrugInfo()
        })
    }

    private fun showUnauthorizedDialog() {
        fragment.showAuthAlert(R.string.auth_prompt, requestCode = 1226)
    }

    /**
     * Example: true, true, false leaves nothing on screen, since the second true dismisses the
     * first dialog before building another and false dismisses that one. With no context, dialog
     * becomes null and nothing shows.
     */
    private fun showPopupProgress(isVisible: Boolean) {
        if (isVisible) {
            dialog?.dismiss()
            dialog = fragment.context?.let {
                AlertDialog.Builder(it, R.style.CustomDialog)
                    .setView(R.layout.progress_transparent)
                    .setCancelable(false)
                    .create()
            }
            // A transparent window leaves only the progress layout visible, and
            // setCancelable(false) keeps back presses and outside taps from closing it.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
        } else if (!isVisible) {
            dialog?.dismiss()
        }
    }

    private fun locationNotAllowed() {
        fragment.activity?.let {
            it.showErrorAlert(
                "Ваше местоположение недоступно. Предоставьте доступ к геолокации"
            )
        }
    }

    private fun locationError() {
        fragment.activity?.let {
            it.showErrorAlert(
                "Не удалось определить ваше местоположение. Проверьте доступ к геолокации или повторите позже"
            )
        }
    }

    /**
     * Both view model bindings open reviews through here, passing the point under ARGS_AUTO_DEST.
     */
    private fun openReviewsList(autoDest: AutoDestCommon) {
        navController.navigate(
            R.id.to_pharmacy_reviews, bundleOf(
                "ARGS_AUTO_DEST" to autoDest
            )
        )
    }
}
