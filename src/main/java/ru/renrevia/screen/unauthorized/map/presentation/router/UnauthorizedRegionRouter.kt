/*
 * Maps region-list events to navigation for its fragment: back pops the stack and a chosen region
 * opens the map section. Observers follow the fragment's lifecycle, and the NavController is found
 * on first use.
 */
package ru.renrevia.screen.unauthorized.map.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel

class UnauthorizedRegionRouter(private val fragment: Fragment) {

    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: OrderDeliveryRegionListViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            it?.let { navController.popBackStack() }
        })

        viewModel.itemSelect.observe(fragment, Observer {
            // The chosen region is passed under the city key.
            it?.let { navController.navigate(R.id.to_map_section, bundleOf("city" to it)) }
        })
    }
}
