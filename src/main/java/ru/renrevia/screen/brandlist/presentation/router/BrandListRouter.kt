/*
 * Turns BrandListViewModel events into navigation and dialogs for the given fragment. Brand clicks
 * log analytics and open brand details, back pops the stack, the sort event opens the sort dialog,
 * and errors show an alert.
 */
package ru.renrevia.screen.brandlist.presentation.router

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showServerErrorAlert

class BrandListRouter(
    private val fragment: Fragment
) {

    /**
     * Found on first use, not when the router is built.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: BrandListViewModel) {
        viewModel.itemClick.observe(fragment, Observer {
            Analytics.logEvent(Event.BRAND_LIST_CLICK)
            it?.run { routeToBrandDetails(it) }
        })

        viewModel.back.observe(fragment, Observer {
            navController.popBackStack()
        })

        viewModel.openSoringOptions.observe(fragment, Observer {
            navController.navigate(R.id.to_sort_brands_dialog)
        })

        // On a server error, offer the user to retry loading
        viewModel.isError.observe(fragment, Observer {
            // Only a true value shows the alert; false and null are ignored.
            if (it == true) {
                fragment.requireContext().showServerErrorAlert { viewModel.refresh() }
            }
        })
    }

    private fun routeToBrandDetails(brand: Brand) {
        // Stores the brand under the key "brand" as a Parcelable, using Brand's parcel code.
        navController.navigate(R.id.to_brand_details, Bundle().apply {
            putParcelable("brand", brand)
        })
    }
    
}
