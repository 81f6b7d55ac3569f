/*
 * Turns the waiting-list view model's LiveData events into navigation and dialogs for the host
 * fragment. Each observer uses the fragment as lifecycle owner, so callbacks arrive only while it
 * is started and are removed when it is destroyed.
 */
package ru.renrevia.screen.waitlist.presentation.router

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel
import ru.renrevia.utils.worker.showCancelableErrorAlert
import ru.renrevia.utils.worker.showEdrugInfo

class WaitListRouter(private val fragment: Fragment) {

    /**
     * Lazy, so the lookup waits until the first item click, when the fragment already sits in its
     * navigation host.
     */
    private val navController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bindViewModel(viewModel: WaitListViewModel) {
        viewModel.itemClick.observe(fragment,
                                    {
                                        // Null values are ignored; any product opens its detail
                                        // screen.
                                        it?.let(::openItem)
                                    })
        viewModel.openCitySelectEvent.observe(fragment,
                                              {
                                                  it?.let {
                                                      // The event's value is unused; any non-null emission
                                                      // opens the city list.
                                                      fragment.requireContext().openCityList(true)
                                                  }
                                              })
        viewModel.showError.observe(fragment,
                                    { label ->
                                        label?.let {
                                            // The lambda given to the alert calls refresh, so that
                                            // action reloads the list.
                                            fragment.requireContext().showCancelableErrorAlert(it) { viewModel.refresh() }
                                        }
                                    })
        // Unlike the other observers there is no null check, so every emission shows the info.
        viewModel.openEdrugInfo.observe(fragment, { fragment.requireContext().showEdrugInfo() })
    }

    /**
     * Bundles the product id and item group id as arguments for the to_product action.
     */
    private fun openItem(it: ProductSlim) =
            navController.navigate(R.id.to_product,
                                   bundleOf("product_id" to it.id,
                                            "args_item_group_id" to it.itemGroupId))

}
