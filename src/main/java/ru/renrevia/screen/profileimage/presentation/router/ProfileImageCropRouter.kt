/*
 * Connects the crop view model to navigation: each non-null value on its back stream pops the back
 * stack, closing the crop screen.
 */
package ru.renrevia.screen.profileimage.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.screen.profileimage.presentation.view.ProfileImageCropFragment
import ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel

class ProfileImageCropRouter(private val fragment: ProfileImageCropFragment) {

    /**
     * Resolved lazily, on the first back event after bind.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bind(viewModel: ProfileImageCropViewModel) {
        viewModel.back.observe(fragment, Observer {
            it?.let { navController.popBackStack() }
        })
    }
}
