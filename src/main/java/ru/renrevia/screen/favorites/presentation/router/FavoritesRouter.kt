/*
 * Turns one-shot LiveData events from FavoritesRootViewModel into navigation calls and alert
 * dialogs on behalf of FavoritesFragment. Observers are tied to the fragment's own lifecycle, not
 * its view, so they last from binding until the fragment is destroyed. Navigation goes through a
 * NavController that is looked up lazily from the fragment on first use.
 */
package ru.renrevia.screen.favorites.presentation.router

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.favorites.presentation.view.FavoritesFragment
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert
import ru.renrevia.utils.worker.showServerErrorAlert

class FavoritesRouter(
    private val fragment: FavoritesFragment
) {
    /**
     * Lazy, so the lookup happens at the first navigation, when the fragment is already in a nav
     * host, not at construction.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Every call adds another set of observers, so calling it twice would repeat each navigation
     * and dialog.
     */
    fun bindViewModel(viewModel: FavoritesRootViewModel) {
        // Null values are skipped for every event except openEdrugInfo
        viewModel.itemClick.observe(fragment, Observer {
            it?.let { item -> openItem(item) }
        })
        viewModel.openSearch.observe(fragment, Observer {
            it?.let { openSearch() }
        })
        viewModel.openPurchase.observe(fragment, Observer {
            it?.let { openPurchase() }
        })
        viewModel.openMicrophone.observe(fragment, Observer {
            it?.let { fragment.displaySpeechRecognizer() }
        })
        viewModel.openScanner.observe(fragment, Observer {
            it?.let { fragment.openScanner() }
        })
        viewModel.showError.observe(fragment, Observer {
            // Uses the nullable context, so the message is dropped when the fragment is detached
            // instead of throwing.
            it?.let { message -> fragment.context?.showErrorAlert(message) }
        })
        viewModel.isError.observe(fragment, Observer {
            // Only true shows the alert; false and null do nothing. The alert's retry action calls
            // refresh on the view model.
            if(it == true) {
                val context = fragment.requireContext()
                context.showServerErrorAlert {
                    viewModel.refresh()
                }
            }
        })
        viewModel.openEdrugInfo.observe(fragment, Observer {
            val context = fragment.requireContext()
            context.showEdrugInfo()
        })
    }

    private fun openItem(it: ProductSlim) {
        // The bundle keys must match the ones the product destination reads; the item group id is
        // sent together with the product id.
        navController.navigate(
            R.id.to_product, bundleOf(
                "product_id" to it.id,
                "args_item_group_id" to it.itemGroupId
            )
        )
    }

    private fun openPurchase() {
        navController.navigate(R.id.to_renrevia_section)
    }

    private fun openSearch() {
        navController.navigate(R.id.to_search)
    }
}
