/*
 * Turns the view model's back event into a pop of the navigation back stack.
 */
package ru.renrevia.screen.branddetailsinfo.presentation.router

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel

class BrandAboutRouter(
  private val fragment: Fragment
) {

  /**
   * Lazy, so the controller is looked up only at the first back, once the fragment sits inside a
   * navigation host.
   */
  private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

  fun bind(viewModel: BrandAboutViewModel) {
    viewModel.back.observe(fragment, Observer { it?.let { back() } })

  }

  private fun back() {
    navController.popBackStack()
  }
}
