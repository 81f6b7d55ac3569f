/*
 * Hosts the edit-profile Compose screen and, while its view exists, sets the activity window to
 * resize for the keyboard, while onDestroyView sets pan mode again. The window is shared by the
 * whole activity, so the two calls must stay paired or later screens keep resizing.
 */
package ru.renrevia.androidApp.feature.editprofile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.editprofile.presentation.screen.EditProfileScreen

class EditProfileFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                // Disposes the composition when the fragment's view lifecycle is destroyed, not
                // merely when the view is detached.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    EditProfileScreen()
                }
            }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restore the default keyboard behaviour once the screen is gone
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }
}
