/*
 * Hosts the phone-number step of sign-in as a fragment whose view is a ComposeView rendering
 * AuthPhoneScreen inside RenreviaTheme. After the view is created, the fragment sets the host
 * activity's window to resize for the soft keyboard.
 */
package ru.renrevia.androidApp.presentation.screens.auth.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.auth.phone.compose.AuthPhoneScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class AuthPhoneFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    AuthPhoneScreen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The soft-input mode belongs to the activity window and stays set after this fragment is
        // removed.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

}
