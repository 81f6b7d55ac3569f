/*
 * Turns view model events into navigation and dialogs for the mini-shop fragment. bind has to be
 * called once the fragment can observe, and each observer is tied to the fragment's lifecycle. The
 * NavController is looked up lazily on the first event that needs it, which requires the fragment
 * to sit in a navigation host by then.
 */
package ru.renrevia.screen.minishop.presentation.router

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.showAuthAlert
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.minishop.presentation.view.MiniShopFragment
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert
import androidx.lifecycle.Observer

class MiniShopRouter(
    private val fragment: MiniShopFragment,
) {

    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: MiniShopViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            // Null values are skipped, so a cleared event triggers nothing. The same check guards
            // every observer below except openEdrugInfo.
            if (it != null) {
                navController.popBackStack()
            }
        })

        viewModel.openFilter.observe(fragment, Observer {
            if (it != null) {
                navController.navigate(R.id.to_search_filter)
            }
        })

        viewModel.openProduct.observe(fragment, Observer {
            if (it != null) {
                // The event is expected to carry a ProductSlim, and its id and itemGroupId become
                // the arguments of the product screen.
                val product = it as ProductSlim
                navController.navigate(
                    R.id.to_product,
                    bundleOf(
                        "product_id" to product.id,
                        "args_item_group_id" to product.itemGroupId
                    )
                )
            }
        })

        viewModel.openCitySelectEvent.observe(fragment, Observer {
            if (it != null) {
                fragment.requireContext().openCityList(true)
            }
        })

        viewModel.showError.observe(fragment, Observer {
            if (it != null) {
                fragment.requireContext().showErrorAlert(it)
            }
        })

        viewModel.unauthAlert.observe(fragment, Observer {
            if (it != null) {
                fragment.requireActivity().showAuthAlert(R.string.auth_prompt_favorites_add)
            }
        })

        // This observer has no null check, so any emission, null included, opens the info screen.
        viewModel.openEdrugInfo.observe(fragment, Observer {
            fragment.requireContext().showEdrugInfo()
        })
    }
}
