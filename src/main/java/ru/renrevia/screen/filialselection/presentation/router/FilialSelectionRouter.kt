/*
 * Turns the view model's one-shot events into navigation for the hosting fragment: going back,
 * moving to the point map, starting the branch chooser for a result, or opening the branch list.
 * bind is meant to be called once per view model, and every observer is tied to the fragment's
 * lifecycle, acting only on non-null emissions.
 */
package ru.renrevia.screen.filialselection.presentation.router

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.base.openBranchList
import ru.renrevia.branch.presentation.view.BranchActivity
import ru.renrevia.screen.filialselection.presentation.view.FilialSelectionFragment.Companion.CODE_BRANCH_SELECT
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel

class FilialSelectionRouter(private val fragment: Fragment) {

    /**
     * Lazy, so the nav controller is looked up on the first event, when the fragment sits in its
     * navigation host, not when the router is constructed.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: FilialSelectionViewModel) {
        viewModel.back.observe(fragment, Observer {
            it?.let {
                navController.popBackStack()
            }
        })
        viewModel.onLocationChanged.observe(fragment, Observer {
            it?.let {
                navController.navigate(R.id.to_point_map)
            }
        })
        viewModel.requestBranchChange.observe(fragment, Observer {
            it?.let {
                // Started from the fragment so the result comes back to
                // FilialSelectionFragment.onActivityResult under CODE_BRANCH_SELECT.
                fragment.startActivityForResult(Intent(fragment.activity, BranchActivity::class.java)
                        .putExtra("extra_chooser_mode", "value_exists"), CODE_BRANCH_SELECT)
            }
        })
        viewModel.openBranchSelectEvent.observe(fragment, Observer {
            it?.let {
                fragment.activity?.openBranchList(true)
            }
        })
    }
}
