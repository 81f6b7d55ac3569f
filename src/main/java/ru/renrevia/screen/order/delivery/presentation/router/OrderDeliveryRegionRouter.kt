/*
 * Routes events from the region list view model: a back event finishes the host activity, and a
 * selected city opens the map destination with that city as its "city" argument. Both observers
 * follow the fragment's lifecycle and ignore null values.
 */
package ru.renrevia.screen.order.delivery.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel

class OrderDeliveryRegionRouter(private val fragment: Fragment) {

    fun bindViewModel(viewModel: OrderDeliveryRegionListViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            it?.let {
                fragment.activity?.finish()
            }
        })

        viewModel.itemSelect.observe(fragment, Observer {
            it?.let {
                // The nav controller is looked up on each selection, so the fragment only has to
                // sit in a nav host when a city is picked.
                NavHostFragment.findNavController(fragment).navigate(R.id.to_point_map, bundleOf("city" to it))
            }
        })
    }

}
