/*
 * Turns profile-edit view model events into navigation: bind observes two LiveData streams, where
 * any non-null value pops the back stack, and navigateToImageCrop opens the crop screen with the
 * image path as an argument.
 */
package ru.renrevia.screen.profileedit.presentation.router

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.profileedit.presentation.view.ProfileEditFragment
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel
import ru.renrevia.screen.profileimage.presentation.view.ProfileImageCropFragment

class ProfileEditRouter(private val fragment: ProfileEditFragment) {

    /**
     * Looked up on first use, so the fragment must be hosted by a NavHostFragment by then.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bind(viewModel: ProfileEditViewModel) {
        viewModel.backrouter.observe(fragment, Observer {
            it?.let { navController.popBackStack() }
        })
        viewModel.back.observe(fragment, Observer {
            it?.let { navController.popBackStack() }
        })
    }

    fun navigateToImageCrop(imagePath: String) {
        navController.navigate(R.id.to_profile_image_crop, bundleOf(ProfileImageCropFragment.IMAGE_PATH_URI to imagePath))
    }
}
