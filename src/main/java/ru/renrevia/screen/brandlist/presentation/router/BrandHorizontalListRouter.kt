/*
 * Turns BrandHorizontalListViewModel events into navigation for the given fragment. A brand click
 * logs analytics and opens brand details with the brand in a Bundle, and a back event pops the
 * back stack.
 */
package ru.renrevia.screen.brandlist.presentation.router

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class BrandHorizontalListRouter(
    private val fragment: Fragment
) {

    /**
     * Lazy, so the NavController is found on first use rather than when the router is built.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: BrandHorizontalListViewModel) {
        viewModel.itemClick.observe(fragment, Observer {
            Analytics.logEvent(Event.BRAND_LIST_CLICK)
            // A null click value is skipped, though the analytics event is still logged first.
            it?.run { routeToBrandDetails(it) }
        })

        viewModel.back.observe(fragment, Observer {
            navController.popBackStack()
        })
    }

    private fun routeToBrandDetails(brand: Brand) {
        navController.navigate(R.id.to_brand_details, Bundle().apply {
            putParcelable("brand", brand)
        })
    }
    
}
