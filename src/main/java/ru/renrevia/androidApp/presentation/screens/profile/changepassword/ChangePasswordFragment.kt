/*
 * Hosts the change-password Compose screen inside a fragment through a ComposeView and switches
 * the activity window's soft-input mode as the fragment moves through its lifecycle.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.profile.changepassword.compose.ChangePasswordScreen

class ChangePasswordFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle instead of the
        // fragment itself, so it is torn down together with the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ChangePasswordScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the ADJUST_RESIZE set there is replaced here by
        // ADJUST_PAN on the whole activity window.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
