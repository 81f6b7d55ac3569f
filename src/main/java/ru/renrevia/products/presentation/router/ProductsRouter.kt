/*
 * Connects the products screen's view-model events to navigation and dialogs. bind observes each
 * LiveData with the fragment as lifecycle owner, so the observers stop when the fragment is
 * destroyed. Most handlers ignore null values and then pop the back stack, navigate or show an
 * alert. Server errors go to ServerErrorObserver, which can call back into the view model to
 * retry.
 */
package ru.renrevia.products.presentation.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.showAuthAlert
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.view.ProductsFragment
import ru.renrevia.products.view.ProductsScreenViewModel
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert

/**
 * Routing class for [ProductsFragment]
 */
class ProductsRouter(
    internal val fragment: ProductsFragment
) {
    /**
     * Lazy, so the NavHostFragment lookup waits until the first navigation event, when the
     * fragment is already attached to its host.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: ProductsScreenViewModel) {
        viewModel.backEvent.observe(fragment, { if (it != null) navController.popBackStack() })
        // Forwards the fragment's own arguments, so the filter screen receives the same inputs as
        // this list.
        viewModel.openFilter.observe(fragment, { if (it != null) navController.navigate(R.id.to_filter, fragment.arguments) })
        viewModel.openProduct.observe(fragment, {
            if (it != null) {
                val product: ProductSlim = it
                // Sends only the product id and item group id, under the keys "product_id" and
                // "args_item_group_id", rather than the whole ProductSlim.
                navController.navigate(
                    R.id.to_product,
                    bundleOf(
                        "product_id" to product.id,
                        "args_item_group_id" to product.itemGroupId
                    )
                )
            }
        })
        viewModel.openCitySelectEvent.observe(fragment, { if (it != null) fragment.requireContext().openCityList(true) })
        viewModel.showError.observe(fragment, { if (it != null) fragment.requireContext().showErrorAlert(it) })
        viewModel.unauthAlert.observe(fragment, { if (it != null) fragment.requireActivity().showAuthAlert(R.string.auth_prompt_favorites_add) })
        // Uses a separate observer class because it needs the view model to retry the load.
        viewModel.isError.observe(fragment, ServerErrorObserver(this, viewModel))
        // Has no null check, so any emission, including null, shows the info.
        viewModel.openEdrugInfo.observe(fragment, { fragment.requireContext().showEdrugInfo() })
    }
}
