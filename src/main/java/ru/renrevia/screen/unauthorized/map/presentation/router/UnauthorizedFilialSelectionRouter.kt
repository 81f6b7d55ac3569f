/*
 * Turns FilialSelectionViewModel events into navigation: popping the back stack, moving to the
 * unauthorized map destination, or launching BranchActivity for a result. Observers follow the
 * fragment's lifecycle and skip null values.
 */
package ru.renrevia.screen.unauthorized.map.presentation.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.branch.presentation.view.BranchActivity
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedFilialSelectionFragment.Companion.CODE_BRANCH_SELECT

class UnauthorizedFilialSelectionRouter(private val fragment: Fragment) {

    /**
     * Looked up on the first event rather than at construction, when the fragment may not yet sit
     * under a NavHostFragment.
     */
    private val navController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bind(viewModel: FilialSelectionViewModel) {
        viewModel.back.observe(fragment) { if (it != null) navController.popBackStack() }
        viewModel.onLocationChanged.observe(fragment) {
            if (it != null) navController.navigate(R.id.unauthorized_map)
        }
        viewModel.requestBranchChange.observe(fragment) {
            if (it != null) {
                // The result returns to the fragment's onActivityResult under CODE_BRANCH_SELECT.
                fragment.startActivityForResult(
                    Intent(fragment.activity, BranchActivity::class.java)
                        .putExtra("extra_chooser_mode", "value_exists"),
                    CODE_BRANCH_SELECT
                )
            }
        }
    }

}
