/*
 * Turns LiveData events from the map and list delivery-point view models into navigation, dialogs
 * and activity results for one hosting fragment. Each bindViewModel overload registers observers
 * tied to the fragment's lifecycle, and most handlers act only on non-null values. The map screen
 * can finish the activity with the chosen point as its result, or start the city chooser for a
 * result under CODE_CITY_SELECT. The list screen passes its choice back to the map destination
 * through navigation arguments. The progress dialog is kept in a field so that a later show or
 * hide can dismiss it.
 */
package ru.renrevia.screen.order.delivery.presentation.router

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.showErrorAlert
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showServerErrorAlert

class DeliveryPointSelectionRouter(private val fragment: Fragment) {

    /**
     * Resolved lazily on first use, so the router can be built before the fragment is inside a nav
     * host, as long as no navigation runs first.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: OrderDeliveryMapViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            it?.let {
                fragment.activity?.finish()
            }
        })

        viewModel.showPopupProgress.observe(fragment, Observer {
            it?.let {
                showPopupProgress(it)
            }
        })

        viewModel.openListEvent.observe(fragment, Observer {
            it?.let {
                NavHostFragment.findNavController(fragment).apply {
                    // Pops the map before opening the list, so pressing back on the list skips the
                    // map and returns to whatever lay below it.
                    popBackStack()
                    navigate(R.id.to_point_list)
                }
            }
        })

        viewModel.openFiltersEvent.observe(fragment, Observer {
            it?.let {
                navController.navigate(R.id.to_map_autodest_filter)
            }
        })

        viewModel.openFilialsEvent.observe(fragment, Observer {
            it?.let {
                navigateToCityList()
            }
        })

        // Hands the chosen point to the calling activity under "extra_auto_dest" and then closes
        // it.
        viewModel.confirmAuthedSelection.observe(fragment, Observer { autoDest ->
            autoDest?.let {
                fragment.activity?.apply {
                    setResult(Activity.RESULT_OK, Intent().putExtra("extra_auto_dest", autoDest))
                    finish()
                }
            }
        })

        viewModel.locationNotAllowed.observe(fragment, Observer {
            it?.let {
                locationNotAllowed()
            }
        })

        viewModel.locationError.observe(fragment, Observer {
            it?.let {
                locationError()
            }
        })

        viewModel.openReviewsListEvent.observe(fragment, Observer {
            it?.let {
                openReviewsList(it)
            }
        })

        // Unlike the other events, only true triggers the alert; false and null are ignored.
        viewModel.isError.observe(fragment, Observer {
            if (it == true) {
                fragment.requireContext().showServerErrorAlert()
            }
        })

        // There is no null check here, so every emission, including null, opens the info dialog.
        viewModel.openEdrugInfo.observe(fragment, Observer {
            fragment.requireContext().showEdrugInfo()
        })
    }

    fun bindViewModel(viewModel: OrderDeliveryListViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            it?.let {
                navController.navigate(R.id.to_point_map)
            }
        })

        viewModel.select.observe(fragment, Observer {
            it?.let {
                // Returns the selected point to the map destination as a navigation argument
                // instead of popping the back stack.
                val args = bundleOf("args_selected_auto_dest" to it)
                navController.navigate(R.id.to_point_map, args)
            }
        })

        viewModel.openMapEvent.observe(fragment, Observer {
            it?.let {
                navController.navigate(R.id.to_point_map)
            }
        })

        viewModel.openFilialsEvent.observe(fragment, Observer {
            it?.let {
                navigateToCityList()
            }
        })

        viewModel.openFiltersEvent.observe(fragment, Observer {
            it?.let {
                navController.navigate(R.id.to_map_autodest_filter)
            }
        })

        viewModel.openReviewsListEvent.observe(fragment, Observer {
            it?.let {
                openReviewsList(it)
            }
        })
    }

    /**
     * The chosen city arrives in the fragment's onActivityResult under request code 2013.
     */
    private fun navigateToCityList() {
        fragment.startActivityForResult(
                Intent(fragment.activity, CityActivity::class.java)
                        .putExtra("extra_chooser_mode", "value_exists"),
                CODE_CITY_SELECT
        )
    }

    /**
     * Holds the progress dialog currently on screen, if any; dismissing it while it is null does
     * nothing.
     */
    var dialog: AlertDialog? = null

    private fun showPopupProgress(show: Boolean) {
        if (show) {
            // Any earlier dialog is dismissed first, so repeated true events never stack dialogs.
            dialog?.dismiss()
            // When the fragment is detached, its context is null, so the dialog stays null and
            // nothing is shown.
            dialog = fragment.context?.let {
                AlertDialog.Builder(it, R.style.CustomDialog)
                        .setView(R.layout.progress_transparent)
                        .setCancelable(false)
                        .create()
            }
            // The transparent background leaves only the progress layout visible, and because the
            // dialog cannot be cancelled, only a false event closes it.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
        } else if (!show) {
            dialog?.dismiss()
        }

    }

    /**
     * Both location handlers show a fixed alert on the activity, and they do nothing when the
     * fragment has no activity.
     */
    private fun locationNotAllowed() {
        fragment.activity?.apply {
            showErrorAlert(
                    "Ваше местоположение недоступно. Предоставьте доступ к геолокации")
        }
    }

    private fun locationError() {
        fragment.activity?.apply {
            showErrorAlert(
                    "Не удалось определить ваше местоположение. Проверьте доступ к геолокации или повторите позже")
        }
    }

    /**
     * Used by both screens, and the point is passed under "ARGS_AUTO_DEST".
     */
    private fun openReviewsList(autoDest: AutoDestCommon) {
        val args = bundleOf("ARGS_AUTO_DEST" to autoDest)
        navController.navigate(R.id.to_map_pharmacy_reviews, args)
    }

    companion object {
        const val CODE_CITY_SELECT = 2013
    }
}
