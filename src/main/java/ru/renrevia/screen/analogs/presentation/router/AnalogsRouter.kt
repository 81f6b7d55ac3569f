/*
 * Turns the analogs view model's LiveData events into navigation, dialogs and alerts, observed
 * with the fragment as lifecycle owner so they stop when it is destroyed. bind should run once,
 * after the view model exists. openProduct and back both go through the fragment's navigation
 * controller, which is looked up on first use.
 */
package ru.renrevia.screen.analogs.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.showAuthAlert
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert

class AnalogsRouter(val fragment: Fragment) {

    /**
     * Resolved lazily on first navigation, so the fragment must be hosted by a NavHostFragment by
     * the time an event fires.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: AnalogsViewModel) {
        // Null values are ignored, so a cleared event value causes no navigation.
        viewModel.backEvent.observe(fragment, Observer { if (it != null) back() })
        viewModel.openProduct.observe(fragment, Observer { if (it != null) openProduct(it) })
        viewModel.openCitySelectEvent.observe(fragment, Observer {
            if (it != null) fragment.requireContext().openCityList(true)
        })
        viewModel.unauthAlert.observe(fragment, Observer {
            if (it != null) fragment.requireActivity().showAuthAlert(R.string.auth_prompt_favorites_add)
        })
        // A true value shows a server error alert whose retry action calls refresh on the view
        // model.
        viewModel.isError.observe(fragment, ServerErrorObserver(this, viewModel))
        // This observer has no null check, so any emitted value shows the info dialog.
        viewModel.openEdrugInfo.observe(fragment, Observer {
            fragment.requireContext().showEdrugInfo()
        })
        viewModel.showError.observe(fragment, Observer {
            if (it != null) fragment.requireContext().showErrorAlert(it)
        })
    }

    fun openProduct(product: ProductSlim) {
        // Sends the product id and item group id as navigation arguments for the to_product
        // action.
        navController.navigate(
            R.id.to_product, bundleOf(
            "product_id" to product.id,
            "args_item_group_id" to product.itemGroupId
        ))
    }

    fun back() {
        navController.popBackStack()
    }
}
