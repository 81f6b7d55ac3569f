/*
 * Turns one-shot events from a category-list view model into navigation and dialogs for a
 * fragment. bindViewModel must be called once the fragment can observe LiveData; after that, back
 * events pop the back stack, category picks go to the products destination or to city selection,
 * and error flags raise a retry alert.
 */
package ru.renrevia.screen.categorylist.presentation.router

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class CategoryListRouter(
    private val fragment: Fragment,
    private val dao: CityDAO
) {

    /**
     * Lazy, so the nav controller is looked up at the first event rather than at construction;
     * findNavController throws if the fragment is not inside a navigation host.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bindViewModel(viewModel: CategoryListViewModel) {
        viewModel.backClick.observe(fragment, Observer {
            it?.let {
                navController.popBackStack()
            }
        })

        viewModel.categoryClick.observe(fragment, Observer {
            val bundle = Bundle()
            // The category's searchUrl is stored under CATEGORY_ID_KEY, and this bundle is passed
            // to the products destination.
            bundle.putString("CATEGORY_ID_KEY", it.searchUrl)
            bundle.putString("TITLE_KEY", it.name)
            // Without a chosen city the user is sent to pick one first
            if (dao.getCities().isEmpty()) {
                fragment.context?.startActivity(Intent(fragment.context, CityActivity::class.java))
            } else {
                navController.navigate(R.id.products, bundle)
            }
        })

        viewModel.isError.observe(fragment, Observer {
            // Only an explicit true shows the alert; false or null are ignored, and the retry
            // action calls refresh on the same view model.
            if (it == true) {
                fragment.requireContext().showServerErrorAlert {
                    viewModel.refresh()
                }
            }
        })
    }
}
